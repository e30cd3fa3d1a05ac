/*
 * Fetches delivery or pickup time slots for the checkout's time picker and chooses default date
 * and time entries. loadTimes sends the pickup request when delivery method is 2 and the delivery
 * request otherwise. Each request posts its response, possibly null, to its own lazily created
 * LiveData. The selectDefault methods prefer the values passed in and otherwise take the first
 * selectable entry. The chosen date and time are stored through setters for later reads.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.DateBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.DeliveryTimeListBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.DeliveryTimeRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.DeliveryTimeViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.PickupTimeListBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.TimeBean;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import java.util.List;

import app.api.DeliveryTimeApi;

public class DeliveryTimeViewModel extends BaseFragmentViewModel<DeliveryTimeViewParams> {

    /**
     * Created lazily by its getter; read and written through that getter rather than the field.
     */
    private MutableLiveData<DeliveryTimeListBean> deliveryTimeList;
    private MutableLiveData<PickupTimeListBean> pickupTimeList;
    /**
     * Changed only by setSelectedDate; the selectDefault methods return a choice but do not store
     * it.
     */
    private DateBean selectedDate;
    private TimeBean selectedTime;


    private DeliveryTimeRequestParams buildRequestParams() {
        DeliveryTimeRequestParams params = new DeliveryTimeRequestParams();
        params.setAddressId(getViewParams().getAddressId());
        // The boolean pre-order flag is sent as 1 or 0.
        params.setIsPreOrder(getViewParams().isPreOrder() ? 1 : 0);
        params.setPreSellDeliveryDate(getViewParams().getPreSellDeliveryDate());
        return params;
    }

    private static boolean isDateSelectable(DateBean it) {
        // A date is selectable only when it is not full and its isShowNeChooseText flag is false.
        return !it.isFullDate() && !it.isShowNeChooseText();
    }

    private static boolean isTimeSelectable(TimeBean it) {
        return !it.isFullTime();
    }

    private void requestDeliveryTimes() {
        // The isFromModifyAddress flag is passed through to the API call together with the built
        // params.
        api().request(DeliveryTimeApi.getDeliveryTimes(getViewParams().isFromModifyAddress(), buildRequestParams()))
                .subscribe(new ApiObserver<DeliveryTimeListBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull DeliveryTimeListBean responseData) {

                    }


                    @Override
                    protected void onLastCall(boolean hasError, @Nullable DeliveryTimeListBean dataBean, @Nullable Throwable throwable) {
                        // onLastCall runs after both success and failure, so the LiveData always
                        // receives a value, which may be null; observers must handle null.
                        getDeliveryTimeLiveData().postValue(dataBean);
                    }
                });
    }

    private void requestPickupTimes() {
        api().request(DeliveryTimeApi.getPickupTimeList(getViewParams().isPreOrder(), getViewParams().getPreSellDeliveryDate()))
                .subscribe(new ApiObserver<PickupTimeListBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull PickupTimeListBean pickupTimeListBean) {

                    }


                    @Override
                    protected void onLastCall(boolean hasError, @Nullable PickupTimeListBean dataBean, @Nullable Throwable throwable) {
                        getPickupTimeLiveData().postValue(dataBean);
                    }
                });

    }

    public void setSelectedTime(TimeBean selectedTime) {
        this.selectedTime = selectedTime;
    }

    /**
     * Returns null for a null or empty list.
     */
    public DateBean selectDefaultDate(@Nullable List<DateBean> list) {
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }

        if (StringUtils.isNotEmpty(getViewParams().getDeliveryDate())) {
            // 若已存在传入的数据，则取之前选中的
            for (DateBean it : list) {
                // Looks for an exact string match on the passed delivery date; if none matches,
                // the first selectable date is used instead.
                if (TextUtils.equals(it.getDate(), getViewParams().getDeliveryDate())) {
                    return it;
                }
            }
        }

        // 取第一个可选的
        return list.stream().filter(DeliveryTimeViewModel::isDateSelectable).findFirst().orElse(null);
    }

    /**
     * Returns null for a null or empty list, otherwise a matching or first non-full slot.
     */
    public TimeBean selectDefaultTime(@Nullable List<TimeBean> list) {
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }

        // 若已存在传入的数据，则取之前选中的
        if (StringUtils.isNotEmpty(getViewParams().getDeliveryDate())) {
            for (TimeBean it : list) {
                // Matches the passed delivery time string exactly.
                if (TextUtils.equals(it.getDeliveryTime(), getViewParams().getDeliveryTime())) {
                    return it;
                }
            }
        }

        // 取第一个可选的
        return list.stream().filter(DeliveryTimeViewModel::isTimeSelectable).findFirst().orElse(null);
    }

    public DateBean getSelectedDate() {
        return selectedDate;
    }

    public TimeBean getSelectedTime() {
        return selectedTime;
    }

    public MutableLiveData<DeliveryTimeListBean> getDeliveryTimeLiveData() {
        // Lazy creation makes posts and observers share one instance, whichever touches it first.
        return deliveryTimeList == null ? (deliveryTimeList = new MutableLiveData<>()) : deliveryTimeList;
    }

    public MutableLiveData<PickupTimeListBean> getPickupTimeLiveData() {
        return pickupTimeList == null ? (pickupTimeList = new MutableLiveData<>()) : pickupTimeList;
    }

    public void loadTimes() {
        // Delivery method 2 loads pickup times; any other value loads delivery times.
        if (getViewParams().getDeliveryMethod() == 2) {
            requestPickupTimes();
        } else {
            requestDeliveryTimes();
        }
    }

    public void setSelectedDate(DateBean selectedDate) {
        this.selectedDate = selectedDate;
    }
}
