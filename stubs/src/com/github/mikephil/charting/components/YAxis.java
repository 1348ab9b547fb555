// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private boolean drawZeroLine;

    public void setDrawZeroLine(boolean draw) { drawZeroLine = draw; }
    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }
}
