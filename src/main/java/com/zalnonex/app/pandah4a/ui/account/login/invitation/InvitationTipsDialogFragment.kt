/*
 * Shows a bottom sheet with agree and refuse buttons that the router can open by PATH. The content
 * view comes from the getBinding extension, and initListener registers both buttons so that taps
 * reach onViewClick. Agree closes the sheet with result code 2067, while refuse only dismisses it.
 * The window sits at the bottom of the screen and spans its full width.
 */
package com.zalnonex.app.pandah4a.ui.account.login.invitation

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 邀请码对话框Fragment
 */
@Route(path = InvitationTipsDialogFragment.PATH)
class InvitationTipsDialogFragment : BaseMvvmBottomSheetDialogFragment<BaseViewParams, FragmentViewModel>() {

    companion object {
        const val PATH = "/app/ui/account/login/invitation/InvitationTipsDialogFragment"
    }

    override fun createContentView(): View {
        val contentView = getBinding().root
        return contentView
    }

    override fun getViewModelClass(): Class<FragmentViewModel> {
        return FragmentViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(
            this,
            getBinding().tvAgree,
            getBinding().tvRefuse
        )
    }

    override fun initView(argsBundle: Bundle) {
        // With this off, the back key and outside taps cannot close the sheet, so the user has to
        // choose one of the two buttons.
        isCancelable = false
    }

    override fun onViewClick(view: View) {
        if (view.id == ViewIds.tv_agree) {
            // Only agree hands a result code back; refuse calls plain dismiss without one.
            dismissForResult(2067)
        } else if (view.id == ViewIds.tv_refuse) {
            dismiss()
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // The base settings are applied first so that the gravity and width set below override
        // them.
        super.setDialogLayoutParams(params)
        params.gravity = Gravity.BOTTOM
        params.width = ScreenUtils.getScreenWidth(activityCtx)
    }
}
