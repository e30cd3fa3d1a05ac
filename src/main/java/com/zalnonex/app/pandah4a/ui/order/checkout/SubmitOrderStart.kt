/*
 * The order's submit with the chosen pay way, as the revision checkout (CheckOutOrderRevisionActivity)
 * and the English checkout (CheckOutPresenter) start it.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.order.checkout.common.CheckOutOrderHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.SubmitOrderHelperModel
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean

/**
 * Builds the order request, applies [payItem] to it and hands the order to this submit model; the
 * outcomes come back through [listener]. The request is built first: building it resets its pay
 * type, which the chosen pay way then sets.
 */
internal fun SubmitOrderViewModel.submitWithPayItem(
    payItem: PayItemBean,
    viewModel: CheckOutViewModel,
    viewParams: CreateOrderViewParams,
    checkoutHelper: CheckOutOrderHelper,
    baseView: IBaseView<*>,
    listener: SubmitOrderViewModel.CheckoutListener,
) {
    viewModel.buildCreateOrderParams()
    viewModel.selectPayItem(payItem)
    val helperModel = SubmitOrderHelperModel()
    helperModel.curPayMethod = payItem
    helperModel.checkOutOrderBean = viewModel.getCheckOutOrder()
    helperModel.orderRequestParam = viewModel.getCreateOrderParamCopy()
    helperModel.orderViewParams = viewParams
    helperModel.checkOutOrderHelper = checkoutHelper
    helperModel.setiBaseView(baseView)
    init(helperModel, listener)
}
