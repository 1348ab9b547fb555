// Stand-in for the ms banner library (com.ms.banner, not served by any registry): page click callback.
package com.ms.banner.listener;

/** Called with the position of the page the user tapped. */
public interface OnBannerClickListener {
    void onBannerClick(int position);
}
