/*
 * Keeps the checkout's chosen preorder day and time, separately for self-pickup and for delivery,
 * and opens the bottom dialogs that let the user change them. Every setter and getter picks its
 * slot through BusinessCheckOutOrder.isCalsaTec on the current orderBean, so
 * updateCheckOutOrderBean must run first; until then reads return null and writes are dropped.
 * getIDeliveryTime builds an IDeliveryTime from the order and the current selection and wires its
 * callback back into the setters. Both dialog methods use it to fill their view params, then store
 * the day and time the dialog returns and notify the caller.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.deliverytime

import android.content.Context
import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.order.checkout.common.BusinessCheckOutOrder
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.checkout.time.entity.CheckOutOrderTimeViewParams
import com.zalnonex.app.pandah4a.ui.order.create.dialog.time.entity.BottomChooseViewParams
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.DeliveryTimeInfoModel
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderDayModel
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderTimeModel
import com.zalnonex.app.pandah4a.ui.order.create.main.deliverytime.DeliveryTimeFactory
import com.zalnonex.app.pandah4a.ui.order.create.main.deliverytime.IDeliveryTime
import com.zalnonex.app.pandah4a.ui.order.create.main.deliverytime.IPreorderTime
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.ProductDetailBean

class DeliveryTimeHelper(val context: Context) {

    /**
     * Created once, on the first getIDeliveryTime call, from the infoModel of that moment and
     * reused afterwards; later calls only pass a fresh infoModel to createIDeliveryTime.
     */
    private var deliveryTimeFactory: DeliveryTimeFactory? = null

    /**
     * Pickup and delivery each have their own day and time pair, so switching the order's mode
     * brings back that mode's earlier choice instead of carrying one mode's slot into the other.
     */
    private var pickSelectDayModel: PreorderDayModel? = null
    private var deliverySelectDayModel: PreorderDayModel? = null
    private var pickSelectTimeModel: PreorderTimeModel? = null
    private var deliverySelectTimeModel: PreorderTimeModel? = null

    var orderBean: CheckOutOrderBean? = null

    fun updateCheckOutOrderBean(checkOutOrderBean: CheckOutOrderBean) {
        orderBean = checkOutOrderBean
    }

    /**
     * With no orderBean set the value is discarded, not kept for later.
     */
    fun setSelectTimeModel(timeModel: PreorderTimeModel?) {
        orderBean?.run {
            if (BusinessCheckOutOrder.isCalsaTec(this)) {
                pickSelectTimeModel = timeModel
            } else {
                deliverySelectTimeModel = timeModel
            }
        }
    }

    fun setSelectDayModel(dayModel: PreorderDayModel?) {
        orderBean?.run {
            if (BusinessCheckOutOrder.isCalsaTec(this)) {
                pickSelectDayModel = dayModel
            } else {
                deliverySelectDayModel = dayModel
            }
        }
    }

    /**
     * Null when no orderBean is set, otherwise the slot of the mode the order reports right now.
     */
    fun getSelectTimeModel(): PreorderTimeModel? {
        orderBean?.run {
            if (BusinessCheckOutOrder.isCalsaTec(this)) {
                return pickSelectTimeModel
            }
            return deliverySelectTimeModel
        }
        return null
    }

    fun getSelectDayModel(): PreorderDayModel? {
        orderBean?.run {
            if (BusinessCheckOutOrder.isCalsaTec(this)) {
                return pickSelectDayModel
            }
            return deliverySelectDayModel
        }
        return null
    }


    fun getIDeliveryTime(): IDeliveryTime? {
        orderBean?.run {
            // The info model holds the current day and time selection and the delivery type as a
            // string, so each call reflects the latest picks.
            val infoModel = DeliveryTimeInfoModel(this, getSelectDayModel(),
                getSelectTimeModel(), BusinessCheckOutOrder.getDeliveryType(this).toString(), context)
            val factory = deliveryTimeFactory
                ?: DeliveryTimeFactory(infoModel).also { deliveryTimeFactory = it }
            return factory.createIDeliveryTime(infoModel).apply {
                (this as? IPreorderTime)?.run {
                    // Reads orderBean again rather than the run receiver; it was non-null on
                    // entering this block.
                    setDeliveryType(BusinessCheckOutOrder.getDeliveryType(checkNotNull(orderBean)).toString())

                    // Lets the preorder time object push the user's picks back into the
                    // mode-matching slots of this helper.
                    setSelectTimeCallback { preorderDayModel, preorderTimeModel ->
                        this@DeliveryTimeHelper.setSelectDayModel(preorderDayModel)
                        this@DeliveryTimeHelper.setSelectTimeModel(preorderTimeModel)
                    }
                }
            }
        }
        return null
    }


    /**
     * 显示预约时间
     */
    fun showChooseDeliveryTimeDialog(
        baseView: IBaseView<*>,
        productList: List<ProductDetailBean>?,
        callback: () -> Unit,
    ) {
        // Both dialog methods stop without showing anything when no order is set or
        // checkPreorderDeliveryTimeList returns false.
        val iTime = getIDeliveryTime() ?: return
        if (!iTime.checkPreorderDeliveryTimeList(baseView)) {
            return
        }
        val viewParams = BottomChooseViewParams().apply {
            deliveryItemDayList = iTime.getDeliveryItemDayList()
            deliveryItemTimeList = iTime.getDeliveryTimeList()
            // getIDeliveryTime is called again here, building a second IDeliveryTime. The stored
            // selection is preselected only when the shown time is not the "delivery soon" text,
            // so a soon order opens with nothing preselected.
            if (getIDeliveryTime()?.showDeliveryTime != context.getString(R.string.delivery_soon)) {
                selectDayModel = this@DeliveryTimeHelper.getSelectDayModel()
                selectTimeModel = this@DeliveryTimeHelper.getSelectTimeModel()
            }
            preorderOpenType = orderBean?.orderOther?.preorderOpenType ?: 2
            deliveryType = BusinessCheckOutOrder.getDeliveryType(orderBean).toString()
            estimatedNeedTimeStartStr = orderBean?.orderOther?.estimatedNeedTimeStart
            estimatedNeedTimeEndStr = orderBean?.orderOther?.estimatedNeedTimeEnd

            deliveryAddress = orderBean?.orderOpt?.address?.optAddress
            this.productList = productList
            // True only when both a day and a time are stored for the current mode; one without
            // the other counts as not reserved.
            reserveDelivery = this@DeliveryTimeHelper.getSelectDayModel() != null &&
                this@DeliveryTimeHelper.getSelectTimeModel() != null
            expectedDeliveryTimeString =
                orderBean?.orderOther?.expectedDeliveryTimeString
        }

        baseView.navi.showDialog("/app/ui/order/create/dialog/time/BottomChooseTimeDialogFragment",
            viewParams) { _, resultCode, data ->
            if (resultCode == 1 && data != null) {
                setSelectDayModel(data.getParcelableExtra("key_select_day_model"))
                setSelectTimeModel(data.getParcelableExtra("key_select_time_model"))

                callback()
            }
        }
    }

    /**
     * 显示预约时间
     */
    fun showChooseTimeDialog(
        baseView: IBaseView<*>,
        productList: List<ProductDetailBean>?,
        callBack: Consumer<Boolean>,
    ) {
        val iTime = getIDeliveryTime() ?: return
        if (!iTime.checkPreorderDeliveryTimeList(baseView)) {
            return
        }
        val viewParams = CheckOutOrderTimeViewParams().apply {
            deliveryItemDayList = iTime.getDeliveryItemDayList()
            deliveryItemTimeList = iTime.getDeliveryTimeList()
            if (getIDeliveryTime()?.showDeliveryTime != context.getString(R.string.delivery_soon)) {
                selectDayModel = this@DeliveryTimeHelper.getSelectDayModel()
                selectTimeModel = this@DeliveryTimeHelper.getSelectTimeModel()
            } else {
                // For a soon order a built model for fast or standard delivery is preselected
                // instead of the stored slots, and nothing is preselected if none can be built.
                createSelTimeModel4Soon()?.let { this.selectTimeModel = it }
            }
            deliveryType = BusinessCheckOutOrder.getDeliveryType(orderBean).toString()
            preorderOpenType = orderBean?.orderOther?.preorderOpenType ?: 2
            estimatedNeedTimeStartStr = orderBean?.orderOther?.estimatedNeedTimeStart
            estimatedNeedTimeEndStr = orderBean?.orderOther?.estimatedNeedTimeEnd
            fastDeliveryAdditionalVO =
                orderBean?.orderOpt?.orderPaymentCombined?.additionalBusinessOrderVO?.fastDeliveryAdditionalVO
            orgDeliveryTime = orderBean?.orderOpt?.deliveryWay?.orgDeliveryTime
            this.productList = productList
            isShowDeliveryAmount =
                orderBean?.orderOpt?.deliveryWay?.showPreorderDeliveryAmount == 1
        }

        baseView.navi.showDialog("/app/ui/order/checkout/time/CheckOutOrderTimeDialogFragment",
            viewParams) { _, resultCode, data ->
            if (resultCode == 1 && data != null) {
                val timeModel = data.getParcelableExtra<PreorderTimeModel>("key_select_time_model")
                // timeType 2 is the value createSelTimeModel4Soon gives the fast delivery model. A
                // fast pick clears both stored day and time, so isReserveDelivery later reads
                // false, and callBack gets true so the caller can apply fast delivery.
                val isFastDelivery = timeModel?.timeType == 2
                setSelectDayModel(if (isFastDelivery) null else data.getParcelableExtra(
                    "key_select_day_model"))
                setSelectTimeModel(if (isFastDelivery) null else timeModel)
                callBack.accept(isFastDelivery)
            }
        }
    }

    /**
     * Prefers the fast delivery option when the custom checkout model reports it selected and its
     * bean exists; otherwise falls back to orgDeliveryTime with timeType 1; returns null if
     * neither is available or no order is set.
     */
    private fun createSelTimeModel4Soon(): PreorderTimeModel? {
        orderBean?.run {
            if (customCheckOutModel?.isSelectedFastDelivery() == true) {
                val fastDeliveryBean =
                    orderOpt?.orderPaymentCombined?.additionalBusinessOrderVO?.fastDeliveryAdditionalVO
                if (fastDeliveryBean != null) {
                    return PreorderTimeModel().apply {
                        timeType = 2
                        deliveryAmount = fastDeliveryBean.deliveryAmount
                        showTime = createShowTimeValue(fastDeliveryBean.startTime,
                            fastDeliveryBean.endTime)
                        fastMinute = fastDeliveryBean.fastMinute
                        fastIncreaseAmount = fastDeliveryBean.fastDeliveryAmount
                    }
                }
            }
            val orgTime = orderOpt?.deliveryWay?.orgDeliveryTime
            if (orgTime != null) {
                return PreorderTimeModel().apply {
                    timeType = 1
                    deliveryAmount = orgTime.deliveryAmount
                    showTime = createShowTimeValue(orgTime.startTime, orgTime.endTime)
                }
            }
        }
        return null
    }

    /**
     * Equal ends collapse to one value: "12:00" and "12:00" gives "12:00", while "12:00" and
     * "12:30" gives "12:00-12:30"; two nulls are equal, so the result is null.
     */
    private fun createShowTimeValue(startTime: String?, endTime: String?): String? {
        return if (startTime == endTime) {
            startTime
        } else "$startTime-$endTime"
    }

}
