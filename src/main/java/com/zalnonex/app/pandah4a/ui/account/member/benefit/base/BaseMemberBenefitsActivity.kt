/*
 * Shared base for the old and new member benefits pages. It supplies the analytics screen name,
 * the view model class, a route path chosen by a config flag, and back handling. On back, it asks
 * ActivityStack for a previous activity using a match on BaseMemberBenefitsActivity. If nothing is
 * found, the back press does nothing.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit.base

import android.app.Activity
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitsViewModel
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.param.MemberBenefitsViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.base.BaseCheckoutOrderActivity
import app.config2.PropertiesConfig
import app.flags.ActivityStack
import app.advert.AppStartupHelper

/**
 * 会员权益页抽象类
 * 会员权益新老版页面公用部分
 *
 */
abstract class BaseMemberBenefitsActivity : BaseAnalyticsActivity<MemberBenefitsViewParams, MemberBenefitsViewModel>() {

    override fun getScreenName() = "会员权益"

    override fun getViewModelClass(): Class<MemberBenefitsViewModel> = MemberBenefitsViewModel::class.java

    /**
     * getBenefitsPath reads the flag on every call, so the current config value decides which page
     * callers route to.
     */
    companion object {
        // 根据配置选择新版或旧版会员权益页路径
        fun getBenefitsPath() = if (PropertiesConfig.isMemberCenterABTest()) {
            "/app/ui/account/member/benefit/MemberBenefitsRevisionActivity"
        } else {
            "/app/ui/account/member/benefit/MemberBenefitsActivity"
        }
    }

    override fun onHandleBackPressed() {
        ActivityStack.getInstance().findPreviousActivityOptional { activity: Activity ->
            activity is BaseMemberBenefitsActivity
        }.ifPresent {
            // A checkout page found here is returned to by popping to its route with code 2058,
            // instead of the default back.
            when (it) {
                is BaseCheckoutOrderActivity -> navi.popToWithCode("/app/ui/order/checkout/CheckOutOrderActivity", 2058)
                else -> {
                    // from 为 1 时交由启动流程处理
                    if (viewParams.from == 1) {
                        AppStartupHelper.goHomeContainer(this)
                    } else {
                        // Any other found page with a from value other than 1 gets the base
                        // class's default back handling.
                        super.onHandleBackPressed()
                    }
                }
            }
        }
    }
}
