/*
 * Bottom-sheet dialog that tells a member their membership changed, with the case chosen by
 * changedTipDataBean.popType in viewParams. bindData runs showViews. It sets the button label and
 * description, then inflates one of two content layouts into clContentContainer: a price-reduction
 * layout for popType 2, or a benefit layout for any other value. The submit button either asks
 * AccountMainUtil to update the member and dismisses once that LiveData emits, or just dismisses.
 * The benefit button opens the VIP page and dismisses. Analytics events are sent on show, on each
 * button click and on cancel.
 */
package com.zalnonex.app.pandah4a.ui.account.member.dialog.tip

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.account.main.AccountMainUtil
import com.zalnonex.app.pandah4a.ui.account.member.dialog.tip.entity.MemberBenefitTipViewParams
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipViewParams
import com.zalnonex.app.pandah4a.ui.account.member.open.base.BaseOpenVipActivity
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.member.widget.adapter.MemberCombinedOrderBenefitAdapter
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * This path is the same text as PATH; keep the two equal so navigating by PATH reaches this class.
 */
@Route(path = "/app/ui/account/member/dialog/tip/MemberBenefitTipDialogFragment")
class MemberBenefitTipDialogFragment :
    BaseMvvmBottomSheetDialogFragment<MemberBenefitTipViewParams, MemberBenefitTipViewModel>() {
    companion object {
        const val PATH = "/app/ui/account/member/dialog/tip/MemberBenefitTipDialogFragment"
    }

    /**
     * The root comes from the binding extension, which ViewBindingHelper supplies for this
     * fragment.
     */
    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun getViewModelClass(): Class<MemberBenefitTipViewModel> {
        return MemberBenefitTipViewModel::class.java
    }

    /**
     * The arguments bundle is not read; everything shown comes from viewParams.
     */
    override fun bindData(argsBundle: Bundle) {
        showViews()
    }

    /**
     * Both buttons go to onViewClick, which dispatches on the view id.
     */
    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(
            ViewIds.tv_submit,
            ViewIds.tv_look_benefit
        )
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.tv_submit -> {
                doSubmitClick()
            }

            ViewIds.tv_look_benefit -> {
                go2LookBenefit()
            }

            else -> {
                // ignore
            }
        }
    }

    /**
     * Cancel covers closing without a button; the buttons call dismiss(), which does not reach
     * this callback, so this close event is not sent for them.
     */
    override fun onCancel(dialog: DialogInterface) {
        sendClickEvent("关闭弹窗")
    }

    /**
     * 根据会员权益变更类型展示内容：2-会员降价时展示降价内容，其余展示权益变化或涨价内容。
     */
    private fun showViews() {
        // The label depends on popType; see getButtonValueRes.
        binding.tvSubmit.setText(getButtonValueRes())
        binding.tvTipValue.text = viewParams.changedTipDataBean.desc
        if (viewParams.changedTipDataBean.popType == 2) {
            showBenefitPriceReduction()
        } else {
            showBenefitMarkUpOrChanged()
        }
        // The show event is sent only after the content layout has been built.
        sendShowEvent()
    }

    /**
     * 展示会员权益变化或涨价：展示节省金额和权益内容
     */
    private fun showBenefitMarkUpOrChanged() {
        // With attachToRoot true the layout is added into clContentContainer, so the findViewById
        // calls below search it there; running this twice would add a second copy.
        LayoutInflater.from(activityCtx).inflate(LayoutIds.layout_member_benefit_tip_update_content, binding.clContentContainer, true)
        val changedTipDataBean = viewParams.changedTipDataBean
        binding.clContentContainer.findViewById<TextView>(ViewIds.tv_benefit_value).text = changedTipDataBean.thriftAmountStr
        binding.clContentContainer.findViewById<FrameLayout>(ViewIds.fl_member_benefit_content).addView(
            this.createRedMainView()
        )
        // The RecyclerView type is inferred from the addRedItemsViews parameter.
        addRedItemsViews(binding.clContentContainer.findViewById(ViewIds.rv_item_red_container), changedTipDataBean.memberRedPacks)
    }

    /**
     * 展示会员降价：展示降价金额和续费价格
     */
    private fun showBenefitPriceReduction() {
        LayoutInflater.from(activityCtx).inflate(LayoutIds.layout_member_benefit_tip_reduce_content, binding.clContentContainer, true)
        val changedTipDataBean = viewParams.changedTipDataBean
        // Old minus new renew price; for example 999 and 799 give 200, which is passed to
        // formatCents.
        val reducePrice = changedTipDataBean.oldRenewPrice - changedTipDataBean.newRenewPrice
        // It uses the same 14 and 20 arguments as tv_promote_value, so both amounts are styled
        // alike.
        binding.clContentContainer.findViewById<TextView>(ViewIds.tv_reduce_value).text =
            PriceFormatter.buildSimplePriceSpan(
                changedTipDataBean.currency,
                PriceFormatter.formatCents(reducePrice),
                14,
                20
            )
        // Both renew prices go to concatPriceText as they are, without formatCents.
        binding.clContentContainer.findViewById<TextView>(ViewIds.tv_begin_daily_price).text =
            PriceFormatter.concatPriceText(changedTipDataBean.currency, changedTipDataBean.oldRenewPrice)
        binding.clContentContainer.findViewById<TextView>(ViewIds.tv_end_daily_price).text =
            PriceFormatter.concatPriceText(changedTipDataBean.currency, changedTipDataBean.newRenewPrice)
        // A space and the discounted-price label are appended to the new-price span, with the
        // label at 12dp because the second AbsoluteSizeSpan argument marks the size as dip.
        binding.clContentContainer.findViewById<TextView>(ViewIds.tv_promote_value).text =
            PriceFormatter.buildSimplePriceSpan(
                changedTipDataBean.currency,
                PriceFormatter.formatCents(changedTipDataBean.newRenewPrice),
                14,
                20
            ).append(" ").append(
                getString(StringIds.member_benefit_tip_discounted_price),
                AbsoluteSizeSpan(12, true),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
    }

    /**
     * For a null or empty list it hides the g_member_benefit_tip views and shows space_member;
     * otherwise it fills the list.
     */
    private fun addRedItemsViews(rvItemRedContainer: RecyclerView, memberRedPacks: List<OpenVipCouponDetail>?) {
        if (memberRedPacks.isNullOrEmpty()) {
            ViewUtils.setViewsVisibleIf(false, views.findView(ViewIds.g_member_benefit_tip))
            ViewUtils.setViewsVisibleIf(true, views.findView(ViewIds.space_member))
        } else {
            // This changes the items held in viewParams themselves, so each card starts collapsed.
            memberRedPacks.forEach { item ->
                item.isExpand = 0
            }
            // toMutableList copies only the list, so the adapter holds the same item objects.
            val itemAdapter = MemberCombinedOrderBenefitAdapter(
                viewParams.changedTipDataBean.currency,
                null,
                memberRedPacks.toMutableList()
            )
            rvItemRedContainer.adapter = itemAdapter
        }
    }

    /**
     * With a null parent, layout params from the XML root are not applied; the caller then adds
     * the view to fl_member_benefit_content.
     */
    @SuppressLint("InflateParams")
    private fun createRedMainView(): View {
        val view =
            LayoutInflater.from(activityCtx).inflate(LayoutIds.layout_member_benefit_tip_update_content_red, null, false)
        val mainBenefit = viewParams.changedTipDataBean.mainBenefit
        val tvTitle = view.findViewById<TextView>(ViewIds.tv_title)
        // The title is null when mainTitle is null or empty.
        tvTitle.text = getBenefitMainTitle(mainBenefit.mainTitle, mainBenefit.paramMap)
        val tvSubtitle = view.findViewById<TextView>(ViewIds.tv_subtitle)
        tvSubtitle.text = mainBenefit.subTitle
        return view
    }

    /**
     * Each map entry whose key and value both pass hasContent replaces the first match of its key
     * in the title and enlarges the new text to 18dp. For example, "Save KEY now" with KEY→"£5"
     * gives index 5: characters 5..8 become "£5", and the span covers 5..7.
     */
    private fun getBenefitMainTitle(mainTitle: String?, paramMap: HashMap<String, String>?): SpannableStringBuilder? {
        if (mainTitle.isNullOrEmpty()) {
            return null
        }
        val spannableStringBuilder = SpannableStringBuilder(mainTitle)
        paramMap?.apply {
            entries.forEach { paramEntry ->
                if (paramEntry.key.hasContent() && paramEntry.value.hasContent()) {
                    // The search runs on the text as edited so far, so values inserted by earlier
                    // entries can be matched; HashMap iteration order is not fixed.
                    val index = spannableStringBuilder.indexOf(paramEntry.key)
                    if (index != -1) {
                        spannableStringBuilder.replace(index, index + paramEntry.key.length, paramEntry.value)
                        spannableStringBuilder.setSpan(
                            AbsoluteSizeSpan(18, true),
                            index,
                            index + paramEntry.value.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
            }
        }
        return spannableStringBuilder
    }

    /**
     * isUnShowPayBtn is true only for popType 1, and the dialog closes right after navigating.
     */
    private fun go2LookBenefit() {
        sendClickEvent("查看详细权益")
        navi.navigate(BaseOpenVipActivity.getVipPagePath(), OpenVipViewParams().apply {
            actionFlag = 1
            isUnShowPayBtn = isMemberBenefitChanged()
        })
        dismiss()
    }

    private fun doSubmitClick() {
        // popType 2 and 3 match the "upgrade immediately" label from getButtonValueRes; any other
        // value only closes.
        if (isMemberPriceMarkUp() || isMemberPriceReduction()) {
            // 立即升级
            sendClickEvent("立即升级")
            updateMember()
        } else {
            // 知道了
            sendClickEvent("知道了")
            dismiss()
        }
    }

    private fun updateMember() {
        // This dialog is the lifecycle owner, and any emitted value dismisses it whatever it
        // holds; with no emission the dialog stays open.
        AccountMainUtil.updateMemberBenefitTip(viewModel).observe(this) {
            dismiss()
        }
    }

    private fun getButtonValueRes(): Int {
        // popType 2 and 3 share the upgrade label, and every other value, including unexpected
        // ones, gets the know label.
        return when {
            isMemberPriceMarkUp() -> {
                StringIds.member_benefit_tip_upgrade_immediately
            }

            isMemberPriceReduction() -> {
                StringIds.member_benefit_tip_upgrade_immediately
            }

            else -> {
                StringIds.know
            }
        }
    }

    // popType 会员权益变更类型：1-会员权益变化，2-会员降价，3-会员涨价
    private fun isMemberBenefitChanged(): Boolean {
        return viewParams.changedTipDataBean.popType == 1
    }

    private fun isMemberPriceReduction(): Boolean {
        return viewParams.changedTipDataBean.popType == 2
    }

    private fun isMemberPriceMarkUp(): Boolean {
        return viewParams.changedTipDataBean.popType == 3
    }

    private fun sendClickEvent(clickType: String) {
        // Every click uses one event name, with the action in click_type.
        analy.sendEvent("member_upgrade_click", "click_type", clickType)
    }

    private fun sendShowEvent() {
        // renew_price_or_not is 0 for popType 1 and 1 for any other value.
        analy.sendEvent(
            "member_upgrade_pop_up",
            "renew_price_or_not",
            if (viewParams.changedTipDataBean.popType == 1) 0 else 1
        )
    }
}
