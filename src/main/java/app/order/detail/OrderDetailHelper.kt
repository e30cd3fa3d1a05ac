/*
 * Supports the order detail screen with small stateless helpers. It builds analytics parameter
 * maps from a NormalOrderDetailBean, formats order numbers and highlighted tip text, and answers
 * yes/no questions about refund, driver and status fields. It also navigates to payment or store
 * detail. goToPayment gates on order status and the pay countdown, and falls back to the shared
 * tip dialog when the countdown has run out. The review prompt runs in three steps: a local
 * trade-status and expiry check, then an API call observed on the main thread, then
 * EvaluationObserver, which opens the review dialog only when the response allows it.
 */
package app.order.detail

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import app.advert.AppStartupHelper
import app.advert.PrivacyTextHelper
import app.analytics.params.MapBuilder
import net.jalvovia.RequestHelper as ApiDispatcher
import app.order.api.OrderApi
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import scheduler.SchedulerProvider
import app.selfservice.SelfServiceNavigator
import app.resources3.AppStyleResources
import app.util3.AppEnvUtil
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.evaluation.InAppReviewHelper
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CylaRaComboRequestModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailTipBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderProductInfoBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderProductSimpleModel
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.AppEvaluationOffBean
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils

object OrderDetailHelper {

    @JvmStatic
    fun `reportOrderDetail`(baseView: BaseView<*>, orderSn: String?) {
        // nullToEmpty means the orderSn key is still put when the caller passes null.
        SelfServiceNavigator.openSelfService(baseView, "ORDER_DETAIL") {
            it.put("orderSn", StringUtils.nullToEmpty(orderSn))
        }
    }

    private fun `fillOrderBtnParams`(
        bean: NormalOrderDetailBean,
        btnName: String,
        params: MapBuilder<String, Any>
    ) {
        // The shared order fields are filled first, so every button event carries the same base
        // fields plus the button name.
        fillOrderParams(bean, params)
        params.put("button_name", btnName)
    }

    fun `trackOrderButtonClick`(
        orderBean: NormalOrderDetailBean,
        btnName: String,
        baseView: BaseView<*>
    ) {
        // The call is a safe call on analy, so when analy is null nothing is reported and the
        // builder lambda never runs.
        baseView.analy?.reportSegment("order_button_click") {
            fillOrderBtnParams(orderBean, btnName, it)
        }
    }

    /**
     * tip_entry is 1 only when the tip entrance can be shown for this order, else 0.
     */
    private fun `fillTipParams`(
        bean: NormalOrderDetailBean,
        params: MapBuilder<String, Any>
    ) {
        fillOrderParams(bean, params)
        // All four checks must hold for 1: order type is not 12, the address-update button status
        // is neither 1 nor 2 (null passes), the reward button is shown, and the view status is 8,
        // 9 or 10. For example, type 3, address status 0, reward shown and view status 9 gives 1;
        // the same order with view status 7 gives 0.
        params.put(
            "tip_entry",
            if (bean.orderInfo?.orderType != 12 &&
                !(bean.deliveryInfo?.updateAddressButtonStatus in arrayListOf(2, 1))
                && bean.orderInfo.isShowRewardBtn && bean.orderInfo.orderViewStatus in arrayListOf(8, 9, 10, 8)
            ) 1 else 0
        )
    }

    fun `trackTipOperation`(
        orderBean: NormalOrderDetailBean,
        baseView: BaseView<*>
    ) {
        baseView.analy?.reportSegment("order_detail_browse") {
            fillTipParams(orderBean, it)
        }
    }

    /**
     * The delivery-fee tip dialog is reused here with a null title, so only the timeout text is
     * shown.
     */
    private fun `showPayTimeOutTip`(activity: BaseMvvmActivity<*, *>) {
        showDeliveryFeeTip(
            activity,
            activity.getString(StringIds.order_pay_time_out_dialog_tip),
            null
        )
    }

    private fun `fillOrderParams`(
        bean: NormalOrderDetailBean,
        params: MapBuilder<String, Any>
    ) {
        params.put("order_status", bean.orderInfo.orderViewStatusStr)
        // deliveryType 1 and 2 map to their own fixed labels, and every other value, including
        // unknown ones, falls to the third label.
        params.put(
            "delivery_way",
            when (bean.orderInfo.deliveryType) {
                1 -> {
                    "Panda配送"
                }
                2 -> {
                    "用户自取"
                }
                else -> {
                    "商家配送"
                }
            }
        )
        params.put("merchants_name", bean.productInfo.shopName)
        params.put("order_total", bean.priceInfo.totalAmount)
        params.put("order_ID", bean.orderInfo.orderSn)
        params.put("pay_way", bean.orderInfo.payWayName)
    }

    /**
     * Returns false for exactly the statuses 0, 1, 11 and 15. Any other value, such as 8, counts
     * as valid.
     */
    fun isOrderStatusValid(status: Int): Boolean {
        return status != 0
                && status != 11
                && status != 1
                && status != 15
    }

    /**
     * Inputs shorter than 8 characters are returned unchanged.
     */
    fun `formatIdForShow`(orderSn: String): String {
        if (orderSn.length < 8) {
            return orderSn
        }
        // Keeps only the last 8 characters and splits them 4+4. For example, "ABCDEFGHIJKL"
        // becomes "EFGH IJKL", and an exactly 8-character id is split without trimming.
        val tempStr = orderSn.substring(orderSn.length - 8)
        return tempStr.substring(0, 4) + " " + tempStr.substring(4)
    }

    /**
     * 格式化富文本
     */
    fun `buildTipText`(
        bean: OrderDetailTipBean?
    ): CharSequence? {
        // A null bean yields null rather than empty text, so callers can tell there is no tip.
        if (bean == null) {
            return null
        }
        return PrivacyTextHelper.buildHighlightedText(
            AppEnvUtil.getAppContext(),
            bean.tipInfo,
            bean.lightMap,
            ResourceIds.theme_font
        )
    }

    fun `goToPayment`(
        activity: BaseFrontOfPaymentActivity<*, *>,
        orderBean: NormalOrderDetailBean
    ) {
        // Only view status 0 can go on to payment; any other status returns silently.
        if (orderBean.orderInfo.orderViewStatus != 0) {
            return
        }
        // A countdown of zero or below means the payment window has closed, so a dialog is shown
        // instead of navigating.
        if (orderBean.orderInfo.payCountDown <= 0) {
            //支付超时提示
            showPayTimeOutTip(activity)
            return
        }
        // The source type and payment channel are fixed at 0 and 1 here, so only the order id and
        // shop id vary per order.
        val params = PaymentViewParams(activity)
        params.orderSn = orderBean.orderInfo.orderSn
        params.sourceType = 0
        params.shopId = orderBean.productInfo.shopId
        params.paymentChannel = 1
        activity.navi.navigate("/app/ui/pay/main/PaymentActivity", params)
    }

    fun `hasFastRefundTitle`(orderBean: NormalOrderDetailBean): Boolean {
        // True only when fast-delivery data exists, its refund status is 0 and its main title is
        // non-empty.
        return orderBean.fastDeliveryAdditionalVO != null
                && orderBean.fastDeliveryAdditionalVO.fastRefundStatus == 0
                && StringUtils.isNotEmpty(orderBean.fastDeliveryAdditionalVO.mainTitle)
    }

    fun `hasDriverName`(orderBean: NormalOrderDetailBean): Boolean {
        // Only delivery type 1 can report a driver name; every other type returns false without
        // reading deliveryInfo.
        return if (orderBean.orderInfo.deliveryType == 1) {
            StringUtils.isNotEmpty(orderBean.deliveryInfo.driverRealName)
        } else false
    }

    fun `isFastRefundInProgress`(orderBean: NormalOrderDetailBean): Boolean {
        // Refund status 1 or 2 counts as in progress, and missing fast-delivery data counts as not
        // in progress.
        return orderBean.fastDeliveryAdditionalVO != null
                && (orderBean.fastDeliveryAdditionalVO.fastRefundStatus == 2
                || orderBean.fastDeliveryAdditionalVO.fastRefundStatus == 1)
    }

    /**
     * 去商家详情
     */
    fun `openStoreDetail`(
        iBaseView: BaseView<*>,
        bean: OrderProductInfoBean?,
        deliveryType: Int
    ) {
        // A null bean or a null product list skips navigation. An empty list still navigates, with
        // an empty product list.
        if (bean?.productDetailList == null) {
            return
        }
        val productList = bean.productDetailList.map {
            OrderProductSimpleModel().apply {
                productCount = it.productCount
                productId = it.productId
                productSkuId = it.productSkuId
                tagIds = it.productTagIdExt
                // Items with combo entries are marked as combine type 2 and get their combo items
                // converted; other items keep the model's default type.
                if (CollectionUtils.isNotEmpty(it.comboItems)) {
                    productCombineType = 2
                    comboItems = CylaRaComboRequestModel.fromOrderSnapshot(it.comboItems)
                }
            }
        }
        iBaseView.navi.navigate(
            "/app/ui/sale/store/detail/StoreDetailContainerActivity", StoreDetailViewParams().apply {
                storeId = bean.shopId
                this.productList = productList
                this.deliveryType = deliveryType
            })
    }

    fun `showDeliveryFeeTip`(context: Context, content: String?, title: String?) {
        // The layout is inflated with a null parent because the dialog hosts it through setView.
        val view = LayoutInflater.from(context).inflate(LayoutIds.dialog_order_create_delivery_fee_tip, null)
        @Suppress("DEPRECATION")
        val dialog = AlertDialog.Builder(context, AppStyleResources.Theme_Base_Dialog)
            .setView(view).create()
        val tvTitle = view.findViewById<TextView>(ViewIds.tv_dialog_order_delivery_fee_tip_title)
        val tvContent = view.findViewById<TextView>(ViewIds.tv_dialog_order_delivery_fee_tip_content)
        val btnConfirm = view.findViewById<TextView>(ViewIds.tv_dialog_order_delivery_fee_tip_btn)
        // A null title or content clears that TextView's text.
        tvTitle.text = title
        tvContent.text = content
        // The confirm button is the dialog's own close action; it only dismisses and triggers
        // nothing else.
        btnConfirm.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    fun `evaluateOrderIfNeeded`(
        iBaseView: BaseView<*>,
        appEvaluationHelper: InAppReviewHelper,
        tradeStatus: Int,
        orderSn: String
    ) {
        // Both conditions must hold before any network request is made: trade status 2 and an
        // expired last-update check.
        if (tradeStatus == 2 && AppStartupHelper.isLastUpdateExpired()) {
            observeEvaluation(iBaseView, appEvaluationHelper, orderSn)
        }
    }

    private fun observeEvaluation(baseView: BaseView<*>, helper: InAppReviewHelper, orderSn: String) {
        // Results are switched to the main thread because the observer may open a dialog.
        ApiDispatcher.dispatch(OrderApi.fetchAppEvaluation(orderSn))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(EvaluationObserver(helper, baseView))
    }
}

/**
 * Holds the review helper and the view until the evaluation response arrives, then decides whether
 * to prompt.
 */
internal class EvaluationObserver(
    private val helper: InAppReviewHelper,
    private val baseView: BaseView<*>
) : SimpleObserver<AppEvaluationOffBean>() {
    /**
     * The same callback handles success and failure. On failure bean is normally null, so nothing
     * is shown.
     */
    override fun onLastCall(
        isSuccess: Boolean,
        bean: AppEvaluationOffBean?,
        t: Throwable?
    ) {
        //去评价
        if (bean != null && bean.isLogicOk && bean.isShow == 1) {
            helper.showEvaluationDialog(baseView, "订单完成")
        }
    }

}
