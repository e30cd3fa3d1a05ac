/*
 * Stateless helpers for an order-detail screen that read a NormalOrderDetailBean to decide what to
 * show, open dialogs, navigate or send analytics events. The pay flow checks view status and
 * countdown, then routes either to the payment screen or to a timeout dialog. Both analytics
 * senders share processSetOrderCommonSensors, so every event carries the same order fields. The
 * app-evaluation path runs only for deliveryType 2. It checks a local gate first, then asks the
 * server and shows the prompt on the main thread.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.evaluation.AppEvaluationHelper
import com.zalnonex.app.pandah4a.ui.order.common.api.IOrderApi
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailTipBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderProductInfoBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderProductSimpleModel
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.AppEvaluationOffBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommonEx
import com.zalnonex.app.pandah4a.ui.other.robot.service.BusinessCustomerService
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import app.analytics.params.MapBuilder
import com.ixrotix.panda.android.lib.tool.ToolText
import io.reactivex.android.schedulers.AndroidSchedulers

object BusinessOrderDetail {

    /**
     * Number of trailing characters getOrderSnLastEight keeps; its fixed 4/4 split assumes this is
     * 8.
     */
    private const val ORDER_SN_LAST_EIGHT = 8


    /**
     * Is show delivery man info boolean.
     *
     * @param orderBean the order bean
     * @return the boolean
     */
    fun isShowDeliveryManInfo(orderBean: NormalOrderDetailBean): Boolean {
        // Only deliveryType 1 can show a driver; other types return false before the driver name
        // is read.
        if (orderBean.orderInfo.deliveryType != 1) return false
        return ToolText.isNotEmpty2(orderBean.deliveryInfo.driverRealName)
    }


    /**
     * True only when the fast-delivery block exists, fastRefundStatus is 0 and mainTitle is
     * non-empty. Statuses 1 and 2 belong to isShowFastDeliveryRefundInfo, so the two checks never
     * both return true for one bean.
     */
    fun isShowFastDeliveryInfo(orderBean: NormalOrderDetailBean): Boolean {
        return orderBean.fastDeliveryAdditionalVO != null && orderBean.fastDeliveryAdditionalVO.fastRefundStatus == 0 &&
                ToolText.isNotEmpty2(orderBean.fastDeliveryAdditionalVO.mainTitle)
    }

    fun isShowFastDeliveryRefundInfo(orderBean: NormalOrderDetailBean): Boolean {
        return orderBean.fastDeliveryAdditionalVO != null && (orderBean.fastDeliveryAdditionalVO.fastRefundStatus == 2 || orderBean.fastDeliveryAdditionalVO.fastRefundStatus == 1)
    }

    /**
     * Show a tips dialog with the given title and content.
     *
     * @param content the content
     * @param title   the title
     */
    fun showTipsDialog(context: Context, content: String?, title: String?) {

        // Inflated with a null parent because the view is attached through setView on the dialog;
        // the lint suppression covers that.
        @SuppressLint("InflateParams") val contentView =
            LayoutInflater.from(context).inflate(R.layout.dialog_order_create_delivery_fee_tip, null)

        val feeDialog = AlertDialog.Builder(context, com.zalnonex.app.pandah4a.base.R.style.Theme_Base_Dialog)
            .setView(contentView)
            .create()

        val tvTitle = contentView.findViewById<TextView>(R.id.tv_dialog_order_delivery_fee_tip_title)
        val tvContent = contentView.findViewById<TextView>(R.id.tv_dialog_order_delivery_fee_tip_content)
        val tvBtn = contentView.findViewById<TextView>(R.id.tv_dialog_order_delivery_fee_tip_btn)

        // A null title or content is set straight on the TextView; showPayTimeOutTip passes a null
        // title this way.
        tvTitle.text = title
        tvContent.text = content
        // The dialog is built before the listener is set, so the closure can dismiss it; the
        // button does nothing else.
        tvBtn.setOnClickListener {
            feeDialog.dismiss()
        }

        feeDialog.show()
    }

    /**
     * Process order to pay.
     * 处理待支付
     *
     * @param activity  the activity
     * @param orderBean the order bean
     */
    fun processOrderToPay(activity: BaseFrontOfPaymentActivity<*, *>, orderBean: NormalOrderDetailBean) {

        val orderInfo = orderBean.orderInfo

        // Only orderViewStatus 0 goes on; every other status returns with no dialog and no
        // navigation.
        if (orderInfo.orderViewStatus != 0) {
            return
        }

        val remainTime = orderInfo.payCountDown
        // A countdown of zero or less means the payment window has closed, so the timeout dialog
        // replaces navigation; the activity is cast to BaseMvvmActivity for that helper.
        if (remainTime <= 0) {
            showPayTimeOutTip(activity as BaseMvvmActivity<*, *>)
            return
        }

        // The payment screen is keyed by orderSn and the shop id from productInfo; sourceType and
        // paymentChannel are fixed for this entry point.
        val params = PaymentViewParams(activity).apply {
            orderSn = orderInfo.orderSn
            sourceType = 0
            shopId = orderBean.productInfo.shopId
            paymentChannel = 1
        }

        activity.navi.go("/app/ui/pay/main/PaymentActivity", params)
    }


    /**
     * Show pay time out tip.
     * 显示支付超时
     *
     */
    private fun showPayTimeOutTip(activity: BaseMvvmActivity<*, *>) {
        showTipsDialog(activity, activity.getString(R.string.order_pay_time_out_dialog_tip), null)
    }


    /**
     * 发送订单详情基本事件
     */
    fun sendOrderSensorsBrowseEvent(orderBean: NormalOrderDetailBean, baseView: IBaseView<*>) {
        // When analy is null no event is sent. Common order fields are written before tip_entry.
        baseView.analy?.sendEvent("order_detail_browse") {
            processSetOrderCommonSensors(orderBean, it)
            val orderInfo = orderBean.orderInfo
            // tip_entry is 1 only when orderType is not 12, updateAddressButtonStatus is neither 1
            // nor 2 (null counts as neither), isShowRewardBtn is true and orderViewStatus is 8, 9
            // or 10. Example: orderType 3, button status null, reward button shown and view status
            // 9 give 1.
            val tipUpdateCartEntry = if (orderInfo?.orderType == 12) {
                false
            } else {
                val isNotContainUpdateStatus =
                    !listOf<Int?>(2, 1).contains(orderBean.deliveryInfo?.updateAddressButtonStatus)
                isNotContainUpdateStatus && orderBean.orderInfo.isShowRewardBtn &&
                        listOf(8, 9, 10, 8).contains(orderBean.orderInfo.orderViewStatus)
            }
            it.put("tip_entry", if (tipUpdateCartEntry) 1 else 0)
        }
    }

    /**
     * 发送订单按钮点击事件
     */
    fun sendOrderBtnClickEvent(orderBean: NormalOrderDetailBean, btnName: String, baseView: IBaseView<*>) {
        // Carries the same common fields as the browse event, plus the caller's button name.
        baseView.analy?.sendEvent("order_button_click") {
            processSetOrderCommonSensors(orderBean, it)
            it.put("button_name", btnName)
        }
    }


    /**
     * 处理订单公共埋点字段
     *
     * @param orderBean 订单数据
     */
    private fun processSetOrderCommonSensors(orderBean: NormalOrderDetailBean, params: MapBuilder<String, Any>) {
        // Writes the six shared fields into the caller's map. delivery_way goes through
        // getDeliveryMethodBySensors, so any type other than 1 or 2 gets the same third label.
        val orderInfo = orderBean.orderInfo
        params.put("order_status", orderInfo.orderViewStatusStr)
        params.put("delivery_way", getDeliveryMethodBySensors(orderInfo.deliveryType))
        params.put("merchants_name", orderBean.productInfo.shopName)
        params.put("order_total", orderBean.priceInfo.totalAmount)
        params.put("order_ID", orderInfo.orderSn)
        params.put("pay_way", orderInfo.payWayName)
    }

    /**
     * 获取配送方式
     *
     * @param deliveryType 配送类型
     * @return 配送方式
     */
    private fun getDeliveryMethodBySensors(deliveryType: Int): String {
        return when (deliveryType) {
            1 -> "Panda配送"
            2 -> "用户自取"
            else -> "商家配送"
        }
    }


    /**
     * Open h 5 custom service.
     * h5自定义客服
     *
     * @param baseView the base view
     * @param orderSn  the order sn
     */
    @JvmStatic
    fun openH5CustomService(baseView: IBaseView<*>, orderSn: String?) {
        // Opens customer service under the ORDER_DETAIL scene and adds the order number to its
        // parameters through ToolText.getSafeText, since the argument may be null.
        BusinessCustomerService.go(baseView, "ORDER_DETAIL") {
            it["orderSn"] = ToolText.getSafeText(orderSn)
        }
    }

    /**
     * 进入店铺详情发起再次购买
     */
    fun jumpToStoreDetailOfAgainBuy(
        iBaseView: IBaseView<*>, productInfo: OrderProductInfoBean?, deliveryType: Int,
    ) {
        // A null productInfo or product list leaves nothing to re-buy, so nothing happens; an
        // empty list still navigates, with an empty productList.
        if (productInfo?.productDetailList == null) {
            return
        }

        val productDetailList = productInfo.productDetailList
        // Each line item becomes a light model holding only count, product id, SKU id and tag ids,
        // which the store screen receives as productList.
        val productList = productDetailList.map {
            OrderProductSimpleModel().apply {
                this.productCount = it.productCount
                this.productId = it.productId
                this.productSkuId = it.productSkuId
                this.tagIds = it.productTagIdExt
            }
        }

        iBaseView.navi.go("/app/ui/sale/store/detail/StoreDetailContainerActivity", StoreDetailViewParams().apply {
            this.storeId = productInfo.shopId
            this.productList = productList
            this.deliveryType = deliveryType
        })
    }

    /**
     * Generate TipSpannable
     *
     * @param tip the tip bean
     * @return CharSequence
     */
    fun createOrderTipSpannable(tip: OrderDetailTipBean?): CharSequence? {
        // A null tip yields null rather than empty text.
        if (tip == null) {
            return null
        }
        // tipInfo is styled by the spans in lightMap using the theme_font color, built against the
        // application context rather than a screen.
        return BusinessCommonEx.createNoticeTipValue(
            ToolAppExt.getAppContext(),
            tip.tipInfo,
            tip.lightMap,
            R.color.theme_font
        )
    }


    /**
     * 获取订单号的后8位，按4位分组
     *
     * @param orderSn 原始订单号
     * @return orderSnLastFourAndFour
     */
    fun getOrderSnLastEight(orderSn: String): String {
        var sixOrderSn = ""
        // Numbers shorter than 8 come back unchanged with no space. Otherwise the last 8
        // characters are split 4 and 4: ABC1234567890 gives 3456 7890. A number of exactly 8
        // characters still gets the space.
        if (orderSn.length < ORDER_SN_LAST_EIGHT) {
            sixOrderSn = orderSn
        } else {
            sixOrderSn = orderSn.substring(orderSn.length - ORDER_SN_LAST_EIGHT, orderSn.length)
            val sixFront = sixOrderSn.substring(0, 4)
            val sixLast = sixOrderSn.substring(4, 8)
            sixOrderSn = "$sixFront $sixLast"
        }
        return sixOrderSn
    }


    /**
     * 是否显示自提取货码
     *
     * @param status 订单状态
     * @return 是否显示自提取货码
     */
    fun isShowCalsaTecCode(status: Int): Boolean {
        // False for statuses 0, 1, 11 and 15; true for every other value, including unknown ones.
        return status != 0 && status != 11 && status != 1 && status != 15
    }


    /**
     * app好评弹窗拉取控制
     *
     */
    fun showAppEvaluation4Self(
        iBaseView: IBaseView<*>, appEvaluationHelper: AppEvaluationHelper,
        deliveryType: Int, orderSn: String
    ) {
        // 自提单
        if (deliveryType == 2) {
            // The local BusinessCommon check runs first, so no request is made when it already
            // rules the prompt out; other delivery types do nothing.
            if (!BusinessCommon.checkCanShowAppEval()) {
                return
            }
            // 需要走接口
            requestCheckAppEvaluationOff(iBaseView, appEvaluationHelper, orderSn)
        }
    }


    /**
     * 查询App好评开关状态
     */
    private fun requestCheckAppEvaluationOff(
        iBaseView: IBaseView<*>, appEvaluationHelper: AppEvaluationHelper,
        orderSn: String
    ) {
        // Errors raise no toast; results are observed on the main thread because the dialog
        // touches UI.
        Http.sendRequest4NoToast<AppEvaluationOffBean>(IOrderApi.requestCheckAppEvaluation(orderSn))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<AppEvaluationOffBean>() {
                override fun onLastCall(isErrorCall: Boolean, bean: AppEvaluationOffBean?, e: Throwable?) {
                    // The dialog appears only when a bean is present, isLogicOk is true and isShow
                    // is 1. isErrorCall and e are not read, so any other outcome shows nothing.
                    if (bean?.isLogicOk == true && bean.isShow == 1) {
                        appEvaluationHelper.showAppEvaluationTipsDialog(iBaseView, "订单完成")
                    }
                }
            })

    }
}
