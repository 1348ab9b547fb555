/*
 * Shows a 24-hour time dialog preset to the current hour and minute, and passes the chosen time,
 * with today's date, to the callback. The current dialog is held in mDatePicker, and each new call
 * dismisses the previous dialog before creating the next one.
 */
package library.keystore.utils.datepicker;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import library.keystore.rxnetwork.MInterFaceUtils;

/**
 * Time picker of the store screens: initTimePicker shows a clock, and the chosen time comes back
 * as "yyyy-MM-dd HH:mm" (today's date).
 */
public class CustomDatePickerFiNoUtil {
    private final Activity activity;
    /** The picker once shown; null before. */
    public DatePicker mDatePicker;

    public CustomDatePickerFiNoUtil(Activity activity) {
        this.activity = activity;
    }

    public void initTimePicker(final MInterFaceUtils.CallBack callBack) {
        // Dismissing the earlier dialog before the reference is replaced keeps at most one picker
        // on screen for each instance of this class.
        if (mDatePicker != null) {
            mDatePicker.onDestroy();
        }
        Calendar now = Calendar.getInstance();
        // The trailing arguments open the dialog at the current hour and minute, and the final
        // true selects the 24-hour clock.
        mDatePicker = new DatePicker(new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // The date is taken when the time is chosen, so a dialog left open past midnight
                // reports the new day; choosing 9:05 gives that date followed by 09:05.
                Calendar picked = Calendar.getInstance();
                picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
                picked.set(Calendar.MINUTE, minute);
                // The CHINA locale is fixed, so the digits and separators do not follow the device
                // locale.
                callBack.success(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(picked.getTime()));
            }
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true));
        mDatePicker.dialog.show();
    }

    /** The shown picker dialog. */
    public static class DatePicker {
        private final TimePickerDialog dialog;

        DatePicker(TimePickerDialog dialog) {
            this.dialog = dialog;
        }

        /**
         * Only a dialog that is still showing is dismissed, so a second call, or a call after the
         * user has closed it, does nothing.
         */
        public void onDestroy() {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
