/*
 * Hides the soft keyboard for the activity's focused view, and does nothing when the input method
 * service, the focused view or its window token is missing or the manager is inactive.
 */
package library.keystore.store.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

public class InputMethodUtils {
    /**
     * * 隐藏输入法
     * @param mContext
     */
    public static void hintKeyBoard(AppCompatActivity mContext) {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏软键盘
        if (imm!=null && imm.isActive() && mContext.getCurrentFocus()!=null
                && mContext.getCurrentFocus().getWindowToken()!=null) {
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(mContext.getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
