/*
 * Turns the selected preorder day and slot into text, either for a request or for display. If the
 * selection no longer matches the available lists, it moves the selection to the first slot ending
 * no earlier than the old one, or to the very last slot. If that correction fails, it clears the
 * selection and falls back to the subclass's unselected text. Each correction or clearing is
 * reported through the callback, so setSelectTimeCallback must be called before getDeliveryTime
 * can reach those paths.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.deliverytime;

import com.zalnonex.app.pandah4a.ui.order.create.entity.model.DeliveryTimeInfoModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderDayModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderTimeModel;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DateUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import app.config2.PropertiesConfig;
import app.resources3.StringIds;
import com.white.lib.utils.ToastUtil;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: 基础可选时间类
 */
public abstract class BaseSelectLaterDeliveryTime extends BaseDeliveryTime implements IPreorderTime {


    /**
     * Receives the corrected day and time, or null and null when the selection is cleared.
     */
    protected ISelectValidDeliveryTime selectTimeCallback;

    protected final DeliveryTimeHelper helper;

    protected String deliveryType;

    /**
     * setDeliveryTimeInfoModel runs first so that context is already set when the helper is built
     * from it.
     */
    protected BaseSelectLaterDeliveryTime(DeliveryTimeInfoModel model) {
        setDeliveryTimeInfoModel(model);
        this.deliveryType = model.getDeliveryType();
        this.helper = new DeliveryTimeHelper(context);
    }

    /**
     * 清空选中的配送日期和时间，并且返回不选择情况下的配送时间
     */
    private String clearSelectedAndReturnUnselected(boolean isForRequest) {
        selectDayModel = null;
        selectTimeModel = null;
        selectTimeCallback.selectValidDeliveryDayAndTime(null, null);
        return getUnselectedDeliveryTime(isForRequest);
    }

    /**
     * 返回未选择时间的配送时间
     *
     * @param isForRequest 是否用于请求接口
     */
    public abstract String getUnselectedDeliveryTime(boolean isForRequest);

    /**
     * 已选择配送时间，格式化选中的配送时间
     *
     * @param isForRequest 是否用于请求接口
     */
    private String getSelectDeliveryTime(boolean isForRequest) {
        boolean isDayVerify = checkVerifyDayModel();
        boolean isTimeVerify = checkVerifyTimeModel();
        // A failure of either check, day or time, triggers the correction.
        if (!isDayVerify || !isTimeVerify) {
            try {
                // 选择时间不在可选列表中，改为不早于该时间的第一个可选日期时间
                selectLaterValidTime();
            } catch (Exception e) {
                // Any exception from the correction ends here. That includes mismatched lists, an
                // unparsable date-time, or an empty last slot list. The selection is then dropped
                // instead of showing a stale or partly corrected value.
                return clearSelectedAndReturnUnselected(isForRequest);
            }
        }
        if (isForRequest) {
            // Request format is request day, one space, request time.
            return selectDayModel.getRequestDay() + " " + selectTimeModel.getRequestTime();
        }else if (PropertiesConfig.isConfirmOrderABTestEnabled()){
            // Display day text is expected to be "date,weekday". With exactly two parts, the date
            // part becomes the localized today or tomorrow word when orgDateStr matches. The
            // result is dayText(weekday) followed by a space and the show time.
            String[] dayAndDayOfWeek=StringUtils.split(selectDayModel.getShowDay(),",");
            if(dayAndDayOfWeek!=null&&dayAndDayOfWeek.length==2){
                String dayText = dayAndDayOfWeek[0];
                if (DateUtils.isToday(selectDayModel.getOrgDateStr(), "yyyy-MM-dd")) {
                    dayText = context.getString(StringIds.today);
                } else if (DateUtils.isTomorrow(selectDayModel.getOrgDateStr(), "yyyy-MM-dd")) {
                    dayText = context.getString(StringIds.tomorrow);
                }
                return dayText + "(" + StringUtils.trim(dayAndDayOfWeek[1]) + ") " + selectTimeModel.getShowTime();
            }
        }
        // Used when the display feature flag is off or the show day does not split into exactly
        // two parts.
        return selectDayModel.getShowDay() + " " + selectTimeModel.getShowTime();
    }

    /**
     * 选择不早于当前选中时间的第一个可选日期时间，找不到则选最后一个
     *
     * @throws Exception 异常
     */
    private void selectLaterValidTime() throws Exception {
        List<PreorderDayModel> modelList = getDeliveryItemDayList();
        List<List<PreorderTimeModel>> timeList = getDeliveryTimeList();
        // Both lists must be non-empty and the same size, because slot list i is paired with day
        // i. Otherwise a toast is shown and the method throws.
        if (CollectionUtils.isEmpty(modelList) || CollectionUtils.isEmpty(timeList) || modelList.size() != timeList.size()) {
            ToastUtils.show("出错了！日期列表和时间列表校验不通过。" + "dayList.size:" + CollectionUtils.sizeOf(modelList) + "timeList.size:" + CollectionUtils.sizeOf(timeList));
            throw new Exception("出错了！日期列表和时间列表校验不通过");
        }

        // Positions are compared by slot end time. For example, slot "12:00-12:30" on orgDateStr D
        // becomes D + "T12:30", parsed as an ISO local date-time.
        String endTime = getPeriodEndTime(selectTimeModel.getRequestTime());
        LocalDateTime selectedDateTime = LocalDateTime.parse(selectDayModel.getOrgDateStr() + "T" + endTime);

        boolean isFindSelectTime = false;
        // Days are scanned in order, then their slots in order, and the first slot whose end is at
        // or after the old end wins. Example: the old slot ends 12:30 and day 0 has slots ending
        // 12:00 and 13:00, so the 13:00 slot is chosen.
        for (int i = 0; i < timeList.size(); i++) {
            for (int j = 0; j < timeList.get(i).size(); j++) {
                PreorderDayModel dayModel = modelList.get(i);
                PreorderTimeModel timeModel = timeList.get(i).get(j);
                String timeRequest = dayModel.getOrgDateStr() + "T" + getPeriodEndTime(timeModel.getRequestTime());
                LocalDateTime dateTime = LocalDateTime.parse(timeRequest);
                if (dateTime.compareTo(selectedDateTime) >= 0) {
                    selectDayModel = dayModel;
                    selectTimeModel = timeModel;
                    isFindSelectTime = true;
                    break;
                }
            }
            if (isFindSelectTime) {
                break;
            }
        }
        // When no later slot exists, the last slot of the last day is used.
        if (!isFindSelectTime) {
            int selectedIndex = modelList.size() - 1;
            selectDayModel = modelList.get(selectedIndex);
            selectTimeModel = timeList.get(selectedIndex).get(timeList.get(selectedIndex).size() - 1);
        }
        // The modify-address tip is shown at most once per order model, because the flag is
        // cleared right after the toast.
        if (checkOutOrderBean.getCustomCheckOutModel().isShowModifyAddressTimeTip()) {
            ToastUtil.show(StringIds.check_out_modify_address_time_tip);
            checkOutOrderBean.getCustomCheckOutModel().setShowModifyAddressTimeTip(false);
        }
        selectTimeCallback.selectValidDeliveryDayAndTime(selectDayModel, selectTimeModel);
    }

    /**
     * 获取时间段的时间结点
     *
     * @param timeSlot 时间段
     * @return 时间结点
     */
    private String getPeriodEndTime(String timeSlot) {
        // A slot string that does not split on "-" into exactly two parts gives "00:00", which
        // places it at the start of its day.
        String[] times = timeSlot.split("-");
        if (times.length != 2) {
            return "00:00";
        }
        return times[1];
    }

    /**
     * Entry point for subclasses: both selections present goes to the checked and possibly
     * corrected formatting; otherwise the subclass's unselected text is returned.
     */
    protected String getDeliveryTime(boolean isForRequest) {
        if (selectTimeModel != null && selectDayModel != null) {
            return getSelectDeliveryTime(isForRequest);
        } else {
            return getUnselectedDeliveryTime(isForRequest);
        }
    }

    /**
     * 设置自定义配送方式
     *
     * @param deliveryType 配送方式
     */
    @Override
    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    @Override
    public void setSelectTimeCallback(ISelectValidDeliveryTime selectTimeCallback) {
        this.selectTimeCallback = selectTimeCallback;
    }

}
