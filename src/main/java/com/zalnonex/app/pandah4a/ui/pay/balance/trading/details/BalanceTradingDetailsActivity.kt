/*
 * Shows the details of one balance transaction. The screen sets its title and a back button, then
 * in bindData observes the LiveData that the view model's loadDetails returns and fills the
 * amount, kind, remark, order number and time views from the loaded bean. Every field falls back
 * to an empty string when the bean or its flow is null, so a missing value leaves that view blank
 * and does not crash.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.trading.details

import android.os.Bundle
import android.view.View

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity
import app.advert.PriceFormatter
import com.zalnonex.app.pandah4a.ui.pay.balance.trading.details.entity.BalanceTradingDetailsBean
import com.zalnonex.app.pandah4a.ui.pay.balance.trading.details.entity.BalanceTradingDetailsViewParams
import com.hungrypanda.waimai.R

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/ui/pay/balance/trading/details/BalanceTradingDetailsActivity")
class BalanceTradingDetailsActivity :
    BaseActivity<BalanceTradingDetailsViewParams, BalanceTradingDetailsViewModel>() {
    override fun getContentViewResId() = R.layout.activity_balance_trading_details
    override fun getViewModelClass() = BalanceTradingDetailsViewModel::class.java
    override fun getViewCode() = 20020
    private fun getHelper() = getViewHelper()
    override fun showTitleBar(argsBundle: Bundle) {
        getHelper().setText(R.id.m_base_tv_title_center, R.string.详情)
    }

    override fun initListener(argsBundle: Bundle) {
        getHelper().setOnClickListener(R.id.m_base_fl_title_left)
    }

    override fun onViewClick(v: View?) {
        if (R.id.m_base_fl_title_left == v?.id) {
            processBack()
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // loadDetails builds a new LiveData and sends a new request on each call, so this starts
        // exactly one load per bindData; the observer is tied to this activity's lifecycle.
        getViewModel().loadDetails().observe(this) {
            showDetails(it)
        }
    }

    private fun showDetails(balanceTradingDetailsBean: BalanceTradingDetailsBean?) {
        val currencySymbol = balanceTradingDetailsBean?.currencySymbol ?: ""
        // The amount is formatted only when a flow exists; with a null flow it stays "" and
        // tv_amount shows just the currency symbol, or nothing.
        val amount = balanceTradingDetailsBean?.flow?.let { PriceFormatter.format(it.amount) } ?: ""
        val helper = getHelper()
        // The symbol is prepended with no separator, so a symbol "$" and an amount "5.00" become
        // "$5.00".
        helper.setText(R.id.tv_amount, "${currencySymbol}$amount")
        helper.setText(R.id.tv_kind, balanceTradingDetailsBean?.flow?.description ?: "")
        helper.setText(R.id.tv_remark, balanceTradingDetailsBean?.flow?.remark ?: "")
        helper.setText(R.id.tv_order_sn, balanceTradingDetailsBean?.flow?.orderSn ?: "")
        helper.setText(R.id.tv_time, balanceTradingDetailsBean?.flow?.formattedCreateTime ?: "")
    }
}
