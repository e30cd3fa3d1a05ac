package app.pay.processor

import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.ui.pay.common.BusinessPaymentMethod
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.pay.balance.entity.BalancePaymentBean
import com.zalnonex.app.pandah4a.ui.pay.center.BasePayViewModel
import com.zalnonex.app.pandah4a.ui.pay.center.entity.ProcessorParams
import com.zalnonex.app.pandah4a.ui.pay.order.OrderPaymentViewModel
import com.zalnonex.app.pandah4a.ui.pay.order.adapter.PaymentMethodAdapter
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CommonPayItemModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.HeaderDataModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.OrderPaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PaymentAccountBean
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils

/**
 * Data processing helper for the payment screen.
 * Builds the payment method item lists, manages payment account mappings
 * and keeps the adapter's selection state in sync.
 */
class PaymentMethodHelper {

    /**
     * Record a user-selected payment account for a specific channel.
     * Only writes when both [payType] is valid (> 0) and [account] is non-null.
     */
    fun putPaymentAccount(
        payType: Int,
        account: PaymentAccountBean?,
        paymentAccountMap: MutableMap<Int, PaymentAccountBean>
    ) {
        // A zero or negative payType counts as no channel. A null account never removes an
        // existing entry, so the map is only added to or overwritten.
        if (account == null || payType <= 0) return
        paymentAccountMap[payType] = account
    }

    /**
     * Fill the adapter with the order's balance, currency and payment items built by [BusinessPaymentMethod].
     */
    fun bindOrderBalance(
        adapter: PaymentMethodAdapter,
        viewModel: BasePayViewModel<*>,
        totalPrice: String
    ) {
        // Without loaded order payment data the adapter is left exactly as it was.
        val payment = viewModel.orderPayment ?: return
        // totalPrice arrives as text and is parsed to a number here.
        adapter.setBalanceAndTotalPrice(payment.balance, NumberUtils.parseInt(totalPrice))
        adapter.setCurrency(StringUtils.nullToEmpty(payment.currency))
        // Flags and selection are set first and the list last, the same order as in the other bind
        // methods.
        adapter.setSelectedPayType(viewModel.selectedPayItem.payType)
        adapter.setPayment(true)

        adapter.setList(BusinessPaymentMethod.transformOrderPaymentMethodList(payment).filterNotNull())
    }

    /**
     * Apply balance payment data to the adapter, excluding auto-payment items.
     */
    fun bindBalancePayment(
        adapter: PaymentMethodAdapter,
        viewModel: BasePayViewModel<*>,
        balancePaymentBean: BalancePaymentBean
    ) {
        adapter.setBalancePayment(true)
        adapter.setTotalPrice(balancePaymentBean.amount)
        adapter.setCurrency(StringUtils.nullToEmpty(balancePaymentBean.currency))
        adapter.setSelectedPayType(viewModel.selectedPayItem.payType)
        adapter.setList(
            viewModel.getPayItems()?.filter { it.onlyAutoPayment == 0 }?.map { payItemBean ->
                CommonPayItemModel().apply { this.payItemBean = payItemBean }
            }
        )
    }

    /**
     * Build and apply the group-checkout payment item list, excluding the balance-pay channel.
     */
    fun bindFilteredOrderList(
        adapter: PaymentMethodAdapter,
        viewModel: BasePayViewModel<*>,
        totalPrice: String
    ) {
        val payment = viewModel.orderPayment ?: return
        adapter.setBalanceAndTotalPrice(payment.balance, NumberUtils.parseInt(totalPrice))
        adapter.setCurrency(StringUtils.nullToEmpty(payment.currency))
        adapter.setSelectedPayType(viewModel.selectedPayItem.payType)
        adapter.setGroupCheckoutPayment(true)

        val list = BusinessPaymentMethod.transformOrderPaymentMethodList(payment).filterNotNull()
            .filter {
                // Only CommonPayItemModel rows on the "balancePay" channel are dropped. Other
                // model types from the builder pass through unchanged.
                !(it is CommonPayItemModel && it.payItemBean?.payChannel == "balancePay")
            }

        adapter.setList(list)
    }

    /**
     * Copy the order time for source type 4 and refresh the ViewModel with the processor params.
     */
    fun applyViewParams(
        viewParams: OrderPaymentViewParams,
        viewModel: OrderPaymentViewModel,
        processorParams: ProcessorParams,
        orderPaymentBean: OrderPaymentBean
    ) {
        // Other source types keep the bean's own orderTime.
        if (viewParams.sourceType == 4) {
            orderPaymentBean.orderTime = viewParams.orderTime
        }
        viewModel.setPayProcessProcess(processorParams, false)
    }

    /**
     * Whether an activity result carries result code 2103 or 2057.
     */
    fun isPaymentResult(resultModel: ActivityResultModel): Boolean {
        return resultModel.isResultCode(2103)
            || resultModel.isResultCode(2057)
    }

    /**
     * Apply a merge-payment state change to the adapter, ViewModel, and optional callback.
     */
    fun updateMergePayment(
        adapter: PaymentMethodAdapter,
        viewModel: OrderPaymentViewModel,
        processorParams: ProcessorParams,
        headerDataModel: HeaderDataModel,
        isMerge: Boolean,
        consumer: Consumer<Unit?>? = null
    ) {
        viewModel.applySidePayment(processorParams, isMerge)
        headerDataModel.isMergePayment = isMerge
        // The callback runs before the adapter learns the new merge state, so at this point only
        // the ViewModel and header reflect it. It receives null as its value.
        consumer?.accept(null)
        adapter.setMergePay(isMerge)
        // Redraws the whole list, not only the affected rows.
        adapter.notifyDataSetChanged()
    }

    /**
     * Extract a selected payment account from an activity result's PayItemBean extra
     * and record it in the payment account map.
     */
    fun applyResultPaymentAccount(
        resultModel: ActivityResultModel,
        paymentAccountMap: MutableMap<Int, PaymentAccountBean>,
        replacedCallback: Runnable
    ) {
        val resultIntent = resultModel.resultIntent ?: return
        val payItemBean = resultIntent.getParcelableExtra<PayItemBean>("pay_item_bean")
        // Needs both a non-null account and payType > 0. The callback fires only when the map was
        // actually written.
        payItemBean?.defaultPaymentAccountDTO
            ?.takeIf { payItemBean.payType > 0 }
            ?.let { accountBean ->
                paymentAccountMap[payItemBean.payType] = accountBean
                replacedCallback.run()
            }
    }

    /**
     * Apply recorded payment accounts to their corresponding [PayItemBean] objects in the list.
     */
    fun applyDefaultAccounts(
        paymentAccountMap: Map<Int, PaymentAccountBean>,
        list: List<PayItemBean>?
    ) {
        // Each recorded type updates only the first item with that payType. Entries with no match
        // are ignored, and a null list makes this a no-op.
        paymentAccountMap.forEach { (key, value) ->
            list?.firstOrNull { it.payType == key }?.defaultPaymentAccountDTO = value
        }
    }

    /**
     * Synchronize recorded payment accounts to the ViewModel, the adapter and the optional consumer.
     */
    fun selectAccountsInAdapter(
        viewModel: BasePayViewModel<*>,
        paymentAccountMap: Map<Int, PaymentAccountBean>,
        orderPayAdapter: PaymentMethodAdapter,
        consumer: Consumer<CommonPayItemModel>? = null
    ) {
        // Entries with no matching CommonPayItemModel are skipped. When several entries match,
        // each one overwrites the selection, so the last match in map iteration order stays
        // selected.
        paymentAccountMap.forEach { (key, value) ->
            val normalPayment = orderPayAdapter.data
                .firstOrNull { it is CommonPayItemModel && it.payItemBean?.payType == key }
                ?.takeIf { it is CommonPayItemModel } as CommonPayItemModel?

            if (normalPayment == null) return@forEach
            orderPayAdapter.setSelectedPayType(key)
            viewModel.setSelectedPayItem(normalPayment.payItemBean)
            // The account is set on the bean before the consumer receives it.
            normalPayment.payItemBean?.defaultPaymentAccountDTO = value
            consumer?.accept(normalPayment)
        }
    }
}
