/*
 * Holds the chosen day and time for a checkout order and opens one of two time-picking dialogs
 * with that choice. setCheckOutOrder must be called first: without an order, the getters return
 * null, the setters do nothing and both dialog methods return without showing anything. Each
 * dialog method gets an IDeliveryTime from getDeliveryTime and stops if its list check fails. It
 * then fills a parameter object from the order and the current selection, and on result code 1
 * writes the returned day and time back through the setters. The getters and setters pick the
 * pickup pair or the other pair by whether the current order is a pickup order.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.deliverytime

import android.content.Context
import android.content.Intent
import androidx.core.util.Consumer
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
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
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class DeliveryTimeSelector(private val context: Context) {

    /**
     * Source of all order data read here and the value that decides pickup versus other routing;
     * null until setCheckOutOrder is called.
     */
    private var checkOutOrder: CheckOutOrderBean? = null

    // Selections are kept separately for pickup orders and for other orders.
    private var preorderDay: PreorderDayModel? = null
    private var preorderTime: PreorderTimeModel? = null

    private var pickupDay: PreorderDayModel? = null
    private var pickupTime: PreorderTimeModel? = null

    /**
     * Created on the first getDeliveryTime call with that call's info and reused afterwards; later
     * calls pass their fresh info to createIDeliveryTime instead.
     */
    private var deliveryTimeFactory: DeliveryTimeFactory? = null

    fun setCheckOutOrder(model: CheckOutOrderBean) {
        this.checkOutOrder = model
    }

    /**
     * Resets both pairs, so the next dialog gets no preselected day or time and reserveDelivery is
     * false.
     */
    fun clearSelection() {
        preorderDay = null
        preorderTime = null
        pickupDay = null
        pickupTime = null
    }

    fun showBottomTimeDialog(
        baseView: BaseView<*>,
        productList: List<ProductDetailBean>?,
        onConfirmed: () -> Unit,
    ) {
        val deliveryTime = getDeliveryTime() ?: return
        // If the preorder list check fails, no dialog opens and onConfirmed is not called.
        if (!deliveryTime.checkPreorderDeliveryTimeList(baseView)) return

        val params = BottomChooseViewParams().apply {
            deliveryItemDayList = deliveryTime.deliveryItemDayList
            deliveryItemTimeList = deliveryTime.deliveryTimeList
            // When the shown time equals the delivery_soon text, no preselection is passed, so the
            // dialog gets no chosen day or time.
            if (getDeliveryTime()?.getShowDeliveryTime() != context.getString(StringIds.delivery_soon)) {
                selectDayModel = getPreorderDay()
                selectTimeModel = getPreorderTime()
            }
            // Falls back to 2 when the order or its preorderOpenType is missing.
            preorderOpenType = checkOutOrder?.orderOther?.preorderOpenType ?: 2
            deliveryType = OrderCheckoutHelper.getOptDeliveryId(checkOutOrder).toString()
            estimatedNeedTimeStartStr = checkOutOrder?.orderOther?.estimatedNeedTimeStart
            estimatedNeedTimeEndStr = checkOutOrder?.orderOther?.estimatedNeedTimeEnd
            deliveryAddress = checkOutOrder?.orderOpt?.address?.optAddress
            this.productList = productList
            // True only when both a day and a time are stored for the current order type; for
            // example, a day with no time gives false.
            reserveDelivery = getPreorderDay() != null && getPreorderTime() != null
            expectedDeliveryTimeString = checkOutOrder?.orderOther?.expectedDeliveryTimeString
        }

        baseView.navi.showDialogForResult(
            "/app/ui/order/create/dialog/time/BottomChooseTimeDialogFragment",
            params,
        ) { _, resultCode, data: Intent? ->
            if (resultCode == 1 && data != null) {
                setPreorderDay(data.getParcelableExtra("key_select_day_model"))
                setPreorderTime(data.getParcelableExtra("key_select_time_model"))
                onConfirmed()
            }
        }
    }

    fun showCheckOutTimeDialog(
        baseView: BaseView<*>,
        productList: List<ProductDetailBean>?,
        callBack: Consumer<Boolean>,
    ) {
        val deliveryTime = getDeliveryTime() ?: return
        if (!deliveryTime.checkPreorderDeliveryTimeList(baseView)) return

        val params = CheckOutOrderTimeViewParams().apply {
            deliveryItemDayList = deliveryTime.deliveryItemDayList
            deliveryItemTimeList = deliveryTime.deliveryTimeList
            if (getDeliveryTime()?.getShowDeliveryTime() != context.getString(StringIds.delivery_soon)) {
                selectDayModel = getPreorderDay()
                selectTimeModel = getPreorderTime()
            } else {
                // In the delivery_soon case the dialog is given a built time model instead; if
                // none can be built, selectTimeModel keeps its default.
                buildDeliveryAtOnceTimeModel()?.let { selectTimeModel = it }
            }
            deliveryType = OrderCheckoutHelper.getOptDeliveryId(checkOutOrder).toString()
            preorderOpenType = checkOutOrder?.orderOther?.preorderOpenType ?: 2
            estimatedNeedTimeStartStr = checkOutOrder?.orderOther?.estimatedNeedTimeStart
            estimatedNeedTimeEndStr = checkOutOrder?.orderOther?.estimatedNeedTimeEnd
            fastDeliveryAdditionalVO =
                checkOutOrder?.orderOpt?.orderPaymentCombined?.additionalBusinessOrderVO?.fastDeliveryAdditionalVO
            orgDeliveryTime = checkOutOrder?.orderOpt?.deliveryWay?.orgDeliveryTime
            this.productList = productList
            isShowDeliveryAmount =
                checkOutOrder?.orderOpt?.deliveryWay?.showPreorderDeliveryAmount == 1
        }

        baseView.navi.showDialogForResult(
            "/app/ui/order/checkout/time/CheckOutOrderTimeDialogFragment",
            params,
        ) { _, resultCode, data: Intent? ->
            if (resultCode == 1 && data != null) {
                val selectTimeModel =
                    data.getParcelableExtra<PreorderTimeModel>("key_select_time_model")
                // A returned model with timeType 2 clears both stored values instead of storing
                // them. A null model gives false, so the returned day is stored with a null time.
                // The same flag is passed to callBack.
                val isDeliveryAtOnce = selectTimeModel?.timeType == 2
                setPreorderDay(
                    if (isDeliveryAtOnce) null
                    else data.getParcelableExtra("key_select_day_model"),
                )
                setPreorderTime(if (isDeliveryAtOnce) null else selectTimeModel)
                callBack.accept(isDeliveryAtOnce)
            }
        }
    }

    /**
     * Prefers the fast-delivery data, which is used only when the order marks fast delivery as
     * selected and that data exists; it yields timeType 2 with the fast minute and extra amount.
     * Otherwise it falls back to orgDeliveryTime as timeType 1, or returns null when neither is
     * present.
     */
    private fun buildDeliveryAtOnceTimeModel(): PreorderTimeModel? {
        val fastDeliveryBean =
            checkOutOrder?.takeIf { it.customCheckOutModel?.isSelectedFastDelivery == true }
                ?.orderOpt?.orderPaymentCombined?.additionalBusinessOrderVO?.fastDeliveryAdditionalVO
        if (fastDeliveryBean != null) {
            return PreorderTimeModel().apply {
                timeType = 2
                deliveryAmount = fastDeliveryBean.deliveryAmount
                showTime = joinTimeRange(fastDeliveryBean.startTime, fastDeliveryBean.endTime)
                fastMinute = fastDeliveryBean.fastMinute
                fastIncreaseAmount = fastDeliveryBean.fastDeliveryAmount
            }
        }

        val orgDeliveryTime = checkOutOrder?.orderOpt?.deliveryWay?.orgDeliveryTime ?: return null
        return PreorderTimeModel().apply {
            timeType = 1
            deliveryAmount = orgDeliveryTime.deliveryAmount
            showTime = joinTimeRange(orgDeliveryTime.startTime, orgDeliveryTime.endTime)
        }
    }

    private fun joinTimeRange(start: String?, end: String?): String? {
        // Equal ends collapse to one value: 12:00 and 12:00 give 12:00, while 12:00 and 12:30 give
        // 12:00-12:30.
        return if (start == end) start else "$start-$end"
    }

    /**
     * Rebuilds the info from the order and the current selection on every call and passes it to
     * the factory.
     */
    fun getDeliveryTime(): IDeliveryTime? {
        val order = checkOutOrder ?: return null
        val deliveryInfo = DeliveryTimeInfoModel(
            order,
            getPreorderDay(),
            getPreorderTime(),
            OrderCheckoutHelper.getOptDeliveryId(order).toString(),
            context,
        )
        if (deliveryTimeFactory == null) {
            deliveryTimeFactory = DeliveryTimeFactory(deliveryInfo)
        }
        return deliveryTimeFactory?.createIDeliveryTime(deliveryInfo)?.apply {
            // Only preorder instances get the delivery type and a callback. The callback stores a
            // day and time chosen through that instance via the setters, so they land in the
            // pickup or other pair just like dialog results.
            if (this is IPreorderTime) {
                setDeliveryType(OrderCheckoutHelper.getOptDeliveryId(checkOutOrder!!).toString())
                setSelectTimeCallback { day, time ->
                    setPreorderDay(day)
                    setPreorderTime(time)
                }
            }
        }
    }

    /**
     * Public read of the selection for the current order type.
     */
    fun getSelectedDay(): PreorderDayModel? {
        return getPreorderDay()
    }

    fun getSelectedTime(): PreorderTimeModel? {
        return getPreorderTime()
    }

    private fun getPreorderDay(): PreorderDayModel? {
        val order = checkOutOrder ?: return null
        // Which pair is read depends on the order at call time. Replacing the order with one of
        // the other type shows that type's earlier selection, and neither pair is lost.
        return if (OrderCheckoutHelper.isPickupOrder(order)) pickupDay else preorderDay
    }

    private fun getPreorderTime(): PreorderTimeModel? {
        val order = checkOutOrder ?: return null
        return if (OrderCheckoutHelper.isPickupOrder(order)) pickupTime else preorderTime
    }

    /**
     * Null clears the value for the current order type only.
     */
    fun setPreorderDay(model: PreorderDayModel?) {
        val order = checkOutOrder ?: return
        if (OrderCheckoutHelper.isPickupOrder(order)) pickupDay = model else preorderDay = model
    }

    fun setPreorderTime(model: PreorderTimeModel?) {
        val order = checkOutOrder ?: return
        if (OrderCheckoutHelper.isPickupOrder(order)) pickupTime = model else preorderTime = model
    }
}
