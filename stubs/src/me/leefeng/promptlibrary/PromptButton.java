// Stand-in for PromptDialog (me.leefeng.promptlibrary, not served by any registry): a small working replacement.
package me.leefeng.promptlibrary;

import android.graphics.Color;

/** A button of an alert shown by {@link PromptDialog}. */
public class PromptButton {
    private final String text;
    private final PromptButtonListener listener;
    private int textColor = Color.BLACK;
    private int focusBacColor = Color.LTGRAY;
    private float textSize;
    private boolean delyClick;

    public PromptButton(String text, PromptButtonListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public String getText() {
        return text;
    }

    public PromptButtonListener getListener() {
        return listener;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /** Text size in sp; 0 keeps the default. */
    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    /** Background while pressed. */
    public int getFocusBacColor() {
        return focusBacColor;
    }

    public void setFocusBacColor(int focusBacColor) {
        this.focusBacColor = focusBacColor;
    }

    /** True: the listener runs after the alert has gone; false: before it goes. */
    public boolean isDelyClick() {
        return delyClick;
    }

    public void setDelyClick(boolean delyClick) {
        this.delyClick = delyClick;
    }
}
