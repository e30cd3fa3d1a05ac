/*
 * Shows the member benefits page: bindData asks the view model for member details, and every
 * detail value that arrives goes to processMemberData. That method either leaves the page, sends
 * non-members to the open-VIP page, or fills the header, savings hint, benefit list and icon row.
 * Details are reloaded when successLiveData emits true, when the shared "on_coupon_inflated" value
 * turns true, and when a page returns result code 2000. List child clicks go to coupon or red
 * packet handlers. Header clicks open the purchase record or renewal pages, and the app bar offset
 * fades in the centre title.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.ActivityRedirectionTrigger
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.account.main.AccountMainUtil
import com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter.MemberBenefitAdapter
import com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter.MemberBenefitIconAdapter
import com.zalnonex.app.pandah4a.ui.account.member.benefit.base.BaseMemberBenefitsActivity
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.CollectRedPacketBenefitListBean
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.MemberDetailDataBean
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipViewParams
import com.zalnonex.app.pandah4a.ui.account.member.open.base.BaseOpenVipActivity
import com.zalnonex.app.pandah4a.ui.other.marketing.coupon.entity.MarketingCouponInflateViewParams
import com.zalnonex.app.pandah4a.widget.CustomTypefaceSpan
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import app.crop.CropTypes
import app.resources3.FontRes
import app.provider.ComponentLocator
import app.flags.LiveDataCache
import app.advert.PriceFormatter
import resources.R
import com.alibaba.android.arouter.facade.annotation.Route
import app.util3.StatusBarUtil
import app.vip.OpenTipSpanFactory
import app.transform.CropTransformation
import kotlin.math.abs

/**
 * 会员权益
 */
@Route(path = MemberBenefitsRevisionActivity.PATH)
class MemberBenefitsRevisionActivity : BaseMemberBenefitsActivity() {

    companion object {
        const val PATH = "/app/ui/account/member/benefit/MemberBenefitsRevisionActivity"
    }

    /**
     * Created on first use. It supplies click tracking and the stored avatar URL and nickname that
     * bindMemberInfo reads.
     */
    private val store by lazy {
        MemberBenefitHelper()
    }

    /**
     * One adapter instance serves every reload; processMemberData replaces its data and footer
     * each time.
     */
    private val adapter by lazy {
        MemberBenefitAdapter()
    }

    /**
     * Built once and reused as the list footer. processMemberData attaches it only when
     * protocolUrl has content.
     */
    private val ruleLabelView by lazy {
        TextView(this).apply {
            text = getString(R.string.store_buy_member_rule_label)
            textSize = 11f
            setTextColor(ContextCompat.getColor(this@MemberBenefitsRevisionActivity, R.color.c_f0840a))
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, 12f.dpToPx())
            setOnClickListener {
                // Reads the detail value at click time, so after a reload the link follows the
                // newest protocolUrl; before any detail arrives the click does nothing.
                getViewModel().detailLiveData.value?.let {
                    WebProtocolUtils.callPage(this@MemberBenefitsRevisionActivity, it.protocolUrl)
                }
            }
        }
    }

    override fun createContentView(): View = binding.root

    override fun getViewModelClass() = MemberBenefitsViewModel::class.java

    override fun getViewCode() = 20226

    override fun bindData(argsBundle: Bundle) {

        getAnaly().trackEvent("memberpage_browse")
        getViewModel().loadMemberDetail(null)
        getViewModel().detailLiveData.observe(this, this::processMemberData)
        // Only a true value triggers a reload; false is ignored.
        getViewModel().successLiveData.observe(this, {
            if (it) getViewModel().loadMemberDetail(null)
        })

        AccountMainUtil.showMemberChangedTip(this)
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvMemberBenefit.adapter = adapter
        adapter.addChildClickViewIds(R.id.tv_see_all_coupon)
        // The clicked view id picks the action, and the item's runtime type decides which handler
        // runs.
        adapter.setOnItemChildClickListener { clickedAdapter, view, position ->
            clickedAdapter.getItemOrNull(position)?.let {
                when (view.id) {
                    R.id.tv_see_all_coupon -> {
                        if (it is OpenVipBenefitDetail) {
                            // Flips the flag on the item itself and rebinds only that row, so the
                            // full coupon list shows or hides without reloading data.
                            it.isShowAllCoupons = !it.isShowAllCoupons
                            clickedAdapter.notifyItemChanged(position)
                        }
                    }
                    R.id.tv_coupon_to_use -> {
                        if (it is OpenVipCouponDetail) {
                            handleCouponClick(it)
                        } else if (it is CollectRedPacketBenefitListBean) {
                            handleRedPacketClick(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Status 0 sends collectNum as a string to submitMemberSettings, and status 1 opens the red
     * packet deep link. Any other status does nothing.
     */
    private fun handleRedPacketClick(listBean: CollectRedPacketBenefitListBean) {
        when (listBean.redPacketStatus) {
            0 -> {
                //集单券领取按钮点击
                store.trackClick(this, "集单券领取按钮点击")
                getViewModel().submitMemberSettings("${listBean.collectNum}")
            }

            1 -> {
                store.trackClick(this, "集单券使用按钮点击")
                //集单券使用按钮点击
                WebProtocolUtils.callTopPage(listBean.redPacketDpUrl)
            }
        }
    }

    /**
     * Benefit type 8 returns early, so it never reaches the tracking call at the end.
     */
    private fun handleCouponClick(couponDetail: OpenVipCouponDetail) {
        if (couponDetail.benefitType == 8) {
            // The inflate dialog appears only when scope type is not 2 and isExpand is 1. In that
            // case the deep link opens only if the dialog returns result code 2052; otherwise the
            // link opens at once.
            if (couponDetail.redPacketScopeType != 2
                && couponDetail.isExpand == 1) {
                val viewParams = MarketingCouponInflateViewParams(MemberBenefitLabelHelper.toRedItemFromOpenVip(couponDetail))
                getNavi().showDialog("/app/ui/other/marketing/coupon/MarketingCouponInflateDialogFragment", viewParams) { requestCode: Int, resultCode: Int, intent: Intent? ->
                    if (resultCode == 2052) {
                        WebProtocolUtils.callTopPage(couponDetail.redPacketDpUrl)
                    }
                }
            } else {
                WebProtocolUtils.callTopPage(couponDetail.redPacketDpUrl)
            }
            return
        }

        //普通优惠券点击埋点
        WebProtocolUtils.callTopPage(couponDetail.redPacketDpUrl)
        // Types 1, 2 and 4 map to their own tracking labels; every other type goes through the
        // else branch.
        val actionFlag = when (couponDetail.benefitType) {
            1 -> "平台券点击"
            2 -> "运费券点击"
            4 -> "店铺联盟券点击"
            else -> ""
        }
        store.trackClick(this, actionFlag)
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this,
            binding.ivTitleBack,
            binding.llMemberBenefitExpiration,
            binding.tvMemberBenefitManageAction)
        // A true value reloads details, so the benefit list refreshes after a coupon is inflated
        // elsewhere.
        LiveDataCache.getInstance().getLiveData<Boolean>("on_coupon_inflated").observe(this, {
            if (it) getViewModel().loadMemberDetail(null)
        })

        // verticalOffset is 0 when the bar is fully expanded and grows negative as it collapses.
        binding.ablMemberBenefit.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            //通过总高度上面折叠的高度 算出 完全折叠时折叠的高度 算出比例
            val scale = if (abs(verticalOffset) > appBarLayout.totalScrollRange) {
                // Clamps alpha at 1 if the offset ever exceeds the scroll range.
                1f
            } else {
                // For a range of 300 px, an offset of -150 gives 0.5 and an offset of -300 gives
                // 1, which makes the title fully opaque.
                abs(verticalOffset) / appBarLayout.totalScrollRange.toFloat()
            }
            binding.tvTitleCenter.alpha = scale
        })
    }

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setDefaultActivityStatusBar(this)
        // The back button's top margin equals the status bar height, so the button sits below the
        // status bar.
        val statusHeight = StatusBarUtil.getStatusBarHeight(this)
        (binding.ivTitleBack.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = statusHeight
        fun adjustHeight() {
            (binding.spaceMemberBenefitTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // Matches the spacer to the toolbar's measured height.
                height = binding.tlMemberBenefit.height
            }
        }

        //延迟进行设置 因为初始化的时候 有可能未拿到高度
        binding.tlMemberBenefit.post {
            // Posted so it runs after layout, when the toolbar height is known.
            adjustHeight()
        }
    }

    private fun processMemberData(detailDataBean: MemberDetailDataBean?) {
        // A null bean or one that is not logic-ok closes the page before anything is bound.
        if (detailDataBean == null || !detailDataBean.isLogicOk) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            ViewUtils.setViewsVisible(binding.clMemberBenefit)
            ViewUtils.setViewsVisibleIf(detailDataBean.bulletin.hasContent(), binding.clMemberBenefitNotice)
            OpenTipSpanFactory.setTipText(binding.tvMemberBenefitNotice, detailDataBean.bulletin)
            // Backgrounds load before the member check, so they appear even on the redirect path.
            loadHeaderBackgrounds()
            // A non-member is redirected to the open-VIP page and nothing below is bound; this
            // page is not closed here.
            if (detailDataBean.isMember == 0) {
                getNavi().sendTrigger(ActivityRedirectionTrigger(BaseOpenVipActivity.getVipPagePath(),
                    OpenVipViewParams()))
                return
            }

            // An empty benefit list shows a toast and leaves the page.
            if (CollectionUtils.isEmpty(detailDataBean.memberCenterBenefitList)) {
                getMsgBox().showToast(R.string.vip_no_open_detail_tips)
                onBackPressedDispatcher.onBackPressed()
                return
            }
            bindMemberInfo(detailDataBean)
            // The footer is removed before it is conditionally set again, so repeated reloads
            // never stack footers.
            adapter.removeAllFooterView()
            if (detailDataBean.protocolUrl.hasContent()) {
                adapter.setFooterView(ruleLabelView)
            }
            adapter.setNewInstance(detailDataBean.memberCenterBenefitList)
            // A new icon adapter is built on each load, replacing the previous one.
            binding.rvMemberBenefitIcon.adapter = MemberBenefitIconAdapter(detailDataBean.memberDetailBenefitDescList)
        }
    }

    private fun loadHeaderBackgrounds() {
        // The same drawable is loaded twice with a top crop, once into the title background and
        // once into the header background.
        ComponentLocator.getInstance().forActivity(this)
            .loadResource(R.drawable.bg_member_center_header)
            .transform(CropTransformation(CropTypes.CropType.TOP))
            .into(binding.ivMemberBenefitTitleBackground)

        ComponentLocator.getInstance().forActivity(this)
            .loadResource(R.drawable.bg_member_center_header)
            .transform(CropTransformation(CropTypes.CropType.TOP))
            .into(binding.ivMemberBenefitHeaderBackground)
    }

    private fun bindMemberInfo(detailDataBean: MemberDetailDataBean) {
        //用户头像
        ComponentLocator.getInstance().forActivity(this)
            .loadUrl(store.getString("head_url", ""))
            .placeholder(R.drawable.ic_account_icon_default)
            .circleCrop()
            .into(binding.ivMemberBenefitUserAvatar)
        //用户名
        binding.tvMemberBenefitUserNickname.text = store.getString("user_nick", "")
        // The deadline text is shown as supplied, with no formatting here.
        binding.tvMemberBenefitExpiration.text = detailDataBean.memberDeadline
        //是否自动续费
        val isAutoRenew = detailDataBean.autoRenew == 1
        // autoRenew 1 shows the manage label, and any other value shows the go-renew label.
        binding.tvMemberBenefitManageAction.setText(if (isAutoRenew) R.string.vip_renew_manger else R.string.vip_go_renew)
        // The button is visible when renewal is automatic or when onLineState is 1.
        ViewUtils.setViewsVisibleIf(isAutoRenew || detailDataBean.onLineState == 1, binding.tvMemberBenefitManageAction)
        // Builds label, space, then currency and amount in one colour. With label "Saved",
        // currency "£" and amount "12.50", the text is "Saved £12.50".
        binding.tvMemberBenefitSaveHint.text = SpannableStringBuilder().apply {
            append("${getString(R.string.member_total_save)} ")
            val amount = PriceFormatter.parsePrice(detailDataBean.thriftAmount)
            append("${detailDataBean.currency}$amount", ForegroundColorSpan(ContextCompat.getColor(activityCtx,
                R.color.c_ff3193)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Span positions come from searching the built text. In the example the symbol sits at
            // index 6, and the bold span covers 6 to 12.
            val symbolStartIndex = indexOf(detailDataBean.currency)
            val font = ResourcesCompat.getFont(activityCtx, FontRes.inter_bold)
            // The bold span is skipped if the font resource cannot be loaded; sizes and colour
            // still apply.
            if (font != null) {
                setSpan(CustomTypefaceSpan("", font), symbolStartIndex, symbolStartIndex + "${detailDataBean.currency}$amount".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Enlarges only the currency symbol, which covers 6 to 7 in the example.
            setSpan(RelativeSizeSpan(1.142f), symbolStartIndex, symbolStartIndex + "${detailDataBean.currency}".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val amountStartIndex = indexOf(amount)
            // Enlarges the amount, which covers 7 to 12 in the example.
            setSpan(RelativeSizeSpan(1.428f), amountStartIndex, amountStartIndex + amount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        super.onActivityResultInner(resultModel)
        // Only result code 2000 triggers a reload; other results only pass to the base class.
        if (resultModel.isResultCode(2000)) {
            getViewModel().loadMemberDetail(null)
        }
    }

    override fun onViewClick(view: View?) {
        // Tracking is recorded before dispatch, for every click including unmatched ids.
        TrackInstrument.trackViewOnClick(MemberBenefitsRevisionActivity::class.java, view)
        when (view?.id) {
            R.id.iv_title_back -> {
                onBackPressedDispatcher.onBackPressed()
            }
            R.id.ll_member_benefit_expiration -> {
                //购买记录
                store.trackClick(this, "购买记录")
                // Logs a tracking label, then opens the purchase record page.
                getNavi().openPage("/app/ui/account/member/record/MemberBuyRecordActivity")
            }
            R.id.tv_member_benefit_manage_action -> {
                // Uses the latest detail. With auto-renew on, it opens the purchase record page,
                // the same page as the expiration row.
                getViewModel().detailLiveData.value?.let {
                    if (it.autoRenew == 1) {
                        getNavi().openPage("/app/ui/account/member/record/MemberBuyRecordActivity")
                    } else {
                        val viewParams = OpenVipViewParams()
                        // Otherwise it opens the open-VIP page with actionFlag 2 and logs the
                        // renew click.
                        viewParams.actionFlag = 2
                        getNavi().openPageWithParams(BaseOpenVipActivity.getVipPagePath(), viewParams)
                        //去续费
                        store.trackClick(this, "去续费")
                    }
                }
            }
        }
    }

}
