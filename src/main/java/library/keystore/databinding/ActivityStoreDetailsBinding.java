/*
 * Declares the views and the view-model variable of the store-details layout, plus the static
 * factories that build its binding. inflate builds the binding from
 * R.layout.activity_store_details, and bind wraps a view already inflated from it; the overloads
 * without a component use DataBindingUtil's default. The constructor only keeps the views it is
 * handed, in public final fields. A subclass implements setViewModel and fills mViewModel, which
 * getViewModel returns.
 */
package library.keystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.youth.banner.Banner;

import library.keystore.R;

public abstract class ActivityStoreDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.TextView guide;
    /**
     * Four image views share one declaration; the constructor assigns img1 to img4 from the
     * matching parameters in order.
     */
    @NonNull
    public final ImageView img1, img2, img3, img4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTopBg;
    @NonNull
    public final LinearLayout lef;
    @NonNull
    public final com.xiao.nicevideoplayer.NiceVideoPlayer niceVideoPlayer;
    @NonNull
    public final android.widget.TextView pay;
    @NonNull
    public final RecyclerView recycle;
    @NonNull
    public final android.widget.RelativeLayout top;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvDetailIntroduction;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Stays null until the subclass's setViewModel stores a model.
     */
    @Bindable
    protected library.keystore.store.viewmodels.StoreDetailsViewModel mViewModel;

    /**
     * Each parameter is assigned to the field of the same name. Several parameters share a type,
     * including six TextViews and four ImageViews, so swapped arguments would still compile but
     * would put the wrong views in the fields.
     */
    protected ActivityStoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Banner banner
            , TextView guide
            , ImageView img1, ImageView img2, ImageView img3, ImageView img4
            , AppCompatImageView ivBack
            , AppCompatImageView ivTopBg
            , LinearLayout lef
            , NiceVideoPlayer niceVideoPlayer
            , TextView pay
            , RecyclerView recycle
            , RelativeLayout top
            , TextView tvAddress
            , TextView tvDetailIntroduction
            , TextView tvTime
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner =  banner;
        this.guide =  guide;
        this.img1 =  img1;
        this.img2 =  img2;
        this.img3 =  img3;
        this.img4 =  img4;
        this.ivBack =  ivBack;
        this.ivTopBg =  ivTopBg;
        this.lef =  lef;
        this.niceVideoPlayer =  niceVideoPlayer;
        this.pay =  pay;
        this.recycle =  recycle;
        this.top =  top;
        this.tvAddress =  tvAddress;
        this.tvDetailIntroduction =  tvDetailIntroduction;
        this.tvTime =  tvTime;
        this.tvTitle =  tvTitle;
    }
    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.StoreDetailsViewModel viewModel);
    @Nullable
    public library.keystore.store.viewmodels.StoreDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads pass the component through to inflateInternal; the plain
        // overloads call them with the default component.
        return ViewDataBinding.<ActivityStoreDetailsBinding>inflateInternal(inflater, R.layout.activity_store_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStoreDetailsBinding>inflateInternal(inflater, R.layout.activity_store_details, null, false, component);
    }
    /**
     * For a view already inflated from activity_store_details; uses the default component.
     */
    public static ActivityStoreDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStoreDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this binding type.
        return (ActivityStoreDetailsBinding)bind(component, view, R.layout.activity_store_details);
    }
}
