/*
 * Turns server delivery-time data, a list of days each holding time slots, into display and
 * request models for a preorder picker, and restores an earlier choice when the data is refreshed.
 * getDeliveryItemDayList builds one day model per entry, and getDeliveryTimeListWithoutASAP builds
 * one slot list per entry. When both are built from the same list in the same order, index i of
 * the day list matches index i of the slot list, and checkSelectedTimeValid relies on that. The
 * display text depends on the app language, a confirm-order A/B flag and whether the far-away UI
 * is in use. The only state is the Context used to look up string resources.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.deliverytime;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderDayModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderTimeModel;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.PreorderDeliveryTimeListBean;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.faraway.DeliveryTimeBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.distance.entity.LongDistanceNoticeViewParams;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import app.resources3.StringIds;
import app.util3.DateUtil;
import app.advert.PriceFormatter;
import app.flags.LanguageManager;
import app.config2.PropertiesConfig;
import com.zalnonex.app.pandah4a.base.base.IBaseView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class DeliveryTimeHelper {

    private static final String DATE_REGEX = "MM-dd";
    /**
     * Used both to split "yyyy-MM-dd" dates and to join start and end times into request strings;
     * as a String.split argument it is a regex, and "-" matches itself.
     */
    private static final String REGEX_HORIZONTAL_BAR = "-";
    private static final int COMPARE_LESS_THAN = 0;
    private static final int COMPARE_EQUAL = 1;
    private static final int COMPARE_GREATER_THAN = 2;

    /**
     * Used only to resolve localized strings through getString.
     */
    private final Context context;

    public DeliveryTimeHelper(Context context) {
        this.context = context;
    }

    @NotNull
    public PreorderDayModel createPreorderDayModel(String dayDate) {
        String dateStr = deleteDateYear(dayDate);
        PreorderDayModel preorderDayModel = new PreorderDayModel(dateStr, processDay(dayDate));
        preorderDayModel.setOrgDateStr(dayDate);
        return preorderDayModel;
    }

    /**
     * For a non-English locale the result is the date formatted with the localized pattern
     * resource, then ", " and the weekday name. For English the formatted date is split on "-" and
     * read as month then day. The result is "weekday, day month", with any "." in the weekday
     * replaced by a space. If the formatted date holds no "-", the day part stays empty.
     */
    public String processDay(String date) {
        StringBuilder stringBuilder = new StringBuilder();

        String d = processDate(date);
        if (!LanguageManager.getInstance().isEnglish()) {
            stringBuilder.append(d);
            stringBuilder.append(", ");
            stringBuilder.append(getWeekDay(date));
        } else {
            String month = "";
            String day = "";
            String[] split = d.split(REGEX_HORIZONTAL_BAR);
            try {
                month = split[0];
                if (split.length > 1) {
                    day = split[1];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            stringBuilder.append(getWeekDay(date).replace(".", " "));
            stringBuilder.append(", ");
            stringBuilder.append(day);
            stringBuilder.append(" ");
            stringBuilder.append(getEnglishMonth(month));
        }
        return stringBuilder.toString();
    }

    @NonNull
    private String processDate(String date) {
        // The input must be in "yyyy-MM-dd" form; the output pattern comes from a string resource,
        // so it can differ per language.
        Date orderTime = DateUtil.parseDate(date, "yyyy-MM-dd");
        return DateUtil.formatDate(orderTime, context.getString(StringIds.delivery_time_month_format));
    }

    @NonNull
    public PreorderTimeModel createPreorderTimeModel(DeliveryTimeBean bean, boolean isFarawayUi) {
        PreorderTimeModel timeModel = new PreorderTimeModel();

        String endTime = bean.getEndTime();
        String startTime = bean.getStartTime();
        String saleStopTime = bean.getStopTime();

        // Built per call with pattern "HH:mm", so the times are expected in 24-hour form such as
        // "09:30" or "13:00".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

        if (!endTime.equals(startTime)) {
            if (isFarawayUi) {// 长距离 刷新时间段列表标签显示
                timeModel.setShowTime(context.getString(StringIds.order_create_faraway_delivery_time, startTime, endTime, saleStopTime));
            } else {
                timeModel.setShowTime(createShowTime(startTime, endTime, simpleDateFormat));
            }
        } else {
            timeModel.setShowTime(createShowTime(startTime, startTime, simpleDateFormat));
        }

        timeModel.setRequestTime(startTime + REGEX_HORIZONTAL_BAR + endTime);
        timeModel.setDeliveryAmount(bean.getDeliveryAmount());

        return timeModel;
    }

    /**
     * 生成预定送达时间段的展示文本。
     *
     * @param startTime        开始时间
     * @param endTime          结束时间
     * @param simpleDateFormat 时间类型处理 Formater
     */
    private String createShowTime(String startTime, String endTime, SimpleDateFormat simpleDateFormat) {
        // With the A/B flag on, the raw 24-hour text is shown, such as "12:00-12:30", or "12:00"
        // when both ends are equal. Otherwise the am/pm formatting below is used.
        if (PropertiesConfig.isConfirmOrderABTestEnabled()) {
            return endTime.equals(startTime) ? startTime : startTime + REGEX_HORIZONTAL_BAR + endTime;
        } else {
            return getShowTimeAndTimeUnit(startTime, endTime, simpleDateFormat);
        }
    }

    /**
     * 初始化预定送达时间数据
     *
     * @param timeList         集合
     * @param preorderTimeList 数据源
     */
    public void processPreorderTimeModel(List<PreorderTimeModel> timeList, List<DeliveryTimeBean> preorderTimeList, boolean isFarawayUi) {
        // Appends to the caller's list in input order without clearing it first, so the caller
        // must pass a fresh list.
        for (DeliveryTimeBean bean : preorderTimeList) {
            timeList.add(createPreorderTimeModel(bean, isFarawayUi));
        }
    }

    /**
     * 去掉日期中的年份，如 2020-09-08 显示为 09-08
     */
    @NonNull
    public String deleteDateYear(@NonNull String date) {
        // At least three "-"-separated parts are needed. Otherwise the result is an empty string,
        // so "09-08" gives "", and "2020-09-08" gives "09-08".
        StringBuilder stringBuilder = new StringBuilder();
        if (StringUtilsKt.isNotEmpty(date)) {
            String[] split= date.split(REGEX_HORIZONTAL_BAR);
            if(split.length>2){
                stringBuilder.append(split[1]).append(REGEX_HORIZONTAL_BAR).append(split[2]);
            }
        }
        return stringBuilder.toString();
    }

    @NonNull
    private String getWeekDay(String date) {
        Calendar calendar = Calendar.getInstance();
        Date dataDate = DateUtil.parseDate(date, "yyyy-MM-dd");
        calendar.setTime(dataDate);
        // Calendar.DAY_OF_WEEK yields one of the seven constants, and each maps to a localized
        // weekday resource.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                return context.getString(StringIds.week_monday);

            case Calendar.TUESDAY:
                return context.getString(StringIds.week_tuesday);

            case Calendar.WEDNESDAY:
                return context.getString(StringIds.week_wednesday);

            case Calendar.THURSDAY:
                return context.getString(StringIds.week_thursday);

            case Calendar.FRIDAY:
                return context.getString(StringIds.week_friday);

            case Calendar.SATURDAY:
                return context.getString(StringIds.week_saturday);

            case Calendar.SUNDAY:
                return context.getString(StringIds.week_sunday);
            default:
                return "";

        }

    }

    private String getEnglishMonth(String englishMonth) {
        // The month text is first passed through PriceFormatter.stripNonNumeric. Months 1 to 9
        // match with or without a leading zero, so "9" and "09" both give the September resource.
        // Any other value gives "".
        String monthString = PriceFormatter.stripNonNumeric(englishMonth);
        switch (monthString) {
            case "1":
            case "01":
                return context.getString(StringIds.en_jan);
            case "2":
            case "02":
                return context.getString(StringIds.en_feb);
            case "3":
            case "03":
                return context.getString(StringIds.en_mar);
            case "4":
            case "04":
                return context.getString(StringIds.en_apr);
            case "5":
            case "05":
                return context.getString(StringIds.en_may);
            case "6":
            case "06":
                return context.getString(StringIds.en_jun);
            case "7":
            case "07":
                return context.getString(StringIds.en_jul);
            case "8":
            case "08":
                return context.getString(StringIds.en_aug);
            case "9":
            case "09":
                return context.getString(StringIds.en_sept);
            case "10":
                return context.getString(StringIds.en_oct);
            case "11":
                return context.getString(StringIds.en_nov);
            case "12":
                return context.getString(StringIds.en_dec);
            default:
                return "";
        }
    }

    /**
     * 获取预定送达时间集合
     */
    public ArrayList<List<PreorderTimeModel>> getDeliveryTimeListWithoutASAP(List<PreorderDeliveryTimeListBean> deliveryTimeList, boolean isFarawayUi) {
        // Returns a new empty list when CollectionUtils.isEmpty reports the input empty, so
        // callers never get null from this method.
        ArrayList<List<PreorderTimeModel>> timeList = new ArrayList<>();
        if (CollectionUtils.isEmpty(deliveryTimeList)) {
            return timeList;
        }

        processDeliveryTimeWithoutASAP(timeList, deliveryTimeList, isFarawayUi);
        return timeList;
    }

    /**
     * 处理预定送达时间
     */
    private void processDeliveryTimeWithoutASAP(ArrayList<List<PreorderTimeModel>> timeList, List<PreorderDeliveryTimeListBean> dayTimeList, boolean isFarawayUi) {
        // Adds exactly one inner list per day, in day order. This keeps the outer index aligned
        // with the day list built by getDeliveryItemDayList.
        for (int i = 0, size = dayTimeList.size(); i < size; i++) {
            PreorderDeliveryTimeListBean preorderDeliveryTimeListBean = dayTimeList.get(i);
            ArrayList<PreorderTimeModel> preorderTimeList = new ArrayList<>();
            processPreorderTimeModel(preorderTimeList, preorderDeliveryTimeListBean.getTimeList(), isFarawayUi);
            timeList.add(preorderTimeList);
        }
    }

    /**
     * 获取预定送达天数据集合
     */
    public ArrayList<PreorderDayModel> getDeliveryItemDayList(List<PreorderDeliveryTimeListBean> deliveryTimeList) {
        // Builds one day model per entry, in the same order as the slot lists, which
        // findSelectedDayIndex and checkSelectedTimeValid depend on.
        ArrayList<PreorderDayModel> preorderDayList = new ArrayList<>();

        if (!CollectionUtils.isEmpty(deliveryTimeList)) {
            for (PreorderDeliveryTimeListBean dayTime : deliveryTimeList) {
                preorderDayList.add(createPreorderDayModel(dayTime.getDate()));
            }
        }
        return preorderDayList;
    }

    /**
     * Keeps the previous selection when a day with the same request day and show day is still in
     * the new list. Otherwise it falls back to the first day. If the list has no element at index
     * 0, the passed selection is returned as it is, even when null or stale.
     */
    public PreorderDayModel getSelectedDayModel(ArrayList<PreorderDayModel> deliveryItemDayList, PreorderDayModel deliveryItemDaySelected) {
        PreorderDayModel result = deliveryItemDaySelected;
        if (deliveryItemDaySelected == null || !checkSelectedDayValid(deliveryItemDayList, deliveryItemDaySelected)) {
            if (CollectionUtils.containsIndex(deliveryItemDayList, 0)) {
                result = deliveryItemDayList.get(0);
            }
        }
        return result;
    }


    /**
     * 获取正确的时间对象，由原始时间对象和返回数据里的对象进行比对后结果决定
     *
     * @param deliveryItemHourList     时间集合
     * @param deliveryItemDayList      日期集合
     * @param deliveryItemTimeList     双重数组时间集合
     * @param deliveryItemDaySelected  当前选取的日期
     * @param deliveryItemTimeSelected 当前选取的时间
     * @return 处理后的 PreorderTimeModel
     */
    public PreorderTimeModel getSelectedTimeModel(List<PreorderTimeModel> deliveryItemHourList, ArrayList<PreorderDayModel> deliveryItemDayList,
                                                  ArrayList<List<PreorderTimeModel>> deliveryItemTimeList, PreorderDayModel deliveryItemDaySelected,
                                                  PreorderTimeModel deliveryItemTimeSelected) {
        // A previous slot is kept only if its day is still present and the same slot, matched on
        // request and show time, exists under that day's index. Otherwise the first entry of
        // deliveryItemHourList is used. If that list is empty, the passed value is returned
        // unchanged.
        PreorderTimeModel result = deliveryItemTimeSelected;
        if (deliveryItemTimeSelected == null ||
                !checkSelectedTimeValid(deliveryItemDayList, deliveryItemTimeList, deliveryItemDaySelected, deliveryItemTimeSelected)) {

            if (CollectionUtils.containsIndex(deliveryItemHourList, 0)) {
                result = deliveryItemHourList.get(0);
            }
        }
        return result;
    }

    /**
     * 对比原始 DeliveryItemDayModel 对象和接口数据 DeliveryItemDayModel 对象
     *
     * @param deliveryItemDayList     接口数据 DeliveryItemDayModel 集合
     * @param deliveryItemDaySelected 原始 DeliveryItemDayModel 对象
     * @return 是否存在于集合中
     */
    private boolean checkSelectedDayValid(ArrayList<PreorderDayModel> deliveryItemDayList, PreorderDayModel deliveryItemDaySelected) {
        return findSelectedDayIndex(deliveryItemDayList, deliveryItemDaySelected) != -1;
    }

    /**
     * 在预定送达时间数据源中查找原始 DeliveryItemDayModel 对象的位置
     *
     * @param days                    预定送达天数据源
     * @param deliveryItemDaySelected 原始 DeliveryItemDayModel 对象
     * @return 原始 DeliveryItemDayModel 对象在集合中的位置
     */
    public int findSelectedDayIndex(ArrayList<PreorderDayModel> days, PreorderDayModel deliveryItemDaySelected) {
        // Returns -1 for an empty list or a null selection, so callers treat both as "not found".
        if (CollectionUtils.isEmpty(days)) {
            return -1;
        }

        if (deliveryItemDaySelected == null) {
            return -1;
        }

        int dayIndex = -1;
        // Linear search that stops at the first day equal on both request day and show day. Equal
        // objects are not required, only equal strings.
        for (int i = 0; i < days.size(); i++) {
            PreorderDayModel deliveryItemDay = days.get(i);
            if (deliveryItemDay.getRequestDay().equals(deliveryItemDaySelected.getRequestDay())
                    && deliveryItemDay.getShowDay().equals(deliveryItemDaySelected.getShowDay())) {
                dayIndex = i;
                break;
            }
        }
        return dayIndex;
    }

    private boolean checkSelectedTimeValid(ArrayList<PreorderDayModel> deliveryItemDayList, ArrayList<List<PreorderTimeModel>> deliveryItemTimeList,
                                           PreorderDayModel deliveryItemDaySelected, PreorderTimeModel deliveryItemTimeSelected) {

        // The day position found in the day list is used directly as an index into the slot lists.
        // This holds only while both lists share order and length.
        int dayIndex = findSelectedDayIndex(deliveryItemDayList, deliveryItemDaySelected);
        if (dayIndex == -1) {
            return false;
        }

        if (CollectionUtils.isEmpty(deliveryItemTimeList)) {
            return false;
        }

        List<PreorderTimeModel> preorderTimeModels = deliveryItemTimeList.get(dayIndex);
        if (CollectionUtils.isEmpty(preorderTimeModels)) {
            return false;
        }

        for (PreorderTimeModel preorderTimeModel : preorderTimeModels) {
            if (preorderTimeModel.getRequestTime().equals(deliveryItemTimeSelected.getRequestTime())
                    && preorderTimeModel.getShowTime().equals(deliveryItemTimeSelected.getShowTime())) {
                return true;
            }
        }

        return false;
    }

    /**
     * 处理显示时间并且添加单位，格式：12:00-12:30 AM PM
     *
     * @param startTime        开始时间
     * @param endTime          结束时间
     * @param simpleDateFormat 时间类型处理 Formater
     * @return 处理后的显示时间
     */
    public String getShowTimeAndTimeUnit(String startTime, String endTime, SimpleDateFormat simpleDateFormat) {
        // Both times are parsed with the "HH:mm" formatter only to read their hours. Minutes are
        // taken from the text after ":", so "12:05" keeps "05" rather than the "5" that getMinutes
        // would give. One leading "0" is dropped from each time, so "09:30" becomes "9:30" and
        // "00:30" becomes "0:30". Hours 13 to 23 are shown as hour minus 12, while 12 stays 12.
        // For Chinese the am/pm label goes before the time, and otherwise after it.
        try {
            Date startDateTime = simpleDateFormat.parse(startTime);
            Date endDateTime = simpleDateFormat.parse(endTime);
            int startHour = startDateTime.getHours();
            String startHourMinute = String.valueOf(startDateTime.getMinutes());
            try {
                String[] hours = startTime.split(":");
                startHourMinute = hours[1];
            } catch (Exception e) {
                e.printStackTrace();
            }

            String startTimeFormat = "";
            if (startTime.startsWith("0")) {
                startTimeFormat = startTime.replaceFirst("0", "");
            } else {
                startTimeFormat = startTime;
            }

            String endTimeFormat = "";
            if (endTime.startsWith("0")) {
                endTimeFormat = endTime.replaceFirst("0", "");
            } else {
                endTimeFormat = endTime;
            }

            int endHour = endDateTime.getHours();
            String endHourMinute = String.valueOf(endDateTime.getMinutes());
            try {
                String[] hours = endTime.split(":");
                endHourMinute = hours[1];
            } catch (Exception e) {
                e.printStackTrace();
            }

            String timeStart = context.getString(StringIds.check_out_delivery_time_am);
            String timeEnd = context.getString(StringIds.check_out_delivery_time_pm);
            boolean isChina = LanguageManager.getInstance().isAppLocaleChinese();
            // This case covers equal start and end after the leading zero is dropped. For example
            // "13:00" gives "1:00 <pm>", or "<pm> 1:00" in Chinese, and "09:00" gives "9:00 <am>".
            if (startTimeFormat.equals(endTimeFormat)) {
                if (isAfternoon(startHour)) {
                    String showTime = (startHour == 12 ? startHour + "" : (startHour - 12)) + ":" + startHourMinute;
                    if (isChina) {
                        return String.format("%s %s", timeEnd, showTime);
                    } else {
                        return String.format("%s %s", showTime, timeEnd);
                    }
                } else {

                    if (isChina) {
                        return String.format("%s %s", timeStart, startTimeFormat);
                    } else {
                        return String.format("%s %s", startTimeFormat, timeStart);
                    }

                }
            } else {
                // Example: 09:30-13:00 gives "9:30 <am>-1:00 <pm>" and 23:30-00:30 gives "11:30
                // <pm>-0:30 <am>". Only afternoon hours are shifted to 12-hour here.
                if (isAfternoon(startHour) || isAfternoon(endHour)) {
                    // When both ends are afternoon, one pm label covers the whole range. For
                    // example "12:30-13:00" gives "12:30-1:00 <pm>".
                    if (isAfternoon(startHour) && isAfternoon(endHour)) {
                        String startShow = "" + (startHour == 12 ? startHour : (startHour - 12)) + ":" + startHourMinute;
                        String endShow = "" + (endHour == 12 ? endHour : (endHour - 12)) + ":" + endHourMinute;
                        if (isChina) {
                            return String.format("%s %s-%s", timeEnd, startShow, endShow);
                        } else {
                            return String.format("%s-%s %s", startShow, endShow, timeEnd);
                        }
                    }
                    // Only the start is afternoon here. The end keeps its 24-hour text without the
                    // leading zero, and it gets the am label.
                    if (isAfternoon(startHour)) {
                        String startShow = "" + (startHour == 12 ? startHour : (startHour - 12)) + ":" + startHourMinute;
                        if (isChina) {
                            return String.format("%s %s-%s %s", timeEnd, startShow, timeStart, endTimeFormat);
                        } else {
                            return String.format("%s %s-%s %s", startShow, timeEnd, endTimeFormat, timeStart);
                        }
                    }
                    // Reached only when the end alone is afternoon. For example "11:00-12:30"
                    // gives "11:00 <am>-12:30 <pm>".
                    String endShow = "" + (endHour == 12 ? endHour : (endHour - 12)) + ":" + endHourMinute;
                    if (isChina) {
                        return String.format("%s %s-%s %s", timeStart, startTimeFormat, timeEnd, endShow);
                    } else {
                        return String.format("%s %s-%s %s", startTimeFormat, timeStart, endShow, timeEnd);
                    }
                } else {
                    // When both ends are before noon, one am label covers the range. For example
                    // "09:00-10:30" gives "9:00-10:30 <am>".
                    if (isChina) {
                        return String.format("%s %s-%s", timeStart, startTimeFormat, endTimeFormat);
                    } else {
                        return String.format("%s-%s %s", startTimeFormat, endTimeFormat, timeStart);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every branch above returns, so this plain "start-end" text is reached only when parsing
        // or formatting throws.
        return startTime + REGEX_HORIZONTAL_BAR + endTime;
    }

    private boolean isAfternoon(int time) {
        // Hour 12 counts as afternoon, and hours 0 to 11 count as morning.
        return time >= 12;
    }

    /**
     * 长距离配送时间选择错误时，弹框提示用户返回到首页
     */
    public void showFarawayDeliveryTimeErrorView2Home(IBaseView<?> baseView) {
        // The dialog cannot be dismissed, and its only button is set to lead back to the home
        // screen.
        LongDistanceNoticeViewParams bottomSheetDialogFragment = new LongDistanceNoticeViewParams()
                .setTitle(context.getString(StringIds.tip))
                .setContent(context.getString(StringIds.order_create_faraway_delivery_time_over_tip))
                .setBottomText(context.getString(StringIds.go_home))
                .setGoHome(true)
                .setCancelable(false);

        // The route string names the dialog fragment that the view's navigator opens with these
        // parameters.
        baseView.getNavi().showDialog("/app/ui/sale/store/detail/dialog/distance/LongDistanceNoticeDialogFragment", bottomSheetDialogFragment);
    }

    public String processFarawayShowTime(@NonNull String showHourTime) {
        // Keeps only the text before the first space, so "10:00-11:00 extra" gives "10:00-11:00".
        // An empty string is returned unchanged.
        if (StringUtilsKt.isNotEmpty(showHourTime)) {
            showHourTime = showHourTime.split(" ")[0];
        }
        return showHourTime;
    }
}
