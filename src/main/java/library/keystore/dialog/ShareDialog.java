/*
 * A bottom share sheet with three action buttons and a cancel button, all bound in onViewCreated.
 * onStart runs once the dialog window exists, and there the window is widened to the screen width,
 * pinned to the bottom edge and given a clear background. The caller supplies a ShareCallBack
 * through the setter. The field is read only at click time, so the callback can be set at any
 * point before a tap.
 */
package library.keystore.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import library.keystore.R;

/**
 * 分享弹框：微信好友、朋友圈、保存图片。The chosen action goes to the callback, then the dialog closes.
 */
public class ShareDialog extends DialogFragment {

    public interface ShareCallBack {
        void shareWx();

        void shareWxMoments();

        void downLoadImg();
    }

    private ShareCallBack shareCallBack;

    public ShareCallBack getShareCallBack() {
        return shareCallBack;
    }

    public void setShareCallBack(ShareCallBack shareCallBack) {
        this.shareCallBack = shareCallBack;
    }

    public void show(FragmentManager fragmentManager) {
        // Guards against adding this instance twice when show is called repeatedly.
        if (!isAdded()) {
            show(fragmentManager, "ShareDialog");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_share, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both getDialog and its window are nullable, so the window is styled only when both
        // exist.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every action dismisses before it forwards, so the sheet is already closing when the
        // callback runs; with no callback set, a tap only closes it.
        view.findViewById(R.id.tv_share_wx).setOnClickListener(v -> {
            dismiss();
            if (shareCallBack != null) shareCallBack.shareWx();
        });
        view.findViewById(R.id.tv_share_moments).setOnClickListener(v -> {
            dismiss();
            if (shareCallBack != null) shareCallBack.shareWxMoments();
        });
        view.findViewById(R.id.tv_save).setOnClickListener(v -> {
            dismiss();
            if (shareCallBack != null) shareCallBack.downLoadImg();
        });
        // Cancel never reaches the callback.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
