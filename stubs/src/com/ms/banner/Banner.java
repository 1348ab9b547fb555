// Stand-in for the ms banner library (com.ms.banner, not served by any registry): a small working
// replacement of its Banner view, with only the members the app calls.
package com.ms.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.holder.HolderCreator;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager of pages made by the holders that {@link #setPages} is given, one per item; after
 * {@link #start()} it moves to the next page every delay time when auto play is on, and it reports
 * taps on a page to the click listener.
 */
public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> items = new ArrayList<>();
    private HolderCreator<BannerViewHolder> creator;
    private OnBannerClickListener clickListener;
    private boolean autoPlay;
    private int delayTime = 2000;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (items.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % items.size(), true);
            handler.postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /** Kept for the callers; this stand-in draws no indicator. */
    public Banner setBannerStyle(int bannerStyle) {
        return this;
    }

    /** Kept for the callers; this stand-in draws no indicator. */
    public Banner setIndicatorGravity(int indicatorGravity) {
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public Banner setPages(List<?> data, HolderCreator<BannerViewHolder> creator) {
        items.clear();
        if (data != null) items.addAll(data);
        this.creator = creator;
        return this;
    }

    /** Shows the pages from the first one and starts auto play. */
    public Banner start() {
        handler.removeCallbacks(next);
        pager.setAdapter(new Pages());
        if (autoPlay && items.size() > 1) handler.postDelayed(next, delayTime);
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, final int position) {
            BannerViewHolder<Object> holder = creator.createViewHolder();
            View page = holder.createView(getContext());
            container.addView(page);
            holder.onBind(getContext(), position, items.get(position));
            page.setOnClickListener(v -> {
                if (clickListener != null) clickListener.onBannerClick(position);
            });
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
