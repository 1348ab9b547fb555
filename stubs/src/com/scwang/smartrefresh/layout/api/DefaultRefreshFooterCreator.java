// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a small working replacement.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.view.View;

/** Makes the footer view each new refresh layout shows while loading more. */
public interface DefaultRefreshFooterCreator {
    View createRefreshFooter(Context context, RefreshLayout layout);
}
