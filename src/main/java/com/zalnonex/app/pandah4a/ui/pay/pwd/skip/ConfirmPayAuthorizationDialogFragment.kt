/*
 * Shows a bottom sheet that cannot be cancelled and has two buttons, each of which closes the
 * dialog through dismissForResult with its own code. initListener registers both buttons with
 * views, which routes their clicks to onViewClick. onViewClick passes 2107 for tvAuthorizeSuccess
 * and 2108 for tvUnauthorized, and ignores any other view.
 */
package com.zalnonex.app.pandah4a.ui.pay.pwd.skip

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 确认支付授权
 *
 */
@Route(path = ConfirmPayAuthorizationDialogFragment.PATH)
class ConfirmPayAuthorizationDialogFragment :
    BaseMvvmBottomSheetDialogFragment<BaseViewParams, FragmentViewModel>() {

    override fun getViewModelClass(): Class<FragmentViewModel> = FragmentViewModel::class.java

    /**
     * The layout's root must stay a LinearLayout to match this return type.
     */
    override fun createContentView(): LinearLayout = binding.root

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(binding.tvAuthorizeSuccess, binding.tvUnauthorized)
    }

    override fun initView(argsBundle: Bundle) {
        // Back presses and outside touches do not dismiss the sheet, so the user has to press one
        // of the two buttons.
        isCancelable = false
    }

    override fun onViewClick(view: View) {
        if (view == binding.tvAuthorizeSuccess) {
            dismissForResult(2107)
        } else if (view == binding.tvUnauthorized) {
            dismissForResult(2108)
        }
    }

    companion object {
        const val PATH = "/app/ui/pay/pwd/skip/ConfirmPayAuthorizationDialogFragment"
    }
}
