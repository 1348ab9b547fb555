// Stand-in for RCRelativeLayout of the rclayout library (com.gcssloop.widget, not served by any registry): a small working replacement.
package com.gcssloop.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose content is clipped to a rectangle with rounded corners (radius in px).
 */
public class RCRelativeLayout extends RelativeLayout {
    private int radius;

    public RCRelativeLayout(Context context) {
        this(context, null);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        // Every instance starts at 8dp because XML attributes are not read, unlike rclayout, where
        // the corners come from them.
        setRadius((int) (8 * context.getResources().getDisplayMetrics().density));
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidateOutline();
    }

    public int getRadius() {
        return radius;
    }
}
