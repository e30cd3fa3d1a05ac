/*
 * Base for delivery-time strategies. It holds the checkout order, the selected preorder day and
 * time slot, and a Context, all filled by setDeliveryTimeInfoModel. Subclasses supply a day list
 * and a parallel list of slot lists, where index i of the slot lists belongs to day i. The helpers
 * here check a selection against those lists by comparing request-day and request-time strings.
 * They also find the slots for a given day by its position.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.deliverytime;

import android.content.Context;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.DeliveryTimeInfoModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderDayModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderTimeModel;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.PreorderDeliveryTimeListBean;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 基础配送时间类（所有其他时间类的基类）
 */
public abstract class BaseDeliveryTime implements IDeliveryTime {

    protected CheckOutOrderBean checkOutOrderBean;

    protected PreorderDayModel selectDayModel;

    protected PreorderTimeModel selectTimeModel;

    protected Context context;

    /**
     * True only when a day is selected and its request day string equals the request day of some
     * entry in the subclass's day list; a null selection gives false.
     */
    protected boolean checkVerifyDayModel() {
        if (selectDayModel == null) {
            return false;
        }
        List<PreorderDayModel> deliveryItemDayList = getDeliveryItemDayList();
        for (PreorderDayModel deliveryDay : deliveryItemDayList) {
            if (deliveryDay.getRequestDay().equals(selectDayModel.getRequestDay())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs both a selected day and a selected time, a non-empty slot list for that day, and a
     * slot whose request time string matches the selected one. Anything else gives false.
     */
    protected boolean checkVerifyTimeModel() {
        if (selectTimeModel == null) {
            return false;
        }
        if (selectDayModel == null) {
            return false;
        }
        List<PreorderTimeModel> timeList = getSelectDayTimeList();
        if (CollectionUtils.isEmpty(timeList)) {
            return false;
        }
        for (PreorderTimeModel deliveryTime : timeList) {
            if (deliveryTime.getRequestTime().equals(selectTimeModel.getRequestTime())) {
                return true;
            }
        }
        return false;
    }


    /**
     * 获取选中日期的可选时间段
     *
     * @return List<PreorderTimeModel>
     */
    @Nullable
    protected List<PreorderTimeModel> getSelectDayTimeList() {
        return getDayTimeList(selectDayModel);
    }


    @Nullable
    protected List<PreorderTimeModel>  getDayTimeList(PreorderDayModel dayModel) {
        List<PreorderDayModel> dayList = getDeliveryItemDayList();
        int index = -1;
        for (int i = 0; i < dayList.size(); i++) {
            if (dayList.get(i).getRequestDay().equals(dayModel.getRequestDay())) {
                index = i;
                break;
            }
        }
        if (CollectionUtils.hasIndex(getDeliveryTimeList(), index)) {
            return getDeliveryTimeList().get(index);
        }
        return null;
    }

    /**
     * 获取可选日期组
     *
     * @return 预约配送时间实体类集合
     */
    protected List<PreorderDeliveryTimeListBean> getPreorderDeliveryTimeList() {
        // Starts from an empty list so callers get an empty result whenever the order, its options
        // or its delivery way is null.
        List<PreorderDeliveryTimeListBean> modelList = new ArrayList<>();
        if (checkOutOrderBean != null && checkOutOrderBean.getOrderOpt() != null &&
                checkOutOrderBean.getOrderOpt().getDeliveryWay() != null) {
            modelList = checkOutOrderBean.getOrderOpt().getDeliveryWay().getDeliveryTime();
        }
        return modelList;
    }

    @Override
    public void setDeliveryTimeInfoModel(DeliveryTimeInfoModel deliveryTimeInfoModel) {
        this.selectTimeModel = deliveryTimeInfoModel.getSelectTimeModel();
        this.selectDayModel = deliveryTimeInfoModel.getSelectDayModel();
        this.context = deliveryTimeInfoModel.getContext();
        this.checkOutOrderBean = deliveryTimeInfoModel.getCheckOutOrderBean();
    }
}
