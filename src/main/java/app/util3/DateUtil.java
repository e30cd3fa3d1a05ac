/*
 * Formats and parses dates with a pattern, building a new SimpleDateFormat in the default locale
 * on each call so no formatter is shared between calls.
 */
package app.util3;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间相关帮助类
 *
 */
public class DateUtil {
    public static String formatDate(Date date, String pattern) {
        DateFormat formatter = new SimpleDateFormat(pattern);
        String dateString = formatter.format(date);
        return dateString;
    }

    public static Date parseDate(String dateString, String pattern) {
        // Captured before parsing: on a ParseException the stack trace is printed and this current
        // time is returned, never null. Other exceptions are not caught.
        Date date = new Date();
        DateFormat formatter = new SimpleDateFormat(pattern);
        try {
            date = formatter.parse(dateString);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }
}
