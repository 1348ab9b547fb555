// Stand-in for the view binding adapters of the mvvmhabit library (me.goldze.mvvmhabit, not served by any registry): a small working replacement.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /** With isThrottleFirst, a click within this time after the last one that ran is ignored. */
    private static final long CLICK_INTERVAL_MS = 1000;

    /** Clicking the view executes the command. */
    public static void onClickCommand(View view, final BindingCommand<?> clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long last = -CLICK_INTERVAL_MS;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // Throttling follows isThrottleFirst here; the library does the reverse and
                // throttles clicks only when isThrottleFirst is false.
                if (clickCommand == null || (isThrottleFirst && now - last < CLICK_INTERVAL_MS)) {
                    return;
                }
                last = now;
                clickCommand.execute();
            }
        });
    }
}
