/*
 * Gathers checkout helpers in one stateless object: reading the delivery type, building tip-dialog
 * and address text, flattening fee items, cleaning up delivery-time values, colouring red-packet
 * tips, and deciding and tracking member-subscription prompts. Fee lookups all go through
 * decompressOrderAmountItemList, so merged sub-items count as well as top-level items. The member
 * helpers build on each other: canShowSwitchPayTips calls isSupportMemberSubscribe and
 * isBestPrice4ReNew. The two tracking methods pick the member price by the same fallback rule. No
 * method keeps state between calls, so they can be called in any order.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.common

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderAmountItemDesBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.RedPkgTipsBean
import com.zalnonex.app.pandah4a.ui.order.common.config.CountryTipConfig
import com.zalnonex.app.pandah4a.ui.order.common.config.entity.TipConfigModel
import com.zalnonex.app.pandah4a.ui.order.create.dialog.tip.entity.CreateOrderTipDialogViewParams
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.MemberBuyDetailOrderShowResBean
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderRequestParam
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipsClassBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.ixrotix.panda.android.lib.tool.ToolException
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolText
import com.tmall.wireless.view.tracker.setExposureData

object BusinessCheckOutOrder {

    /**
     * Returns true only when deliveryId is 2. A missing link in the chain defaults the id to 1, so
     * an order with no delivery choice gives false.
     */
    @JvmStatic
    fun isCalsaTec(checkOutOrderBean: CheckOutOrderBean): Boolean {
        val deliveryId = checkOutOrderBean
            .orderOpt?.deliveryWay?.optDeliveryWay?.deliveryId ?: 1

        return deliveryId == 2
    }

    @JvmStatic
    fun getDeliveryType(checkOutOrderBean: CheckOutOrderBean?): Int {
        // Unlike isCalsaTec, a null bean or missing id gives 0 here, so callers can tell an
        // unknown type apart from id 1.
        return checkOutOrderBean?.orderOpt?.deliveryWay?.optDeliveryWay?.deliveryId
            ?: 0
    }

    /**
     * 根据当前国家国际，获取出当前国家对应的三阶梯文本文案枚举
     *
     * @return 当前国家的三阶梯文本文案枚举
     */
    fun getTipStringName4CountryLanguage(): TipConfigModel? {
        // The country comes from CountryConfig's own code lookup and the language from the
        // server-side app language, and the pair selects the tip wording model.
        val userCountry = CountryConfig.findByCountry { CountryConfig.getCountryCode(it) }
        val language = LanguageManager.getInstance().appLanguage4Server

        return CountryTipConfig.findTipConfigModel(userCountry, language)
    }

    /**
     * 显示自定义小费数额弹窗
     */
    fun showCustomTipDialog(
        baseView: IBaseView<*>,
        tipsClassBean: TipsClassBean,
        lastPrice: Int,
        currency: String?,
        hasEnterCustomTipPrice: Boolean?,
        callback: Consumer<Int>
    ) {
        // Copies the tip limits and notices from tipsClassBean, plus the last price and whether a
        // custom price was entered before, so the dialog can show the current value and validate
        // input.
        val params = CreateOrderTipDialogViewParams().apply {
            this.currency = currency
            otherAddPrice = tipsClassBean.otherAddPrice
            otherMinPrice = tipsClassBean.otherMinPrice
            noticeInfo = tipsClassBean.noticeInfo
            existCustomTipPrice = lastPrice
            this.hasEnterCustomTipPrice = hasEnterCustomTipPrice
           otherMinPriceNotice=tipsClassBean.otherMinPriceNotice
        }

        // The dialog is made non-cancelable on outside touch. The callback runs only for response
        // code 2052 with a non-null intent, so dismissing it any other way changes nothing.
        baseView.navi.showDialog(
            "/app/ui/order/create/dialog/tip/CreateOrderCustomTipDialogFragment",
            params,
            {
                // 取消点击外部关闭
                it.isCancelable = false
            },
            { _, responseCode, intent ->
                if (responseCode == 2052 && intent != null) {
                    // If the extra is missing, the callback still runs, with -1.
                    val price = intent.getIntExtra("key_custom_tip_price", -1)
                    callback.accept(price)
                }
            }
        )
    }


    /**
     * The tip is added for every delivery type except 2. For example, total 1000 with tip 200
     * gives 1200 for type 1 and 1000 for type 2.
     */
    fun calculateTotalPriceNoStr(totalAmount: Long, tipPrice: Long, deliveryType: Int): Long {
        return if (deliveryType != 2) {
            totalAmount + tipPrice
        } else {
            totalAmount
        }
    }

    /**
     * Indexes 0 to 2 map to the three tier labels sent with click events; any other index gives an
     * empty string.
     */
    fun getTipClickEventValue(index: Int): String{
        return when(index){
            0 -> "第一阶梯"
            1 -> "第二阶梯"
            2 -> "第三阶梯"
            else -> ""
        }
    }

    /****************************************************start 配送地址********************************************************/
    /**
     * 创建配送地址
     *
     * @param data 配送地址信息
     */
    fun createAddressDetailValue(
        context: Context,
        data: DeliveryAddress,
        showAddTag:Boolean=true
    ): SpannableStringBuilder {
        val addressBuilder = SpannableStringBuilder()

        // The label prefix is added only when addTag is non-zero and the caller allows it. The
        // label and the separator both get the theme font colour, so the plain address after them
        // keeps the default colour.
        if (data.addTag != 0 && showAddTag) {
            val tagValue = context.getString(BusinessCommon.getAddressLabelByType(data.addTag))

            addressBuilder.append(
                tagValue,
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_font)),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            ).append(
                context.getString(R.string.point),
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_font)),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        // A non-empty addressAppShow replaces the composed address. Otherwise location, house
        // number and post code are joined by single spaces, with getSafeText covering null parts.
        return if (ToolText.isNotEmpty2(data.addressAppShow)) {
            addressBuilder.append(ToolText.getSafeText(data.addressAppShow))
        } else {
            addressBuilder.append(ToolText.getSafeText(data.addLocation))
                .append(" ")
                .append(ToolText.getSafeText(data.addHouseNum))
                .append(" ")
                .append(ToolText.getSafeText(data.addPostCode))
        }
    }
    /*****************************************************end 配送地址*******************************************************/


    @JvmStatic
    fun getFee4Key(orderBean: CheckOutOrderBean, key: String): Double {
        // Works on the flattened list, so a key that appears only inside a mergeList is still
        // found.
        val list = decompressOrderAmountItemList(orderBean)

        // The first match wins, and a parent comes before its merged children. A key that is
        // absent gives 0.0.
        return list.firstOrNull { it.itemKey == key }?.itemAmount ?: ToolNumber.toDouble(0)
    }

    /**
     * 解压缩订单数据
     */
    fun decompressOrderAmountItemList(orderBean: CheckOutOrderBean): ArrayList<OrderAmountItemDesBean> {
        // Builds a flat list: each top-level amount item, followed by copies of its merged items
        // in their original order.
        val allItemKeyList = arrayListOf<OrderAmountItemDesBean>()

        orderBean.priceInfo?.orderAmountItemList?.forEach { orderAmountItem ->
            allItemKeyList.add(orderAmountItem)

            // Items with an empty or null mergeList add only themselves.
            if (ToolList.isNotEmpty2(orderAmountItem.mergeList)) {
                orderAmountItem.mergeList.forEach { mergeItem ->
                    val bean = OrderAmountItemDesBean()

                    bean.apply {
                        itemKey = mergeItem.itemKey
                        // Merged items hold amounts in other types, so they are converted here to
                        // the Double and Long types of OrderAmountItemDesBean.
                        itemAmount = ToolNumber.toDouble(mergeItem.itemAmount)
                        itemInfo = mergeItem.itemInfo
                        itemName = mergeItem.itemName
                        itemType = mergeItem.itemType
                        originalAmount = ToolNumber.toLong(mergeItem.originalAmount)
                    }

                    allItemKeyList.add(bean)
                }
            }
        }

        return allItemKeyList
    }

    /**
     * Searches the same flattened list as getFee4Key, so hasFee4Key is true exactly when
     * getFee4Key finds a real item rather than falling back to 0.
     */
    @JvmStatic
    fun hasFee4Key(
        orderBean: CheckOutOrderBean,
        key: String
    ): Boolean {
        val amountItemList = decompressOrderAmountItemList(
            orderBean
        )

        return amountItemList.any { it.itemKey == key }
    }


    /**
     * fix 配送时间
     */
    @JvmStatic
    fun fixDeliveryTimeParams(param: CreateOrderRequestParam,
    ) {
        // Several localized labels in each group are rewritten to one fixed value per group before
        // the request is sent. Each rewrite is logged through ToolException. Any value not listed
        // is left unchanged.
        when (param.deliveryTime) {
            "いますぐピックアップ",
            "Pick up asap",
            "가능한 한 빨리 음식을 받다.",
            "盡快取餐" -> {
                ToolException.printStackTrace("fixDeliveryTimeParams", "check deliveryTime error , before method , ${param.deliveryTime}", null)
                param.deliveryTime = "尽快取餐"

            }

            "바로 접수",
            "ASAP",
            "即時配達",
            "盡快送達" -> {
                ToolException.printStackTrace("fixDeliveryTimeParams", "check deliveryTime error , before method , ${param.deliveryTime}", null)
                param.deliveryTime = "尽快送达"

            }
        }
    }

    /**
     * 构建红包互斥提示文案，替换 detailList 中的占位并着色
     */
    fun buildRedPkgMutuallyExclusiveText(tips: RedPkgTipsBean): Spannable {
        // Starts from the raw content. Each detail's key is replaced by its value, and then the
        // coloured ranges are applied to the final string.
        var text = SpannableString(tips.content)
        try {
            val colorList: ArrayList<Triple<Int, Int, String>> = arrayListOf()
            if (ToolList.isNotEmpty2(tips.detailList)) {
                tips.detailList?.forEach { detail ->
                    var str: String = text.toString()
                    // The key's position is taken from the text before this detail's replacement,
                    // and the span covers the length of the replacement value.
                    val keyIndex: Int = str.indexOf(detail.key)
                    // replace swaps every occurrence of the key, but only the first one's position
                    // is recorded for colouring.
                    str = str.replace(detail.key, detail.value)

                    text = SpannableString(str)
                    if (ToolText.isNotEmpty2(detail.color)) {
                        // Details with no colour are substituted but left uncoloured.
                        colorList.add(Triple<Int, Int, String>(keyIndex, keyIndex + detail.value.length, detail.color))
                    }
                }
            }

            if (ToolList.isNotEmpty2(colorList)) {
                colorList.forEach { triple ->
                    val colorSpan: ForegroundColorSpan = ForegroundColorSpan(Color.parseColor(triple.third))
                    text.setSpan(colorSpan, triple.first, triple.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }catch (e: Exception){
            // Any exception, such as a colour string that fails to parse, is swallowed. The text
            // is returned with the substitutions and spans done up to that point.
            e.printStackTrace()
        }


        return text
    }


    /**
     * 会员点击事件
     */
    fun sendMemberModelClickEvent(
        iBaseView: IBaseView<*>,
        currency: String?,
        text: String,
        bean: MemberBuyDetailOrderShowResBean,
        fastDeliveryParamsMap: HashMap<String, Any?>?,
    ){
        val save_amount = BusinessPrice.parseMoneyWithCurrency(currency?:"",bean.currentOrderThriftAmount)
        // The reported member price is the first non-negative value among memberOrderPrice,
        // memberBuyPriceRenew and memberBuyPrice. For example, -1, 500 and 800 report 500.
        val buy_member_amount = if (bean.memberOrderPrice >= 0) {
            BusinessPrice.parseMoneyWithCurrency(currency?:"", ToolNumber.toDouble(bean.memberOrderPrice))
        }else if (bean.memberBuyPriceRenew >= 0){
            BusinessPrice.parseMoneyWithCurrency(currency?:"", ToolNumber.toDouble(bean.memberBuyPriceRenew))
        } else {
            BusinessPrice.parseMoneyWithCurrency(currency?:"", ToolNumber.toDouble(bean.memberBuyPrice))
        }
        // Sends the click type, the member type, formatted amounts and the comma-joined benefit
        // types, then copies every fast-delivery entry, which can overwrite keys set above.
        iBaseView.analy.sendEvent("membership_contract_click") { putParams ->
            putParams.put("member_type", bean.memberExpireFlag.toString())
            putParams.put("click_type", text)
            putParams.put("member_amount", buy_member_amount)
            putParams.put("save_amount", save_amount)
            putParams.put("first_privilege", bean.mainBenefits?.map {
                it.benefitType
            }?.joinToString(",") { it.toString() })
            fastDeliveryParamsMap?.forEach { (key: String, value) ->
                putParams.put(key, value)
            }
        }
    }



    fun getCurrentSelectedPay(paymentBean: OrderPaymentBean?): PayItemBean?{
        // Gives the first item with selectStatus 1, or null when there is no payment data or
        // nothing is selected.
        return  paymentBean?.patternDTOList?.firstOrNull { it.selectStatus == 1 }
    }


    /**
     * True when auto-renew is supported and the renew price is non-negative and no higher than the
     * normal price. For example, 799 against 999 is true, and -1 is false.
     */
    fun isBestPrice4ReNew(memberDetail: MemberBuyDetailOrderShowResBean) =
        isSupportMemberSubscribe(memberDetail) &&
                memberDetail.memberBuyPriceRenew <= memberDetail.memberBuyPrice &&
                memberDetail.memberBuyPriceRenew>=0

    /**
     * Subscription support means autoRenewOpenFlag is exactly 1.
     */
    fun isSupportMemberSubscribe(detailBean: MemberBuyDetailOrderShowResBean): Boolean {
        return detailBean.autoRenewOpenFlag == 1
    }

    @JvmStatic
    fun canShowSwitchPayTips(isBuyMember:Boolean,
                             memberDetail: MemberBuyDetailOrderShowResBean?,
                             isPayOffer:Boolean,
                             patternDTOList:List<PayItemBean>?):Boolean{
        // Each guard below returns false early. A tip needs member details, a payment list, a
        // member purchase, subscription support, at least one auto-payment method and a selected
        // method.
        if (memberDetail==null){
            return false
        }
        if (patternDTOList ==null){
            return false
        }
        if (!isBuyMember){
            return false
        }
        if(!isSupportMemberSubscribe(memberDetail)){
             return false
        }
        if(!patternDTOList.any{ it.autoPaymentFlag == 1 }){
            return false
        }
        if(!patternDTOList.any{it.selectStatus == 1}){
            return false
        }

        // Cannot be null here, because the guard above ensures a selected item exists.
        val curPayItem = patternDTOList.firstOrNull {it.selectStatus == 1}
        if (isPayOffer){
            // The selected method counts as a pay-offer method if it has a positive gateway
            // discount or its pattern is in the fixed pay-offer list.
            val isPayOfferPayMethod = ((curPayItem?.gatewayDiscount ?: ToolNumber.toDouble(0)) > ToolNumber.toDouble(0))
                    || getPayOfferPatternList().contains(curPayItem?.paymentPattern?:"")
            if (isPayOfferPayMethod){
                return (curPayItem?.autoPaymentFlag?:0) != 1 && isBestPrice4ReNew(memberDetail)
            } else{
                // If the selected method is not a pay-offer method but some auto-payment method
                // has a positive gateway discount, no tip is shown.
                if (patternDTOList.any{it.autoPaymentFlag == 1 && it.gatewayDiscount > ToolNumber.toDouble(0)}){
                    return false
                }
                return (curPayItem?.autoPaymentFlag?:0) != 1 && isBestPrice4ReNew(memberDetail)
            }
        }else{
            // Without a pay offer, the tip is shown only if the selected method is not already
            // auto-payment and the renew price is the best price.
            if (curPayItem!=null && curPayItem.autoPaymentFlag == 1)return false
            return isBestPrice4ReNew(memberDetail)
        }
    }

    /**
     * Returns a new list on each call. These patterns are treated as pay-offer methods even
     * without a gateway discount.
     */
    fun getPayOfferPatternList(): List<String>{
        return  arrayListOf(
            "aliPay",
            "wechat",
            "balance",
            "ACH")
    }


    /**
     * 会员模块曝光埋点
     */
    fun sendMemberExposureEvent(
        view: View,
        memberBuyDetail: MemberBuyDetailOrderShowResBean,
        fastDeliveryParamsMap: HashMap<String, Any?>? = null,
    ){
        val save_amount = BusinessPrice.parsePrice(memberBuyDetail.currentOrderThriftAmount)
        // Uses the same price fallback as sendMemberModelClickEvent, but formats with parsePrice,
        // without a currency.
        val buy_member_amount = if (memberBuyDetail.memberOrderPrice >= 0) {
            BusinessPrice.parsePrice(ToolNumber.toDouble(memberBuyDetail.memberOrderPrice))
        }else if (memberBuyDetail.memberBuyPriceRenew >= 0){
            BusinessPrice.parsePrice(ToolNumber.toDouble(memberBuyDetail.memberBuyPriceRenew))
        } else {
            BusinessPrice.parsePrice(ToolNumber.toDouble(memberBuyDetail.memberBuyPrice))
        }

        // Attaches the exposure data to the view rather than sending it now. As in the click
        // event, fast-delivery entries are added last and can overwrite earlier keys.
        view.setExposureData {
            it["module_name"] = "会员合单模块"
            // defaultState 0 gives the first label. Any other value, including unexpected ones,
            // gives the second.
            it["default_state"] = if (memberBuyDetail.defaultState == 0) "收起" else "展开"
            it["member_type"] = memberBuyDetail.memberExpireFlag.toString()
            it["member_amount"] =  buy_member_amount
            it["save_amount"] = save_amount
            it["first_privilege"] = memberBuyDetail.mainBenefits?.map {
                it.benefitType
            }?.joinToString(",") { it.toString() }.orEmpty()
            fastDeliveryParamsMap?.forEach { (key: String, value) ->
                if (value != null) it[key] = value
            }
        }

    }


}
