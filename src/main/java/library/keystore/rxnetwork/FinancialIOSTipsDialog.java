/*
 * Shows a centered two-button prompt from a caller-supplied layout, with a title, an optional
 * content line and two click listeners. Only the seven-argument constructor fills in the layout,
 * texts, visibility flag and listeners; the other three pass straight to Dialog. onCreate applies
 * these values when the dialog is first shown, after setContentView has inflated the layout.
 */
package library.keystore.rxnetwork;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import library.keystore.R;

/**
 * 这个是仿ios的dialog
 */
public class FinancialIOSTipsDialog extends Dialog {

    private View.OnClickListener mListenerLeft, mListenerRight;
    private Context mcontect;
    private int layout;
    /**
     * The title and content start as empty strings and are replaced only by the seven-argument
     * constructor.
     */
    private String mTitle="",mContent="",mBtnLeft="",mBtnRight="";
    /**
     * Chooses whether the content text is shown. When it is false, the view is set GONE, so it
     * takes no space and the title and buttons close up.
     */
    private boolean isShowContent;

    public FinancialIOSTipsDialog(Context context) {
        super(context);
    }

    public FinancialIOSTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public FinancialIOSTipsDialog(Context context, String title, String content, boolean isShowContent, int layout,
                                  View.OnClickListener mListenerLeft,
                                  View.OnClickListener mListenerRight) {
        // Always uses the selectorDialog theme, the same one EditTextDialog applies.
        super(context, R.style.selectorDialog);
        this.mListenerLeft = mListenerLeft;
        this.mListenerRight = mListenerRight;
        this.mTitle=title;
        this.mContent=content;
        this.mcontect = context;
        this.layout = layout;
        this.isShowContent=isShowContent;

    }

    public FinancialIOSTipsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        TextView dialog_title = (TextView) findViewById(R.id.dialog_title);
        TextView dialog_content = (TextView) findViewById(R.id.dialog_content);
        TextView dialog_left = (TextView) findViewById(R.id.dialog_left);
        TextView dialog_right = (TextView) findViewById(R.id.dialog_right);
        View viewLine = (View) findViewById(R.id.view_line);
        if(isShowContent){
            dialog_content.setVisibility(View.VISIBLE);
        }else{
            dialog_content.setVisibility(View.GONE);
        }
        dialog_title.setText(mTitle);
        // The content text is set even when the view is hidden, so the view holds it whatever
        // isShowContent says.
        dialog_content.setText(mContent);
        // As in EditTextDialog, both listeners must be non-null, or neither button gets one.
        if (null != mListenerLeft && null != mListenerRight) {
            dialog_left.setOnClickListener(mListenerLeft);
            dialog_right.setOnClickListener(mListenerRight);
        }
    }
}
