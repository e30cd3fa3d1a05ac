/*
 * Builds the list of amount rows for the order detail screen, in the constructor, from the order's
 * OrderDetailNewBean. Fee rows are OrderAmountModel entries and discount rows are
 * OrderDiscountPriceModel entries, so items holds mixed types as Any. Each add step checks its own
 * field and returns early when the value is missing or not above zero, so only applicable rows
 * appear. Row order follows the call order: tax, tableware, packing, small order fee, delivery and
 * tip, then full reduction, first-order discount and red packet. Some fee rows carry a click
 * action so the screen can react to taps.
 */
package orderamount

import com.zalnonex.app.pandah4a.ui.order.detail.main.point.amount.AmountClickAction as ClickAction
import com.zalnonex.app.pandah4a.ui.order.detail.main.point.amount.AmountPlasticBagClickAction as PlasticBagAction
import com.zalnonex.app.pandah4a.ui.order.detail.main.point.amount.AmountSmallOrderFeeAction as SmallOrderFeeAction
import com.zalnonex.app.pandah4a.ui.order.detail.main.point.amount.TaxAmountClickAction as TaxAction
import android.content.Context
import app.advert.PriceFormatter
import app.config3.CountryConfigHelper
import app.flags.LanguageManager
import app.resources3.StringIds
import app.util3.StringHelper
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.common.config.system.entity.CountryConfigModel
import com.zalnonex.app.pandah4a.ui.order.common.config.CountryTipConfig
import com.zalnonex.app.pandah4a.ui.order.common.config.entity.TipConfigModel
import com.zalnonex.app.pandah4a.ui.order.create.business.BusinessOrderCreate
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.OrderAmountItemBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderAmountModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailNewBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDiscountPriceModel
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.isEmptyOrNull
import com.ixrotix.panda.android.lib.tool.isNotEmpty

/**
 * 构建订单的详细金额列表。
 */
class OrderAmountListBuilder(
    orderDetailModel: OrderDetailModel,
    private val iView: BaseView<*>
) {

    /**
     * Every row is read from this bean; currency is prefixed onto fees built from bare numbers.
     */
    private val bean: OrderDetailNewBean = orderDetailModel.bean
    private val currency: String? = bean.currency

    // 本地化
    private val context: Context = iView.activityCtx

    // 金额列表
    val items: ArrayList<Any> by lazy { arrayListOf<Any>() }

    /**
     * The list is complete once construction ends; callers read items afterwards and nothing here
     * adds to it later.
     */
    init {
        addPrimaryFees()
        addDiscountItems()
    }

    /**
     * originAmount and clickAction default to null, so a fee row is not tappable unless an action
     * is passed in.
     */
    private fun createAmountModel(
        itemName: String,
        itemAmount: String,
        originAmount: String? = null,
        clickAction: ClickAction? = null
    ): OrderAmountModel = OrderAmountModel().apply {
        this.itemName = itemName
        this.itemAmount = itemAmount
        this.originAmount = originAmount
        this.clickAction = clickAction
    }

    //<editor-fold desc="基本费用">
    // 配送费
    private fun addDeliveryFee() {
        val price = PriceFormatter.deleteEndZero(PriceFormatter.subAmountWithCurrency(bean.deliveryStr))

        // Only a parsed value above zero adds a row, so a zero or negative delivery fee leaves no
        // line; the currency is then prefixed to the cleaned price.
        if (NumberUtils.parseDouble(price) <= 0) {
            return
        }

        val deliveryFee = currency + price
        items.add(
            createAmountModel(
                itemName = context.getString(StringIds.order_create_delivery_amount),
                itemAmount = deliveryFee
            )
        )
    }

    private fun addDiscountFee() {
        if (!PriceFormatter.isPositivePrice(bean.subStr)) return
        // valueOr picks between the whitespace-cleaned activity name and the default
        // full-reduction label, so the row always has a name.
        val replace = StringHelper.valueOr(
            StringHelper.removeWhitespace(bean.fullSubName),
            context.getString(StringIds.point_order_full_reduction_activity)
        )
        items.add(
            OrderDiscountPriceModel().apply {
                // Discount rows use the bean's string as it is, with a "- " prefix; unlike fee
                // rows, no currency is added here.
                amount = "- ${bean.subStr}"
                discountName = replace
            }
        )
    }

    private fun addPackingFee() {
        val packingFee = StringHelper.cleanNumber(bean.packingChargesStr)

        if (!PriceFormatter.isPositivePrice(packingFee)) return

        items.add(
            createAmountModel(
                itemName = context.getString(StringIds.create_order_fee_bale),
                itemAmount = packingFee!!,
                clickAction = if (!bean.usePlasticMessage.isNotEmpty()) {
                    null
                } else {
                    PlasticBagAction(iView)
                }
            )
        )
    }

    // 首单优惠
    private fun addFirstDiscount() {
        if (!PriceFormatter.isPositivePrice(bean.firstDiscountsStr)) return
        items.add(
            OrderDiscountPriceModel().apply {
                amount = "- ${bean.firstDiscountsStr}"
                discountNameRes = StringIds.collect_first_order_discount
            }
        )
    }

    // small order fee
    private fun addSmallOrderFee() {
        // The numeric fee is formatted together with the currency, and this row always gets a
        // SmallOrderFeeAction.
        if (bean.smallOrderFee > 0) {
            items.add(
                createAmountModel(
                    itemName = context.getString(StringIds.small_order_fee),
                    itemAmount = PriceFormatter.parseMoneyWithCurrency(currency, bean.smallOrderFee),
                    originAmount = null,
                    clickAction = SmallOrderFeeAction()
                )
            )
        }
    }

    private fun addTablewareFee() {
        // There are two guards: an empty or null string returns before parsing, and a parsed value
        // of zero or less returns after it.
        if (bean.tablewarePriceStr.isEmptyOrNull()) return

        val tablewarePrice = PriceFormatter.subAmountWithCurrency(bean.tablewarePriceStr)
        if (NumberUtils.parseDouble(tablewarePrice) <= 0) return
        items.add(
            createAmountModel(
                itemName = context.getString(StringIds.create_order_fee_tableware),
                itemAmount = currency + PriceFormatter.deleteEndZero(tablewarePrice)
            )
        )
    }

    private fun addTaxFee() {
        val taxList: List<OrderAmountItemBean>? = bean.taxChargeMergeList
        val taxSize = taxList?.count() ?: 0

        // The row is skipped only when tax is not positive and either the platform fee or the
        // merged list is empty. For example, tax 0, platformFee 1.5 and taxSize 0 skips it; tax 0,
        // platformFee 1.5 and taxSize 2 shows it; any tax above zero shows it.
        if (bean.tax <= 0 && (bean.platformFee <= 0 || taxSize <= 0)) return


        // The label depends on the tax, the platform fee and the number of merged entries, and the
        // amount comes from totalTaxStr rather than from tax alone.
        val taxName = BusinessOrderCreate.getOrderTaxShowTxt(
            context,
            bean.tax,
            bean.platformFee,
            taxSize
        )

        val taxPriceStr = bean.totalTaxStr
        items.add(
            createAmountModel(
                itemName = taxName,
                itemAmount = taxPriceStr!!,
                clickAction = TaxAction(iView)
            )
        )
    }

    private fun addTipFee() {
        // Unlike the other fees, the tip row is added whenever tip is non-null, with no check that
        // its value is positive.
        if (bean.tip == null) return
        val tipCountryConfig = getTipConfig()
        // A country and language specific tip name is used when one is configured; otherwise the
        // generic tip string is used.
        val tipName = if (tipCountryConfig != null) {
            tipCountryConfig.orderTipName
        } else {
            context.getString(StringIds.order_tip)
        }
        val tipPrice = bean.tipPriceStr
        items.add(
            createAmountModel(
                itemName = tipName!!,
                itemAmount = tipPrice
            )
        )
    }

    /**
     * The tip config is looked up by the country code from the country config together with the
     * current app language code.
     */
    fun getTipConfig(): TipConfigModel? {
        val countryName = CountryConfigHelper.getConfigValue { obj: CountryConfigModel ->
            CountryConfigHelper.resolveCountryCode(obj)
        }
        val languageCode = LanguageManager.getInstance().appLanguageCode
        return CountryTipConfig.findTipConfigModel(
            countryName,
            languageCode
        )
    }

    //</editor-fold>

    //<editor-fold desc="费用列表">
    // 基本费用列表
    private fun addPrimaryFees() {
        // The call order here is the display order of the fee rows, and all of them come before
        // the discount rows.
        addTaxFee()
        addTablewareFee()
        addPackingFee()
        addSmallOrderFee()

        addDeliveryFee()
        addTipFee()
    }
    //</editor-fold>

    //<editor-fold desc="优惠列表">
    // 优惠列表
    private fun addDiscountItems() {
        addDiscountFee()
        addFirstDiscount()
        addRedPacketDiscount()
    }

    private fun addRedPacketDiscount() {
        // A row is added only when both redPacket and its price are non-null; it is labelled with
        // the generic coupon string.
        val moneyStr = bean.redPacket?.redPacketPrice
        moneyStr ?: return
        items.add(
            OrderDiscountPriceModel().apply {
                amount = "- $moneyStr"
                discountNameRes = StringIds.coupon
            }
        )
    }
    //</editor-fold>
}
