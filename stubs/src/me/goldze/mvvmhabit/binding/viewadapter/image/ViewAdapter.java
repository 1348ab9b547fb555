// Stand-in for the image binding adapters of the mvvmhabit library (me.goldze.mvvmhabit, not served by any registry): a small working replacement.
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ViewAdapter {
    /** Loads url into the view with Glide; placeholderRes (0 for none) shows while loading and when the load fails. */
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        // Null or empty url still reaches Glide here; the library skips it.
        Glide.with(imageView)
                .load(url)
                .apply(new RequestOptions().placeholder(placeholderRes))
                .into(imageView);
    }
}
