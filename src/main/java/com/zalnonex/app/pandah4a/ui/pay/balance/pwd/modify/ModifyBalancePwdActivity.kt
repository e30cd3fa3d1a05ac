/*
 * First step of changing the balance payment password: the user types the current password into a
 * code-entry layout and the view model checks it with the server. When the layout reports a
 * complete entry, onPasswordEntered observes the LiveData returned by checkPassword. A response
 * with isLogicOk navigates to the new-password screen with SettingBalancePwdViewParams(2); any
 * other response clears the typed digits so the user can try again. The forgot-password link opens
 * phone verification with BalanceVerifyPhoneViewParams(3).
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.pwd.modify

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.ui.pay.balance.pwd.setting.entity.SettingBalancePwdViewParams
import com.zalnonex.app.pandah4a.ui.pay.balance.verify.entity.BalanceVerifyPhoneViewParams
import com.zalnonex.app.pandah4a.widget.PhoneCodeLayout
import com.zalnonex.app.pandah4a.widget.PhoneCodeLayout.PhoneCodeLayoutInputListener
import com.hungrypanda.waimai.R

/**
 * @description: 修改支付密码：第一步:校验支付密码
 */
@Route(path = "/app/ui/pay/balance/pwd/modify/ModifyBalancePwdActivity")
class ModifyBalancePwdActivity : BaseActivity<DefaultViewParams, ModifyBalancePwdViewModel>() {

    /**
     * Each completed entry starts its own request and adds a new observer bound to this activity's
     * lifecycle, so repeated entries each produce their own result.
     */
    private fun onPasswordEntered(password: String) {
        getViewModel().checkPassword(password).observe(this,
            object : Observer<StringRemoteBean> {
                override fun onChanged(stringRemoteBean: StringRemoteBean) {
                    // The view model sets both success and logic-error responses on the same
                    // LiveData, so this flag decides between them here.
                    if (stringRemoteBean.isLogicOk) {
                        navi.navigate("/app/ui/pay/balance/pwd/setting/SettingBalancePwdActivity",
                            SettingBalancePwdViewParams(2)
                        )
                    } else {
                        // Only the input is reset; no error message is shown at this point.
                        getViews().findView<PhoneCodeLayout>(R.id.pcl_input).clearCode()
                    }
                }
            })
    }

    override fun initView(argsBundle: Bundle) {
        getViews().setText(R.id.tv_title_desc, R.string.请输入原支付密码进行验证)
    }

    override fun initListener(argsBundle: Bundle) {
        // Clicks on the back area and the forgot-password text are then handled in onViewClick.
        getViews().setOnClickListener(R.id.m_base_fl_title_left, R.id.tv_forget_password)

        val viewGroup = getViews().findView<PhoneCodeLayout>(R.id.pcl_input)
        viewGroup.setOnInputListener(object : PhoneCodeLayoutInputListener {
            // Partial input is ignored, so nothing is sent until every digit is filled.
            override fun onIncomplete() {

            }

            override fun onSuccess(code: String?) {
                // A null code is turned into an empty string, which is still sent for checking
                // rather than dropped.
                onPasswordEntered(code ?: "")
            }
        })
    }

    override fun onViewClick(view: View?) {
        // A null view gives a null id, so neither branch runs.
        when (view?.id) {
            R.id.m_base_fl_title_left -> {
                onHandleBackPressed()
            }
            R.id.tv_forget_password -> {
                navi.navigate("/app/ui/pay/balance/verify/BalanceVerifyPhoneActivity",
                    BalanceVerifyPhoneViewParams(3))
            }
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        getViews().findView<TextView>(R.id.m_base_tv_title_center).setTextColor(
            ContextCompat.getColor(this, R.color.white))
        getViews().findView<TextView>(R.id.m_base_tv_title_left).setBackgroundResource(R.mipmap.ic_left_white)
        getViews().setText(R.id.m_base_tv_title_center, R.string.修改支付密码)
    }

    /**
     * Each screen in this flow returns its own fixed code: 20016 here, 20017 for setting and 20018
     * for confirming.
     */
    override fun getViewCode(): Int {
        return 20016
    }

    override fun getViewModelClass(): Class<ModifyBalancePwdViewModel> {
        return ModifyBalancePwdViewModel::class.java
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_modify_pwd
    }

}
