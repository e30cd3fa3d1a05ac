/*
 * Provides the shared payment-screen behaviour for fragments hosted in PaymentActivity: the
 * payment-method list, pay submission, the auth loading dialog and the routing of returned
 * activity results. initAdapter wires list taps so a chosen item is stored in the view model and
 * marked in the adapter before the subclass hook runs. submitPay later reads that stored selection
 * and hands it to paymentListener. The two authorization helpers report back through
 * onPayAuthSuccess and onPayAuthFailure, so paymentListener must be assigned before any submit or
 * auth callback runs.
 */
package com.zalnonex.app.pandah4a.ui.pay.main

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.ui.pay.common.IPayViewVisiAbleControl as PayView
import com.zalnonex.app.pandah4a.ui.pay.common.IPayActivityFunctionInterface as PaymentStatusHost
import app.pay.processor.PaymentMethodHelper
import app.resources3.StringIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.account.main.AccountMainUtil
import com.zalnonex.app.pandah4a.ui.pay.center.BasePayViewModel
import com.zalnonex.app.pandah4a.ui.pay.center.entity.ProcessorParams
import com.zalnonex.app.pandah4a.ui.pay.loading.PayAuthLoadingDialogFragment
import com.zalnonex.app.pandah4a.ui.pay.order.adapter.PaymentMethodAdapter
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CommonPayItemModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PaymentAccountBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.model.PayItemModel
import com.zalnonex.app.pandah4a.ui.pay.subscribe.NoPasswordPayProcessor
import com.zalnonex.app.pandah4a.ui.pay.subscribe.SubscribePayAuthorizer
import lazyinit.lazyFactory
import pay.PayDialogHelper
import pay.view2.PayCardPresenter
import payment.order.listener.PayContinueListener

/**
 * 1、使用PaymentActivity的fragment都应该继承这个
 * 2、用于统一维护处理 balance/gift card pay 功能
 */
abstract class BasePaymentFragment<TParams : BaseViewParams, TViewModel : BasePayViewModel<TParams>> :
    BaseAnalyticsFragment<TParams, TViewModel>(),
    PaymentStatusHost {

    val paymentHelper: PayDialogHelper by lazyFactory { PayDialogHelper(this) }
    private val orderPayAdapter by lazyFactory { PaymentMethodAdapter().apply { setBaseView(this@BasePaymentFragment) } }

    protected val paymentFragmentHelper by lazyFactory { PaymentMethodHelper() }
    /**
     * Accounts picked on the card list, keyed by an Int, filled by applyResultPaymentAccount and
     * read back when the adapter selection is rebuilt.
     */
    protected val paymentAccountMap by lazyFactory { mutableMapOf<Int, PaymentAccountBean>() }
    val memberRenewalPayHelper by lazyFactory {
        SubscribePayAuthorizer(
            this,
            viewModel,
            this::onPayAuthSuccess,
            this::onPayAuthFailure
        )
    }
    /**
     * The extra callback lets this processor resume payment without an auth id, unlike
     * onPayAuthSuccess, which passes one.
     */
    val noPasswordHelper by lazyFactory {
        NoPasswordPayProcessor(this,
            viewModel,
            this::onPayAuthSuccess,
            this::onPayAuthFailure,
            { paymentListener.continuePay() })
    }
    val adapter: PaymentMethodAdapter
        get() = orderPayAdapter
    val viewHelper: PaymentMethodHelper
        get() = paymentFragmentHelper
    /**
     * Casts the host activity on every read, so any access while hosted by another activity throws
     * ClassCastException.
     */
    val processorParams: ProcessorParams
        get() = (activityCtx as PaymentActivity).getProcessorParams()

    /**
     * Sent as the analytics value when the card-switch button is tapped; subclasses override it to
     * label their own screen.
     */
    open fun getPayCardSwitchType(): String =
        "收银台订单"
    val paymentViewModel: BasePayViewModel<*>
        get() = viewModel

    override fun initAdapter(argsBundle: Bundle) {
        // With no RecyclerView from the subclass, no listeners are set and the adapter is never
        // attached.
        getPaymentRecycleView()?.let { recycleView ->
            orderPayAdapter.addChildClickViewIds(
                ViewIds.tv_recharge_balance, ViewIds.tv_card_switch)
            orderPayAdapter.setOnItemClickListener { _, _, position ->
                (orderPayAdapter.getItem(position) as? CommonPayItemModel)?.let { model ->
                    viewModel.setSelectedPayItem(model.payItemBean)
                    orderPayAdapter.setSelectedPayType(model.payItemBean.payType)
                    onPaymentItemClickListener(model.payItemBean)
                    // A full refresh is used because the old and new selected rows both change
                    // their checked state.
                    orderPayAdapter.notifyDataSetChanged()
                }
            }
            orderPayAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    ViewIds.tv_recharge_balance -> AccountMainUtil.openGiftCard(this)
                    // tv_marketing_discount_hint is not in the registered child-click ids above,
                    // so this branch is reached for it only if the adapter registers it itself.
                    ViewIds.tv_card_switch, ViewIds.tv_marketing_discount_hint -> {
                        (adapter.data[position] as? CommonPayItemModel)?.payItemBean?.let {
                            PayCardPresenter(this).navigateToCardList(it)
                        }
                        analy.track(
                                "paymentcheckout_replace_click", "paymentcheckout_tpye", getPayCardSwitchType()
                        )
                        // The tag is compared with true, so a missing or non-Boolean tag skips the
                        // extra event.
                        if (view.getTag(ViewIds.v_tag_object) == true) {
                            analy.trackWith("card_pay_induce_click") {
                                it.put("click_page", "支付收银台")
                            }
                        }
                    }
                }
            }
            recycleView.layoutManager = LinearLayoutManager(activityCtx)
            recycleView.adapter = orderPayAdapter
        }
    }

    @CallSuper
    override fun initListener(argsBundle: Bundle) {
        val btnViewId = getSubmitPayBtnViewId()
        // -1 means the subclass has no submit button, and no click listener is set.
        if (btnViewId != -1) {
            views.findView<View>(btnViewId).setOnClickListener {
                submitPay()
            }
        }
    }

    /**
     * Checks run in a fixed order and the first match consumes the result: subscription auth,
     * password-free auth, result code 2113, then the balance-setting codes.
     */
    override fun onActivityResultInner(resultModel: ActivityResultModel): Boolean {
        if (memberRenewalPayHelper.isSubscribeResult(resultModel)) {
            memberRenewalPayHelper.onActivityResult(resultModel)
            return true
        }
        if (noPasswordHelper.isPaymentAuthResult(resultModel)) {
            noPasswordHelper.onActivityResult(resultModel)
            return true
        }
        // The result is passed on together with the current processorParams.
        if (resultModel.isResultCode(2113)) {
            noPasswordHelper.onDeviceChangeVerified(
                    resultModel,
                    processorParams
            )
            return true
        }
        // results returned from the balance pay setting pages
        if (isSupportBalancePay() && (resultModel.isResultCode(2004)
                        || resultModel.isResultCode(2034)
                        || resultModel.isResultCode(20182))) {
            onBalanceSettingReturn()
            return true
        }
        // Any result not matched above goes to the card-list handler, and false is returned even
        // if that handler used it.
        onCardListActivityResult(resultModel)
        return false
    }

    protected open fun onCardListActivityResult(resultModel: ActivityResultModel) {
        // Only a result the helper recognises updates paymentAccountMap; after the update, the
        // callback selects the matching accounts in the adapter and fires
        // onPaymentItemClickListener for the selected item.
        if (paymentFragmentHelper.isPaymentResult(resultModel)) {
            paymentFragmentHelper.applyResultPaymentAccount(
                    resultModel,
                    paymentAccountMap
            ) {
                paymentFragmentHelper.selectAccountsInAdapter(
                    viewModel,
                    paymentAccountMap,
                    orderPayAdapter
                ) { item -> onPaymentItemClickListener(item.payItemBean) }
                orderPayAdapter.notifyDataSetChanged()
            }
        }
    }

    abstract fun onPaymentItemClickListener(payItem: PayItemBean)
    abstract fun onSubmitPayEvent()
    open fun onBalanceSettingReturn() {}

    /**
     * Without a selection, only a prompt is shown and onSubmitPayEvent is not called.
     */
    open fun submitPay() {
        if (viewModel.hasSelectedPayItem()) {
            paymentListener.showPayItem(PayItemModel(viewModel.selectedPayItem))
            onSubmitPayEvent()
        } else {
            msgBox.showMessage(getString(StringIds.pay_select_type))
        }
    }

    /**
     * Skips the selection check and reads the pay item from the bean. The !! throws if
     * expressActionDTO or its paymentPatternDTO is null.
     */
    fun submitPay4ZeroOrder(paymentBean: OrderPaymentBean) {
        paymentListener.showPayItem(PayItemModel(paymentBean.expressActionDTO?.paymentPatternDTO!!))
    }

    fun isMemberSupportRenew(): Boolean {
        return viewModel.isAutoRenewOpen()
    }

    fun isMemberCombinedOrder(): Boolean {
        return viewModel.hasSubOrderTypeTwo()
    }

    /**
     * Shows the pay view again only when the subclass also implements the pay-view interface;
     * otherwise the failure is ignored.
     */
    open fun onPayAuthFailure(resultType: Int) {
        (this as? PayView)?.showPayView()
    }

    abstract fun isSupportBalancePay(): Boolean

    abstract fun getSubmitPayBtnViewId(): Int
    abstract fun getPaymentRecycleView(): RecyclerView?

    abstract override fun getViewCode(): Int
    abstract override fun onBackPressed()
    /**
     * Must be set before submitPay, onPayAuthSuccess or the password-free continue callback runs;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var paymentListener: PayContinueListener

    open fun onPayAuthSuccess(resultType: Int, authId: String) {
        paymentListener.continuePay(authId)
    }

    fun setCurrencyCode(currencyCode: String?) {
        // A null code leaves the current processor currency unchanged.
        currencyCode?.let { processorParams.currencyCode = it }
    }

    /**
     * Keeps at most one loading dialog. If a dialog with the tag is visible, nothing happens. If
     * it exists but is hidden, it is dismissed and a new one is shown. If the fragment state is
     * already saved, nothing is shown, because showing then would throw.
     */
    fun showAuthLoading() {
        if (!isActive) {
            return
        }
        getAuthDialog()?.also {
            if (it.isVisible) {
                return
            }
            if (currentFragmentManager.isStateSaved) {
                return
            }
            it.dismiss()
        }
        if (!currentFragmentManager.isStateSaved) {
            createAuthDialog().show(currentFragmentManager, "tag_auth_loading_box")
        }
    }

    fun hideAuthLoading() {
        // Closes every PayAuthLoadingDialogFragment, not just the tagged one, so repeated show
        // calls leave none behind.
        if (isActive && !currentFragmentManager.isStateSaved) {
            currentFragmentManager.fragments
                    .filterIsInstance<PayAuthLoadingDialogFragment>()
                    .forEach { it.dismiss() }
        }
    }

    private fun createAuthDialog(): AppCompatDialogFragment = PayAuthLoadingDialogFragment()

    private fun getAuthDialog() =
            currentFragmentManager.findFragmentByTag("tag_auth_loading_box") as? AppCompatDialogFragment
}
