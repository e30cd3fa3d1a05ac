/*
 * Fills the merchant tab of the older store page (StoreMerchantFragment): address, pay and
 * delivery method texts, today's opening hours, special dates and the full week. The texts and
 * rows are the ones StoreMerchantRevisionHelper builds for the newer merchant page.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant.helper;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MerchantSpecialTimeBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ShopAddressBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.TimeListBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.WeekOperateTimeListBean;

import java.util.List;

public class StoreInfoHelper {

    public String getAddressText(Context context, ShopAddressBean shopAddress) {
        return shopAddress.getAddress();
    }

    /**
     * 0 online and cash on delivery, 1 online, 2 cash on delivery.
     */
    public String getPayMethodText(Context context, int isOnlinePay) {
        return new StoreMerchantRevisionHelper(context).getPayMethodShowInfo(isOnlinePay);
    }

    public String getDeliveryMethodText(Context context, int deliveryType, int isUserPack) {
        return new StoreMerchantRevisionHelper(context).getDeliveryMethodShowInfo(deliveryType, isUserPack);
    }

    /**
     * Today's ranges (or the open/closed word when there are none) as one text row.
     */
    public void bindWorkTime(LinearLayout llWorkTime, Context context, @Nullable List<TimeListBean> operateTimeList, int shopStatus) {
        llWorkTime.removeAllViews();
        TextView tvWorkTime = new TextView(context);
        tvWorkTime.setText(new StoreMerchantRevisionHelper(context).createOperateTimeValue(operateTimeList, shopStatus));
        llWorkTime.addView(tvWorkTime);
    }

    /**
     * One row per special date; a null list leaves the container empty.
     */
    public void bindSpecialWorkTime(LinearLayout llContainer, Context context, @Nullable List<MerchantSpecialTimeBean> specialOperateTimeList) {
        if (specialOperateTimeList == null) {
            llContainer.removeAllViews();
            return;
        }
        new StoreMerchantRevisionHelper(context).addSpecialTimeViews(llContainer, specialOperateTimeList);
    }

    /**
     * One row per weekday.
     */
    public void bindWeekBusinessHours(LinearLayout llContainer, List<WeekOperateTimeListBean> weekOperateTimeList) {
        new StoreMerchantRevisionHelper(llContainer.getContext()).addWorkTimeViews(llContainer, weekOperateTimeList);
    }
}
