/*
 * Shows the payment success screen for a point order: a header with a countdown-gated order-detail
 * button, share and invite banners, and a list of voucher shops. initView inflates the header;
 * initAdapter and initListener then attach it to the list and wire its buttons, so initView must
 * run first or the lateinit headerView throws. bindData starts a three-second countdown and two
 * view-model requests. Their results fill the banners, may open a lucky-draw dialog, and fill the
 * voucher list and footer. Back and "continue shopping" both lead to the home container.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.point

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailsViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.point.PointOrderDetailActivity
import com.zalnonex.app.pandah4a.ui.pay.main.PaymentActivity
import com.zalnonex.app.pandah4a.ui.pay.success.order.PaySuccessViewModel
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity.SpellLuckViewParams
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.PaySuccessViewParams
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.VoucherShopListRequestParams
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.PaySuccessShareBean
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.VoucherShopItemBean
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.VoucherShopListBean
import com.zalnonex.app.pandah4a.ui.pay.success.point.adapter.PaySuccessOldAdapter
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params.GroupVoucherDetailViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.toolbar.view.ToolbarLeftView
import app.advert.AnalyticsEvents
import app.advert.AppStartupHelper
import countdown.CountDownManager
import pay.success.helper.PaySuccessHelper
import app.provider.ComponentLocator
import app.qualalix.AppPreferences
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.share.ShareHelper
import app.flags.ActivityStack
import app.web.WebNavigator

/**
 * 定点支付成功页
 */
@Route(path = PointPaySuccessActivity.PATH)
class PointPaySuccessActivity : BaseAnalyticsActivity<PaySuccessViewParams, PaySuccessViewModel>() {

    /**
     * Resolved from the content view on first access, so it must not be touched before the layout
     * is set.
     */
    private val recyclerView: RecyclerView by lazy { views.getView(ViewIds.rv_pay_success) }

    private val adapter: PaySuccessOldAdapter by lazy { PaySuccessOldAdapter() }

    /**
     * Used only once a non-empty voucher list arrives, to build the list footer.
     */
    private val footHelper: PaySuccessHelper by lazy { PaySuccessHelper(this) }

    /**
     * Assigned only in bindShareData; the red-packet and invite click branches read it, so they
     * rely on the share data having arrived first.
     */
    private lateinit var paySuccessShareBean: PaySuccessShareBean

    /**
     * Key under which this page's countdown is registered; the same key is used to start it and to
     * cancel it on destroy.
     */
    private val pageTag = PointPaySuccessActivity::class.java.simpleName

    private lateinit var headerView: View

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_point_pay_success
    }

    /**
     * The header is added before any data exists, so it stays above the voucher items once setList
     * fills the list.
     */
    override fun initAdapter(argsBundle: Bundle) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.addHeaderView(headerView)
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            onItemClick(
                baseQuickAdapter,
                view,
                position,
            )
        }
    }

    override fun initListener(bundle: Bundle) {
        // Every listed id is looked up inside the header and dispatched to onViewClick.
        setClickListeners(
            headerView,
            ViewIds.tv_order_detail,
            ViewIds.tv_shopping,
            ViewIds.iv_red_packet,
            ViewIds.iv_invite,
        )
        // The toolbar arrow goes through the back dispatcher, so it behaves the same as the system
        // back key.
        toolbarExt?.setOnLeftViewClick(object : ToolbarLeftView.LeftClickListener {
            override fun onClick(view: View?) {
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    override fun initView(argsBundle: Bundle) {
        headerView = inflateHeaderView()
    }

    /**
     * The countdown is cancelled only if it is still registered under pageTag.
     */
    override fun onDestroyLastCall() {
        super.onDestroyLastCall()
        if (CountDownManager.getInstance().hasCountDown(pageTag)) {
            CountDownManager.getInstance().cancelCountDown(pageTag)
        }
    }

    /**
     * Back sends the user to the home container through AppStartupHelper.
     */
    override fun onHandleBackPressed() {
        AppStartupHelper.goHomeContainer(this)
    }

    override fun bindData(argsBundle: Bundle) {
        // The countdown starts before the requests, so the order-detail button is disabled from
        // the first frame.
        observeRemainTime()
        viewModel.fetchPaySuccessShare().observe(this, ::bindShareData)
        // Voucher shops are requested for the order's shop in the current city.
        viewModel.fetchVoucherShopListByParams(buildVoucherRequestParams()).observe(this, ::bindVoucherShopListData)
        ShareHelper.reportOrderPayment(viewParams.orderSn)
    }

    override fun getViewModelClass(): Class<PaySuccessViewModel> {
        return PaySuccessViewModel::class.java
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.tv_order_detail -> {
                onOrderDetailClick()
            }
            ViewIds.tv_shopping -> {
                // "Continue shopping" reuses the back path and so also ends at the home container.
                onBackPressedDispatcher.onBackPressed()
            }
            ViewIds.iv_red_packet -> {
                ShareHelper.openShareDialog(this, paySuccessShareBean.sharePacket)
                AnalyticsEvents.trackResourceClick(this, "拼手气banner", "红包分享")
            }
            ViewIds.iv_invite -> {
                WebNavigator.openWebView(this, paySuccessShareBean.invitationPage)
                AnalyticsEvents.trackResourceClick(this, "推荐有奖banner", "推荐有奖")
            }
            else -> {
            }
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        // Type 0 shows the success text twice; type 1 shows the order-created texts; any other
        // value leaves both titles unchanged.
        when (viewParams.payResultType) {
            0 -> {
                setTitle(
                    StringIds.pay_success,
                    StringIds.pay_success,
                )
            }
            1 -> {
                setTitle(
                    StringIds.pay_result_order_result_page,
                    StringIds.order_create_order_created_success,
                )
            }
        }
    }

    override fun getScreenName(): String {
        return "定点支付成功页"
    }

    override fun getViewCode(): Int {
        return 20188
    }

    private fun buildVoucherRequestParams(): VoucherShopListRequestParams {
        // Combines the shop id from the view params with the city stored in AppPreferences.
        return VoucherShopListRequestParams(viewParams.shopId).apply {
            cityName = AppPreferences.getInstance().currentCity
        }
    }

    private fun observeRemainTime() {
        // Each value emitted for this tag goes to setRemainTime until it reaches zero or the page
        // is destroyed.
        CountDownManager.getInstance()
            .startCountDown(pageTag, 3000L)
            .observe(this, ::setRemainTime)
    }

    private fun bindShareData(paySuccessMode: PaySuccessShareBean) {
        paySuccessShareBean = paySuccessMode

        val ivRedPacket = headerView.findViewById<ImageView>(ViewIds.iv_red_packet)
        val ivInvite = headerView.findViewById<ImageView>(ViewIds.iv_invite)

        // Images are loaded only for non-null URLs; visibility is decided separately below, so a
        // loaded image can still stay hidden.
        paySuccessMode.shareRedPacketImgUrl?.let { loadImage(it, ivRedPacket) }
        paySuccessMode.inviteRedPacketImgUrl?.let { loadImage(it, ivInvite) }

        // Both the red-packet banner and the lucky-draw dialog need a share packet and a non-empty
        // image URL. The banner needs resourceType 1 and the dialog needs 2, so one bean never
        // triggers both.
        ViewUtils.setViewsVisibleIf(shouldShowRedPacket(paySuccessMode), ivRedPacket)
        ViewUtils.setViewsVisibleIf(shouldShowInvite(paySuccessMode), ivInvite)

        if (shouldShowSpellLuck(paySuccessMode)) {
            showSpellLuckDialog(paySuccessMode)
        }
    }

    /**
     * A null result is ignored. An empty list leaves the voucher title hidden and adds no footer.
     */
    private fun bindVoucherShopListData(bean: VoucherShopListBean?) {
        if (bean == null) {
            return
        }
        if (CollectionUtils.isNotEmpty(bean.list)) {
            headerView.findViewById<TextView>(ViewIds.tv_voucher_title).visibility = View.VISIBLE
            adapter.setList(bean.list)
            val footView = footHelper.createFootView()
            adapter.setFooterView(footView)
        }
    }

    private fun showSpellLuckDialog(shareBean: PaySuccessShareBean) {
        // The dialog receives only the red-packet image; its result comes back to
        // onSpellLuckResult with the same bean.
        val params = SpellLuckViewParams(shareBean.shareRedPacketImgUrl)
        navi.showDialog("/app/ui/pay/success/order/dialog/SpellLuckDialogFragment", params) { requestCode, resultCode, data ->
            onSpellLuckResult(this, shareBean, requestCode, resultCode, data)
        }
    }

    private fun inflateHeaderView(): View {
        return View.inflate(this, LayoutIds.layout_point_pay_success_header, null)
    }

    private fun shouldShowInvite(paySuccessMode: PaySuccessShareBean): Boolean {
        // Invite is shown only when isOpenInvite equals 1 and the image URL is non-empty.
        return paySuccessMode.isOpenInvite == 1 && StringUtils.isNotEmpty(paySuccessMode.inviteRedPacketImgUrl)
    }

    private fun shouldShowRedPacket(paySuccessMode: PaySuccessShareBean): Boolean {
        return paySuccessMode.sharePacket != null && StringUtils.isNotEmpty(paySuccessMode.shareRedPacketImgUrl) && paySuccessMode.resourceType == 1
    }

    private fun shouldShowSpellLuck(paySuccessMode: PaySuccessShareBean): Boolean {
        return paySuccessMode.sharePacket != null && StringUtils.isNotEmpty(paySuccessMode.shareRedPacketImgUrl) && paySuccessMode.resourceType == 2
    }

    private fun onOrderDetailClick() {
        // Looks up the activity stack with a PaymentActivity predicate; the result is null when
        // nothing is found.
        val latestActivity =
            ActivityStack.getInstance().findPreviousActivityOptional { this.isPaymentActivity(it) }
                .orElse(null)
        // If a point order detail screen is already on the stack, the app pops back to it with
        // code 2012 rather than opening a second one. Otherwise it opens a new one for this order.
        if (latestActivity is PointOrderDetailActivity) {
            navi.popToWithCode("/app/ui/order/detail/main/point/PointOrderDetailActivity", 2012)
        } else {
            navi.navigateTo(
                "/app/ui/order/detail/main/point/PointOrderDetailActivity",
                OrderDetailsViewParams(viewParams.orderSn, 1),
            )
        }
    }

    private fun onItemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Only the position is used; the adapter and view arguments are ignored.
        onVoucherItemClick(position)
    }

    private fun onSpellLuckResult(
        target: PointPaySuccessActivity,
        shareBean: PaySuccessShareBean,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Only result code 2052 records the click and opens the share dialog; any other result
        // does nothing.
        if (resultCode == 2052) {
            AnalyticsEvents.trackResourceClick(target, "支付成功页拼手气弹窗", "红包分享")
            ShareHelper.openShareDialog(target, shareBean.sharePacket)
        }
    }

    private fun onVoucherItemClick(position: Int) {
        // The item is cast to VoucherShopItemBean because setList is fed only from
        // VoucherShopListBean.list.
        val bean = adapter.getItem(position) as VoucherShopItemBean
        val params = GroupVoucherDetailViewParams.Builder(bean.voucherSn)
            .setShopId(bean.shopId)
            .builder()

        // Opens the group voucher detail for the tapped voucher and its shop.
        navi.navigateTo("/app/ui/sale/voucher/detail/GroupVoucherDetailContainerActivity", params)
    }

    private fun isPaymentActivity(activity: Activity): Boolean {
        return activity is PaymentActivity
    }

    private fun loadImage(imageUrl: String, imageView: ImageView) {
        // The image is center-cropped, then corners are rounded with radius 2.
        // DiskCacheStrategy.ALL keeps both the source and the transformed result on disk.
        ComponentLocator.getInstance().forActivity(this)
            .load(imageUrl)
            .centerCrop()
            .transform(AppStartupHelper.roundedCorners(2))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    /**
     * Each id must exist inside container. Clicks go to this activity's onClick, which hands them
     * to onViewClick.
     */
    private fun setClickListeners(container: View, @IdRes vararg viewIds: Int) {
        for (viewId in viewIds) {
            val view = container.findViewById<View>(viewId)
            view.setOnClickListener(this)
        }
    }

    /**
     * Shows whole seconds left, using integer division: 2500 ms shows "2s" and 800 ms shows "0s".
     * At zero or below, the button shows the open-order-detail text and becomes clickable.
     */
    private fun setRemainTime(time: Long) {
        val tvVoucherLookup = headerView.findViewById<TextView>(ViewIds.tv_order_detail)
        tvVoucherLookup.text = if (time <= 0) {
            getString(StringIds.pay_result_open_order_detail)
        } else {
            "${time / 1000}s"
        }
        tvVoucherLookup.isEnabled = time <= 0
    }

    /**
     * The toolbar title is set only when the toolbar exists and its center view is a TextView. The
     * success text in the body is always set.
     */
    private fun setTitle(@StringRes toolbarTitle: Int, @StringRes textSuccess: Int) {
        (toolbarExt?.centerView as TextView?)?.setText(toolbarTitle)
        views.setText(ViewIds.tv_success, textSuccess)
    }

    companion object {

        /**
         * 页面PATH
         */
        const val PATH = "/app/ui/pay/success/point/PointPaySuccessActivity"
    }
}
