// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): turns an axis value into
// its label; callers override getFormattedValue.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter {
    public String getFormattedValue(float value) {
        // MPAndroidChart returns the label at that index from its labels; this stub returns the
        // number as text.
        return String.valueOf(value);
    }
}
