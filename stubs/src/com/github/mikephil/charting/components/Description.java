// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): the text a chart writes in its corner.
package com.github.mikephil.charting.components;

public class Description {
    /**
     * Starts empty here; MPAndroidChart's starts as "Description Label".
     */
    private String text = "";

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
