/*
 * Shows a bottom sheet that cannot be cancelled, with a title built from the pay way name in
 * viewParams and with enable and cancel buttons. A click may first report a no-password status
 * through EnableNoPasswordPayViewModel.updateNoPasswordStatus and then calls dismissForResult. The
 * dialog closes as soon as that call returns, without waiting for any response to the request.
 */
package com.zalnonex.app.pandah4a.ui.pay.pwd.skip.password

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.pay.pwd.skip.password.entity.EnableNoPasswordViewParams
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 开启免密支付提示
 *
 */
@Route(path = EnableNoPasswordPayDialogFragment.PATH)
class EnableNoPasswordPayDialogFragment :
    BaseMvvmBottomSheetDialogFragment<EnableNoPasswordViewParams, EnableNoPasswordPayViewModel>() {

    override fun getViewModelClass(): Class<EnableNoPasswordPayViewModel> = EnableNoPasswordPayViewModel::class.java

    /**
     * The layout's root must stay a LinearLayout to match this return type.
     */
    override fun createContentView(): LinearLayout = binding.root

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(binding.tvEnable, binding.tvCancel)
    }

    override fun initView(argsBundle: Bundle) {
        // Back presses and outside touches do not dismiss the sheet, so the user has to press
        // enable or cancel.
        isCancelable = false

        // StringIds.pay_authorization_title is used as a format string, and payWayName fills its
        // argument.
        binding.tvNoPasswordTitle.text = getString(StringIds.pay_authorization_title, viewParams.payWayName)
    }

    override fun onViewClick(view: View) {
        if (view == binding.tvEnable) {

            // only pop dialog type 2 sends the status update here
            if (2 == viewParams.popDialogType) {
                viewModel.updateNoPasswordStatus(2)
            }

            // This runs on every tvEnable click, so 2106 is returned whether or not status 2 was
            // sent.
            dismissForResult(2106)
        } else if (view == binding.tvCancel) {
            // Cancel always requests status 0, whereas enable sends a status only when
            // popDialogType is 2.
            viewModel.updateNoPasswordStatus(0)
            dismissForResult(2105)
        }
    }

    companion object {
        const val PATH =
            "/app/ui/pay/pwd/skip/password/EnableNoPasswordPayDialogFragment"
    }
}
