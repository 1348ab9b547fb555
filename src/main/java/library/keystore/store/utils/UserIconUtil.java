/*
 * Shows a bottom popup over an activity, dims the window to half opacity while it is open, and
 * restores it on any dismissal. The middle entry shows the given phone number and opens the dialer
 * with it, and cancel closes the popup. getResult separately loads the first picked image from a
 * PictureSelector result into a circular image view with Glide.
 */
package library.keystore.store.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.header.material.CircleImageView;

import java.util.List;

import library.keystore.R;
import library.keystore.rxnetwork.MLog;

/**
 *  修改头像使用的Popupwindow
 */
public class UserIconUtil {
   public Activity mContext;
   public PopupWindow pop;
   public UserIconUtil(Activity context){
     this.mContext = context;
   }

    public void showPop(final String phone) {
        // 得到view
        View view = View.inflate(mContext, R.layout.layout_bottom_dialog, null);
        TextView tv_album = view.findViewById(R.id.tv_album);
        TextView tv_camera = view.findViewById(R.id.tv_camera);
        TextView tv_cancle = view.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background together with outside-touchable lets taps outside the popup
        // dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);


        // Focusable so the popup receives key events and the back key can dismiss it.
        pop.setFocusable(true);
        // 控制popupwindow背景的透明度
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.5f; //0.0-1.0
        mContext.getWindow().setAttributes(lp);

        // 设置popupWindow消失的监听
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            // Runs for every dismissal path, outside tap, back key or closePopupWindow, so the
            // dimming is always undone.
            @Override
            public void onDismiss() {
                // 控制popupwindow背景的透明度
                WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                lp.alpha = 1f; //0.0-1.0
                mContext.getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        //在窗口底部展示popuwindow
        pop.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // The camera entry is reused to display the phone number that the click handler dials.
        tv_camera.setText(phone);
        //动态通过设置监听设置点击事件效果
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_album) {

                } else if (id == R.id.tv_camera) {
                    //打电话
                    closePopupWindow();
                    // ACTION_DIAL only opens the dialer with the number filled in; no call is
                    // placed and no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    mContext.startActivity(intent);
                } else if (id == R.id.tv_cancel) {
                    closePopupWindow();
                }
            }
        };
        //绑定点击事件到所有按钮上
        tv_album.setOnClickListener(listener);
        tv_camera.setOnClickListener(listener);
        tv_cancle.setOnClickListener(listener);
    }

    /**
     * 关闭popupWindow
     */
    public void closePopupWindow() {
        // The guard makes repeated closes a no-op; pop is cleared so the next showPop builds a
        // fresh window.
        if (pop != null && pop.isShowing()) {

            pop.dismiss();
            pop = null;
        }
    }


    /**
     * 获取图片后的结果
     *
     * @param data
     * @param circleIcon
     */
    public void getResult(Intent data, CircleImageView circleIcon) {
        // Assumes at least one picked item, since the first element is read directly.
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        MLog.e("", "图片选择结果回调getPath:" + result.get(0).getPath());
        // 1.media.getPath(); 为原图path
        // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
        // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
        // 如果同时开启裁剪和压缩，则取压缩路径为准因为是先裁剪后压缩
        String img;
        LocalMedia media = result.get(0);

        media.getMimeType();
        // Compression wins over cropping: cropped only uses the cut path, any compressed result
        // uses the compress path, and neither uses the original path.
        if (media.isCut() && !media.isCompressed()) {
            // 裁剪过
            img = media.getCutPath();
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            img = media.getCompressPath();
        } else {
            // 原图
            img = media.getPath();
        }
        // Shows a solid color placeholder while loading and caches both source and transformed
        // images on disk.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_4d)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(img).apply(options).into(circleIcon);

    }


}
