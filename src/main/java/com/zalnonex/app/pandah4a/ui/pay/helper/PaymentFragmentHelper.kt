/*
 * Fills PaymentMethodAdapter for the order, balance and group checkout pages, and keeps the chosen
 * payment accounts in step. Chosen accounts live in a caller-owned map keyed by payType.
 * addPaymentAccountToMap and replacePaymentAccount4ActivityResult write to it.
 * replacePaymentAccountToAdapter pushes it into the adapter rows and the view model's selected
 * method, and replacePaymentAccount4Server copies it into a PayItemBean list from the server. The
 * helper holds no state of its own and works only on the objects passed in.
 */
package com.zalnonex.app.pandah4a.ui.pay.helper

import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.pay.balance.entity.BalancePaymentBean
import com.zalnonex.app.pandah4a.ui.pay.center.BasePayViewModel
import com.zalnonex.app.pandah4a.ui.pay.center.entity.ProcessorParams
import com.zalnonex.app.pandah4a.ui.pay.common.BusinessPaymentMethod
import com.zalnonex.app.pandah4a.ui.pay.order.OrderPaymentViewModel
import com.zalnonex.app.pandah4a.ui.pay.order.adapter.PaymentMethodAdapter
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CommonPayItemModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.HeaderDataModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.OrderPaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PaymentAccountBean
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * 支付方式列表与支付账户的辅助方法
 */
class PaymentFragmentHelper {
    /**
     * 组装bean 到Adapter
     */
    fun bindAdapterData(adapter: PaymentMethodAdapter, viewModel: BasePayViewModel<*>, totalPrice: String) {
        // Without an order payment bean the adapter is left untouched. The total price string is
        // converted with ToolNumber.toInt before it is paired with the balance.
        val orderPaymentBean = viewModel.orderPaymentBean ?: return

        adapter.setBalanceWithTotalPrice(orderPaymentBean.balance, ToolNumber.toInt(totalPrice))
        adapter.setCurrency(ToolText.getSafeText(orderPaymentBean.currency))
        // The selection is set before setList, so it is already in place when the new rows reach
        // the adapter.
        adapter.selectedPayType = viewModel.paymentMethod.payType
        adapter.isPayment = true
        adapter.setList(BusinessPaymentMethod.transformOrderPaymentMethodList(orderPaymentBean))
    }

    /**
     * bindBalanceAdapterData
     */
    fun bindBalanceAdapterData(
        adapter: PaymentMethodAdapter,
        viewModel: BasePayViewModel<*>,
        balancePaymentBean: BalancePaymentBean,
    ) {
        adapter.isBalancePayment = true
        adapter.setTotalPrice(balancePaymentBean.amount)
        adapter.currency = ToolText.getSafeText(balancePaymentBean.currency)
        adapter.selectedPayType = viewModel.paymentMethod.payType
        // Unlike the order and group variants, the rows come from viewModel.paymentList, not from
        // an order payment bean. Only items with onlyAutoPayment equal to 0 are kept, each wrapped
        // in a new CommonPayItemModel, and a null paymentList passes null to setList.
        adapter.setList(
            viewModel.paymentList
                ?.filter { payItemBean -> payItemBean.onlyAutoPayment == 0 }
                ?.map { payItemBean ->
                    val payItemModel = CommonPayItemModel()
                    payItemModel.payItemBean = payItemBean
                    payItemModel
                })
    }

    /**
     * bindGroupAdapterData
     */
    fun bindGroupAdapterData(adapter: PaymentMethodAdapter, viewModel: BasePayViewModel<*>, totalPrice: String) {
        val orderPaymentBean = viewModel.orderPaymentBean ?: return

        adapter.setBalanceWithTotalPrice(orderPaymentBean.balance, ToolNumber.toInt(totalPrice))
        adapter.setCurrency(ToolText.getSafeText(orderPaymentBean.currency))
        adapter.selectedPayType = viewModel.paymentMethod.payType
        adapter.isGroupCheckoutPayment = true
        // 拼单结账不展示余额支付
        val list = BusinessPaymentMethod.transformOrderPaymentMethodList(orderPaymentBean)
            .filterNot { it is CommonPayItemModel && it.payItemBean?.payChannel == "balancePay" }

        // Only CommonPayItemModel rows with payChannel "balancePay" were dropped; rows of any
        // other type stay, whatever they hold.
        adapter.setList(list)
    }

    /**
     * 配置支付处理参数 processParams
     */
    fun configPaymentParams(
        viewParams: OrderPaymentViewParams,
        viewModel: OrderPaymentViewModel,
        processorParams: ProcessorParams,
        orderPaymentBean: OrderPaymentBean,
    ) {
        // Only for sourceType 4 is the bean's orderTime overwritten from the view params, before
        // the processor params are applied; other source types keep the bean's own value.
        if (viewParams.sourceType == 4) {
            orderPaymentBean.orderTime = viewParams.orderTime
        }
        viewModel.setPayProcessProcess(processorParams, false)
    }

    /**
     * 用户选择是否合单
     */
    fun onSidePaymentStatusChange(
        adapter: PaymentMethodAdapter,
        viewModel: OrderPaymentViewModel,
        processorParams: ProcessorParams,
        headerDataModel: HeaderDataModel,
        isSidePayment: Boolean,
        consumer: Consumer<Unit>? = null,
    ) {
        // The processor params and header flag change first, then the optional consumer runs,
        // receiving null since its type is Unit. Last, the adapter gets the merge flag and a full
        // redraw through notifyDataSetChanged.
        viewModel.updateProcessorParams(processorParams, isSidePayment)
        headerDataModel.mergePayment = isSidePayment
        consumer?.accept(null)
        adapter.setMergePay(isSidePayment)
        adapter.notifyDataSetChanged()
    }

    /**
     * 检查attach时的startActivityForResult，是否由CardListActivity返回
     */
    fun isCardListActivityResult(resultModel: ActivityResultModel): Boolean {
        // Either of these two result codes counts as a return from the card list.
        return resultModel.isResultCode(2103)
                || resultModel.isResultCode(2057)
    }

    /**
     * 替换paymentAccount
     */
    fun replacePaymentAccount4ActivityResult(
        resultModel: ActivityResultModel,
        paymentAccountMap: MutableMap<Int, PaymentAccountBean>,
        replacedCallback: Runnable,
    ) {
        // The map is left alone and the callback is skipped when there is no result intent, no
        // pay_item_bean extra, no default account, or a payType of 0 or below. Example: a bean
        // with payType 3 and an account overwrites map[3], then runs replacedCallback.
        val data = resultModel.resultIntent ?: return
        val bean = data.getParcelableExtra<PayItemBean>("pay_item_bean")
        if (bean?.defaultPaymentAccountDTO == null || bean.payType <= 0) {
            return
        }
        paymentAccountMap[bean.payType] = bean.defaultPaymentAccountDTO
        replacedCallback.run()
    }

    /**
     * 替换当前的paymentAccount到adapter
     */
    fun replacePaymentAccountToAdapter(
        viewModel: BasePayViewModel<*>,
        paymentAccountMap: Map<Int, PaymentAccountBean>,
        orderPayAdapter: PaymentMethodAdapter,
        callBack: Consumer<CommonPayItemModel>? = null,
    ) {
        if (paymentAccountMap.isEmpty()) {
            return
        }
        // For each entry, the first CommonPayItemModel row with that payType is found, and entries
        // with no matching row are skipped. Every match becomes both the adapter's and the view
        // model's selection, so with several entries the last match the map yields stays selected.
        for ((payType, paymentAccountBean) in paymentAccountMap) {
            val selectedPayType = payType
            val commonPayItemModel = orderPayAdapter.data
                .filterIsInstance<CommonPayItemModel>()
                .firstOrNull(predicate = { item -> item.payItemBean?.payType == payType }) ?: continue
            orderPayAdapter.selectedPayType = selectedPayType
            viewModel.setSelectPaymentMethod(commonPayItemModel.payItemBean)
            commonPayItemModel.payItemBean?.defaultPaymentAccountDTO = paymentAccountBean
            if (callBack != null) {
                callBack.accept(commonPayItemModel)
            }
        }
    }

    /**
     * 替换现在的paymentAccount到orderPaymentBean
     */
    fun replacePaymentAccount4Server(
        paymentAccountMap: Map<Int, PaymentAccountBean>,
        payItemBeanList: List<PayItemBean>?,
    ) {
        if (paymentAccountMap.isEmpty()) {
            return
        }
        for ((payType, paymentAccountBean) in paymentAccountMap) {
            // A null list or a payType missing from it skips the entry, and only the first item
            // with that payType is updated.
            val payItemBean = payItemBeanList?.find { item -> item.payType == payType } ?: continue

            payItemBean.defaultPaymentAccountDTO = paymentAccountBean
        }
    }

    /**
     * 添加paymentAccount到map
     */
    fun addPaymentAccountToMap(
        payType: Int,
        paymentAccount: PaymentAccountBean?,
        paymentAccountMap: MutableMap<Int, PaymentAccountBean>,
    ) {
        // A null account or a payType of 0 or below is ignored; an existing entry for the same
        // payType is overwritten.
        paymentAccount ?: return
        if (payType > 0) {
            paymentAccountMap[payType] = paymentAccount
        }
    }
}
