/*
 * Shows a bottom-anchored dialog that cannot be cancelled and asks the user to accept or decline
 * promotional messages. Either button records an analytics click, sends the choice to the server
 * through MainApi.confirmPromote and closes the dialog right away, without waiting for the reply.
 * The unsubscribe text is shown only when the user agreement has been accepted. The views come
 * from the binding extension property, and createContentView returns its root.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.promotional

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.base.BaseHomePopDialogFragment
import com.ixrotix.panda.android.lib.tool.ViewUtils

import api.MainApi

import app.resources3.ViewIds

import login.LoginHelper

import net.jalvovia.RequestHelper

import app.resources3.AppStyleResources

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = HomePromotionalDialogFragment.PATH)
class HomePromotionalDialogFragment : BaseHomePopDialogFragment<BaseViewParams, FragmentViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/home/popwindow/promotional/HomePromotionalDialogFragment"
    }

    override fun getViewModelClass(): Class<FragmentViewModel> {
        return FragmentViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        // Back presses and outside taps do not close the dialog, so the user must use one of the
        // two buttons, which are routed to onViewClick.
        isCancelable = false
        views.setOnClickListener(binding.tvQuit, binding.tvReceived)
    }

    override fun initView(argsBundle: Bundle) {
        val isAuthAcceptedWithCurrentUser = LoginHelper.isUserAgreementAccepted()
        ViewUtils.setViewsVisibleIf(isAuthAcceptedWithCurrentUser, binding.tvStopSubscribe)
    }

    /**
     * The window spans the full width at the bottom edge, and its height follows the content.
     */
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // 对底部对齐
        params.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun setDialogStyle() {
        setStyle(STYLE_NO_FRAME, AppStyleResources.Theme_BottomSheet_Dialog)
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    /**
     * The request is subscribed and the dialog closed in the same call. The subscription is not
     * tied to the dialog's lifecycle, so the request keeps going after closeDialog. The analytics
     * label is one of two fixed strings chosen by isReceived.
     */
    @SuppressLint("AutoDispose")
    private fun processClick(isReceived: Boolean) {
        analy.trackEvent("element_click") {
            it.put("element_content", if (isReceived) "接收优惠(推广信息弹窗)" else "放弃优惠(推广信息弹窗)")
        }
        RequestHelper.dispatch(MainApi.confirmPromote(isReceived)).subscribe(ClickResultObserver())
        closeDialog()
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.tv_quit -> {
                processClick(false)
            }
            ViewIds.tv_received -> {
                processClick(true)
            }
            else -> {}
        }
    }

    /**
     * onSuccess is empty, so a successful reply changes nothing in the UI.
     */
    internal class ClickResultObserver : SimpleObserver<DefaultDataBean>() {
        override fun onSuccess(defaultDataBean: DefaultDataBean) {}
    }
}
