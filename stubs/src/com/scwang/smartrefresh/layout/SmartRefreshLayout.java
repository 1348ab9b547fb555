// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a small working replacement.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A vertical layout around one content view, with a header above it and a footer below it.
 * Pulling down while the content is at its top starts a refresh (header shown, OnRefreshListener
 * called); pulling up while it is at its end starts a load-more (footer shown, OnLoadMoreListener
 * called). {@link #autoRefresh()} and {@link #autoLoadMore()} start them from code. A finish call
 * hides the header or footer again and allows the next one.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private final View header;
    private final View footer;
    private final int touchSlop;
    private int[] colors;
    private int headerHeight = LayoutParams.WRAP_CONTENT;
    private int reboundDuration = 300;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private float downX;
    private float downY;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = headerCreator != null ? headerCreator.createRefreshHeader(context, this) : new ClassicsHeader(context);
        footer = footerCreator != null ? footerCreator.createRefreshFooter(context, this) : new ClassicsFooter(context);
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
        applyColors();
    }

    /** The inflated children form the content, which takes the room the header and footer leave. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Every inflated child becomes content here, even a header or footer view, whereas
        // SmartRefreshLayout takes a header or footer declared among its XML children as its
        // header or footer.
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams params = (LayoutParams) getChildAt(i).getLayoutParams();
            params.height = 0;
            params.weight = 1;
        }
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return track(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        return true;
    }

    /** True once a mostly vertical drag has started a refresh or a load-more. */
    private boolean track(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            if (Math.abs(dy) <= Math.abs(event.getX() - downX)) {
                return false;
            }
            View content = getChildCount() > 2 ? getChildAt(1) : null;
            // A pull past the touch slop starts the refresh or load-more at once and the header or
            // footer just appears; in SmartRefreshLayout the content follows the finger and the
            // header or footer slides in with it.
            if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
                return autoRefresh();
            }
            if (dy < -touchSlop && (content == null || !content.canScrollVertically(1))) {
                return autoLoadMore();
            }
        }
        return false;
    }

    /** Starts a refresh unless it is off or one is running; true when started. */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        refreshing = true;
        header.setVisibility(VISIBLE);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /** Starts a load-more unless it is off or one is running; true when started. */
    public boolean autoLoadMore() {
        if (!enableLoadMore || refreshing || loading) {
            return false;
        }
        loading = true;
        footer.setVisibility(VISIBLE);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    public void finishRefresh() {
        finishRefresh(0);
    }

    @Override
    public void finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshing) {
                    refreshing = false;
                    foldAway(header);
                }
            }
        }, delayed);
    }

    public void finishLoadMore() {
        finishLoadMore(0);
    }

    @Override
    public void finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loading) {
                    loading = false;
                    foldAway(footer);
                }
            }
        }, delayed);
    }

    private void foldAway(final View view) {
        view.animate().alpha(0f).setDuration(reboundDuration).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(GONE);
                view.setAlpha(1f);
            }
        });
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** Load-more here only starts on a pull or {@link #autoLoadMore()}, never on its own. */
    public void setEnableAutoLoadMore(boolean enabled) {
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void setPrimaryColorsId(int... colorIds) {
        colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        applyColors();
    }

    private void applyColors() {
        if (colors == null || header == null || footer == null) {
            return;
        }
        for (View view : new View[] {header, footer}) {
            if (colors.length > 0) {
                view.setBackgroundColor(colors[0]);
            }
            if (colors.length > 1 && view instanceof TextView) {
                ((TextView) view).setTextColor(colors[1]);
            }
        }
    }

    @Override
    public void setReboundDuration(int duration) {
        reboundDuration = duration;
    }

    @Override
    public void setHeaderHeight(float heightDp) {
        headerHeight = (int) (heightDp * getResources().getDisplayMetrics().density);
        if (header != null && header.getLayoutParams() != null) {
            header.getLayoutParams().height = headerHeight;
            header.requestLayout();
        }
    }
}
