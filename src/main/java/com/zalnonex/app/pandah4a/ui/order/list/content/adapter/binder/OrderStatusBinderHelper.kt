/*
 * Derives the map-row display of one order from its OrderListItemBean: a static map URL from
 * coordinates picked by order status, a status view picked by type and status, and the wait-pay
 * countdown. Countdowns live in the TimerManager singleton keyed by orderSn, so helpers rebuilt
 * for the same order share one timer. processOrderWaitPayCountDown starts that timer or
 * re-attaches to it, and updateCountTime removes it once it reaches zero. The
 * OrderStatusViewHelper is created lazily, on the first status-view request.
 */
package com.zalnonex.app.pandah4a.ui.order.list.content.adapter.binder

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.common.utils.map.ToolStaticMap
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.OrderListItemBean
import com.zalnonex.app.pandah4a.ui.order.list.helper.OrderStatusViewHelper
import com.ixrotix.panda.android.lib.timer.TimerManager
import com.ixrotix.panda.android.lib.tool.ToolDate
import com.ixrotix.panda.android.lib.tool.ToolNumber

/**
 * 订单状态 数据绑定帮助类
 *
 */
class OrderStatusBinderHelper(val orderBean: OrderListItemBean) {

    private val orderStatusViewHelper by lazy { OrderStatusViewHelper() }

    fun getMapUrl(context: Context): String? {
        // A (0.0, 0.0) pair counts as no location and yields null, which the binder turns into the
        // default map image.
        val (lng, lat) = getLngLat4OrderStatus()
        if (lng == 0.0 && lat == 0.0) {
            return null
        }
        return ToolStaticMap.createStaticMapUrl(context, lng, lat, 350, 112, 15.0)
    }

    fun getOrderStatusView(context: Context): View? {
        // Type 9 with status 1 is checked first, so such an order gets the wait-pay view; without
        // this branch status 1 would produce the take-meal view.
        return when {
            orderBean.orderType == 9 && orderBean.orderStatus == 1 -> {
                // 待支付订单
                orderStatusViewHelper.createWaitePayView(context)
            }
            else -> {
                // Statuses not listed here, such as 7, return null, so the caller shows no status
                // view.
                when (orderBean.orderStatus) {
                    // 待支付
                    0 -> {
                        orderStatusViewHelper.createWaitePayView(context)
                    }
                    // 待取餐
                    1, 19 -> {
                        orderStatusViewHelper.createShopTakeMeal(context, orderBean.orderStatusName)
                    }
                    // 出餐准备中
                    2, 13 -> {
                        orderStatusViewHelper.createShopMealPre(context, orderBean.orderStatusName, orderBean.orderStatusSubTitle, orderBean.isOutMealTime)
                    }
                    // 到店就餐
                    3 -> {
                        orderStatusViewHelper.createShopEatOut4OrderDetail(context, orderBean.orderStatusName, orderBean.orderStatusSubTitle)
                    }
                    // 派单中
                    4 -> {
                        orderStatusViewHelper.createDeliveryGoToShop(context, orderBean.orderStatusName, orderBean.orderStatusSubTitle, orderBean.deliveryRunType, null, null)
                    }
                    // 骑手已接单
                    5 -> {
                        orderStatusViewHelper.createRiderPickMeal(context, orderBean.orderStatusName, orderBean.orderStatusSubTitle, orderBean.isOutMealTime, orderBean.deliveryRunType)
                    }
                    // 配送中
                    6, 12, 18 -> {
                        orderStatusViewHelper.createRiderDeliveryIng4OrderDetail(context, orderBean.deliveryType, orderBean.orderStatusName, orderBean.orderStatusSubTitle, orderBean.deliveryRunType, null, null)
                    }
                    // 待分配
                    16 -> {
                        orderStatusViewHelper.createWaitAllocationDelivery(context, orderBean.orderStatusName, orderBean.orderStatusSubTitle)
                    }
                    else -> null
                }
            }
        }
    }

    /**
     * 移除待支付订单倒计时
     */
    private fun removePayCountDownIfExit() {
        if (orderBean.orderStatus != 0
                || (orderBean.orderType == 9
                        && orderBean.orderStatus != 1)) {
            if (TimerManager.getInstance().containsKey(orderBean.orderSn)) {
                TimerManager.getInstance().remove(orderBean.orderSn)
            }
        }
    }

    /**
     * 地图坐标根据订单状态取门店、骑手或定点位置
     */
    private fun getLngLat4OrderStatus(): Pair<Double, Double> {
        // Statuses 4, 6, 7 and 18 use the delivery coordinates, 12 uses the fixed point, and any
        // other status uses the shop, so status 5 maps to the shop. Each branch returns directly
        // from the function.
        return when (orderBean.orderStatus) {
            // 显示骑手位置
            4, 6, 7, 18 -> {
                return ToolNumber.toDouble(orderBean.deliveryLongitude) to ToolNumber.toDouble(orderBean.deliveryLatitude)
            }
            12 -> {
                return ToolNumber.toDouble(orderBean.fixPointLng) to ToolNumber.toDouble(orderBean.fixPointLat)
            }
            else -> {//其他状态都显示门店
                return ToolNumber.toDouble(orderBean.shopLongitude) to ToolNumber.toDouble(orderBean.shopLatitude)
            }
        }
    }

    /**
     * 处理待支付订单倒计时事件：添加/移除
     */
    fun processOrderWaitPayCountDown(statusView: View?, lifecycleOwner: LifecycleOwner?, payCountdownOut: (countDown: Long) -> Unit) {
        // 待支付--倒计时事件
        if (orderBean.orderStatus == 0
                || (orderBean.orderStatus == 1 && orderBean.orderType == 9)) {
            // A non-positive countdown shows "00:00" at once, without starting a timer or calling
            // payCountdownOut.
            if (orderBean.payCountDown <= 0) {
                statusView?.findViewById<TextView>(R.id.tv_wait_pay_tips)?.apply {
                    this.text = getWaitPaySpanString(context, "00:00")
                }
                return
            }
            // 初始化待支付订单的倒计时
            if (TimerManager.getInstance().notContainsKey(orderBean.orderSn)) {
                lifecycleOwner?.let {
                    val liveData: LiveData<Long> = TimerManager.getInstance().start(orderBean.orderSn, orderBean.payCountDown * 1000, 1000)
                    // The observer is bound to lifecycleOwner, so LiveData drops it when that
                    // owner is destroyed. Re-attaching first drops that owner's earlier observers.
                    liveData.observe(it, { time ->
                        updateCountTime(time!!, statusView, payCountdownOut)
                    })
                }
            } else if (TimerManager.getInstance().containsKey(orderBean.orderSn)) {
                lifecycleOwner?.let {
                    val liveData: LiveData<Long> = TimerManager.getInstance().get(orderBean.orderSn)
                    liveData.removeObservers(it)
                    liveData.observe(it, { time ->
                        updateCountTime(time!!, statusView, payCountdownOut)
                    })
                }
            }
        }
    }


    private fun updateCountTime(time: Long, statusView: View?, payCountdownOut: (countDown: Long) -> Unit) {
        // At zero or below, the timer entry is removed before the callback runs, and the label
        // text is left unchanged.
        if (time <= 0) {
            TimerManager.getInstance().remove(orderBean.orderSn)
            payCountdownOut(time)
        } else {
            // Milliseconds become whole seconds before mm:ss formatting, so 89500 is formatted
            // from 89.
            val str = ToolDate.getFormatDate(time / 1000, "mm:ss")
            statusView?.findViewById<TextView>(R.id.tv_wait_pay_tips)?.apply {
                this.text = getWaitPaySpanString(context, str)
            }
        }
    }

    private fun getWaitPaySpanString(context: Context, waitPayTime: String): SpannableString {
        val resultString = context.getString(R.string.order_list_status_wait_pay_tips, waitPayTime)
        val spannedString = SpannableString(resultString)
        try {
            // Only the first occurrence of the time text inside the localized string is coloured.
            // If it isn't found, indexOf gives -1, setSpan throws, and the catch returns the
            // string uncoloured.
            val indexOf = resultString.indexOf(waitPayTime)
            spannedString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_order_list_wait_pay_time_color)), indexOf, indexOf + waitPayTime.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return spannedString
    }

}
