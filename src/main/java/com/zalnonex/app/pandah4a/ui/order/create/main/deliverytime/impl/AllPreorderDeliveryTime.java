/*
 * Supplies the pre-order day list and matching per-day time slot lists for a mode that accepts
 * ASAP as well as pre-order. Both lists come from the inherited getPreorderDeliveryTimeList and
 * are built in the same order, so time list i belongs to day i. A null source gives no days at
 * all, while an empty source gives a single today entry with an empty slot list. Request and
 * display strings come from the inherited getDeliveryTime. The unselected text is the ASAP or
 * pick-meal string.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.deliverytime.impl;

import com.zalnonex.app.pandah4a.ui.order.create.entity.model.DeliveryTimeInfoModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderDayModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderTimeModel;
import com.zalnonex.app.pandah4a.ui.order.create.main.deliverytime.BaseSelectLaterDeliveryTime;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.PreorderDeliveryTimeListBean;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.faraway.DeliveryTimeBean;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.resources3.StringIds;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * 所有类型预定逻辑
 *
 */
public class AllPreorderDeliveryTime extends BaseSelectLaterDeliveryTime {


    public AllPreorderDeliveryTime(DeliveryTimeInfoModel model) {
        super(model);
    }

    /**
     * Appends one inner list per day bean, in source order, so the result lines up index for index
     * with getDeliveryItemDayList; for example, three day beans give three inner lists. The helper
     * converts each bean's time beans with the flag false.
     */
    private void processDeliveryTime(ArrayList<List<PreorderTimeModel>> deliveryList, List<PreorderDeliveryTimeListBean> deliveryLists) {
        for (int i = 0, size = deliveryLists.size(); i < size; i++) {
            PreorderDeliveryTimeListBean preorderDeliveryTimeListBean = deliveryLists.get(i);
            ArrayList<PreorderTimeModel> list = new ArrayList<>();
            List<DeliveryTimeBean> timeList = preorderDeliveryTimeListBean.getTimeList();
            helper.processPreorderTimeModel(list, timeList, false);
            deliveryList.add(list);
        }
    }

    @Override
    public boolean checkPreorderDeliveryTimeList(IBaseView<?> view) {
        // With neither a day nor a time selected, the check passes without looking at the lists.
        if (selectTimeModel == null && selectDayModel == null) {
            return true;
        }
        // A non-null empty source still passes, because the day list then holds today's entry and
        // the time list holds one empty list. Only a null source makes both lists empty and fails
        // the check.
        return CollectionUtils.isNotEmpty(getDeliveryItemDayList()) && CollectionUtils.isNotEmpty(getDeliveryTimeList());
    }

    @Override
    public ArrayList<PreorderDayModel> getDeliveryItemDayList() {

        List<PreorderDeliveryTimeListBean> preorderDeliveryTimeList = getPreorderDeliveryTimeList();
        // Null is handled apart from empty: it yields no days, whereas an empty list yields
        // today's entry below.
        if (preorderDeliveryTimeList == null) return new ArrayList<>();

        ArrayList<PreorderDayModel> list = new ArrayList<>();
        if (CollectionUtils.isEmpty(preorderDeliveryTimeList)) {
            // Today's date comes from the device clock as yyyy-MM-dd. getDeliveryTimeList gives it
            // an empty time list in this case.
            list.add(helper.createPreorderDayModel(DateUtils.formatDate(new Date(), "yyyy-MM-dd")));
            return list;
        }

        // One day model per bean, using the bean's own date string, in the same order as the inner
        // lists of getDeliveryTimeList.
        for (PreorderDeliveryTimeListBean dayListBean : preorderDeliveryTimeList) {
            list.add(helper.createPreorderDayModel(dayListBean.getDate()));
        }
        return list;

    }

    @Override
    public ArrayList<List<PreorderTimeModel>> getDeliveryTimeList() {

        ArrayList<List<PreorderTimeModel>> deliveryList = new ArrayList<>();

        List<PreorderDeliveryTimeListBean> preorderDeliveryTimeList = getPreorderDeliveryTimeList();
        if (CollectionUtils.isEmpty(preorderDeliveryTimeList)) {
            // An empty list gives today's single day entry, so its time list is added, also empty.
            if (preorderDeliveryTimeList != null) deliveryList.add(new ArrayList<>());
            return deliveryList;
        }

        // A non-empty source gets one inner list per day, in the same order as the days.
        processDeliveryTime(deliveryList, preorderDeliveryTimeList);
        return deliveryList;
    }

    @Override
    public String getRequestDeliveryTime() {
        // The flag true asks the base class for the value sent in the request, and false for the
        // displayed text.
        return getDeliveryTime(true);
    }

    @Override
    public String getShowDeliveryTime() {
        return getDeliveryTime(false);
    }

    @Override
    public String getUnselectedDeliveryTime(boolean isRequest) {
        // isRequest is ignored, so the request and the display get the same localized text. Type
        // "2" selects the pick-meal string; any other value, including null, selects the
        // delivery-soon string.
        return !"2".equals(deliveryType) ? context.getString(StringIds.delivery_soon) : context.getString(StringIds.create_order_pick_meal);
    }
}
