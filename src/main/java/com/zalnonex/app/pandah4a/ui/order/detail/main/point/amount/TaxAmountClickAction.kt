/*
 * When the tax row is tapped, collects the order's tax price, tax content, platform fee, merged
 * tax and charge list and currency into tip dialog parameters. It then shows the tax dialog
 * through the hosting view's navigator.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.point.amount

import android.view.View

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.order.create.business.BusinessOrderCreate
import com.zalnonex.app.pandah4a.ui.order.create.dialog.taxtip.entity.OrderTaxTipViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderAmountModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailNewBean

class TaxAmountClickAction(private val iView: IBaseView<*>) : AmountClickAction {


    override fun onClickAction(view: View, orderBean: OrderDetailNewBean, amount: OrderAmountModel) {
        // Tax and platform fee are each passed twice, once as a display string and once as a raw
        // value.
        val viewParams = OrderTaxTipViewParams.Builder()
            .setTaxRatePriceStr(orderBean.taxPriceStr)
            .setTaxRatePrice(orderBean.tax)
            .setTaxContent(orderBean.taxContent)
            .setPlatformFeeStr(orderBean.platformFeeStr)
            .setTaxChargeMergeList(orderBean.taxChargeMergeList)
            .setCurrency(orderBean.currency)
            .setPlatformFee(orderBean.platformFee)
            .builder()
        BusinessOrderCreate.showOrderTaxDialog(iView.navi, viewParams)

    }
}
