// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a small working replacement.
package com.scwang.smartrefresh.layout.api;

/** What listeners and the header/footer creators may change on a refresh layout. */
public interface RefreshLayout {
    /** Colour resources: the first is the header/footer background, the second its text colour. */
    void setPrimaryColorsId(int... colorIds);

    /** How long (ms) the header and footer take to fold away after a finish. */
    void setReboundDuration(int duration);

    /** Header height in dp. */
    void setHeaderHeight(float heightDp);

    /** Ends the refresh after the given delay (ms). */
    void finishRefresh(int delayed);

    /** Ends the load-more after the given delay (ms). */
    void finishLoadMore(int delayed);
}
