/*
 * Holds the state for the fresh checkout time picker. It fetches either pickup or delivery time
 * lists and publishes each response through its own LiveData. It also remembers the date and time
 * the user picks. requestTimeList chooses the endpoint from viewParams, and both requests build
 * the same parameter object from viewParams. The UI observes the two LiveData getters, calls
 * selectDate and selectTime for default choices, and stores the user's picks with the setters.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.api.DeliveryTimeApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.DateBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.DeliveryTimeListBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.DeliveryTimeRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.DeliveryTimeViewParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.PickupTimeListBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.TimeBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils

class FreshDeliveryTimeViewModel : BaseFragmentViewModel<DeliveryTimeViewParams>() {

    /**
     * Created on first access, so a caller that reads the getter before any request still gets the
     * same instance the response is later posted to.
     */
    private val deliveryTimeData by lazy { createDeliveryTimeLiveData() }
    private val pickupTimeData by lazy { createPickupTimeLiveData() }

    private var selectedDate: DateBean? = null
    private var selectedTime: TimeBean? = null

    private fun createDeliveryTimeLiveData() = MutableLiveData<DeliveryTimeListBean>()

    private fun createPickupTimeLiveData() = MutableLiveData<PickupTimeListBean>()

    fun getDeliveryTimeLiveData(): MutableLiveData<DeliveryTimeListBean> = deliveryTimeData

    fun getPickupTimeLiveData(): MutableLiveData<PickupTimeListBean> = pickupTimeData

    fun requestTimeList() {
        // delivery method 2: pickup
        if (viewParams.deliveryMethod == 2) {
            requestPickupTimes()
        } else {
            requestDeliveryTimes()
        }
    }

    private fun requestDeliveryTimes() {
        // Only the delivery endpoint receives isFromModifyAddress; the pickup call takes just the
        // shared params.
        api().request(DeliveryTimeApi.getDeliveryTimes(viewParams.isFromModifyAddress, buildRequestParams()))
            .subscribe(object : ApiObserver<DeliveryTimeListBean>(this) {
                override fun onLastCall(success: Boolean, rb: DeliveryTimeListBean?, error: Throwable?) {
                    // Posts rb whatever it is, including null, so observers must handle a null
                    // list. postValue hands the value to the main thread, and only the latest
                    // posted value is delivered.
                    deliveryTimeData.postValue(rb)
                }

                override fun onSuccess(data: DeliveryTimeListBean) {
                    // 已在 onLastCall 中处理
                }
            })
    }

    private fun requestPickupTimes() {
        api().request(DeliveryTimeApi.getPickupTimes(buildRequestParams()))
            .subscribe(object : ApiObserver<PickupTimeListBean>(this) {
                override fun onLastCall(success: Boolean, rb: PickupTimeListBean?, error: Throwable?) {
                    pickupTimeData.postValue(rb)
                }

                override fun onSuccess(data: PickupTimeListBean) {
                    // 已在 onLastCall 中处理
                }
            })
    }

    private fun buildRequestParams(): DeliveryTimeRequestParams {
        return DeliveryTimeRequestParams().apply {
            addressId = viewParams.addressId
            // The pre-order flag goes out as 1 or 0, while the pre-sale flag is passed through
            // unchanged.
            setIsPreOrder(if (viewParams.isPreOrder) 1 else 0)
            preSellDeliveryDate = viewParams.preSellDeliveryDate
            orderSn = viewParams.orderSn
            setIsPreSaleOrder(viewParams.isPreSaleOrder)
            preSaleSendDate = viewParams.preSaleSendDate
        }
    }

    fun setSelectedDate(dateBean: DateBean?) {
        selectedDate = dateBean
    }

    fun setSelectedTime(timeBean: TimeBean?) {
        selectedTime = timeBean
    }

    fun getSelectedDate() = selectedDate

    fun getSelectedTime() = selectedTime

    // ========== 设置默认选中日期 ==========
    fun selectDate(deliveryDateList: List<DateBean>?): DateBean? {
        if (CollectionUtils.isEmpty(deliveryDateList)) {
            return null
        }
        // A date already given in viewParams wins when the list still holds a date with equal
        // text.
        if (StringUtils.isNotEmpty(viewParams.deliveryDate)) {
            deliveryDateList!!.forEach { deliveryDate ->
                if (TextUtils.equals(deliveryDate.date, viewParams.deliveryDate)) {
                    return deliveryDate
                }
            }
        }
        // Otherwise the first date that is neither full nor flagged to show the choice hint is
        // used. For example, [full, hinted, open] returns the third item. The result is null if
        // every date is excluded.
        return deliveryDateList!!.stream()
            .filter { date ->
                !date.isFullDate && !date.isShowNeChooseText
            }
            .findFirst()
            .orElse(null)
    }

    // ========== 设置默认选中时间 ==========
    fun selectTime(deliveryTimeList: List<TimeBean>?): TimeBean? {
        if (CollectionUtils.isEmpty(deliveryTimeList)) {
            return null
        }
        // The match below is tried only when viewParams.deliveryDate is non-empty, and it compares
        // each item's deliveryTime with viewParams.deliveryTime.
        if (StringUtils.isNotEmpty(viewParams.deliveryDate)) {
            deliveryTimeList!!.forEach { time ->
                if (TextUtils.equals(time.deliveryTime, viewParams.deliveryTime)) {
                    return time
                }
            }
        }
        // The fallback is the first slot not marked full, or null when every slot is full.
        return deliveryTimeList!!.stream()
            .filter { time ->
                !time.isFullTime
            }
            .findFirst()
            .orElse(null)
    }

}
