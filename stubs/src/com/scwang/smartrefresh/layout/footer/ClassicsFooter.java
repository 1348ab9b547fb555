// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a small working replacement.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** The text footer shown while loading more. */
public class ClassicsFooter extends TextView {
    public ClassicsFooter(Context context) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        // Fixed text here; SmartRefreshLayout's ClassicsFooter shows a progress icon and text that
        // changes with the pull and loading state.
        setText("正在加载...");
    }
}
