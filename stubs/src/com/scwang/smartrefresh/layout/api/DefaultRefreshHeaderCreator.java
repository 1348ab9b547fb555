// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a small working replacement.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.view.View;

/** Makes the header view each new refresh layout shows while refreshing. */
public interface DefaultRefreshHeaderCreator {
    View createRefreshHeader(Context context, RefreshLayout layout);
}
