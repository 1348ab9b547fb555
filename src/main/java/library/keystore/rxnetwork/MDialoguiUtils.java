/*
 * Shows three kinds of modal dialog, two confirm-style prompts and a payment password prompt, and
 * reports the user's choice through a MInterFaceUtils.CallBack. Each kind is kept in its own
 * static field, so at most one instance per kind is tracked. A new request dismisses a showing one
 * before building its replacement. Button handlers dismiss the dialog, clear the field and only
 * then call the callback. Each dismiss listener clears the field only if it still points to that
 * same dialog.
 */
package library.keystore.rxnetwork;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class MDialoguiUtils {
    /**
     * Current confirm dialog, or null once it is dismissed; shared with the click and dismiss
     * handlers below.
     */
    private static FinancialIOSTipsDialog dialog = null;
    private static EditTextDialog editTextDialog = null;
    private static PtotoIOSDialog ptotoIOSDialog = null;

    /**
     * The first listener handed to the dialog maps to success("") and the second to fail("");
     * context, strings, flags and cancellable are passed through unchanged.
     */
    public static void showIsExitDialo(Context context, String validateTypeString, String title, boolean canshow, int cancellable, final MInterFaceUtils.CallBack callBack) {
        FinancialIOSTipsDialog financialIOSTipsDialog = dialog;
        if (financialIOSTipsDialog != null && financialIOSTipsDialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new FinancialIOSTipsDialog(context, validateTypeString, title, canshow, cancellable, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check, plus clearing the field before the callback, means a repeat tap
                // on the same dialog cannot run the callback twice.
                if (MDialoguiUtils.dialog != null) {
                    MDialoguiUtils.dialog.dismiss();
                    MDialoguiUtils.dialog = null;
                    callBack.success("");
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MDialoguiUtils.dialog != null) {
                    MDialoguiUtils.dialog.dismiss();
                    MDialoguiUtils.dialog = null;
                    callBack.fail("");
                }
            }
        });
        dialog.show();
        // Touching outside dismisses the dialog without success or fail; only the dismiss listener
        // below runs.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The identity check matters because a replaced dialog's dismissal can be reported
                // after the field already holds its successor; clearing unconditionally would drop
                // the new one.
                if (MDialoguiUtils.dialog == dialog) {
                    MDialoguiUtils.dialog = null;
                }
            }
        });
    }

    /**
     * Same flow as showIsExitDialo but with PtotoIOSDialog and its own static field, so one dialog
     * of each kind can be open at once.
     */
    public static void showIsExitDialoProto(Context context, String validateTypeString, String title, boolean canshow, int cancellable, final MInterFaceUtils.CallBack callBack) {
        PtotoIOSDialog ptotoIOSDialog2 = ptotoIOSDialog;
        if (ptotoIOSDialog2 != null && ptotoIOSDialog2.isShowing()) {
            ptotoIOSDialog.dismiss();
            ptotoIOSDialog = null;
        }
        ptotoIOSDialog = new PtotoIOSDialog(context, validateTypeString, title, canshow, cancellable, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MDialoguiUtils.ptotoIOSDialog != null) {
                    MDialoguiUtils.ptotoIOSDialog.dismiss();
                    MDialoguiUtils.ptotoIOSDialog = null;
                    callBack.success("");
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MDialoguiUtils.ptotoIOSDialog != null) {
                    MDialoguiUtils.ptotoIOSDialog.dismiss();
                    MDialoguiUtils.ptotoIOSDialog = null;
                    callBack.fail("");
                }
            }
        });
        ptotoIOSDialog.show();
        ptotoIOSDialog.setCanceledOnTouchOutside(true);
        ptotoIOSDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (MDialoguiUtils.ptotoIOSDialog == dialog) {
                    MDialoguiUtils.ptotoIOSDialog = null;
                }
            }
        });
    }

    public static void showPayPWDDialo(Context context, int canshow, final MInterFaceUtils.CallBack callBack) {
        EditTextDialog editTextDialog2 = editTextDialog;
        if (editTextDialog2 != null && editTextDialog2.isShowing()) {
            editTextDialog.dismiss();
            editTextDialog = null;
        }
        // The first listener only closes the dialog and runs no callback at all; the second checks
        // the entered password.
        editTextDialog = new EditTextDialog(context, canshow, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MDialoguiUtils.editTextDialog != null) {
                    MDialoguiUtils.editTextDialog.dismiss();
                    MDialoguiUtils.editTextDialog = null;
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MDialoguiUtils.editTextDialog != null) {
                    String mm = MDialoguiUtils.editTextDialog.getEditext();
                    // An empty entry shows a toast and keeps the dialog open, so the user can
                    // retry and no callback runs.
                    if (mm.equals("")) {
                        ToastUtils.showShort("请输入支付密码");
                    } else {
                        // success runs after dismissal, with the entered text as its argument.
                        MDialoguiUtils.editTextDialog.dismiss();
                        MDialoguiUtils.editTextDialog = null;
                        callBack.success(mm);
                    }
                }
            }
        });
        editTextDialog.show();
        editTextDialog.setCanceledOnTouchOutside(true);
        editTextDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (MDialoguiUtils.editTextDialog == dialog) {
                    MDialoguiUtils.editTextDialog = null;
                }
            }
        });
    }
}
