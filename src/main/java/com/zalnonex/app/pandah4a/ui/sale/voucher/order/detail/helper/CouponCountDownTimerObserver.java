package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.helper;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.lifecycle.Observer;

import countdown.CountDownManager;

import com.ixrotix.panda.android.lib.tool.NumberUtils;

import java.util.Arrays;
import java.util.stream.Collectors;

import app.resources3.StringIds;

/**
 * Same countdown as CountDownTimerObserver, except the "mm:ss" text is passed as the argument of
 * the wait-pay tips string rather than shown alone.
 */
public class CouponCountDownTimerObserver implements Observer<Long> {

    private TextView timerView;
    private Consumer<Long> listener;
    private String eventKey;

    public CouponCountDownTimerObserver(TextView timerView, String eventKey, @Nullable Consumer<Long> listener) {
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
        if (null != listener) {
            listener.accept(value);
        }
        // On zero or below, the timer under eventKey is stopped and the view keeps the last text
        // it showed.
        if (value <= 0) {
            CountDownManager.getInstance().stopTimer(eventKey);
        } else {
            // For example, 59000 ms gives "00:59". Anything under 1000 ms gives "00:00", which
            // only shows if the value is still positive.
            String minutesAndSeconds = Arrays.stream(toMinutesAndSeconds(value / 1000))
                    .mapToObj(time -> time < 10 ? ("0" + time) : String.valueOf(time))
                    .collect(Collectors.joining(":"));

            timerView.setText(timerView.getContext().getString(StringIds.order_list_status_wait_pay_tips, minutesAndSeconds));
        }
    }
}
