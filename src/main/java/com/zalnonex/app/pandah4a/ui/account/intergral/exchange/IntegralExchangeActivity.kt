/*
 * Shows one points product, lets the user choose a quantity and a delivery address, and submits
 * the exchange. bindData asks IntegralExchangeViewModel to load the product detail and observes
 * two LiveData fields. A detail result fills the product info, caps the quantity at the sellable
 * stock and recomputes the total points. An exchange result shows a success message and redirects
 * to the exchange record screen. The address comes back as an activity result from the address
 * list, is kept in deliveryAddress, and must be present, along with a quantity of at least 1,
 * before a submit is sent.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.exchange

import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.ActivityRedirectionTrigger
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.account.address.list.entity.AddressListViewParams
import com.zalnonex.app.pandah4a.ui.account.intergral.detail.entity.IntegralDetailBean
import com.zalnonex.app.pandah4a.ui.account.intergral.detail.entity.IntegralDetailViewParams
import com.zalnonex.app.pandah4a.widget.NormalNumView
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.provider.ComponentLocator
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst

@Route(path = IntegralExchangeActivity.PATH)
class IntegralExchangeActivity :
    BaseAnalyticsActivity<IntegralDetailViewParams, IntegralExchangeViewModel>() {
    /**
     * Stays null until the address list returns an address, and checkExchangeable blocks every
     * submit while it is null.
     */
    private var deliveryAddress: DeliveryAddress? = null

    /**
     * Set only when the server detail arrives, so quantity changes made before that leave the
     * total text unchanged.
     */
    private var integralDetail: IntegralDetailBean? = null

    override fun getScreenName(): String {
        return "\u79ef\u5206\u5151\u6362\u8ba2\u5355\u786e\u8ba4\u9875"
    }

    override fun getViewCode(): Int {
        return 20216
    }

    override fun getViewModelClass(): Class<IntegralExchangeViewModel> {
        return IntegralExchangeViewModel::class.java
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_integral_exchange
    }

    /**
     * The request starts before the observers are attached, but LiveData hands its latest value to
     * an observer once it is active, so an early result is still shown.
     */
    override fun bindData(argsBundle: Bundle) {
        resetAddressView()

        viewModel.loadIntegralDetail()

        viewModel.integralDetailLiveData.observe(this) { showIntegralByServer(it) }
        viewModel.exchangeResultLiveData.observe(this) { exchangeIntegralSuccess(it) }
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListeners(ViewIds.rl_address, ViewIds.btn_commit)
        bindNumChangeListener()
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.rl_address -> {
                // The chosen address comes back through onActivityResultInner, not as a return
                // value here.
                navi.navigate(
                    "/app/ui/account/address/list/AddressListActivity",
                    AddressListViewParams(1)
                )
            }
            ViewIds.btn_commit -> {
                submitExchange()
            }
            else -> {}
        }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // A result is handled only if it matches both the literal 20216, the same value
        // getViewCode returns, and the address-select result code.
        if (!resultModel.isResult(
                20216,
                ResultCodeConst.ADDRESS_LIST_SELECT_RETURN
            )
        ) {
            return
        }

        // If the result carries no bundle, the current address and its view are left as they were.
        resultModel.bundleOp.ifPresent {
            onAddressResult(it)
        }
    }

    /**
     * Each quantity change recomputes the total, and when the view reports the maximum it also
     * shows the limit tip.
     */
    private fun bindNumChangeListener() {
        views.findView<NormalNumView>(ViewIds.nnv_buy_amount)
            ?.setOnNumChangedListener { num, _, isMax ->
                updateTotalIntegral(num)
                if (isMax) {
                    msgBox.showMessageRes(StringIds.integral_max_num_tip)
                }
            }
    }

    private fun resetAddressView() {
        ViewUtils.setViewsGone(views.findView<View>(ViewIds.group_address_detail))
        ViewUtils.setViewsVisible(views.findView<View>(ViewIds.tv_select_address))
    }

    private fun initNumView(detail: IntegralDetailBean) {
        views.findView<NormalNumView>(ViewIds.nnv_buy_amount)?.let { view ->
            view.setNum(1, false)
            view.setMaxNum(detail.canSellStore)
        }
    }

    private fun updateTotalIntegral(num: Int) {
        integralDetail?.let {
            // The total is the unit price times the quantity, for example 50 points with a
            // quantity of 3 shows 150.
            views.setText(ViewIds.tv_need_integral_amount, (it.integral * num).toString())
        }
    }

    private fun showIntegralByServer(detail: IntegralDetailBean) {
        integralDetail = detail
        showProductInfo(detail)
        initNumView(detail)
        // The 1 matches the quantity that initNumView has just set, so the total is correct before
        // the user changes anything.
        updateTotalIntegral(1)
    }

    private fun showProductInfo(detail: IntegralDetailBean) {
        views.setText(ViewIds.tv_integral_product_name, detail.productName)
        ComponentLocator.getInstance().forActivity(this)
            .load(detail.productImg)
            .into(findViewById<ImageView>(ViewIds.iv_integral_product))

        // Builds the text as the points number, a space and a label, then highlights only the
        // number part.
        var content = detail.integral.toString() + " " + getString(StringIds.integral_msg_integral)
        val highlighted: SpannableString = ViewUtils.highlightText(
            content, detail.integral.toString(),
            // #FF385C
            -51108
        )
        views.setText(ViewIds.tv_need_integral_count, highlighted)

        // The stock number is appended straight after the label text, with no separator added
        // here.
        content = getString(StringIds.integral_msg_remain_count) + detail.canSellStore.toString()
        views.setText(ViewIds.tv_product_can_sell_store, content)
    }

    private fun onAddressResult(bundle: Bundle) {
        (bundle.getParcelable<Parcelable>("object") as? DeliveryAddress)?.let {
            deliveryAddress = it
            showAddress(it)
        }
    }

    private fun showAddress(address: DeliveryAddress) {
        // This reverses resetAddressView by hiding the placeholder prompt and showing the address
        // detail group.
        ViewUtils.setViewsGone(views.findView<View>(ViewIds.tv_select_address))
        ViewUtils.setViewsVisible(views.findView<View>(ViewIds.group_address_detail))

        val name = getString(StringIds.address_msg_name) + address.addConnName
        views.setText(ViewIds.tv_order_recipient, name)
        views.setText(ViewIds.tv_recipient_phone, address.addConnTel)
        views.setText(ViewIds.tv_address_detail, address.addLocation)
    }

    private fun exchangeIntegralSuccess(bean: DefaultDataBean) {
        msgBox.showMessageRes(StringIds.success_msg_integral_exchange)

        // The response body is not read. Any successful result leads to the record screen with
        // default params.
        navi.sendTrigger(
            ActivityRedirectionTrigger(
                "/app/ui/account/intergral/record/ExchangeRecordActivity",
                DefaultViewParams()
            )
        )
    }

    private fun submitExchange() {
        // If the number view is missing, the quantity falls back to 0, which checkExchangeable
        // rejects.
        val num = views.findView<NormalNumView>(ViewIds.nnv_buy_amount)?.curNumber ?: 0
        if (!checkExchangeable(num)) {
            return
        }

        // checkExchangeable has just confirmed the address is non-null, so the 0L fallback only
        // satisfies the nullable type.
        val addressId = deliveryAddress?.addressId ?: 0L
        // The productId comes from the same view params the view model used to load the detail.
        viewModel.exchangeIntegral(viewParams.productId, addressId, num)
    }

    /**
     * The address is checked first, so with neither an address nor a valid quantity only the
     * address message appears.
     */
    private fun checkExchangeable(num: Int): Boolean {
        if (deliveryAddress == null) {
            msgBox.showMessageRes(StringIds.integral_select_address)
            return false
        }

        if (num < 1) {
            msgBox.showMessageRes(StringIds.integral_zero_num_tip)
            return false
        }

        return true
    }

    companion object {
        const val PATH = "/app/ui/account/intergral/exchange/IntegralExchangeActivity"
    }
}
