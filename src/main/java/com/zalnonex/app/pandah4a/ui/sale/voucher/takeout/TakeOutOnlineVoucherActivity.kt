/*
 * Shows a voucher's detail screen and lets the user buy it online. bindData asks the view model
 * for the detail, and processDetailData either closes the screen or fills in the list, the toolbar
 * title, the stock state and the prices. Tapping buy checks login, then asks a separate checkout
 * view model whether the voucher can be ordered. An unpaid order leads to a prompt; otherwise the
 * checkout screen opens. The click handlers read the detail that the view model last stored and do
 * nothing while it is null, and results from screens opened here can change how back is handled.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.takeout

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.flags.LoginManager
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.voucher.detail.VoucherDetailModelFactory
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.VoucherCheckoutViewModel
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.VoucherCheckoutBean
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.params.VoucherCheckoutViewParams
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.dialog.entity.VoucherServiceDialogViewParams
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherDetailDataBean
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherOrderDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.adapter.TakeOutOnlineVoucherAdapter
import com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.entity.TakeOutOnlineVoucherViewParams
import com.zalnonex.app.pandah4a.widget.decoration.VoucherDetailMarginDecoration
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.alibaba.android.arouter.facade.annotation.Route
import login.LoginHelper
import voucher.binder.VoucherModelBuilder

/**
 * 外卖线上消费券
 */
@Route(path = TakeOutOnlineVoucherActivity.PATH)
class TakeOutOnlineVoucherActivity : BaseAnalyticsActivity<TakeOutOnlineVoucherViewParams, TakeOutOnlineVoucherViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/voucher/takeout/TakeOutOnlineVoucherActivity"
    }

    private val bottomLayout: ConstraintLayout by lazy { views.getView<ConstraintLayout>(ViewIds.cl_online_voucher_detail_bottom) }

    private val rvTakeOut: RecyclerView by lazy { views.getView<RecyclerView>(ViewIds.rv_takeout_online) }
    private val toolbar: ToolbarExt by lazy { views.getView<ToolbarExt>(ViewIds.toolbar_ext_main_view) }
    private val buyNow by lazy { views.getView<Button>(ViewIds.btn_voucher_detail_buy_online) }
    private val adapter by lazy { TakeOutOnlineVoucherAdapter() }
    private val mapper by lazy { VoucherModelBuilder() }
    private val helper by lazy { VoucherDetailModelFactory(this) }
    /**
     * Scoped to this activity through viewModels and separate from the main viewModel; only the
     * buy flow in observeCheckout uses it.
     */
    private val checkoutVm by viewModels<VoucherCheckoutViewModel>()

    /**
     * Set once an opened screen returns 2002; after that, back passes 2002 to the caller instead
     * of running processBack.
     */
    private var needBackResult = false

    override fun getContentViewResId(): Int = LayoutIds.activity_take_out_online_voucher

    override fun getScreenName(): String = "消费券详情"

    override fun getViewCode(): Int = 20058

    override fun getViewModelClass(): Class<TakeOutOnlineVoucherViewModel> = TakeOutOnlineVoucherViewModel::class.java

    override fun initAdapter(argsBundle: Bundle) {
        rvTakeOut.addItemDecoration(VoucherDetailMarginDecoration(12))
        rvTakeOut.adapter = adapter
    }

    override fun initListener(argsBundle: Bundle) {
        // Only the shop name, the shop label and the service tip react; clicks on other children
        // match no branch and do nothing.
        adapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                ViewIds.tv_item_voucher_detail_takeaway_shop_name,
                ViewIds.tv_item_voucher_detail_takeaway_shop_label,
                -> openStoreDetail()

                ViewIds.tv_item_voucher_detail_info_service_tip -> openServiceInfoDialog()
            }
        }
        // The buy button's click is routed to onViewClick rather than to a lambda here.
        views.setOnClick(ViewIds.btn_voucher_detail_buy_online)
        toolbar.setOnLeftViewClick { onBackPressedDispatcher.onBackPressed() }
    }

    override fun bindData(argsBundle: Bundle) {
        // Each loadVoucherDetail call creates a new LiveData, so this observer covers only the
        // first load.
        viewModel.loadVoucherDetail().observe(this, ::processDetailData)
    }

    override fun onViewClick(view: View) {
        if (view.id == ViewIds.btn_voucher_detail_buy_online) {
            tryBuyOnline()
        }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        when (resultModel.resultCode) {
            // 2044 calls loadVoucherDetail again; 2002 only sets the flag that onHandleBackPressed
            // reads.
            2044 -> viewModel.loadVoucherDetail()
            2002 -> needBackResult = true
        }
    }

    override fun onHandleBackPressed() {
        if (needBackResult) {
            navi.goBackWithResult(2002)
        } else {
            processBack()
        }
    }

    private fun processDetailData(detail: VoucherDetailDataBean?) {
        // A null detail, or one whose isLogicOk is false, leaves the screen instead of showing
        // partial data.
        if (detail == null || !detail.isLogicOk) {
            navi.back()
            return
        }
        showVoucherDetail(detail)
        renderDetail(detail)
    }

    /**
     * Order matters: the stock status can rewrite the buy button only after the bottom layout is
     * made visible.
     */
    private fun renderDetail(detail: VoucherDetailDataBean) {
        ViewUtils.setVisible(true, bottomLayout)
        toolbar.getCenterView<TextView>()?.text = detail.voucherShopName
        adapter.setList(mapper.buildVoucherModels(detail))
        // 数据加载完后展示
        showStockStatus(detail.isStockOut)
        renderPrices(detail)
    }

    // 展示售卖价格
    private fun renderPrices(detail: VoucherDetailDataBean) {
        // Null prices become empty strings, so the append and the comparison below work on
        // strings; detail.currency itself is used as is.
        val salePrice = StringUtils.nullToEmpty(detail.couponPackagePrice)
        val originPrice = StringUtils.nullToEmpty(detail.couponPackageOriginalPrice)
        val sp = SpannableStringBuilder(detail.currency)
        sp.append(salePrice)
        // Only the currency prefix gets the 14dp size. For currency "£" and price "8.00", the text
        // is "£8.00" with just "£" resized.
        sp.setSpan(
            AbsoluteSizeSpan(14, true), 0, detail.currency.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        views.setText(ViewIds.tv_voucher_detail_sale_price_online, sp)
        val originPriceView = views.getView<TextView>(ViewIds.tv_voucher_detail_origin_price_online)
        // The original price shows only when it differs from the sale price. Sale "8.00" and
        // original "10.00" show a struck-through "£10.00"; equal prices hide it, though its text
        // is still set.
        views.setVisibility(salePrice != originPrice, originPriceView)
        ViewUtils.setStrikethroughText(originPriceView, detail.currency + originPrice)
    }

    // 展示库存状态
    private fun showStockStatus(status: Int) {
        // 1 disables the button with the robbed text and 2 with the removed text; any other value
        // leaves the button as laid out.
        when (status) {
            1 -> disableBuyButton(StringIds.robbed)
            2 -> disableBuyButton(StringIds.has_been_removed)
        }
    }

    // 展示消费券详情
    private fun showVoucherDetail(detail: VoucherDetailDataBean) {
        // Nothing is drawn here; the detail and this activity are only passed to the helper's
        // trackBrowse.
        helper.trackBrowse(detail, this)
    }

    // 点击店铺 名称 或 标签 跳转到店铺详情
    private fun openStoreDetail() {
        // Uses the detail stored in the view model, so taps before loading finishes are ignored.
        val detail = viewModel.getVoucherDetail() ?: return
        navi.navigateTo("/app/ui/sale/store/detail/StoreDetailContainerActivity", StoreDetailViewParams.Builder(detail.shopId).builder())
    }

    // 点击服务说明
    private fun openServiceInfoDialog() {
        // The dialog is keyed by voucherSn from the launch params, so it opens whether or not the
        // detail has loaded.
        navi.showDialog("/app/ui/sale/voucher/detail/dialog/VoucherServiceInfoDialogFragment", VoucherServiceDialogViewParams(viewParams.voucherSn))
        analy.sendSimpleEvent("vouchers_service")
    }

    // 点击线上购买
    private fun tryBuyOnline() {
        // A loaded detail is required before the login check; logged-out users are sent to login,
        // and the purchase is not resumed from here.
        viewModel.getVoucherDetail() ?: return
        if (!LoginManager.getInstance().isLoggedIn) {
            LoginHelper.navigateToLogin(this)
            return
        }
        observeCheckout()
    }

    // 检查消费券是否可下单
    private fun observeCheckout() {
        // Each tap starts a new request and observes its own LiveData. The viewAction observer is
        // added only when none exists, so messages are not shown once per tap.
        val checkoutLiveData = checkoutVm.loadCheckout(viewParams.voucherSn, 1)
        if (!checkoutVm.viewAction.hasObservers()) checkoutVm.viewAction.observe(this) { it.showMessage(this) }
        checkoutLiveData.observe(this) { checkout ->
            checkout?.let { handleCheckout(it) }
        }
    }

    // 处理消费券可否下单判断结果
    private fun handleCheckout(checkout: VoucherCheckoutBean) {
        val detail = viewModel.getVoucherDetail() ?: return
        // A non-empty unPayOrderSn takes priority: the prompt appears and the checkout screen is
        // not opened.
        if (StringUtils.hasContent(checkout.unPayOrderSn)) {
            val orderSn = checkout.unPayOrderSn
            showUnpaidPrompt(orderSn)
            return
        }
        // This local viewParams shadows the activity's; this.viewParams reaches the launch params
        // for jumpInType.
        val viewParams = VoucherCheckoutViewParams(checkout)
        viewParams.voucherType = detail.voucherType
        viewParams.sourceType = this.viewParams.jumpInType
        navi.navigateTo("/app/ui/sale/voucher/checkout/CashCouponCheckoutActivity", viewParams)
    }

    // 存在未支付订单
    private fun showUnpaidPrompt(orderSn: String) {
        val promptParams = PromptDialogViewParams()
            .setContentStrRes(StringIds.voucher_check_out_un_pay_hint)
            .setNegativeBtnTextRes(StringIds.voucher_not_pay)
            .setPositiveBtnTextRes(StringIds.do_pay)
        // Only result code 2052 opens the unpaid order's detail; any other result just closes the
        // prompt.
        navi.showDialogForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment", promptParams) { _, resultCode, _ ->
            if (resultCode == 2052) {
                // 跳转未支付订单详情
                navi.navigateTo("/app/ui/sale/voucher/order/detail/VoucherOrderDetailActivity", VoucherOrderDetailViewParams(orderSn, false))
            }
        }
    }

    // 禁止购买
    private fun disableBuyButton(@StringRes msgResId: Int) {
        // The button gets the message as its text and is disabled and greyed; nothing in this
        // class enables it again.
        buyNow.setText(msgResId)
        buyNow.isEnabled = false
        buyNow.setTextColor(ContextCompat.getColor(activityCtx, ResourceIds.c_f7f8fb))
        buyNow.setBackgroundResource(DrawableIds.bg_rect_c2c3c7_radius_6)
    }
}
