/*
 * Shows a coupon package pop-up built from the view params' couponContainerBean. The coupon list,
 * title and action label all come from that bean, and its collectType decides what the action
 * button does. Type 0 claims the coupons through HomeSaveMoneyCouponViewModel, type 1 opens
 * jumpUrl, and type 2 opens the union channel page to buy the package. Type 1 and a successful
 * type 0 both post to a shared refresh key in LiveDataCache. Every analytics event carries
 * couponPackageId.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.saver

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.flags.LiveDataCache
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.base.BaseHomePopDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.saver.adapter.HomeSaveMoneyCouponAdapter
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.saver.entity.HomeSaveMoneyCouponViewParams
import com.zalnonex.app.pandah4a.ui.sale.union.UnionCouponPolicyHelper
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionChannelViewParams
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionSaveMoneyRedContainerBean
import com.ixrotix.panda.android.lib.tool.ViewUtils

@Route(path = HomeSaveMoneyCouponDialog.PATH)
class HomeSaveMoneyCouponDialog :
    BaseHomePopDialogFragment<HomeSaveMoneyCouponViewParams, HomeSaveMoneyCouponViewModel>() {
    companion object {
        const val PATH = "/app/ui/sale/home/popwindow/saver/HomeSaveMoneyCouponDialog"
    }

    /**
     * Built lazily on first use, so the view params must already be set by then; groupType is read
     * once and stays fixed for the dialog's lifetime.
     */
    private val couponAdapter by lazy { HomeSaveMoneyCouponAdapter(getViewParams().couponContainerBean.groupType) }

    override fun getViewModelClass(): Class<HomeSaveMoneyCouponViewModel> =
        HomeSaveMoneyCouponViewModel::class.java

    /**
     * Runs once the view params are available and fills the list, the title and the button label
     * from the same container bean.
     */
    override fun bindData(argsBundle: Bundle) {
        couponAdapter.setNewInstance(getViewParams().couponContainerBean.redPacketList)
        binding.rvCoupon.adapter = couponAdapter
        binding.tvTitle.text = getViewParams().couponContainerBean.subTitle
        // Label by collectType: 0 and 1 use fixed strings, and any other value such as 2 shows
        // sellingPriceStr as the price on the button.
        binding.tvAction.text = when (getViewParams().couponContainerBean.collectType) {
            0 -> getString(StringIds.union_save_money_red_sale_tip)
            1 -> getString(StringIds.to_use)
            else -> getViewParams().couponContainerBean.sellingPriceStr
        }

        // With type 1 the coupons count as already received when the dialog shows, so the refresh
        // and the received event fire here, with success true and no failure reason.
        if (getViewParams().couponContainerBean.collectType == 1) {
            notifyRefreshRed()
            sendSaveMoneyRedReceivedEvent(
                "红包直塞",
                getViewParams().couponContainerBean.couponPackageId,
                true,
                "",
                getViewParams().couponContainerBean.redPacketList
            )
        }
        // Sent on every bind whatever the collectType.
        sendPopupEvent()
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initListener(argsBundle: Bundle) {
        // Back presses and outside touches cannot dismiss the dialog, so only the close button or
        // an action path ends it through closeDialog.
        isCancelable = false
        ViewUtils.setOnClickListeners(
            this,
            binding.ivClose,
            binding.ivAction,
        )
    }

    /**
     * The click is recorded with TrackInstrument first, and then the view id picks the handler;
     * clicks on other ids are only tracked.
     */
    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(HomeSaveMoneyCouponDialog::class.java, view)
        when (view?.id) {
            ViewIds.iv_close -> {
                sendClickEvent("关闭按钮")
                closeDialog()
            }

            ViewIds.iv_action -> {
                doClickActionBtn()
            }
        }
    }

    /**
     * Centres the window at full width and content height, and replaces the default window
     * background with a drawable resource.
     */
    override fun setDialogWindowAttributes(window: Window) {
        window.attributes.gravity = Gravity.CENTER
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setBackgroundDrawableResource(ResourceIds.c_00000000)
    }

    // collectType: 0 = receive manually, 1 = already credited, 2 = paid purchase
    private fun doClickActionBtn() {
        // Values other than 0, 1 and 2 make the button do nothing.
        when (getViewParams().couponContainerBean.collectType) {
            0 -> {
                // Each click starts a new request with its own LiveData, observed for the dialog's
                // lifecycle. The view model posts both success and failure, so the dialog closes
                // either way, and the toast and refresh happen only when isLogicOk is true.
                viewModel.requestReceiveCoupon().observe(this) {
                    if (it.isLogicOk) {
                        notifyRefreshRed()
                        msgBox.showToast(StringIds.received_success)
                    }
                    closeDialog()
                    sendSaveMoneyRedReceivedEvent(
                        "手动领取",
                        it.couponPackageId,
                        it.isLogicOk, it.errorMsg ?: "",
                        it.redPacketCouponPackageList
                    )
                }
                // Logged right after the request starts, before any response comes back.
                sendClickEvent("领取按钮")
            }

            1 -> {
                WebProtocolUtils.callTopPage(getViewParams().couponContainerBean.jumpUrl)
                sendClickEvent("去使用")
                closeDialog()
            }

            2 -> {
                // Passes the package id so the channel page can offer this package for purchase.
                navi.openPageWithParams(
                    "/app/ui/sale/union/UnionChannelActivity",
                    UnionChannelViewParams().also {
                        it.buySaveCouponPackageId =
                            getViewParams().couponContainerBean.couponPackageId
                    })
                sendClickEvent("购买按钮")
                closeDialog()
            }
        }
    }

    private fun notifyRefreshRed() {
        // Other screens observing this key can reload their red packet data when true is posted;
        // postValue also works from off the main thread.
        LiveDataCache.getInstance().getLiveData<Boolean>("event_key_refresh_union_red")
            .postValue(true)
    }

    private fun sendClickEvent(str: String) {
        analy.trackEvent("save_money_packet_click") {
            it["element_click"] = str
            it["save_money_packet_id"] =
                getViewParams().couponContainerBean.couponPackageId
        }
    }

    /**
     * Unknown collectType values are logged with an empty coupon_get_type.
     */
    private fun sendPopupEvent() {
        analy.trackEvent("save_money_packet_popup") {
            it["save_money_packet_id"] =
                getViewParams().couponContainerBean.couponPackageId
            it["coupon_get_type"] =
                when (getViewParams().couponContainerBean.collectType) {
                    0 -> "手动领取"
                    1 -> "红包直塞"
                    2 -> "付费购买"
                    else -> ""
                }
        }
    }

    /**
     * Logs a receive attempt; failureReason is written only when isSuccess is false.
     */
    private fun sendSaveMoneyRedReceivedEvent(
        couponGetType: String,
        saveMoneyPacketId: Long,
        isSuccess: Boolean,
        failureReason: String,
        couponPackageList: List<RedItemBean>?
    ) {
        analy.trackEvent("save_money_packet_into") {
            it["module_name"] = "省钱包弹窗"
            it["coupon_get_type"] = couponGetType
            it["save_money_packet_id"] = saveMoneyPacketId
            it["success_ornot"] = isSuccess

            // Merged after the fixed fields, so any key the helper returns with the same name
            // replaces the value set above.
            it.map.putAll(UnionCouponPolicyHelper().buildCouponParams(couponPackageList))

            if (!isSuccess) {
                it["failure_reason"] = failureReason
            }
        }

    }

}
