/*
 * Shows whether a balance payment password is set and lets the user set or change it. Tapping the
 * password row opens the modify page when isSetPassword is true, and phone verification otherwise.
 * A result matching 20229 and 2004 updates the flag and its label. Leaving by the toolbar back
 * button or the back key returns the flag to the caller through finishWithResult.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.setting

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.account.balance.setting.entity.BalanceCyleRoViewParams
import com.zalnonex.app.pandah4a.ui.other.verify.phone.entity.VerifyPhoneViewParams
import com.zalnonex.app.pandah4a.ui.pay.pwd.modify.entity.ChangePayPwdActivityViewParams
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.lib.toolbar.view.ToolbarLeftView
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = BalanceCyleRoActivity.PATH)
class BalanceCyleRoActivity :
    BaseAnalyticsActivity<BalanceCyleRoViewParams, BalanceCyleRoViewModel>() {

    companion object {
        const val PATH = "/app/ui/account/balance/setting/BalanceCyleRoActivity"
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_balance_pay_setting
    }

    override fun getScreenName(): String {
        return "余额支付设置"
    }

    override fun getViewCode(): Int {
        return 20229
    }

    override fun getViewModelClass(): Class<BalanceCyleRoViewModel> {
        return BalanceCyleRoViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        val toolbar = views.findView<ToolbarExt>(ViewIds.toolbar_ext_main_view)
        // Toolbar back goes through finishWithResult, like the back key, so the caller receives
        // the flag.
        toolbar.setOnLeftViewClick(object : ToolbarLeftView.LeftClickListener {
            override fun onClick(view: View?) {
                finishWithResult()
            }
        })
        views.setClickListener(ViewIds.tv_pay_pwd)
    }

    override fun initView(argsBundle: Bundle) {
        // Only true counts as set; a null flag shows the same "not set" text as false.
        views.setText(
            ViewIds.tv_pay_pwd_status,
            if (viewParams.isSetPassword == true) StringIds.balance_edit else StringIds.balance_no_set
        )
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // 20229 is also this screen's getViewCode value. When a bundle is present, it replaces the
        // flag, which falls back to false if the key is absent, and the label is refreshed as in
        // initView.
        if (resultModel.isResult(20229, 2004)) {
            resultModel.getBundleOp().ifPresent { bundle ->
                viewParams.isSetPassword =
                    bundle.getBoolean("key_balance_pay_pwd", false)
                views.setText(
                    ViewIds.tv_pay_pwd_status,
                    if (viewParams.isSetPassword == true) StringIds.balance_edit else StringIds.balance_no_set
                )
            }
        }
    }

    override fun onViewClick(view: View?) {
        val id = view?.id
        if (id == ViewIds.tv_pay_pwd) {
            onChangePayPwdClick()
        }
    }

    /**
     * Only the back key is consumed; other keys get the default handling. Back returns through
     * finishWithResult instead of a plain finish.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun onChangePayPwdClick() {
        // Null is treated like false, so the user goes through phone verification first.
        if (viewParams.isSetPassword == true) {
            val params: ChangePayPwdActivityViewParams =
                ChangePayPwdActivityViewParams(6)
            navi.openPageWithParams("/app/ui/pay/pwd/modify/CreateModifyPayPwdActivity", params)
        } else {
            val params: VerifyPhoneViewParams =
                VerifyPhoneViewParams(5)
            navi.openPageWithParams("/app/ui/other/verify/phone/VerifyPhoneNumberActivity", params)
        }
    }

    /**
     * Carries the current flag, including any update from onActivityResultInner, under
     * key_balance_pay_pwd (the key read back there) with result code 2004.
     */
    private fun finishWithResult() {
        val intent = Intent()
        intent.putExtra("key_balance_pay_pwd", viewParams.isSetPassword)
        navi.finishWithIntent(2004, intent)
    }
}
