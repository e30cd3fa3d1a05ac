/*
 * Shows a Fresh refund or exchange order. When the ViewModel's detail LiveData delivers the bean,
 * renderRefundDetail hands it to the toolbar, status and amount, process and order-info binders.
 * Each binder branches on specialOrderType, where type 2 picks the exchange labels and goods, and
 * also on specialOrderStatus and exchangeGoodsType. The currency field is shared state: it is set
 * from the bean before the fee rows are formatted with it. The copy buttons put the order or
 * refund number on the clipboard, and the toolbar's right icon fetches a customer-service URL and
 * opens it with the order number, shown status and creation time.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import app.fresh.util.GoodsPriceFormatter
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.adapter.RefundDetailGoodsAdapter
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.FreshRefundOrderDetailBean
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.FreshRefundOrderDetailViewParams
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskOrderParams
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskUrlBean
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskViewParams
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import fresh.refund.getViewBinding
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Fresh 售后/退款：退款详情。
 */
@Route(path = FreshRefundOrderDetailsActivity.PATH)
class FreshRefundOrderDetailsActivity : BaseAnalyticsActivity<FreshRefundOrderDetailViewParams, FreshRefundOrderDetailsViewModel>() {

    companion object {
        const val PATH = "/app/ui/fresh/account/order/refund/details/FreshRefundOrderDetailsActivity"
    }

    /**
     * Re-evaluated on every access, so each use of binding calls getViewBinding() again.
     */
    private val binding get() = getViewBinding()
    /**
     * Filled from bean.refundOrderCurrency in renderRefundDetail and read by formatPrice; it stays
     * null until the first detail arrives.
     */
    private var currency: String? = null
    private val goodsAdapter by lazy { RefundDetailGoodsAdapter() }

    override fun getViewModelClass() = FreshRefundOrderDetailsViewModel::class.java

    /**
     * The observer is attached before loadOrderDetail, so the loaded bean reaches onDetailChanged;
     * any later value re-renders the whole screen.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.detailLiveData.observe(this, ::onDetailChanged)
        viewModel.loadOrderDetail()
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvGoodsList.layoutManager = LinearLayoutManager(activityCtx)
        binding.rvGoodsList.adapter = goodsAdapter
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, binding.tvCopyOrderSn, binding.tvCopyRefundSn)
    }

    /**
     * The click is reported to tracking first; ids other than the two copy buttons fall through
     * the when and do nothing.
     */
    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(FreshRefundOrderDetailsActivity::class.java, view)
        when (view.id) {
            // Copies the visible text, so the copied value is whatever bindOrderInfo last wrote
            // into the view.
            ViewIds.tv_copy_order_sn -> copyToClipboard(binding.tvOrderSn.text.toString())
            ViewIds.tv_copy_refund_sn -> copyToClipboard(binding.tvRefundSn.text.toString())
        }
    }

    override fun getScreenName(): String {
        return "PF\u552e\u540e/\u9000\u6b3e\u8be6\u60c5"
    }

    override fun getViewCode(): Int {
        return 20156
    }

    override fun isNeedTrackView(): Boolean {
        return true
    }

    private fun onDetailChanged(refundOrderDetailBean: FreshRefundOrderDetailBean) {
        renderRefundDetail(refundOrderDetailBean)
    }

    private fun renderRefundDetail(bean: FreshRefundOrderDetailBean) {
        bindToolbar(bean)
        // The scroll view is made visible here, only after a detail has arrived.
        ViewUtils.setViewsVisible(binding.nsvOrderDetail)

        // Must be set before bindOrderInfo, whose bindFeeDetails prefixes every fee with this
        // value.
        currency = bean.refundOrderCurrency
        bindStatusAndAmount(bean)
        bindRefundProcess(bean)
        bindOrderInfo(bean)
    }

    private fun bindToolbar(bean: FreshRefundOrderDetailBean) {
        // The toolbar or its right view may be null; the ?. calls then skip both the icon and the
        // listener.
        val rightView = toolbarExt?.rightView as ImageView?
        rightView?.setImageResource(DrawableIds.ic_title_customer_service_black)
        rightView?.setOnClickListener { view ->
            val params = getUDeskOrderParams(bean, binding.tvOrderStatus.text.toString())
            // Each tap calls loadUDeskUrl, which returns a new LiveData, so every tap adds its own
            // observer and opens the page once that URL arrives.
            viewModel.loadUDeskUrl().observe(this) { uDeskUrlBean ->
                openUDeskWebView(params, uDeskUrlBean)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun bindStatusAndAmount(bean: FreshRefundOrderDetailBean) {
        val specialOrderStatus = bean.specialOrderStatus
        binding.tvOrderStatus.setText(getStatusStringRes(specialOrderStatus, bean.specialOrderType, bean.exchangeGoodsType))
        // Status 5 is drawn in c_ff4622; every other status uses m_base_c_1a1a1a.
        binding.tvOrderStatus.setTextColor(resources.getColor(if (5 == specialOrderStatus) ResourceIds.c_ff4622 else ResourceIds.m_base_c_1a1a1a))
        binding.tvStatusDesc.text = bean.showStatusStr
        // Hidden only for type 2 with exchangeGoodsType 1; the label and total are then left
        // unbound.
        ViewUtils.setViewsVisibleIf(isRefundAmountVisible(bean), binding.grpRefundAmount)
        if (isRefundAmountVisible(bean)) {
            // For type 2 the figure is labelled as compensation, which matches getDisplayAmount
            // returning compensationAmount instead of totalRefundAmount.
            binding.tvRefundPriceLabel.setText(
                if (2 == bean.specialOrderType) StringIds.order_compensation_amount else StringIds.order_refund_total_price,
            )
            binding.tvTotalPrice.text = GoodsPriceFormatter.formatWithCurrency(getDisplayAmount(bean), bean.refundOrderCurrency)
        }
    }

    private fun bindRefundProcess(bean: FreshRefundOrderDetailBean) {
        // Hidden for status 5, and for status 6 when exchangeGoodsType is 1.
        ViewUtils.setViewsVisibleIf(!isRefundProcessHidden(bean), binding.clRefundProcess)
        if (!isRefundProcessHidden(bean)) {
            binding.rpvRefund.bindRefundOrder(bean)
        }
    }

    private fun bindOrderInfo(bean: FreshRefundOrderDetailBean) {
        binding.tvOrderInfo.setText(if (2 == bean.specialOrderType) StringIds.order_exchange_info else StringIds.order_refund_info)
        goodsAdapter.refundTip = bean.refundOrderCurrency
        // Type 2 lists exchangeGoodsInfoList and other types list specialOrderGoodsDetails; a null
        // list becomes empty, so the adapter is cleared rather than keeping old rows.
        val list = if (2 == bean.specialOrderType) {
            ArrayList(bean.exchangeGoodsInfoList ?: emptyList())
        } else {
            ArrayList(bean.specialOrderGoodsDetails ?: emptyList())
        }
        goodsAdapter.setNewInstance(list.toMutableList<Any>())
        bindFeeDetails(bean)
        binding.tvOrderSn.text = bean.orderSn
        binding.tvRefundSnLabel.setText(if (2 == bean.specialOrderType) StringIds.order_exchange_number else StringIds.order_refund_sn)
        binding.tvRefundSn.text = bean.specialOrderSn
    }

    private fun bindFeeDetails(bean: FreshRefundOrderDetailBean) {
        // The fee rows are shown and filled for every type except 2.
        ViewUtils.setViewsVisibleIf(2 != bean.specialOrderType, binding.grpRefundFee)
        if (2 != bean.specialOrderType) {
            binding.tvDeliveryFee.text = formatPrice(bean.deliveryFee)
            binding.tvTips.text = formatPrice(bean.tips)
            binding.tvPackPrice.text = formatPrice(bean.packPrice)
            binding.tvDifferencePrice.text = formatPrice(bean.differencePrice)
            binding.tvPlatformServicePrice.text = formatPrice(bean.platformFee)
            binding.tvSmallOrderFee.text = formatPrice(bean.smallOrderFee)
        }
    }

    private fun isRefundProcessHidden(bean: FreshRefundOrderDetailBean): Boolean {
        // && binds tighter than ||, so this reads as status 5 OR (status 6 AND exchangeGoodsType
        // 1); for example, status 6 with exchangeGoodsType 0 keeps the process visible.
        return 5 == bean.specialOrderStatus || 6 == bean.specialOrderStatus && 1 == bean.exchangeGoodsType
    }

    private fun isRefundAmountVisible(bean: FreshRefundOrderDetailBean): Boolean {
        // False only when the type is 2 and exchangeGoodsType is 1; for example, type 1 is visible
        // with any exchangeGoodsType, and type 2 with exchangeGoodsType 0 is visible.
        return 2 != bean.specialOrderType || 1 != bean.exchangeGoodsType
    }

    private fun getDisplayAmount(bean: FreshRefundOrderDetailBean): String {
        return if (2 == bean.specialOrderType) bean.compensationAmount else bean.totalRefundAmount
    }

    @StringRes
    private fun getStatusStringRes(specialOrderStatus: Int, specialOrderType: Int, exchangeGoodsType: Int): Int {
        if (3 == specialOrderStatus) {
            return if (2 == specialOrderType) {
                StringIds.order_exchange_completed
            } else {
                StringIds.order_refund_success
            }
        }
        if (5 == specialOrderStatus) {
            return if (2 == specialOrderType) {
                StringIds.order_exchange_declined
            } else {
                StringIds.order_reject_refund
            }
        }
        if (6 == specialOrderStatus && 1 == exchangeGoodsType) {
            return StringIds.order_list_exchanged
        }
        return if (2 == specialOrderType) {
            StringIds.order_exchange_pending
        } else {
            StringIds.order_refund_processing
        }
    }

    private fun formatPrice(price: String?): String {
        // A null or empty price prints as 0. With currency "$" and price "3.5" the text is "$3.5",
        // and with a null price it is "$0".
        return String.format("%s%s", currency, if (StringUtils.isNotEmpty(price)) price else "0")
    }

    private fun copyToClipboard(text: String?) {
        // The clip label is fixed, and a success toast follows every copy.
        val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("text", text))
        msgBox.showToast(getString(StringIds.order_copy_success))
    }

    /**
     * orderStatus is the displayed status text, not the numeric specialOrderStatus.
     */
    private fun getUDeskOrderParams(bean: FreshRefundOrderDetailBean, orderStatus: String?): UDeskOrderParams {
        val params = UDeskOrderParams()
        params.orderSn = bean.orderSn
        params.orderStatusString = orderStatus
        params.orderCreateTime = bean.createTimeStr
        return params
    }

    private fun openUDeskWebView(params: UDeskOrderParams, uDeskUrlBean: UDeskUrlBean) {
        val viewParams = UDeskViewParams()
        viewParams.url = uDeskUrlBean.url
        viewParams.businessType = 3
        viewParams.serviceType = 2
        viewParams.orderParams = params
        // Navigation goes by route path string and carries the fetched URL plus the order params
        // built at click time.
        navi.navigate("/app/ui/other/udesk/UDeskWebViewActivity", viewParams)
    }
}
