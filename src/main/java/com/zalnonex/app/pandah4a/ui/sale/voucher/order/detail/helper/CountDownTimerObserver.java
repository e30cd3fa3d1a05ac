package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.helper;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.lifecycle.Observer;

import countdown.CountDownManager;

import com.ixrotix.panda.android.lib.tool.NumberUtils;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Observes a countdown value in milliseconds and shows it as "mm:ss". Once the value reaches zero
 * or below, it stops the timer registered under eventKey.
 */
public class CountDownTimerObserver implements Observer<Long> {

    private TextView timerView;
    private Consumer<Long> listener;
    private String eventKey;

    public CountDownTimerObserver(TextView timerView, String eventKey, @Nullable Consumer<Long> listener) {
        this.timerView = timerView;
        this.listener = listener;
        this.eventKey = eventKey;
    }

    /**
     * Converts a given number of seconds to an array containing minutes and remaining seconds.
     *
     * @param seconds the total number of seconds to be converted.
     * @return an array of integers, where the first element represents the number of minutes and the second element
     * represents the remaining seconds.
     */
    private int[] toMinutesAndSeconds(long seconds) {
        return new int[]{NumberUtils.toInt(seconds / 60), NumberUtils.toInt(seconds % 60)};
    }

    /**
     * Invoked when the data is changed.
     *
     * @param value The new data
     */
    @Override
    public void onChanged(Long value) {
        // The listener gets every value before the view or timer is touched, including the final
        // non-positive one.
        if (null != listener) {
            listener.accept(value);
        }
        // Unboxes the value, so a null emission throws here.
        if (value <= 0) {
            CountDownManager.getInstance().stopTimer(eventKey);
        } else {
            // Milliseconds are truncated to whole seconds, e.g. 125999 ms -> 125 s -> "02:05".
            // Minutes are not split into hours, so 3600000 ms shows "60:00".
            String minutesAndSeconds = Arrays.stream(toMinutesAndSeconds(value / 1000))
                    .mapToObj(time -> time < 10 ? ("0" + time) : String.valueOf(time))
                    .collect(Collectors.joining(":"));

            timerView.setText(minutesAndSeconds);
        }
    }
}
