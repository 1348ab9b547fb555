// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a small working replacement.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** The text header shown while refreshing. */
public class ClassicsHeader extends TextView {
    public ClassicsHeader(Context context) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        // Fixed text here; SmartRefreshLayout's ClassicsHeader shows an arrow, a progress icon,
        // the last update time and text that changes with the pull state.
        setText("正在刷新...");
    }
}
