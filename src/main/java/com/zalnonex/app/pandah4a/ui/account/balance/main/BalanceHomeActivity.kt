/*
 * Shows the user's stored balance above a two-column grid of top-up amounts, lets them pick one
 * and starts a recharge payment. bindData calls observeBalance. Its callback stores the response
 * in balanceHome, rebuilds the header, fills the grid and picks a default amount through
 * selectDefaultTopUp. It may then prompt for a pay password and finally requests the gift-card
 * switch, which can add a footer. Item clicks and the default selection both write selectedTopUp
 * and the pay button text, which startRechargePayment later reads. Returning with certain result
 * codes reruns observeBalance.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.main

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.advert.PriceFormatter
import app.advert.PrivacyTextHelper
import app.config3.CountryConfigHelper
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.AppEnvUtil
import app.web.WebNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.account.balance.main.adapter.BalanceHomeAdapter
import com.zalnonex.app.pandah4a.ui.account.balance.main.entity.BalanceHomeViewParams
import com.zalnonex.app.pandah4a.ui.account.balance.main.entity.GiftCardSwitchBean
import com.zalnonex.app.pandah4a.ui.account.balance.setting.entity.BalanceCyleRoViewParams
import com.zalnonex.app.pandah4a.ui.account.giftcard.entity.GiftCardViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.verify.phone.entity.VerifyPhoneViewParams
import com.zalnonex.app.pandah4a.ui.pay.balance.entity.BalanceHomeBean
import com.zalnonex.app.pandah4a.ui.pay.balance.entity.TopUpBean
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.zalnonex.app.pandah4a.widget.decoration.GridSpacingItemDecoration
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.toolbar.view.ToolbarLeftView
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Locale

/**
 * 余额充值
 */
@Route(path = BalanceHomeActivity.PATH)
class BalanceHomeActivity : BaseFrontOfPaymentActivity<BalanceHomeViewParams, BalanceHomeViewModel>() {
    /**
     * Latest balance response, null until the first one arrives; the toolbar settings button and
     * the pay button do nothing while it is null.
     */
    private var balanceHome: BalanceHomeBean? = null
    /**
     * Amount currently chosen; stays null when the list is empty, and startRechargePayment then
     * navigates nowhere.
     */
    private var selectedTopUp: TopUpBean? = null

    /**
     * These three are created on first use, so the view lookup and the layout manager are only
     * built when initAdapter first touches them.
     */
    private val adapter: BalanceHomeAdapter by lazy { createAdapter() }
    private val recyclerView: RecyclerView by lazy { findRecyclerView(this) }
    private val layoutManager: GridLayoutManager by lazy { createLayoutManager(this) }

    override fun getScreenName() = "余额充值"

    override fun getViewCode() = 20230

    override fun getContentViewResId() = LayoutIds.activity_balance_home

    override fun getViewModelClass() = BalanceHomeViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(ViewIds.tv_recharge_pay, ViewIds.tv_recharge_desc)

        // 右侧支付设置
        toolbarExt?.rightButton?.let {
            it.setOnClickListener {
                // The settings screen receives true when passwordNotSet is 0, meaning a password
                // already exists.
                balanceHome?.let { bean ->
                    navi.navigateWithParams(
                        "/app/ui/account/balance/setting/BalanceCyleRoActivity",
                        BalanceCyleRoViewParams(bean.passwordNotSet == 0),
                    )
                }
            }
        }
        // 左侧返回
        toolbarExt?.setOnLeftViewClick(object : ToolbarLeftView.LeftClickListener {
            override fun onClick(v: View?) {
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    override fun initAdapter(argsBundle: Bundle) {
        // Position 0 is the adapter's header, so it spans both columns; every other position takes
        // one of the two columns, giving two amounts per row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (0 == position) 2 else 1
            }
        }

        with(recyclerView) {
            layoutManager = this@BalanceHomeActivity.layoutManager
            // 12dp is converted to pixels once and used for both spacing arguments of the 2-column
            // decoration.
            addItemDecoration(DensityUtils.dpToPx(12f).let { GridSpacingItemDecoration(2, it, it) })
            adapter = getBalanceAdapter()
        }

        getBalanceAdapter().setOnItemClickListener(this::onTopUpItemClick)
    }

    override fun bindData(argsBundle: Bundle) {
        observeBalance()
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            // Ignored until the balance has loaded.
            ViewIds.tv_recharge_pay -> balanceHome?.let { startRechargePayment(it) }
            ViewIds.tv_recharge_desc -> openCreditTerms()
        }
    }

    override fun onHandleBackPressed() {
        navi.goBackWithResult(2034)
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        super.onActivityResultInner(resultModel)

        // After returning with any of these four result codes the balance is fetched again, so the
        // header and amounts reflect the recharge.
        if (isRechargeResult(resultModel)) {
            observeBalance()
        }
    }

    private fun observeBalance() {
        // Each call creates a new LiveData, and this callback runs for that request's response.
        viewModel.fetchBalanceHome().observe(this) { bean ->
            balanceHome = bean
            // 活动说明
            views.setText(ViewIds.tv_activity_desc, bean.rechargeInfo)
            views.setVisible(StringUtils.isNotEmpty(bean.rechargeInfo), ViewIds.cl_activity_desc)
            // header
            adapter.apply {
                // observeBalance reruns after a recharge, so the old header and footer are removed
                // first; otherwise a second header would stack and the gift-card footer would be
                // added again.
                if (hasHeaderLayout()) removeAllHeaderView()
                if (hasFooterLayout()) removeAllFooterView()
                addHeaderView(createHeaderView(bean))
            }.setList(bean.topUps)

            // The chosen default position goes to the adapter and is -1 when there are no amounts.
            adapter.updateCurrency(bean.currencySymbol, selectDefaultTopUp(bean))

            promptSetPayPassword(bean)

            // The switch is requested only after the balance has arrived, so any footer is added
            // after the old one was cleared above.
            viewModel.fetchGiftCardSwitch().observe(this) { processGiftCardSwitchResult(it) }
        }
    }

    private fun processGiftCardSwitchResult(giftCardSwitch: GiftCardSwitchBean) {
        // No footer is added when the switch is off.
        if (giftCardSwitch.isRechargeCardSwitch) {
            adapter.addFooterView(createFooterView(giftCardSwitch))
        }
    }

    private fun openCreditTerms() {
        // Opens the credit terms page under the country-specific H5 base URL, passing the
        // localized title as a query parameter.
        WebNavigator.openWebView(this, "${CountryConfigHelper.getH5TopicUrl()}/balanceRecharge20200917/creditTerms?title=${resources.getString(StringIds.recharge_desc_title)}")
    }

    /**
     * The method is public because initAdapter passes it as a method reference. Clicks are ignored
     * until the balance has loaded, and the cast assumes every clicked item is a TopUpBean.
     */
    fun onTopUpItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        balanceHome?.let { bean ->

            val item = adapter.getItem(position) as TopUpBean

            val payText = "${getString(StringIds.recharge_pay)}${bean.currencySymbol}${item.amount}"

            selectedTopUp = item

            this.views.setText(ViewIds.tv_recharge_pay, payText)

            // The clicked position is passed so the adapter can mark it as selected.
            getBalanceAdapter().updateCurrency(bean.currencySymbol, position)
        }
    }

    /**
     * Returns the index of the top-up whose id equals viewParams.rechargeId. If there is no match
     * it falls back to 0 when the list has items, or -1 when it is empty. For example, with ids
     * [5, 8, 9] a rechargeId of 8 gives 1, a rechargeId of 3 gives 0, and an empty list gives -1
     * with selectedTopUp left null.
     */
    private fun selectDefaultTopUp(bean: BalanceHomeBean): Int {
        var defaultSelectedPos = -1
        // Cleared so that a selection from an earlier load cannot survive a reload.
        selectedTopUp = null
        for (i in 0 until CollectionUtils.size(bean.topUps)) {
            val item = bean.topUps[i]
            // Null entries are skipped.
            if (item != null && item.id == viewParams.rechargeId) {
                selectedTopUp = item
                defaultSelectedPos = i
                break
            }
        }

        // 不存在默认选中的
        if (-1 == defaultSelectedPos && CollectionUtils.isNotEmpty(bean.topUps)) {
            defaultSelectedPos = 0
            selectedTopUp = bean.topUps[0]
        }

        // With no selection, the empty string is what gets formatted after the currency symbol.
        this.views.setText(
            ViewIds.tv_recharge_pay,
            getString(
                StringIds.recharge_pay,
            ) + bean.currencySymbol +
                    PriceFormatter.formatPriceText(selectedTopUp?.amount?.toString() ?: ""),
        )

        return defaultSelectedPos
    }

    private fun isRechargeResult(resultModel: ActivityResultModel): Boolean {
        return resultModel.isResultCode(2047) ||
                resultModel.isResultCode(2040) ||
                resultModel.isResultCode(2004) ||
                resultModel.isResultCode(2065)
    }

    private fun promptSetPayPassword(bean: BalanceHomeBean) {
        // 余额大于0并且未设置密码
        if (bean.balance > 0 && bean.passwordNotSet == 1) {
            navi.showDialog(
                "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
                PromptDialogViewParams()
                    .setContentStrRes(StringIds.title_tips)
                    .setDescriptionStrRes(PrivacyTextHelper.mapWalletStringRes(StringIds.pay_un_set_pay_password_tip))
                    .setNegativeBtnTextRes(StringIds.cancel)
                    .setPositiveBtnTextRes(StringIds.sure),
            ) { requestCode, resultCode, data ->
                if (resultCode == 2052) {
                    // Only the result code 2052 leads to phone verification, which is opened with
                    // 5.
                    navi.navigateWithParams("/app/ui/other/verify/phone/VerifyPhoneNumberActivity", VerifyPhoneViewParams(5))
                }
            }
        }
    }

    private fun startRechargePayment(bean: BalanceHomeBean) {
        // The payment request carries channel 3, the config id from the balance response and the
        // chosen top-up's id as schemeId.
        val rechargeConfigId = bean.rechargeConfigId

        val params = PaymentViewParams(this).apply {
            paymentChannel = 3
            setRechargeConfigId(rechargeConfigId)
        }
        // Without a chosen amount no payment screen is opened.
        selectedTopUp?.let {
            params.schemeId = it.id
            navi.navigateWithParams("/app/ui/pay/main/PaymentActivity", params)
        }
    }

    /**
     * A fresh header is inflated on every load, so the values it shows come from the latest
     * response.
     */
    private fun createHeaderView(bean: BalanceHomeBean): View {
        val headerView = View.inflate(this, LayoutIds.layout_recharge_top_view, null)

        headerView.findViewById<TextView>(ViewIds.tv_balance_amount).text = formatBalance(bean)
        headerView.findViewById<TextView>(ViewIds.tv_my_balance_title).text = getString(PrivacyTextHelper.mapWalletStringRes(StringIds.recharge_my_balance))
        headerView.findViewById<RelativeLayout>(ViewIds.rl_transaction_details).setOnClickListener {
            navi.navigateTo("/app/ui/account/balance/trading/list/BalanceTradingListActivity")
        }
        val photoView = headerView.findViewById<ImageView>(ViewIds.iv_recharge_balance_logo)
        // The logo is hidden only in the staging environment.
        if (photoView != null && AppEnvUtil.isStagingEnv()) {
            photoView.visibility = View.GONE
        }
        return headerView
    }

    private fun createFooterView(giftCardSwitch: GiftCardSwitchBean): View {
        val footerView = View.inflate(this, LayoutIds.layout_recharge_footer_view, null)

        footerView.findViewById<TextView>(ViewIds.tv_gift_card).setOnClickListener {
            navi.navigateWithParams(
                "/app/ui/account/giftcard/GiftCardActivity",
                GiftCardViewParams(giftCardSwitch.agreementCode),
            )
        }

        return footerView
    }

    /**
     * Balance is held in cents and is divided by 100 to two places. For example, 12345 with symbol
     * "£" gives "£ 123.45", and 0 gives "£ 0.00". Locale.ROOT keeps a dot as the decimal separator
     * whatever the device language is.
     */
    private fun formatBalance(bean: BalanceHomeBean): String {
        // 余额（分转元，保留两位）
        val sOriCurrencyBalance = DoubleUtils.divide(
            bean.balance,
            100.0,
            2,
        ).let {
            if (DoubleUtils.isEqual(it, 0.0)) "0.00" else String.format(Locale.ROOT, "%.2f", it)
        }
        // 币种符号
        val sOriCurrencyName = bean.currencySymbol

        return "$sOriCurrencyName $sOriCurrencyBalance"
    }

    private fun getBalanceAdapter() = this.adapter

    companion object {
        const val PATH = "/app/ui/account/balance/main/BalanceHomeActivity"
        private fun createAdapter(): BalanceHomeAdapter = BalanceHomeAdapter()
        private fun createLayoutManager(context: Context) = GridLayoutManager(context, 2)
        /**
         * The lookup goes through the activity's views helper, so it needs the content view to be
         * set.
         */
        private fun findRecyclerView(activity: BalanceHomeActivity): RecyclerView = activity.views.findView(ViewIds.rv_balance_recharge)
    }
}
