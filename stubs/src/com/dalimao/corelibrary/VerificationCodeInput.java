// Stand-in for VerificationCodeInput (com.dalimao.corelibrary, not served by any registry): a small working replacement.
package com.dalimao.corelibrary;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of six one-character boxes. Typing a character moves on to the next box; when every box
 * holds one, the listener gets the whole code.
 */
public class VerificationCodeInput extends LinearLayout {
    public interface Listener {
        void onComplete(String content);
    }

    /**
     * There are always six boxes and the XML attributes are not read, unlike the library, which
     * takes its box count and box look from them.
     */
    private static final int BOXES = 6;
    private Listener listener;

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < BOXES; i++) {
            final EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0) next(box);
                }
            });
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }

    private void next(EditText filled) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < BOXES; i++) {
            EditText box = (EditText) getChildAt(i);
            if (box.length() == 0) {
                if (i > indexOfChild(filled)) box.requestFocus();
                return;
            }
            code.append(box.getText());
        }
        if (listener != null) listener.onComplete(code.toString());
    }
}
