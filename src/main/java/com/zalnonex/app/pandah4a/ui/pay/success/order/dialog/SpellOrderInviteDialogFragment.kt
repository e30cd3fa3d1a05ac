/*
 * Presents a non-cancelable bottom sheet that invites friends into a spell-order group after
 * payment. initView fills it from viewParams.inviteBean: the countdown, the optional title, the
 * member progress drawn by helper, and texts chosen by isPrimary. Clicks go through onViewClick:
 * close dismisses, invite either opens the detail page or shares to WeChat, and participate-again
 * opens the detail page. The last two also send analytics events.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.dialog

import android.os.Bundle
import android.view.View
import app.advert.AppStartupHelper
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpellShareRequestParams
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity.SpellOrderInviteViewParams
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import pay.success.helper.SpellOrderProgressView
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = SpellOrderInviteDialogFragment.PATH)
class SpellOrderInviteDialogFragment :
    BaseMvvmBottomSheetDialogFragment<SpellOrderInviteViewParams, SpellOrderInviteViewModel>() {

    /**
     * Created lazily, on its first use in the render call inside initView.
     */
    private val helper by lazy {
        SpellOrderProgressView(activityCtx, 1)
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun getViewModelClass(): Class<SpellOrderInviteViewModel> {
        return SpellOrderInviteViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(binding.ivClose, binding.tvInvite, binding.tvParticipateAgain)
    }

    override fun initView(argsBundle: Bundle) {
        isCancelable = false
        // A differTime of 0 or less hides the time group, but the countdown below is still started
        // with that value and an empty finish callback.
        var groupTimeVisible = viewParams.inviteBean.differTime > 0L
        ViewUtils.setViewsVisibleIf(groupTimeVisible, binding.groupTime)
        binding.countDownView.startCountDown(this, viewParams.inviteBean.differTime) {
        }
        // A title without content hides the title view, and nullToEmpty keeps a null from reaching
        // the text.
        var showTitle = StringUtils.hasContent(viewParams.inviteBean.title)
        ViewUtils.setViewsVisibleIf(showTitle, binding.tvTitle)
        binding.tvTitle.text = StringUtils.nullToEmpty(viewParams.inviteBean.title)
        helper.render(
            binding.llProgress,
            viewParams.inviteBean.groupNum,
            viewParams.inviteBean.memberInfoList
        )

        // 是否主拼单
        binding.tvInviteFriendTips.text = if (isPrimary()) {
            getString(StringIds.spell_order_invite_friend_same_apartment)
        } else {
            getString(StringIds.spell_order_invite_friend_same_apartment_self)
        }
        // Example: groupPrimary 1 gives the invite-friend label and hides participate-again; any
        // other value gives the continue-invite label and shows participate-again.
        binding.tvInvite.text = if (isPrimary()) {
            getString(StringIds.spell_order_invite_friend)
        } else {
            getString(StringIds.spell_order_coutinue_invite_friend)
        }
        ViewUtils.setViewsVisibleIf(!isPrimary(), binding.tvParticipateAgain)
    }

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(SpellOrderInviteDialogFragment::class.java, view)
        val id = view?.id
        if (id == ViewIds.iv_close) {
            dismiss()
        } else if (id == ViewIds.tv_invite) {
            // invite runs before the event, so for a primary member dismiss has already been
            // called when the event is sent; the event reads only viewParams.
            invite()
            sendInviteEvent()
        } else if (id == ViewIds.tv_participate_again) {
            gotoDetail()
            sendMoreOrderEvent()
        }
    }

    private fun sendMoreOrderEvent() {
        analy.trackEventWithParams("more_order_click") { params ->
            params.put("booking_num", viewParams.inviteBean.memberInfoList.size)
        }
    }

    /**
     * Primary members go to the detail page. Others share the group through WeChat using groupSn,
     * the order number and activitySn, and the dialog closes in the share callback. A null
     * inviteBean skips the share.
     */
    private fun invite() {
        if (isPrimary()) {
            gotoDetail()
        } else {
            viewParams.inviteBean?.run {
                AppStartupHelper.shareSpellGroupToWeChat(
                    SpellShareRequestParams(groupSn, viewParams.orderSn, 6),
                    activitySn,
                    this@SpellOrderInviteDialogFragment, viewModel
                ) { dismiss() }
            }
        }
    }

    private fun gotoDetail() {
        WebProtocolUtils.callTopPage(viewParams.inviteBean.url)
        dismiss()
    }

    private fun sendInviteEvent() {
        analy.trackEventWithParams("invite_click") { params ->
            params.put("order_ID", viewParams.orderSn)
        }
    }

    private fun isPrimary(): Boolean {
        return viewParams.inviteBean.groupPrimary == 1
    }

    override fun getDialogBackgroundDrawableRes(): Int {
        return DrawableIds.bg_ffffff_top_radius_20
    }

    companion object {
        const val PATH = "/app/ui/pay/success/order/dialog/SpellOrderInviteDialogFragment"
    }

}
