// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry): a dialog with
// one number wheel per shown date field (year, month, day), starting at today; "确定" hands the
// chosen date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final String[] labels;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String[] labels) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.labels = labels;
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        // Only these three wheels exist, so hour, minute and second flags in type show no column,
        // unlike Android-PickerView.
        NumberPicker year = wheel(row, 0, 1970, 2100, now.get(Calendar.YEAR));
        NumberPicker month = wheel(row, 1, 1, 12, now.get(Calendar.MONTH) + 1);
        NumberPicker day = wheel(row, 2, 1, 31, now.get(Calendar.DAY_OF_MONTH));
        new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    Calendar chosen = Calendar.getInstance();
                    chosen.clear();
                    chosen.set(year.getValue(), month.getValue() - 1, 1);
                    // The day wheel always runs to 31, so a 31 chosen for February 2023 becomes 28
                    // here.
                    chosen.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    listener.onTimeSelect(chosen.getTime(), row);
                })
                .show();
    }

    /** A wheel for one field, added to the row with its label when the field is shown. */
    private NumberPicker wheel(LinearLayout row, int field, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        if (type[field]) {
            row.addView(picker);
            TextView label = new TextView(context);
            label.setText(labels[field] == null ? "" : labels[field]);
            row.addView(label);
        }
        return picker;
    }
}
