/*
 * Binds the choice of where a refund goes: to the account balance or back to the original payment
 * account. One flag, isMyBalanceSelected, drives both check icons, so exactly one of them shows as
 * selected. Which options are visible depends on the app language and on payType.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.adapter.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerOrderCreateRefundModelBinding
import com.zalnonex.app.pandah4a.ui.order.refund.BusinessOrderRefund
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundPayFunctionModel
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * desc   : 申请退订支付方式
 */

class RefundPayFunBinder :
    QuickViewBindingItemBinder<RefundPayFunctionModel, ItemRecyclerOrderCreateRefundModelBinding>() {

    override fun convert(
        holder: BinderVBHolder<ItemRecyclerOrderCreateRefundModelBinding>,
        data: RefundPayFunctionModel,
    ) {
        holder.viewBinding.apply {

            // The two icons take opposite values of the same flag and are never selected together.
            checkBalanceIcon.setBackgroundResource(getPaySelectedIcon(data.isMyBalanceSelected))
            checkPayAccountIcon.setBackgroundResource(getPaySelectedIcon(!data.isMyBalanceSelected))

            myPayAccountExplainText.text = BusinessOrderRefund.createRefundFunDescLightString(
                context,
                R.string.refund_instructions
            )

            // Chinese with payType 1 shows both options and vLine. Chinese with any other payType
            // shows only the balance. A non-Chinese app shows only the pay account and keeps vLine
            // invisible.
            val isAppChinese = LanguageManager.getInstance().isAppChineseLanguage
            val isPayByUsd  = data.payType == 1
            val isShowPayAccountUi = isPayByUsd ||
                !isAppChinese
            val isShowMyBalance = isAppChinese
            val isShowRefundAccountClickZone = isPayByUsd &&
                isAppChinese

            // 原路退款 展示
            ToolView.toggle(isShowPayAccountUi, payAccountGroup)
            // 退款至余额 展示
            ToolView.toggle(isShowMyBalance, balanceGroup)
            // 退款账户 on click zone
            ToolView.setVisibility(
                if (isShowRefundAccountClickZone) View.VISIBLE
                else View.INVISIBLE,
                dividerLine
            )

        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ItemRecyclerOrderCreateRefundModelBinding {
        return ItemRecyclerOrderCreateRefundModelBinding.inflate(layoutInflater, parent, false)
    }

    @DrawableRes
    private fun getPaySelectedIcon(isSelected: Boolean): Int {
        // Returns the selected or normal drawable for a check icon.
        return if (isSelected) R.drawable.ic_invoice_select_status_sel else R.drawable.ic_invoice_select_status_normal
    }

}
