/*
 * Decides which route the member-opening screen uses, and how both opening screens react once the
 * card detail has loaded. getVipPagePath picks one of two route strings from an A/B flag.
 * Subclasses pass the fetched OpenVipDetailBean to handleDetailResult, which either finishes the
 * page, goes back, or routes to the benefits page through openBenefitsPage. The benefits route
 * reuses a MemberBenefitsActivity directly beneath this page when there is one. Otherwise it
 * starts a new one with an address id from resolveAddressConfigId, which prefers the view model's
 * detail over the page parameters.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.base

import android.content.Intent
import app.config2.PropertiesConfig
import app.flags.ActivityStack
import app.resources3.StringIds
import app.vip.OpenVipHelper
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.ActivityRedirectionTrigger
import com.zalnonex.app.pandah4a.ui.account.member.OpenVipViewModel
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitsActivity
import com.zalnonex.app.pandah4a.ui.account.member.benefit.base.BaseMemberBenefitsActivity
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.param.MemberBenefitsViewParams
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipDetailBean
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipViewParams
import com.ixrotix.panda.android.lib.tool.StringUtils

/**
 * 会员开通页（旧版 / 改版页共享的基类）
 *
 *
 * 包含的内容：
 * 1. 开通页路径（按 {@link PropertiesConfig#isMemberCenterABTest} 选择改版页或旧版页）
 * 2. 开卡详情拉取完成后的统一跳转逻辑（{@link #handleDetailResult}）
 * 3. 跳会员权益页的导航收口
 */
abstract class BaseOpenVipActivity
    : BaseFrontOfPaymentActivity<OpenVipViewParams, OpenVipViewModel>() {

    companion object {
        @JvmStatic
        fun getVipPagePath(): String {
            if (PropertiesConfig.isMemberCenterABTest()) {
                return "/app/ui/account/member/open/OpenVipRevisionActivity"
            }
            return "/app/ui/account/member/OpenVipActivity"
        }
    }

    /**
     * 处理开卡详情返回结果。
     *
     * @return true 说明结果已被消费（调用方应直接 return）；false 说明需要继续走原本的流程
     */
    protected open fun handleDetailResult(detailBean: OpenVipDetailBean): Boolean {
        // The tip is shown for any non-positive memberCityId, and every such case returns true
        // below: actionFlag 1 or 2 finishes the page, isMember 1 opens benefits, autoMember 1 with
        // a convert entry opens benefits, and anything else goes back.
        if (detailBean.memberCityId <= 0) {
            msgBox.showMessage(StringIds.vip_no_open_detail_tips)
        }
        val actionFlag = viewParams.actionFlag
        if ((actionFlag == 2 || actionFlag == 1) && detailBean.memberCityId <= 0) {
            navi.finishWithCode(2000)
            return true
        }

        if (detailBean.isMember == 1 && detailBean.memberCityId <= 0) {
            openBenefitsPage()
            return true
        }

        // The checks run in order and the first match wins. For example, memberCityId 5 with
        // actionFlag 1, no convert entry and no auto-renew action finishes here, while a convert
        // entry lets it fall through to the later checks.
        if (viewParams.actionFlag == 1 && !hasVipConvertEntry() && !OpenVipHelper.isAutoRenewActionAvailable(viewParams, detailBean)) {
            navi.finishWithCode(2000)
            return true
        }

        // 已是会员且 actionFlag 不为 1、2 时直接出会员权益
        if (detailBean.isMember == 1) {
            if (viewParams.actionFlag != 1 && viewParams.actionFlag != 2) {
                openBenefitsPage()
                return true
            }
        }

        // 当兑换码且是自动续费则进到会员权益页,会员权益Tips给与提示
        if (detailBean.autoMember == 1 && hasVipConvertEntry()) {
            openBenefitsPage()
            msgBox.showMessage(StringIds.open_vip_convert_cd_key_auto_member_tip)
            return true
        }
        if (detailBean.memberCityId <= 0) {
            navi.back()
            return true
        }
        return false
    }

    /** 取当前应使用的地址配置 id（优先接口返回的地址，回退到页面参数传入的地址） */
    protected fun resolveAddressConfigId(): Long {
        val bean = viewModel.vipDetail
        // A detail addressConfigId of 0 falls back to the page's own id, and so does a detail that
        // has not loaded yet.
        if (bean != null && bean.addressConfigId > 0) {
            return bean.addressConfigId
        }
        return viewParams.addressConfigId
    }

    /** 是否带有"使用兑换码"入口开关 */
    protected fun hasVipConvertEntry(): Boolean {
        return viewParams.isShowConvertVip || StringUtils.isNotEmpty(viewParams.vipCdKey)
    }

    /** 跳转到会员权益页 */
    protected fun openBenefitsPage() {
        openBenefitsPageWith(null)
    }

    /** 跳转到会员权益页，可携带结果 Intent */
    protected fun openBenefitsPageWith(intent: Intent?) {
        // When the benefits page is the one beneath, this page finishes with the result intent
        // instead of stacking a second benefits page.
        if (ActivityStack.getInstance().isPreviousActivity(MemberBenefitsActivity::class.java)) {
            navi.finishWithIntent(2000, intent)
            return
        }
        val trigger = ActivityRedirectionTrigger(
            BaseMemberBenefitsActivity.getBenefitsPath(),
            MemberBenefitsViewParams(resolveAddressConfigId())
        )
        navi.sendTrigger(trigger)
    }

    override fun getScreenName(): String {
        return "开通会员"
    }

    override fun getViewCode(): Int = 20029

}
