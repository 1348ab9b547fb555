// Stand-in for PromptDialog (me.leefeng.promptlibrary, not served by any registry): a small working replacement.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows prompts as an overlay on the activity's content view (android.R.id.content), one at a time:
 * a loading text that stays until {@link #dismiss()}, success/error/warn/info texts that go after
 * {@link #SHOW_TIME} ms, and alerts whose buttons close the overlay and call their listeners.
 */
public class PromptDialog {
    public static final long SHOW_TIME = 1500;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };
    private View overlay;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showLoading(String text) {
        LinearLayout box = show(text, Gravity.CENTER, true, false);
        if (box != null) {
            box.addView(new ProgressBar(activity), 0);
        }
    }

    public void showSuccess(String text) {
        showForAWhile(text);
    }

    public void showError(String text) {
        showForAWhile(text);
    }

    public void showWarn(String text) {
        showForAWhile(text);
    }

    public void showInfo(String text) {
        showForAWhile(text);
    }

    /** The text with its buttons side by side, in the middle of the screen. */
    public void showWarnAlert(String text, PromptButton... buttons) {
        addButtons(show(text, Gravity.CENTER, true, false), LinearLayout.HORIZONTAL, buttons);
    }

    /** The title (if any) and buttons one under another, at the bottom; cancelable: a tap outside closes it. */
    public void showAlertSheet(String title, boolean cancelable, PromptButton... buttons) {
        addButtons(show(title, Gravity.BOTTOM, true, cancelable), LinearLayout.VERTICAL, buttons);
    }

    public void dismiss() {
        handler.removeCallbacks(hide);
        if (overlay != null && overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }

    public void dismissImmediately() {
        // Same as dismiss here, with no animation; in the library dismiss animates the prompt out
        // and dismissImmediately removes it at once.
        dismiss();
    }

    /**
     * Success, error, warn and info all show this same plain text box; the library gives each its
     * own icon.
     */
    private void showForAWhile(String text) {
        show(text, Gravity.CENTER, false, false);
        handler.postDelayed(hide, SHOW_TIME);
    }

    /**
     * Replaces the current prompt with a box holding the text. A modal prompt takes all touches;
     * otherwise touches reach the screen below. Null when the activity has no content view.
     */
    private LinearLayout show(String text, int gravity, boolean modal, boolean cancelable) {
        dismiss();
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return null;
        }
        FrameLayout root = new FrameLayout(activity);
        root.setClickable(modal);
        if (modal) {
            root.setBackgroundColor(0x66000000);
        }
        if (cancelable) {
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setClickable(modal);
        box.setMinimumWidth(px(120));
        box.setPadding(px(16), px(16), px(16), px(16));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(px(8));
        box.setBackground(background);
        if (!TextUtils.isEmpty(text)) {
            TextView message = new TextView(activity);
            message.setText(text);
            message.setTextColor(Color.BLACK);
            message.setGravity(Gravity.CENTER);
            box.addView(message);
        }
        int width = gravity == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        root.addView(box, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        content.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay = root;
        return box;
    }

    private int px(int dp) {
        return (int) (dp * activity.getResources().getDisplayMetrics().density);
    }

    private void addButtons(LinearLayout box, int orientation, PromptButton... buttons) {
        if (box == null) {
            return;
        }
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(orientation);
        for (final PromptButton button : buttons) {
            TextView view = new TextView(activity);
            view.setText(button.getText());
            view.setTextColor(button.getTextColor());
            if (button.getTextSize() > 0) view.setTextSize(button.getTextSize());
            view.setGravity(Gravity.CENTER);
            view.setPadding(px(16), px(12), px(16), px(12));
            StateListDrawable pressed = new StateListDrawable();
            pressed.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(button.getFocusBacColor()));
            pressed.addState(new int[0], new ColorDrawable(Color.TRANSPARENT));
            view.setBackground(pressed);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (button.getListener() == null) {
                        return;
                    }
                    if (button.isDelyClick()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                button.getListener().onClick(button);
                            }
                        });
                    } else {
                        button.getListener().onClick(button);
                    }
                }
            });
            row.addView(view, orientation == LinearLayout.HORIZONTAL
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        box.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
