package com.zalnonex.app.pandah4a.ui.order.detail.main.point.helper

import android.content.Context

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.zalnonex.app.pandah4a.base.tool.ToolTextExt
import com.zalnonex.app.pandah4a.ui.order.common.config.CountryTipConfig
import com.zalnonex.app.pandah4a.ui.order.common.config.entity.TipConfigModel
import com.zalnonex.app.pandah4a.ui.order.create.business.BusinessOrderCreate
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderAmountModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDiscountPriceModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.point.amount.AmountClickAction
import com.zalnonex.app.pandah4a.ui.order.detail.main.point.amount.AmountPlasticBagClickAction
import com.zalnonex.app.pandah4a.ui.order.detail.main.point.amount.AmountSmallOrderFeeAction
import com.zalnonex.app.pandah4a.ui.order.detail.main.point.amount.TaxAmountClickAction
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * Builds, once at construction, the ordered rows of fee and discount amounts shown for one order,
 * reading prices from the order bean and labels from string resources.
 */
class PointOrderAmountHelper(
    orderDetailModel: OrderDetailModel,
    val iView: IBaseView<*>,
) {
    private val orderBean = orderDetailModel.bean
    private val currency = orderBean.currency
    val activity: Context = iView.activityCtx


    /**
     * Holds OrderAmountModel fee rows and OrderDiscountPriceModel discount rows together, which is
     * why it is typed as Any; init fills it, so it is already populated once construction ends.
     */
    val amountList: ArrayList<Any> by lazy { arrayListOf() }

    /**
     * Fees run first, so every fee row comes before every discount row in amountList.
     */
    init {
        processAllAmount()
        processAllDiscountAmount()
    }

    /**
     * The call order here is the display order: tax, tableware, packing, small order fee,
     * delivery, then tip.
     */
    private fun processAllAmount() {
        performAddTax()
        performAddTableware()
        performAddPacking()
        performAddSmallFeel()
        performAddDelivery()
        performAddTip()
    }


    /**
     * Discounts are appended in the order full reduction, first-order discount, then red packet.
     */
    private fun processAllDiscountAmount() {
        performAddFullMoneyDiscount()
        performAddShopFirstDiscount()
        processRedPacketDiscount()
    }

    /**
     * 处理商家优惠金额
     */
    private fun performAddShopFirstDiscount() {
        // A row is added only when firstDiscountsStr passes the price check.
        if (!BusinessPrice.isPrice(orderBean.firstDiscountsStr))
            return

        OrderDiscountPriceModel().apply {
            // The leading "- " marks the amount as a deduction, and the label is given as a
            // resource id instead of text.
            amount = "- ${orderBean.firstDiscountsStr}"
            discountNameRes = R.string.collect_first_order_discount
            amountList.add(this)
        }
    }

    /**
     * 处理满减金额
     */
    private fun performAddFullMoneyDiscount() {
        if (!BusinessPrice.isPrice(orderBean.subStr))
            return

        // The label is chosen between the activity name with its spaces removed and the generic
        // full-reduction string.
        val activityName = ToolTextExt.switchNotEmpty(
            ToolTextExt.deleteSpaceText(orderBean.fullSubName),
            activity.getString(R.string.point_order_full_reduction_activity)
        )
        OrderDiscountPriceModel().apply {
            amount = "- ${orderBean.subStr}"
            discountName = activityName
            amountList.add(this)
        }
    }

    /**
     * 处理红包金额
     */
    private fun processRedPacketDiscount() {
        // When there is no red packet, or it has no price, the elvis return skips the row.
        val redPacketPrice = orderBean.redPacket?.redPacketPrice ?: return

        OrderDiscountPriceModel().apply {
            amount = "- $redPacketPrice"
            discountNameRes = R.string.coupon
            amountList.add(this)
        }
    }

    private fun performAddTableware() {
        if (ToolText.isEmptyOrNull(orderBean.tablewarePriceStr)) {
            return
        }

        // The currency is stripped first so the number can be parsed; a value that parses to 0.0
        // or less adds no row.
        val subAmountWithCurrency = BusinessPrice.subAmountWithCurrency(orderBean.tablewarePriceStr)
        if (ToolNumber.toDouble(subAmountWithCurrency) <= 0.0) {
            return
        }

        // After trailing zeros are removed, the order's own currency is put back on the front of
        // the amount.
        val amount = BusinessPrice.deleteEndZero(subAmountWithCurrency)
        val title = activity.getString(R.string.create_order_fee_tableware)
        val value = "$currency$amount"
        amountList.add(createOrderAmountItem(title, value))
    }

    private fun performAddPacking() {
        // The filtered text is both what the price check tests and what the row shows.
        val text = ToolTextExt.filterMoneyHasLabel(orderBean.packingChargesStr)
        if (!BusinessPrice.isPrice(text)) {
            return
        }

        // The row can be clicked only when the order has a plastic-bag message; otherwise the
        // action stays null.
        val action = if (ToolText.isNotEmpty(orderBean.usePlasticMessage)) {
            AmountPlasticBagClickAction(iView)
        } else {
            null
        }
        val title = activity.getString(R.string.create_order_fee_bale)
        amountList.add(createOrderAmountItem(title, text!!, action = action))
    }

    private fun performAddTip() {
        // A tip row appears whenever tip is set, even at zero, and shows tipPriceStr unchanged.
        if (orderBean.tip == null) {
            return
        }
        val tipConfigModel = getTipStringName4CountryLanguage()
        // The country and language tip name wins; the generic tip string is used only when no
        // config matches.
        val title = if (tipConfigModel != null) {
            tipConfigModel.orderTipName
        } else {
            activity.getString(R.string.order_tip)
        }
        val value = orderBean.tipPriceStr
        amountList.add(createOrderAmountItem(title!!, value))
    }

    private fun performAddDelivery() {
        // Here trailing zeros are removed before the zero test, unlike tableware; for example, an
        // amount that reduces to 0 is skipped.
        val deliveryPrice = BusinessPrice.deleteEndZero(BusinessPrice.subAmountWithCurrency(orderBean.deliveryStr))
        if (ToolNumber.toDouble(deliveryPrice) <= 0.0) {
            return
        }

        val text = "$currency$deliveryPrice"
        val title: String = activity.getString(R.string.order_create_delivery_amount)
        val value = text
        amountList.add(createOrderAmountItem(title, value))
    }

    private fun performAddSmallFeel() {
        // smallOrderFee is numeric, so it is formatted with the currency, and its row always has a
        // click action.
        if (orderBean.smallOrderFee <= 0) {
            return
        }

        val title = activity.getString(R.string.small_order_fee)
        val value = BusinessPrice.parseMoneyWithCurrency(currency, orderBean.smallOrderFee)

        amountList.add(createOrderAmountItem(title, value, action = AmountSmallOrderFeeAction()))
    }

    private fun performAddTax() {
        val taxComponentUiBeans = orderBean.taxChargeMergeList
        val taxSize = taxComponentUiBeans?.size ?: 0
        // Tax shows if tax is positive, or if there is a platform fee and at least one merged tax
        // component. With tax 0, a platform fee of 1.5 and an empty list, no row is added.
        if (orderBean.tax > 0 || (orderBean.platformFee > 0 && taxSize > 0)) {
            val name =
                BusinessOrderCreate.getOrderTaxShowTxt(activity, orderBean.tax, orderBean.platformFee, taxSize)
            val value = orderBean.totalTaxStr
            val action = TaxAmountClickAction(iView)
            amountList.add(createOrderAmountItem(name, value!!, null, action))
        }
    }

    private fun createOrderAmountItem(
        name: String,
        value: String,
        originAmount: String? = null,
        action: AmountClickAction? = null,
    ): OrderAmountModel {
        // Every caller here leaves originAmount as null.
        return OrderAmountModel().apply {
            itemName = name
            itemAmount = value
            this.originAmount = originAmount
            clickAction = action
        }
    }

    /**
     * Returns null when there is no tip config for the user's country and server language.
     */
    fun getTipStringName4CountryLanguage(): TipConfigModel? {
        val userCountry = CountryConfig.findByCountry { config -> CountryConfig.getCountryCode(config) }
        val language: String = LanguageManager.getInstance().appLanguage4Server
        return CountryTipConfig.findTipConfigModel(userCountry, language)
    }
}
