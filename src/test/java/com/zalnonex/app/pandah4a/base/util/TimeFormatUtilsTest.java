package com.zalnonex.app.pandah4a.base.util;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;

import org.junit.Test;

/**
 * The pay countdown text is the remaining minutes and seconds, whatever the device's time zone.
 */
public class TimeFormatUtilsTest {

    @Test
    public void countdownInAHalfHourZoneShowsTheRemainingMinutes() {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            assertEquals("01:30", TimeFormatUtils.formatCountDown(90000));
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
