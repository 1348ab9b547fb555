// Stand-in for the ms banner library (com.ms.banner, not served by any registry): one page's view.
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

/** Makes the view of one banner page and shows one item in it. */
public interface BannerViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
