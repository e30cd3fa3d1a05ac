/*
 * Non-cancelable bottom sheet that offers to bind a new card or to switch payment method. It
 * returns BIND_NEW_CARD or PAY_WAY_SWITCH through dismissForResult. Views are wired through the
 * base class's views helper. For Braintree v2 Venmo or PayPal payments, initView swaps the title,
 * tip and bind button to account wording. setDialogLayoutParams pins the window to the bottom at
 * full width.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.card

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.order.create.dialog.card.entity.NoBankCardViewParams
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 没绑卡弹窗
 *
 */
@Route(path = "/app/ui/order/create/dialog/card/NoBankCardDialogFragment")
class NoBankCardDialogFragment : BaseMvvmBottomSheetDialogFragment<NoBankCardViewParams, NoBankCardViewModel>() {

    /**
     * These values are the result codes passed to dismissForResult, so callers compare against
     * them to choose the next step.
     */
    companion object {
        //点击了 绑定新卡
        const val BIND_NEW_CARD = 1
        //点击了 切换其他支付方式
        const val PAY_WAY_SWITCH = 2

        const val PATH = "/app/ui/order/create/dialog/card/NoBankCardDialogFragment"
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.fragment_dialog_no_bank_card
    }

    override fun getViewModelClass(): Class<NoBankCardViewModel> {
        return NoBankCardViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(ViewIds.tv_pay_way_bind_card, ViewIds.tv_pay_way_switch)
    }

    override fun initView(argsBundle: Bundle) {
        // Back press and outside taps do not dismiss, so one of the two buttons is the only way
        // out and a result code is always returned.
        isCancelable = false
        // 如果是 braintree v2 venmo|paypal支付
        if (viewParams.isBraintreeV2VenmoOrPaypalPay) {
            views.getView<TextView>(ViewIds.tv_pay_way_no_card_title).setText(StringIds.card_list_no_account_tip_title)
            views.getView<TextView>(ViewIds.tv_pay_way_no_card_tip).setText(StringIds.card_list_no_card_tip)
            views.getView<TextView>(ViewIds.tv_pay_way_bind_card).setText(StringIds.card_list_bind_account)
        }
    }

    /**
     * Clicks on any id other than the two buttons are ignored.
     */
    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(NoBankCardDialogFragment::class.java, view)

        if (view?.id == ViewIds.tv_pay_way_bind_card) {
            dismissForResult(BIND_NEW_CARD)
        } else if (view?.id == ViewIds.tv_pay_way_switch) {
            dismissForResult(PAY_WAY_SWITCH)
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // The base values are set first and then overridden, so bottom gravity, match-parent width
        // and wrap-content height win over the base class's settings.
        super.setDialogLayoutParams(params)
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

}
