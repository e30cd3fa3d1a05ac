/*
 * Second step of the password flow: collects a new 6-digit password and passes it, unsent, to the
 * confirmation screen. The passwordStatus from its view params chooses the title through
 * PasswordStatus.formatter. It is also forwarded with the entered code in
 * UpdateBalancePwdViewParams, so the confirm step shows the same title and picks the matching
 * success message. No network request is made on this screen; the password is only checked against
 * the second entry and submitted by UpdateBalancePwdActivity.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.pwd.setting

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity
import com.zalnonex.app.pandah4a.ui.pay.balance.pwd.setting.entity.SettingBalancePwdViewParams
import com.zalnonex.app.pandah4a.ui.pay.balance.pwd.update.entity.UpdateBalancePwdViewParams
import com.zalnonex.app.pandah4a.ui.pay.common.balance.pwd.PasswordStatus
import com.zalnonex.app.pandah4a.widget.PhoneCodeLayout
import com.zalnonex.app.pandah4a.widget.PhoneCodeLayout.PhoneCodeLayoutInputListener
import com.hungrypanda.waimai.R

/**
 * @description: 设置支付密码：输入新密码
 */
@Route(path = "/app/ui/pay/balance/pwd/setting/SettingBalancePwdActivity")
class SettingBalancePwdActivity :
    BaseActivity<SettingBalancePwdViewParams, SettingBalancePwdViewModel>() {

    override fun initView(argsBundle: Bundle) {
        getViews().setText(R.id.tv_title_desc, R.string.请输入6位数字密码)
    }

    override fun initListener(argsBundle: Bundle) {
        // Only the back area is registered for clicks here.
        getViews().setOnClickListener(R.id.m_base_fl_title_left)
        val viewGroup: PhoneCodeLayout = getViews().findView(R.id.pwc_input)
        viewGroup.setOnInputListener(object : PhoneCodeLayoutInputListener {
            override fun onIncomplete() {
            }

            // The code is forwarded as it is, even if null; the comparison with the second entry
            // happens on the next screen.
            override fun onSuccess(code: String?) {
                getNavi()
                    .navigate("/app/ui/pay/balance/pwd/update/UpdateBalancePwdActivity",
                        UpdateBalancePwdViewParams(viewParams.passwordStatus, code))
            }
        })
    }

    override fun onViewClick(view: View?) {
        // A null view is ignored.
        if (view != null) {
            when (view.getId()) {
                R.id.m_base_fl_title_left -> onHandleBackPressed()
            }
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        getViews().findView<TextView>(R.id.m_base_tv_title_center).setTextColor(
            ContextCompat.getColor(this, R.color.white))
        getViews().findView<TextView>(R.id.m_base_tv_title_left).setBackgroundResource(R.mipmap.ic_left_white)
        // For example, when ModifyBalancePwdActivity opens this screen with status 2, the
        // formatter's text for 2 becomes the title.
        getViews().setText(R.id.m_base_tv_title_center,
            PasswordStatus.formatter.format(viewParams.passwordStatus))
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_setting_balance_pwd
    }

    override fun getViewCode(): Int {
        return 20017
    }

    override fun getViewModelClass(): Class<SettingBalancePwdViewModel> {
        return SettingBalancePwdViewModel::class.java
    }
}
