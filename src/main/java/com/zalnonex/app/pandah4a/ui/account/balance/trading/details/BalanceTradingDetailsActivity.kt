/*
 * Screen showing a single balance transaction. bindData asks the view model to load the record and
 * observes the returned LiveData with this activity as owner. bindTradingDetails then writes the
 * amount, kind, remark, order number and time into text views.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.trading.details

import android.os.Bundle

import androidx.lifecycle.Observer

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.account.balance.trading.details.entity.BalanceTradingDetailsBean
import com.zalnonex.app.pandah4a.ui.account.balance.trading.details.entity.BalanceTradingDetailsViewParams

import com.alibaba.android.arouter.facade.annotation.Route

import app.advert.PriceFormatter

import app.resources3.LayoutIds
import app.resources3.ViewIds

@Route(path = BalanceTradingDetailsActivity.PATH)
class BalanceTradingDetailsActivity : BaseAnalyticsActivity<BalanceTradingDetailsViewParams, BalanceTradingDetailsViewModel>() {

    override fun getViewModelClass(): Class<BalanceTradingDetailsViewModel> {
        return BalanceTradingDetailsViewModel::class.java
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_balance_trading_details
    }

    override fun bindData(argsBundle: Bundle) {
        // Each call creates a new LiveData and starts a new request, so observation begins before
        // the result arrives.
        viewModel.loadTradingDetails()
            .observe(this, Observer(::bindTradingDetails))
    }

    /**
     * Every field falls back to an empty string when the bean or its flow is null.
     */
    private fun bindTradingDetails(it: BalanceTradingDetailsBean?) {
        val currencySymbol = it?.currencySymbol ?: ""
        // The symbol is joined to the amount with no separator, and with no flow the text is just
        // the symbol.
        val amount = it?.flow?.let { it1 -> PriceFormatter.formatCents(it1.amount) } ?: ""
        views.setText(ViewIds.tv_amount, currencySymbol + amount)
        views.setText(ViewIds.tv_kind, it?.flow?.description ?: "")
        views.setText(ViewIds.tv_remark, it?.flow?.remark ?: "")
        views.setText(ViewIds.tv_order_sn, it?.flow?.orderSn ?: "")
        views.setText(ViewIds.tv_time, it?.flow?.formattedCreateTime ?: "")
    }

    override fun getViewCode(): Int {
        return 20231
    }

    override fun getScreenName(): String {
        return "余额交易明细"
    }

    companion object {
        const val PATH = "/app/ui/account/balance/trading/details/BalanceTradingDetailsActivity"
    }
}
