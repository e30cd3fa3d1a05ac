/*
 * Shows a non-cancelable invite dialog with a remote image, and tapping the image starts a WeChat
 * share of the activity. initView loads the image and registers exposure tracking. initListener
 * routes close and image clicks to onViewClick, which logs an element_click event and then either
 * dismisses the dialog or runs the share flow. Within this class, the dialog is dismissed by the
 * close button or by the share helper's completion callback.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.advert.AppStartupHelper
import app.provider.ComponentLocator
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity.ActivityShareInfoRequestParams
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity.InviteCommonViewParams
import exposure.ExposureTracker
import com.alibaba.android.arouter.facade.annotation.Route
import wxshare.WxHelper

@Route(path = InviteCommonDialogFragment.PATH)
class InviteCommonDialogFragment : BaseAnalyticsDialogFragment<InviteCommonViewParams, InviteCommonViewModel>() {

    override fun getViewModelClass(): Class<InviteCommonViewModel> {
        return InviteCommonViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(binding.ivClose, binding.ivContent)
    }

    override fun initView(argsBundle: Bundle) {
        // Back presses and outside taps do not close the dialog, so it stays open until the close
        // button is pressed or the share completes.
        isCancelable = false
        ComponentLocator.getInstance()
                .forContext(activityCtx)
                .load(viewParams.inviteCommonBean.image)
                .into(binding.ivContent)
        // The exposure parameters carry fixed module and resource names, plus location data added
        // by AppStartupHelper.
        ExposureTracker.bindExposure(fragmentView) {
            it["module_name"] = "商品裂变活动"
            it["resource_name"] = "弹窗"
            AppStartupHelper.putLocationIntoParams(it)
        }
    }

    override fun isSupportExposure() = true

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(InviteCommonDialogFragment::class.java, view)
        val id = view.id
        when (id) {
            ViewIds.iv_close -> {
                sendClickEvent("关闭按钮")
                dismiss()
            }
            ViewIds.iv_content -> doClickContent()
        }
    }

    private fun doClickContent() {
        sendClickEvent("分享按钮")
        // Without WeChat installed the share cannot go ahead, so a message is shown and the dialog
        // stays open.
        if (!WxHelper.createWxApi().isWXAppInstalled) {
            msgBox.showMessage(StringIds.un_install_wx)
            return
        }
        (activity?.window?.decorView as? ViewGroup)?.let { container ->
            ActivityShareWeChatHelper(this, container, viewModel)
                .requestShare(
                    ActivityShareInfoRequestParams().apply {
                        activitySn = viewParams.inviteCommonBean?.activitySn
                        triggerType = 1
                    }, { dismiss() })
        }
    }

    private fun sendClickEvent(content: String) {
        analy.trackEvent("element_click", "element_content", content)
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    companion object {
        const val PATH = "/app/ui/pay/success/order/dialog/InviteCommonDialogFragment"
    }
}
