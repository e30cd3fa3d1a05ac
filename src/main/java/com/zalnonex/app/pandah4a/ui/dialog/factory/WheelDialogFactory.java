/*
 * Builds the wheel and list dialogs used to pick a delivery method, a delivery date, or a delivery
 * or pickup time, and returns them unshown so the caller decides when to display them. The time
 * pickers turn either fixed steps, caller strings, shop opening windows or the current clock into
 * PickerScrollView.ItemModel rows. The static TimeZoneId is shared by the two clock-based builders
 * and chooses the zone their times are formatted in.
 */
package com.zalnonex.app.pandah4a.ui.dialog.factory;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.zalnonex.app.pandah4a.model.order.virtual.DeliveryWay;
import com.zalnonex.app.pandah4a.ui.dialog.DeliveryWayDialog;
import com.zalnonex.app.pandah4a.ui.dialog.WheelDialog;
import com.zalnonex.app.pandah4a.ui.dialog.WheelPickerViewDialog;
import com.zalnonex.app.pandah4a.ui.order.model.UserPackTime;
import com.zalnonex.app.pandah4a.widget.PickerScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 功能：滚轮dialog工厂
 */
public class WheelDialogFactory {
    /**
     * An empty value means the device's default zone; anything else is passed to
     * TimeZone.getTimeZone. It is read each time a dialog is built, so it must be set before the
     * call to take effect.
     */
    public static String TimeZoneId = "";

    /**
     * 显示送餐方式Dialog
     */
    public static DeliveryWayDialog deliveryWayDialog(List<DeliveryWay> list) {
        DeliveryWayDialog dialog = DeliveryWayDialog.getInstance(list);
        return dialog;
    }


    /**
     * 显示送餐时间Dialog
     */
    public static WheelPickerViewDialog getTimePickerView(long siteBusiness, String startHour, String endHour, String deliveryHour) {
        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        long nowTime = System.currentTimeMillis();

        // Date rows are built by NumberUtils from raw timestamps, not with this formatter.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

        // Produces siteBusiness day labels starting today, each 24 hours after the last; for
        // example 3 gives today, tomorrow and the day after, and 0 or less leaves the list empty.
        for (int i = 0; i < siteBusiness; i++) {
            list1.add(NumberUtils.getFormatDateTimeMD(nowTime));
            nowTime += 24 * 60 * 60 * 1000;
        }

        // The second wheel always holds the single entry "1".
        list2.add("1");

        WheelPickerViewDialog dialog = WheelPickerViewDialog.getInstance(list1, list2);


        return dialog;
    }


    /**
     * 显示送餐时间Dialog
     */
    public static WheelDialog getTimeWheelDialog() {
        String minuteStr = App.getInstance().getString(R.string.time_msg_minute);
        String hourStr = App.getInstance().getString(R.string.time_msg_hour);
        String above3Hour = App.getInstance().getString(R.string.time_msg_more_3hour);

        List<PickerScrollView.ItemModel> list = new ArrayList<>();

        // Eighteen steps of ten minutes cover 10 to 180 minutes. Values under an hour read as
        // minutes, and longer ones split into hours plus leftover minutes. For example 90 gives 1
        // hour 30 minutes and 120 gives just 2 hours.
        int count = 18;
        for (int i = 1; i <= count; i++) {
            int value = i * 10;
            String name;
            if (value < 60) {
                name = value + minuteStr;
            } else {
                int hour = value / 60;
                value %= 60;
                name = hour + hourStr;
                if (value != 0) {
                    name += value + minuteStr;
                }
            }

            PickerScrollView.ItemModel item = new PickerScrollView.ItemModel();
            // The id keeps the full minute count, such as 90, even though value was reduced to the
            // leftover minutes above.
            item.setId(i * 10);
            item.setName(name);
            list.add(item);
        }

        PickerScrollView.ItemModel item = new PickerScrollView.ItemModel();
        // The trailing "more than 3 hours" row uses id -1 to tell it apart from the minute rows.
        item.setId(-1);
        item.setName(above3Hour);
        list.add(item);

        WheelDialog dialog = WheelDialog.getInstance(list);
        return dialog;
    }

    public static WheelDialog getTimeWheelDialog(List<String> timeList) {
        // A null or empty list falls back to the fixed 10-to-180-minute wheel rather than
        // returning an empty dialog.
        if (timeList == null || timeList.size() == 0) {
            return getTimeWheelDialog();
        }
        List<PickerScrollView.ItemModel> list = new ArrayList<>();

        int count = timeList.size();
        for (int i = 0; i < count; i++) {
            String name = timeList.get(i);
            PickerScrollView.ItemModel item = new PickerScrollView.ItemModel();
            // Here the ids are list indices, so the caller maps a selection back to timeList by
            // position.
            item.setId(i);
            item.setName(name);
            list.add(item);
        }

        WheelDialog dialog = WheelDialog.getInstance(list);
        return dialog;
    }


    public static WheelDialog getTimeWheelDialog(List<UserPackTime.UserTime> userList, int Distance) {

        List<PickerScrollView.ItemModel> list = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        if (TimeZoneId.equals("")) {
            dateFormat.setTimeZone(TimeZone.getDefault());
        } else {
            dateFormat.setTimeZone(TimeZone.getTimeZone(TimeZoneId));
        }

        // The current time is formatted to HH:mm and parsed back, which keeps only the time of day
        // in the chosen zone. This puts it on the same base day as the parsed window bounds, so
        // the comparisons below line up. If parsing fails, time1 stays 0.
        String Time1 = dateFormat.format(new Date(System.currentTimeMillis()));
        long time1 = 0;
        try {
            //同步商家现在的时间
            time1 = dateFormat.parse(Time1).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<String> Timelist = new ArrayList<>();
        List<Long> lLisst = new ArrayList<>();
        // Distance is the slot spacing in minutes; 15 gives 900000 ms.
        long timeSpace = Distance * 60 * 1000;



        long timeStart = 0;
        long timeEnd = 0;

        // The leading "as soon as possible" row has no id set and is always present, even when no
        // slot follows.
        PickerScrollView.ItemModel itemm = new PickerScrollView.ItemModel();
        itemm.setName("尽快取餐");
        list.add(itemm);

        for (int i = 0; i < userList.size(); i++) {
            //开始和结束时间
            try {
                // If either bound fails to parse, the value left from the previous window, or 0
                // for the first, is used instead.
                timeStart = dateFormat.parse(userList.get(i).getStartTime()).getTime();
                timeEnd = dateFormat.parse(userList.get(i).getEndTime()).getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }


            // For a window that has not started, slots run from its start to its end inclusive;
            // for example 12:00 to 12:30 every 15 minutes gives 12:00, 12:15 and 12:30.
            if (time1 < timeStart) {
                for (int k = 0; timeStart + (timeSpace * k) <= timeEnd; k++) {
                    PickerScrollView.ItemModel item = new PickerScrollView.ItemModel();
                    item.setName(dateFormat.format(new Date(timeStart + (timeSpace * k))));
                    list.add(item);

                }
            } else if (time1 >= timeStart && time1 < timeEnd) {
                // For a window already open, slots start one step after now. For example, at 10:07
                // in a 10:00 to 11:00 window every 15 minutes, this gives 10:22, 10:37 and 10:52.
                // Windows that have already closed add nothing.
                for (int k = 0; time1 + timeSpace * (k + 1) <= timeEnd; k++) {
                    PickerScrollView.ItemModel item = new PickerScrollView.ItemModel();
                    item.setName(dateFormat.format(time1 + timeSpace * (k + 1)));
                    list.add(item);
                }
            }
        }

        WheelDialog dialog = WheelDialog.getInstance(list);
        return dialog;
    }


    /**
     * 显示送餐时间Dialog
     */

    public static WheelDialog getTimeWheelDialog1() {
        long time1 = System.currentTimeMillis();
        // 1800000 ms is 30 minutes. The time is pushed forward half an hour, floored to a
        // half-hour boundary counted from the epoch, then pushed another half hour. For example,
        // 10:07 becomes 10:37, then 10:30, then 11:00, so the first slot is always at least 30
        // minutes away.
        time1 = 1800000 + (time1 + 1800000) / 1800000 * 1800000;
        List<PickerScrollView.ItemModel> list = new ArrayList<>();

        PickerScrollView.ItemModel item = new PickerScrollView.ItemModel();
        item.setId(0);
        item.setName("尽快送达");
        list.add(item);

        // Adds 18 slots 15 minutes apart (900000 ms), so 11:00 runs through 15:15.
        for (int i = 0; i < 18; i++) {

            long idTime = time1 + 900000 * i;
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
            if (TimeZoneId.equals("")) {
                dateFormat.setTimeZone(TimeZone.getDefault());
            } else {
                dateFormat.setTimeZone(TimeZone.getTimeZone(TimeZoneId));
            }

            String nameTime = dateFormat.format(new Date(idTime));
            PickerScrollView.ItemModel item2 = new PickerScrollView.ItemModel();
            // Slot ids are absolute epoch milliseconds, so the chosen id is directly a timestamp;
            // the "as soon as possible" row uses 0.
            item2.setId(idTime);
            item2.setName(nameTime);
            list.add(item2);
        }

        WheelDialog dialog = WheelDialog.getInstance(list);
        return dialog;
    }

}
