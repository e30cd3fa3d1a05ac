/*
 * Shows a dialog for typing a custom tip. It prefills the field from the default amount in the
 * view params and checks the entered price against the minimum and optional maximum in
 * tipsClassBean. The result goes back through dismissForResult: cancel sends code 2053 with no
 * intent, and a valid confirm sends 2052 with the price under key_custom_tip_price.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.edit

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment
import com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.edit.entity.RewardEditTipViewParams
import app.order.dialog.PriceInputFilter
import app.advert.PriceFormatter
import resources.R
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = RewardEditTipDialogFragment.PATH)
class RewardEditTipDialogFragment : BaseMvvmDialogFragment<RewardEditTipViewParams, RewardEditTipViewModel>() {

    companion object {
        const val PATH = "/app/ui/order/create/dialog/reward/edit/RewardEditTipDialogFragment"
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun getViewModelClass(): Class<RewardEditTipViewModel> {
        return RewardEditTipViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        // Both buttons share onViewClick, which dispatches on view id.
        views.setOnClickListener(binding.btnTipInputSure, binding.btnTipInputCancel)
    }

    override fun initView(argsBundle: Bundle) {
        binding.tvTipInputTip.text = viewParams.tipsClassBean.noticeInfo
        binding.tvTipInputSymbol.text = viewParams.tipsClassBean.symbol
        fillEditText()
    }

    override fun onViewClick(v: View) {
        when (v.id) {
            R.id.btn_tip_input_sure -> processClickSure()
            R.id.btn_tip_input_cancel -> dismissForResult(2053)
        }
    }

    /**
     * Only the width is changed, to wrap content; other layout params stay as given.
     */
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    // Pre-fills the default amount, raised to the minimum allowed tip
    private fun fillEditText() {
        val amount = viewParams.defaultAmount
        val tipsClassBean = viewParams.tipsClassBean
        // Raises the default to the minimum, e.g. a default of 300 with a minimum of 500 gives
        // 500. A zero or negative default shows the hint instead.
        val finalAmount = if (amount < tipsClassBean.otherMinPrice) tipsClassBean.otherMinPrice else amount
        if (amount > 0 && finalAmount != 0) {
            binding.etTipInputAmount.setText(PriceFormatter.formatCentsInt(finalAmount))
        } else {
            binding.etTipInputAmount.setHint(R.string.reward_edit_default_hint)
        }
        binding.etTipInputAmount.filters = arrayOf<InputFilter>(PriceInputFilter(99999.99))
    }

    private fun processClickSure() {
        val priceStr = binding.etTipInputAmount.text.toString()
        // An empty field is reported with the minimum-price notice instead of being parsed.
        if (priceStr.isEmpty()) {
            msgBox.showMessage(viewParams.tipsClassBean.otherMinPriceNotice)
            return
        }

        val price = PriceFormatter.parseCents(priceStr)
        val tipsClassBean = viewParams.tipsClassBean

        if (price < tipsClassBean.otherMinPrice) {
            msgBox.showMessage(tipsClassBean.otherMinPriceNotice)
            return
        }
        // A maximum of zero or less disables the upper check, e.g. with minimum 100 and maximum 0
        // a price of 5000 passes.
        if (tipsClassBean.otherMaxPrice > 0 && price > tipsClassBean.otherMaxPrice) {
            msgBox.showMessage(tipsClassBean.otherMaxPriceNotice)
            return
        }
        val intent = Intent()
        intent.putExtra("key_custom_tip_price", price)
        dismissForResult(2052, intent)
    }
}
