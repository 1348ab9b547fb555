// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry): the callback
// of a confirmed date choice.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
