/*
 * Confirmation dialog, opened by its route PATH, that shows the renewal-cancel message and closes
 * with a result code for its caller. initView builds the message through MemberAutoRenewHelper
 * from the bean in its view params, and onViewClick maps each button to a result: 2053 for the
 * sure button and the close icon, 2052 for the cancel button.
 */
package com.zalnonex.app.pandah4a.ui.account.member.record.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment
import com.zalnonex.app.pandah4a.ui.account.member.record.MemberAutoRenewHelper
import com.zalnonex.app.pandah4a.ui.account.member.record.dialog.entity.MemberCancelRenewDialogViewParams
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import resources.R
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = MemberCancelRenewDialog.PATH)
class MemberCancelRenewDialog :
    BaseMvvmDialogFragment<MemberCancelRenewDialogViewParams, MemberCancelRenewViewModel>() {

    override fun getViewModelClass(): Class<MemberCancelRenewViewModel> {
        return MemberCancelRenewViewModel::class.java
    }

    override fun getViewCode(): Int {
        return 20222
    }

    override fun getContentViewResId(): Int {
        return R.layout.dialog_fragment_member_cancel_renew
    }

    override fun initListener(argsBundle: Bundle) {
        views.setClickListener(
            R.id.iv_close,
            R.id.tv_cancel,
            R.id.tv_sure
        )
    }

    override fun initView(argsBundle: Bundle) {
        super.initView(argsBundle)
        val tvContent = views.getView<TextView>(R.id.tv_content)
        // The dialog itself serves as the helper's BaseView, since buildRenewCancelContent needs
        // only its activity context.
        val renewHelper = MemberAutoRenewHelper(this)
        tvContent.text = renewHelper.buildRenewCancelContent(viewParams.memberAutoRenew)

    }

    override fun onViewClick(view: View) {
        when (view.id) {
            // The sure button and the close icon give the same result, which the helper's callback
            // ignores.
            R.id.tv_sure,
            R.id.iv_close,
            -> {
                dismissForResult(2053)
            }

            // 2052 tells the caller that the renewal is being cancelled
            R.id.tv_cancel -> {
                dismissForResult(2052)
            }
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // Width is the screen width minus 80dp; on a 1080px screen where 80dp is 240px, the dialog
        // is 840px wide.
        params.width = ScreenUtils.getScreenWidth(activityCtx) - DisplayUtils.dpToPx(80.0f)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    companion object {
        const val PATH = "/app/ui/account/member/record/dialog/MemberCancelRenewDialog"
    }
}
