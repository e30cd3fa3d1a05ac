/*
 * Final step of the password flow: the user types the new password a second time. If it differs
 * from firstPassword, a message is shown and the input is cleared. If it matches, the view model
 * submits it, and when its LiveData delivers a value a success message is shown and
 * returnToPaySource hands a result to whichever payment page is still on the activity stack.
 * passwordStatus, passed on from the setting screen, picks both the title and the success message.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.pwd.update

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity
import com.zalnonex.app.pandah4a.base.click.ViewClickDispatcher
import app.flags.ActivityStack
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.ui.pay.balance.actvity.BalanceCyleRoActvitiy
import com.zalnonex.app.pandah4a.ui.pay.balance.actvity.BalanceRechargeActivity
import com.zalnonex.app.pandah4a.ui.pay.balance.pwd.update.entity.UpdateBalancePwdViewParams
import com.zalnonex.app.pandah4a.ui.pay.common.balance.pwd.PasswordStatus
import com.zalnonex.app.pandah4a.widget.PhoneCodeLayout
import com.zalnonex.app.pandah4a.widget.PhoneCodeLayout.PhoneCodeLayoutInputListener
import com.hungrypanda.waimai.R

/**
 * @description: 再次输入支付密码进行确认并提交
 */
@Route(path = "/app/ui/pay/balance/pwd/update/UpdateBalancePwdActivity")
class UpdateBalancePwdActivity :
    BaseActivity<UpdateBalancePwdViewParams, UpdateBalancePwdViewModel>() {

    /**
     * 返回到仍在栈中的支付相关页面，并带回密码已设置的结果
     */
    private fun returnToPaySource() {
        // The extra "key_balance_pay_pwd" set to true tells the receiving page that the balance
        // payment password is now set.
        val data = Intent()
        data.putExtra("key_balance_pay_pwd", true)
        // The checks run in this order and only the first match gets the result. If both
        // BalanceCyleRoActvitiy and the order PayActivity are on the stack, only
        // BalanceCyleRoActvitiy receives it. If none of the four is found, no navigation happens
        // and this screen stays open.
        if (isActivityInStack(BalanceCyleRoActvitiy::class.java)) {
            backToSource("/app/ui/pay/balance/actvity/BalanceCyleRoActvitiy", data)
        } else if (isActivityInStack(BalanceRechargeActivity::class.java)) {
            backToSource("/app/ui/pay/balance/actvity/BalanceRechargeActivity", data)
        } else if (isActivityInStack("com.zalnonex.app.pandah4a.ui.pay.order.PayActivity")) {
            backToSource("/app/ui/pay/order/PayActivity", data)
        } else if (isActivityInStack("com.zalnonex.app.pandah4a.ui.pay.member.MemberPayActivity")) {
            backToSource("/app/ui/pay/member/MemberPayActivity", data)
        }
    }

    private fun backToSource(path: String, data: Intent) {
        // Every source page gets the same request code, 2004, together with the extra set above.
        navi.backWithResult(path, 2004, data)
    }

    private fun isActivityInStack(activityClass: Class<out Activity>): Boolean {
        // Checks the stack by class object through the shared ActivityStack singleton.
        return ActivityStack.getInstance().containsActivity(activityClass)
    }

    /**
     * The older cashier pages (order and member PayActivity) are looked up by class name: they stay
     * out of the build, so they are never on the stack until they come in.
     */
    private fun isActivityInStack(activityClassName: String): Boolean {
        // Compares exact runtime class names, so a subclass of the named activity does not match.
        return ActivityStack.getInstance().activities.any { it.javaClass.name == activityClassName }
    }

    override fun initView(argsBundle: Bundle) {
        getViewFinder().setText(R.id.tv_title_desc, R.string.请再次输入密码)
    }

    override fun initListener(argsBundle: Bundle) {
        getViewFinder().setOnClickListener(R.id.m_base_fl_title_left)
        val viewGroup: PhoneCodeLayout = getViewFinder().findView(R.id.pwc_input)
        viewGroup.setOnInputListener(object : PhoneCodeLayoutInputListener {
            override fun onIncomplete() {
            }

            override fun onSuccess(pwd: String) {
                // Plain string equality with the password from the setting screen; a null
                // firstPassword never equals the non-null pwd, so that case always counts as a
                // mismatch.
                if (viewParams.firstPassword != pwd) {
                    msgBox.showMessage(R.string.密码输入不一致请重新输入)
                    getViewFinder().findView<PhoneCodeLayout>(R.id.pwc_input).clearCode()
                } else {
                    // The observer is tied to this activity's lifecycle. The view model sets a
                    // value only on success, so a logic error shows no message and causes no
                    // navigation.
                    getViewModel().updatePassword(pwd)
                        .observe(this@UpdateBalancePwdActivity, object : Observer<StringRemoteBean> {
                            override fun onChanged(stringRemoteBean: StringRemoteBean) {
                                // passwordStatus 1 shows the set-password message; any other
                                // value, such as 2 from the modify flow, shows the modify message.
                                msgBox.showMessage(if (viewParams.passwordStatus != 1) R.string.修改密码成功 else R.string.设置密码成功)
                                returnToPaySource()
                            }
                        })
                }
            }
        })
    }

    override fun onViewClick(view: View?) {
        // Clicks go to the shared ViewClickDispatcher rather than a local when block.
        ViewClickDispatcher.onViewClick(this, view)
    }

    override fun showTitleBar(argsBundle: Bundle) {
        getViewFinder().findView<TextView>(R.id.m_base_tv_title_center).setTextColor(
            ContextCompat.getColor(this, R.color.white))
        getViewFinder().findView<TextView>(R.id.m_base_tv_title_left).setBackgroundResource(R.mipmap.ic_left_white)
        getViewFinder().setText(R.id.m_base_tv_title_center,
            PasswordStatus.formatter.format(viewParams.passwordStatus))
    }

    override fun getViewCode(): Int {
        return 20018
    }

    override fun getViewModelClass(): Class<UpdateBalancePwdViewModel> {
        return UpdateBalancePwdViewModel::class.java
    }

    override fun getContentViewResId(): Int {
        // Reuses the setting screen's layout, so the pwc_input id found above is the same one used
        // there.
        return R.layout.activity_setting_balance_pwd
    }
}
