/*
 * View that offers four web-page actions. It inflates its layout into itself and slides the
 * ll_dialog panel up from below, both when it is built and each time AnimationVisible runs. Every
 * button tap goes to the IDialogWebMore passed in. Showing and hiding only toggle this view's
 * visibility, so the view stays attached between AnimationVisible and AnimationGone calls.
 */
package library.keystore.store.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import library.keystore.R;

/**
 *
 * Describe:
 * 网页更多操作弹窗
 *
 */
public class DialogWebMore extends FrameLayout implements View.OnClickListener {
    private final static String TAG = DialogWebMore.class.getSimpleName();
    protected Context mContext;
    protected View mView;

    private IDialogWebMore mIDialogWebMore;
    private TranslateAnimation mShowAction;

    public DialogWebMore(Context context, IDialogWebMore iDialogWebMore) {
        super(context);
        // With a non-null root, inflate attaches the layout to this view and returns that root, so
        // mView is this DialogWebMore itself and setVisibility on it shows or hides the whole
        // view.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_webmore, this);
        mIDialogWebMore = iDialogWebMore;

        // Y starts one own-height below and ends at its resting place while X stays fixed; for
        // example, a 200px-tall panel starts 200px lower and rises into place over 300 ms.
        mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f,Animation.RELATIVE_TO_SELF,0.0f
        );
        mShowAction.setDuration(300);
        findViewById(R.id.ll_dialog).startAnimation(mShowAction);

        mView.findViewById(R.id.openother).setOnClickListener(this);
        mView.findViewById(R.id.linkcopy).setOnClickListener(this);
        mView.findViewById(R.id.cancel).setOnClickListener(this);
        mView.findViewById(R.id.refresh).setOnClickListener(this);
    }

    /**
     * 显示
     */
    public void AnimationVisible() {
        findViewById(R.id.ll_dialog).startAnimation(mShowAction);
        mView.setVisibility(VISIBLE);
    }

    /**
     * 隐藏
     */
    public void AnimationGone() {
        // Hides at once with no exit animation; the next AnimationVisible replays the slide-in.
        mView.setVisibility(GONE);
    }

    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.openother) {
            mIDialogWebMore.openInOther();

        } else if (i == R.id.linkcopy) {
            mIDialogWebMore.copyLink();

        } else if (i == R.id.refresh) {
            mIDialogWebMore.refresh();

        } else if (i == R.id.cancel) {
            mIDialogWebMore.cancel();
        }
    }

}
