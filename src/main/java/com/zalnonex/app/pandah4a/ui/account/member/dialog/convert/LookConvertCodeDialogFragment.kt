/*
 * Shows a dialog that displays a redeem code from its view params and offers to take the user to
 * the member center to use it. initListener makes this fragment the click listener for the look
 * button and the close icon, so both clicks arrive in onViewClick. bindData puts the code into the
 * title. Choosing look copies the code, opens the member center with that code, and then closes
 * the dialog.
 */
package com.zalnonex.app.pandah4a.ui.account.member.dialog.convert

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment
import com.zalnonex.app.pandah4a.common.utils.copyToClipboard
import com.zalnonex.app.pandah4a.ui.account.member.center.entity.MemberCenterViewParams
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 功能描述: 查看兑换码 弹框
 *
 */
@Route(path = LookConvertCodeDialogFragment.PATH)
class LookConvertCodeDialogFragment() : BaseMvvmDialogFragment<LookConvertCodeViewParams, LookConvertCodeViewModel>() {
    companion object {
        /**
         * This is the route path under which the fragment is registered, so callers open it by
         * this string.
         */
        const val PATH = "/app/ui/account/member/dialog/convert/LookConvertCodeDialogFragment"
    }


    override fun getViewModelClass() = LookConvertCodeViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, binding.tvLook, binding.ivClose)
    }

    override fun bindData(argsBundle: Bundle) {
        // The code is formatted into the title string resource, so its position in the sentence
        // depends on that resource's text.
        binding.tvTitle.text = activityCtx.getString(StringIds.look_convert_code_dialog_code_tip, viewParams.vipCdKey)
    }

    override fun onViewClick(view: View) {
        // The click is reported to tracking before the view id is matched, so taps on ids that
        // match no branch are also tracked.
        TrackInstrument.trackViewOnClick(LookConvertCodeDialogFragment::class.java, view)
        when (view.id) {
            ViewIds.tv_look -> go2Convert()
            ViewIds.iv_close -> dismiss()
            else -> {
            }
        }
    }

    /**
     * The code is copied before navigating, so it is already on the clipboard when the member
     * center opens. This dialog is dismissed only after the page is requested.
     */
    private fun go2Convert() {
        activityCtx.copyToClipboard(viewParams.vipCdKey)

        navi.openPageWithParams("/app/ui/account/member/center/MemberCenterActivity", MemberCenterViewParams().apply {
            vipCdKey = viewParams.vipCdKey
            // 1: open the member center for redeeming a code
            actionFlag = 1
        })
        dismiss()
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // The width is the screen width minus 96dp, which leaves a 48dp margin on each side; on a
        // 360dp-wide screen the dialog is 264dp wide.
        params.width = ScreenUtils.getScreenWidth(activityCtx) - dpToPx(96f)
        params.gravity = Gravity.CENTER
    }

    override fun createContentView(): ConstraintLayout = binding.root
}
