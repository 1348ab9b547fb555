/*
 * Shows a full-screen dialog built from a layout resource supplied by the caller. The dialog fills
 * in a title, an optional content line and handlers for two buttons. The seven-argument
 * constructor stores these values, and onCreate applies them when the dialog is first shown. The
 * layout must contain TextViews with ids dialog_title and dialog_content, because onCreate uses
 * them without null checks.
 */
package library.keystore.rxnetwork;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import library.keystore.R;

/**
 * Dialog whose layout is passed in. Only the seven-argument constructor sets the layout, the title,
 * the content and the click listeners that onCreate uses.
 */
public class PtotoIOSDialog extends Dialog {

    private Context mcontect;

    private boolean isShowContent;
    private String mTitle = "";
    private String mContent = "";
    private String mBtnLeft = "";
    private String mBtnRight = "";

    private View.OnClickListener mListenerLeft;
    private View.OnClickListener mListenerRight;
    private int layout;

    public PtotoIOSDialog(Context context) {
        super(context);
    }

    public PtotoIOSDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Applies the R.style.selectorDialog theme.
     */
    public PtotoIOSDialog(Context context, String mTitle, String mContent, boolean isShowContent, int layout, View.OnClickListener mListenerLeft, View.OnClickListener mListenerRight) {
        super(context, R.style.selectorDialog);

        this.mListenerLeft = mListenerLeft;
        this.mListenerRight = mListenerRight;
        this.mTitle = mTitle;
        this.mContent = mContent;
        this.mcontect = context;
        this.layout = layout;
        this.isShowContent = isShowContent;
    }

    public PtotoIOSDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(layout);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        // Both dimensions are set to MATCH_PARENT after setContentView, so the window covers the
        // screen and the layout decides where its content sits.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(lp);
        TextView btnLeft = (TextView) findViewById(R.id.dialog_left);
        TextView btnRight = (TextView) findViewById(R.id.dialog_right);
        View mViewLine = findViewById(R.id.view_line);
        TextView dialogTitle = (TextView) findViewById(R.id.dialog_title);
        TextView dialogContent = (TextView) findViewById(R.id.dialog_content);
        // When isShowContent is false the content view is GONE and takes no space, although its
        // text is still set.
        dialogContent.setVisibility(isShowContent ? View.VISIBLE : View.GONE);
        dialogTitle.setText(mTitle);
        dialogContent.setText(mContent);
        // Listeners are attached only when both are supplied. If either is null, neither button
        // gets a handler.
        if (mListenerLeft != null && mListenerRight != null) {
            btnLeft.setOnClickListener(mListenerLeft);
            btnRight.setOnClickListener(mListenerRight);
        }

    }


}
