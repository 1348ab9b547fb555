/*
 * Shows a centered dialog built from a caller-supplied layout that holds a text field and two
 * clickable views, with the two click listeners given at construction. onCreate sets the layout,
 * centers the window, finds the views and attaches the listeners. getEditext reads the field, so
 * it works only after the dialog has been shown and onCreate has run.
 */
package library.keystore.rxnetwork;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import library.keystore.R;

public class EditTextDialog extends Dialog {

    private View.OnClickListener mListenerLeft, mListenerRight;
    private Context mcontect;
    /**
     * Layout resource id. It must define edit_text, dialog_left and dialog_right, because onCreate
     * looks them up by those ids.
     */
    private int layout;
    private EditText editText;

    public EditTextDialog(Context context, int layout, View.OnClickListener mListenerLeft,
                          View.OnClickListener mListenerRight) {
        super(context, R.style.selectorDialog);
        this.mListenerLeft = mListenerLeft;
        this.mListenerRight = mListenerRight;
        this.mcontect = context;
        this.layout = layout;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        editText = (EditText) findViewById(R.id.edit_text);
        TextView dialog_left = (TextView) findViewById(R.id.dialog_left);
        TextView dialog_right = (TextView) findViewById(R.id.dialog_right);
        View viewLine = (View) findViewById(R.id.view_line);

        // Both listeners are required: if either one is null, neither view gets a listener.
        if (null != mListenerLeft && null != mListenerRight) {
            dialog_left.setOnClickListener(mListenerLeft);
            dialog_right.setOnClickListener(mListenerRight);
        }
    }

    public String getEditext(){
        // Trims surrounding whitespace, so "  abc " yields "abc" and an all-blank entry yields an
        // empty string.
        return editText.getText().toString().trim();
    }
    
   
}
