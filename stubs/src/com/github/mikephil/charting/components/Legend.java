// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): the legend (drawn as the data set's label).
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
