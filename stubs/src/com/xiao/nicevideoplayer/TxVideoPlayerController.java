// Stand-in for TxVideoPlayerController of the NiceVideoPlayer library (com.xiao.nicevideoplayer, not served by any registry): a small working replacement.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The player's cover: the video's image filling the area and its title at the top.
 */
public class TxVideoPlayerController extends FrameLayout {
    private final ImageView image;
    private final TextView title;

    public TxVideoPlayerController(Context context) {
        // Only the cover and title here; the library's controller also has the play button,
        // progress bar, times and full-screen toggle.
        super(context);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        title.setTextColor(0xFFFFFFFF);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setImage(int resId) {
        image.setImageResource(resId);
    }

    public ImageView imageView() {
        return image;
    }
}
