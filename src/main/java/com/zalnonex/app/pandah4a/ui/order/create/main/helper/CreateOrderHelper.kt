/*
 * Builds display strings for the order-creation screen from localized resources: the expected
 * delivery time, the expected pickup time range, and a title whose time substring is highlighted.
 * The two time methods compare the caller's deliveryTime label with a resource string to decide
 * whether their text applies, and return an empty string otherwise.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.helper

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.advert.PriceFormatter
import app.flags.LanguageManager
import app.navigation2.NavigationApi
import app.order.dialog.OrderCreateHelper
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.common.utils.PriceStringUtil
import com.zalnonex.app.pandah4a.model.pay.PayInfo
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedListViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.tableware.entity.CheckOutTableWareViewParams
import com.zalnonex.app.pandah4a.ui.order.create.business.entity.ProductCart
import com.zalnonex.app.pandah4a.ui.order.create.dialog.taxtip.entity.OrderTaxTipViewParams
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.CreateOrderBean
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.CreateOrderVoucherModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailsViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.zalnonex.app.pandah4a.widget.PickerScrollCodeView
import com.ixrotix.panda.android.lib.tool.IdConverter
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.ToolText
import java.util.function.Consumer

class CreateOrderHelper(private val context: Context) {
    /**
     * 获取配送预计送达时间
     */
    fun getDeliveryExpectedTime(
        expectedDeliveryTimeString: String?,
        deliveryAddress: DeliveryAddress?,
        deliveryTime: String?,
    ): String {
        // Returns the expected time only when the label equals delivery_soon and an address is
        // present. A null expected time also yields "".
        return when {
            context.getString(R.string.delivery_soon) != deliveryTime -> ""
            deliveryAddress == null -> ""
            else -> expectedDeliveryTimeString ?: ""
        }
    }

    /**
     * 获取自取预计取餐时间
     */
    fun getSelfExpectedTime(
        estimatedNeedTimeStartStr: String,
        estimatedNeedTimeEndStr: String,
        deliveryType: String,
        deliveryTime: String?,
    ): String {
        val expectedStringBuilder = StringBuilder()
        return when {
            // Any failing check yields "". With start "10" and end "20" the text becomes "10-20",
            // and with both "15" it is just "15". That text is then formatted into
            // create_order_expected_pick_time.
            context.getString(R.string.create_order_pick_meal) != deliveryTime -> ""
            "2" != deliveryType -> ""
            (ToolText.isEmptyOrNull(estimatedNeedTimeStartStr)) && (ToolText.isEmptyOrNull(estimatedNeedTimeEndStr)) -> ""
            "0" == estimatedNeedTimeStartStr && "0" == estimatedNeedTimeEndStr -> ""
            else -> {
                if (estimatedNeedTimeStartStr == estimatedNeedTimeEndStr) {
                    expectedStringBuilder.append(estimatedNeedTimeStartStr)
                } else {
                    expectedStringBuilder.append(estimatedNeedTimeStartStr)
                    expectedStringBuilder.append("-")
                    expectedStringBuilder.append(estimatedNeedTimeEndStr)
                }
                context.getString(R.string.create_order_expected_pick_time, expectedStringBuilder.toString())
            }
        }
    }

    fun createFastDeliveryTitleSpannable(
        mainTitle: String?,
        time: String?,
        colorRes: Int = R.color.c_ffa826,
    ): SpannableStringBuilder? {
        if (mainTitle.isNullOrEmpty()) {
            return null
        }
        val timeBuilder = SpannableStringBuilder(mainTitle)
        // The colour is resolved through the application context, not the helper's own context.
        val spanColor = ContextCompat.getColor(ToolAppExt.getAppContext(), colorRes)
        if (time != null) {
            // Case-sensitive search for the first match only. For example, the title "Arrive in 30
            // min" with time "30 min" gives position 10, so characters 10 to 16 are coloured and
            // bolded. If the time is not found, the title is returned unstyled.
            val timePosition = timeBuilder.indexOf(time, 0, false)
            if (timePosition != -1) {
                // 添加颜色
                timeBuilder.setSpan(
                    ForegroundColorSpan(spanColor),
                    timePosition,
                    timePosition + time.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                // 设置字体加粗
                timeBuilder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    timePosition,
                    timePosition + time.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return timeBuilder
    }

    /**
     * The shop the order is for (0 without a shop).
     */
    fun getShopId(orderBean: CreateOrderBean): Long {
        return orderBean.shop?.shopId ?: 0L
    }

    /**
     * The Chinese layout (start icons, tip layout, red packet row) is used with the Chinese app
     * locale.
     */
    fun isChinese(): Boolean {
        return LanguageManager.getInstance().isAppLocaleChinese
    }

    /**
     * The discount line below the total: the currency and amount in order_create_discount_tip.
     */
    fun getDiscountTipText(currency: String?, price: String?): String {
        return context.getString(R.string.order_create_discount_tip, (currency ?: "") + (price ?: ""))
    }

    /**
     * The price (in cents) with the chosen tip added, as currency + amount. The tip text carries
     * the currency in front ("£2.5"); a pick-up order (deliveryType "2") pays no tip.
     */
    fun getPriceText(price: Long, currency: String?, tipPriceStr: String?, deliveryType: String?): String {
        var total = price
        if ("2" != deliveryType && !tipPriceStr.isNullOrEmpty()) {
            val tip = IdConverter.parseNumber(tipPriceStr.substring(PriceStringUtil.getNumberStartIndex(tipPriceStr)))
            total += Math.round(tip * 100)
        }
        return (currency ?: "") + PriceFormatter.format(total)
    }

    /**
     * The tax explanation dialog for the order's tax and platform fee.
     */
    fun showTaxDetail(navi: NavigationApi, orderBean: CreateOrderBean) {
        OrderCreateHelper.showTaxTipDialog(
            navi,
            OrderTaxTipViewParams.Builder()
                .setTaxRatePriceStr(orderBean.taxRatePriceStr)
                .setTaxRatePrice(orderBean.taxRatePrice)
                .setTaxContent(orderBean.taxContent)
                .setPlatformFeeStr(orderBean.platformFeeStr)
                .setPlatformFee(orderBean.platformFee)
                .setCurrency(orderBean.currency)
                .builder()
        )
    }

    /**
     * A prompt with the title and the explanation under it (the page the helper works for shows
     * it).
     */
    fun showTipsDialog(content: String?, title: String?) {
        (context as? IBaseView<*>)?.navi?.showDialog(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setContent(title)
                .setDescription(content)
                .setPositiveBtnTextRes(R.string.确认)
        )
    }

    /**
     * The tableware count picker (0 to 10); the chosen count comes back as an item whose id and
     * text are the count.
     */
    fun showTablewarePicker(
        view: IBaseView<*>,
        fragmentManager: FragmentManager,
        callback: Consumer<PickerScrollCodeView.ItemModel>,
    ) {
        view.navi.showDialog(
            "/app/ui/order/checkout/tableware/CheckOutTableWareDialogFragment",
            CheckOutTableWareViewParams(-1)
        ) { _, resultCode, intent ->
            if (resultCode == 2091) {
                val count = intent?.getIntExtra("key_pos", 0) ?: 0
                callback.accept(PickerScrollCodeView.ItemModel(count.toLong(), count.toString()))
            }
        }
    }

    /**
     * How the shop takes payment (its isOnlinePay): 0 online or cash on delivery, 1 online only,
     * other values cash only. Without a shop, online.
     */
    fun getPayType(orderBean: CreateOrderBean): Int {
        return orderBean.shop?.isOnlinePay ?: 1
    }

    /**
     * The choice between paying online and cash on delivery; the callback gets true for online.
     */
    fun showPayWayDialog(context: Context, type: Int, onlinePay: Boolean, callback: Consumer<Boolean>) {
        val items = arrayOf(
            context.getString(R.string.order_create_msg_onpay),
            context.getString(R.string.cash_on_delivery)
        )
        AlertDialog.Builder(context)
            .setSingleChoiceItems(items, if (onlinePay) 0 else 1) { dialog, which ->
                dialog.dismiss()
                callback.accept(which == 0)
            }
            .show()
    }

    /**
     * The red packet list for this order: the shop, delivery way, fees and the packet chosen so
     * far.
     */
    fun getRedListParams(orderBean: CreateOrderBean, deliveryType: String?): RedListViewParams {
        return RedListViewParams.Builder(RedListViewParams.ORDER)
            .setShopId(getShopId(orderBean).toString())
            .setCurrency(orderBean.currency)
            .setDeliveryType(IdConverter.toInt(deliveryType))
            .setDelivery(orderBean.delivery)
            .setDeliveryFee(orderBean.deliveryStr)
            .setOrderTotalPrice(orderBean.totalPriceStr)
            .setAddressId(orderBean.address?.addressId ?: 0L)
            .selRedPacket(orderBean.redPacket)
            .builder()
    }

    /**
     * The text with its first occurrence of highlight in the red of the page.
     */
    fun getHighlightText(text: String, highlight: String?): CharSequence {
        val spannable = SpannableString(text)
        if (!highlight.isNullOrEmpty()) {
            val start = text.indexOf(highlight)
            if (start >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_fb4450)),
                    start,
                    start + highlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }

    /**
     * The red packet row: the chosen packet's amount off, else the prompt to choose one while
     * packets are available, else no_valid_red_package. Delivery-only packets don't apply to a
     * pick-up order (deliveryType "2").
     */
    fun getRedPackageText(orderBean: CreateOrderBean, deliveryType: String?): String {
        val redPacket = orderBean.redPacket
        if (redPacket != null) {
            return "-" + (orderBean.currency ?: "") + redPacket.redPacketPrice
        }
        val usable = orderBean.avHongBaoNo > 0 && !("2" == deliveryType && orderBean.isDeliveryRedPacket)
        return context.getString(if (usable) R.string.选择红包 else R.string.no_valid_red_package)
    }

    /**
     * The order's usable vouchers for the voucher page, the one in use (same voucherEntitySn)
     * marked selected.
     */
    fun getVoucherModels(vouchers: List<VoucherInfoBean>?, selected: VoucherInfoBean?): List<CreateOrderVoucherModel> {
        return vouchers.orEmpty().map {
            CreateOrderVoucherModel(selected != null && selected.voucherEntitySn == it.voucherEntitySn, it)
        }
    }

    /**
     * The order's products as the order request sends them: one cart entry (product, sku, tags)
     * per unit bought, shop headers left out.
     */
    fun getProductCartList(orderBean: CreateOrderBean): String {
        val carts = ArrayList<ProductCart>()
        orderBean.productCartList.orEmpty().filter { !it.isHeader }.forEach { product ->
            repeat(product.buyCount) {
                carts.add(ProductCart(product.productId, product.skuId, product.tagId ?: emptyList()))
            }
        }
        return JsonUtils.toJson(carts)
    }

    /**
     * A delivery order (deliveryType other than "2") needs an address before it is placed.
     */
    fun checkCanSubmit(orderBean: CreateOrderBean, deliveryType: String?): Boolean {
        if ("2" != deliveryType && orderBean.address == null) {
            (context as? IBaseView<*>)?.msgBox?.showToast(context.getString(R.string.请先选择收货地址))
            return false
        }
        return true
    }

    /**
     * An order with alcohol or tobacco asks for the age agreement first (unless the config turns
     * the check off): 2052 agrees and runs agree, any other answer runs refuse. Other orders run
     * agree at once.
     */
    fun checkTobaccoAgreement(
        navi: NavigationApi,
        fragmentManager: FragmentManager,
        agree: Runnable,
        refuse: Runnable,
        orderBean: CreateOrderBean,
    ) {
        if (orderBean.isContainAlcoholOrTobacco && !PropertiesConfig.needCheckTobaccoAlcohol()) {
            navi.showDialog(
                "/app/ui/order/create/dialog/CreateOrder4AlcoholTobaccoDialogFragment",
                DefaultViewParams()
            ) { _, resultCode, _ ->
                if (resultCode == 2052) agree.run() else refuse.run()
            }
        } else {
            agree.run()
        }
    }

    /**
     * The server's refusal shown in a one-button dialog.
     */
    fun showErrorDialog(message: String?, context: Context) {
        OrderCreateHelper.showOneButtonDialog(context, message ?: "")
    }

    /**
     * After the order is placed: online payment opens the payment page for it, cash on delivery
     * its order detail.
     */
    fun startPay(orderBean: CreateOrderBean, onlinePay: Boolean, view: IBaseView<*>, payInfo: PayInfo) {
        if (onlinePay) {
            view.navi.navigate("/app/ui/pay/main/PaymentActivity", PaymentViewParams().apply {
                orderSn = payInfo.orderSn
                sourceType = 0
                paymentChannel = 0
                shopId = getShopId(orderBean)
            })
        } else {
            view.navi.navigate(
                "/app/ui/order/detail/main/normal/OrderDetailActivity",
                OrderDetailsViewParams(payInfo.orderSn, 1)
            )
        }
    }

    /**
     * As startPay (the second-half-price page's name for it).
     */
    fun handlePaySuccess(orderBean: CreateOrderBean, onlinePay: Boolean, view: IBaseView<*>, payInfo: PayInfo) {
        startPay(orderBean, onlinePay, view, payInfo)
    }

    /**
     * The pick-up discount is shown with its tag icon in the Chinese layout.
     */
    fun isPickupTagStyle(): Boolean {
        return isChinese()
    }

}
