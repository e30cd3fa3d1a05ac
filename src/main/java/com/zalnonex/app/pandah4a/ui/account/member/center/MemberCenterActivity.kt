package com.zalnonex.app.pandah4a.ui.account.member.center

import android.os.Bundle
import android.view.View
import app.advert.PriceFormatter
import app.flags.LoginManager
import app.qualalix.AppPreferences
import app.react.handler.BaseNativeHandler
import app.react.host.ReactPageListener
import app.react.host.ReactViewRegistry
import app.util3.StatusBarUtil
import app.vip.OpenVipHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.MemberDetailDataBean
import com.zalnonex.app.pandah4a.ui.account.member.center.entity.MemberCenterViewParams
import com.zalnonex.app.pandah4a.ui.account.member.entity.ConvertVipBean
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipDetailBean
import com.zalnonex.app.pandah4a.ui.account.member.entity.VipConvertViewParams
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.member.entity.MemberCardModel
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import login.LoginHelper

/**
 * 会员中心
 *
 * The page content is the React Native member center shown in rn_view. The RN page talks back
 * through the member/... native handlers: the open-VIP detail of a member purchase
 * (showOpenVipDetail), the member's own detail (onMemberDetailLoaded), the member level
 * (applyTheme), the redeem-code entry (openVipConvertDialog), the renew click (resetActionFlag) and
 * back. The native bottom bar shows the price and opens the payment page.
 */
@Route(path = MemberCenterActivity.PATH, extras = 1)
class MemberCenterActivity : BaseFrontOfPaymentActivity<MemberCenterViewParams, MemberCenterViewModel>(),
    ReactPageListener, DefaultHardwareBackBtnHandler {

    private val reactViews = ReactViewRegistry()

    /**
     * Set from a redeem-code result and handed to the payment page once.
     */
    private var convertVipBean: ConvertVipBean? = null

    override fun getViewCode(): Int = 20183

    override fun getScreenName(): String = "会员中心"

    override fun getViewModelClass(): Class<MemberCenterViewModel> = MemberCenterViewModel::class.java

    override fun createContentView(): View = binding.root

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setDefaultActivityStatusBar(this)
    }

    override fun initView(argsBundle: Bundle) {
        // The bottom bar shows only once a purchase detail has arrived.
        ViewUtils.gone(binding.vOpenVipBuy, binding.tvOpenVipBuy, binding.clOpenVipPrice)
        reactViews.register(binding.rnView)
        binding.rnView.loadRnPath(buildRnPath())
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, binding.tvOpenVipBuy)
    }

    override fun onViewClick(view: View?) {
        if (view?.id == binding.tvOpenVipBuy.id) {
            val detail = viewModel.getOpenVipDetail() ?: return
            val cardModel = MemberCardModel()
            OpenVipHelper.fillMemberCardModel(this, cardModel, detail, false)
            goToPayment(detail, cardModel)
        }
    }

    /**
     * The query carries what the RN page needs to load the right member city and action.
     */
    private fun buildRnPath(): String {
        return "$RN_PATH?addressConfigId=${viewParams.addressConfigId}&actionFlag=${viewParams.actionFlag}" +
                "&isMember=${viewParams.isMember}&from=${viewParams.from}"
    }

    override fun onResume() {
        super.onResume()
        reactViews.onHardwareBackPressed(this, this)
    }

    override fun onPause() {
        super.onPause()
        reactViews.onActivityPause(this)
    }

    override fun onDestroyFirstCall() {
        reactViews.onActivityDestroy(this)
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        super.onActivityResultInner(resultModel)
        reactViews.dispatchActivityResult(resultModel.requestCode, resultModel.resultCode, resultModel.resultIntent)
    }

    override fun invokeDefaultOnBackPressed() {
        navi.finish()
    }

    override fun onPageCreated(nativeHandler: BaseNativeHandler) {
        binding.rnView.addService(nativeHandler)
    }

    override fun onPageDestroyed(nativeHandler: BaseNativeHandler) {
        binding.rnView.removeService(nativeHandler)
    }

    /**
     * The open-VIP detail the RN page hands back for a purchase. A redeem code passed in, or the
     * convert entry asked for, opens the convert dialog once the detail is known.
     */
    fun showOpenVipDetail(detailBean: OpenVipDetailBean) {
        viewModel.setOpenVipDetail(detailBean)
        val cardModel = MemberCardModel()
        OpenVipHelper.fillMemberCardModel(this, cardModel, detailBean, false)
        val price = if (cardModel.openCardType == 2) cardModel.memberDiscountPrice else cardModel.subscriptionDiscountPrice
        binding.tvOpenVipPrice.text = PriceFormatter.concatPriceText(detailBean.currency, price)
        binding.tvOpenVipOriginalPrice.text = PriceFormatter.concatPriceText(detailBean.currency, cardModel.memberOrgPrice)
        ViewUtils.visible(binding.vOpenVipBuy, binding.tvOpenVipBuy, binding.clOpenVipPrice)
        if (viewParams.isShowConvertVip || StringUtils.isNotEmpty(viewParams.vipCdKey)) {
            viewParams.isShowConvertVip = false
            openVipConvertDialog()
        }
    }

    /**
     * The member's own detail: a member has nothing to buy here, so the bottom bar goes.
     */
    fun onMemberDetailLoaded(memberDetailDataBean: MemberDetailDataBean) {
        viewParams.isMember = memberDetailDataBean.isMember
        if (memberDetailDataBean.isMember == 1) {
            ViewUtils.gone(binding.vOpenVipBuy, binding.tvOpenVipBuy, binding.clOpenVipPrice)
        }
    }

    /**
     * Levels above 1 show a dark page, so the status bar icons turn light there.
     */
    fun applyTheme(level: Int) {
        StatusBarUtil.setActivityLightStatusBarIcons(this, level <= 1)
    }

    /**
     * After the renew click the page is no longer in the auto-renew action the caller asked for.
     */
    fun resetActionFlag() {
        viewParams.actionFlag = 0
    }

    fun openVipConvertDialog() {
        if (!LoginManager.getInstance().isLoggedIn) {
            LoginHelper.redirectToLogin()
            return
        }
        val detailBean = viewModel.getOpenVipDetail()
        val params = VipConvertViewParams(
            detailBean?.memberCityId ?: 0L,
            viewModel.getCurrentAddressConfigId(),
            viewParams.actionFlag
        ).apply {
            vipCdKey = this@MemberCenterActivity.viewParams.vipCdKey
            protocolUrl = detailBean?.protocolUrl
        }
        navi.showDialog("/app/ui/account/member/dialog/convert/VipConvertDialogFragment", params) { _, resultCode, data ->
            if (resultCode == 2118 && data != null) {
                val bean: ConvertVipBean = data.getParcelableExtra("key_convert_vip_result") ?: return@showDialog
                convertVipBean = bean
                val detail = viewModel.getOpenVipDetail() ?: return@showDialog
                goToPayment(detail, viewModel.buildMemberCardModel(this, bean))
            }
        }
        // The code is used once.
        viewParams.vipCdKey = ""
    }

    private fun goToPayment(detail: OpenVipDetailBean, memberCardModel: MemberCardModel) {
        navi.startPage(
            "/app/ui/pay/main/PaymentActivity",
            PaymentViewParams(this).apply {
                addressConfigId = viewModel.getCurrentAddressConfigId().takeIf { it > 0 } ?: viewParams.addressConfigId
                memberCityId = detail.memberCityId
                this.memberCardModel = memberCardModel
                isMember = if (viewParams.actionFlag == 1 || viewParams.actionFlag == 2) 0 else detail.isMember
                actionFlag = viewParams.actionFlag
                isCheckMember = if (StringUtils.isEmpty(AppPreferences.getInstance().token)) 1 else 0
                paymentChannel = 2
                this.convertVipBean = this@MemberCenterActivity.convertVipBean
            },
            null
        )
        convertVipBean = null
    }

    companion object {
        const val PATH: String = "/app/ui/account/member/center/MemberCenterActivity"

        /**
         * The RN page of the member center.
         */
        private const val RN_PATH: String = "memberCenter"
    }
}
