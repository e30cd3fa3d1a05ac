/*
 * Shows a bottom sheet that cannot be cancelled and has two buttons, each of which closes the
 * dialog through dismissForResult with its own code. initListener registers both buttons with
 * views, which routes their clicks to onViewClick. onViewClick passes 2111 for tvVerifyDevice and
 * 2112 for tvCancel, and ignores any other view.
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
 * 验证设备安全提示
 *
 */
@Route(path = VerifyDeviceSafetyDialogFragment.PATH)
class VerifyDeviceSafetyDialogFragment :
    BaseMvvmBottomSheetDialogFragment<BaseViewParams, FragmentViewModel>() {


    override fun getViewModelClass(): Class<FragmentViewModel> = FragmentViewModel::class.java

    /**
     * The layout's root must stay a LinearLayout to match this return type.
     */
    override fun createContentView(): LinearLayout = binding.root

    override fun initView(argsBundle: Bundle) {
        // Back presses and outside touches do not dismiss the sheet, so the user has to press one
        // of the two buttons.
        isCancelable = false
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(binding.tvVerifyDevice, binding.tvCancel)
    }

    override fun onViewClick(view: View) {
        if (view == binding.tvVerifyDevice) {
            this.dismissForResult(2111);
        } else if (view == binding.tvCancel) {
            this.dismissForResult(2112);
        }
    }

    companion object {
        const val PATH = "/app/ui/pay/pwd/skip/VerifyDeviceSafetyDialogFragment"
    }
}
