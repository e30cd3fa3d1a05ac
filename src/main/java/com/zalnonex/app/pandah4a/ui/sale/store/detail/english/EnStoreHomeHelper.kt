/*
 * Helper for the English store home page that turns store, red packet and product data into
 * display strings, benefit models and tracking events, and drives the header and menu scrolling.
 * Every method uses the activity passed to the constructor to look up string and color resources,
 * to build views and to reach its analytics sender. Nothing is cached between calls except the
 * lazily built StoreDetailsHelper. So the methods can be called in any order once the page's data
 * beans are loaded. Click, visit and collect events read the same beans that feed the displayed
 * text.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.zalnonex.app.pandah4a.ui.account.cart.BusinessCylaRa
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreDetailModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeBenefitsDiscountModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeBenefitsRedModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeHMenuTypeModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeVMenuTypeModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromoteBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketListBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.helper.StoreDetailsHelper
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.recycleview.StartSmoothScroller
import app.analytics.params.MapBuilder
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import java.util.function.Consumer
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.bindStoreDetail as getHolder

/**
 * 英文门店详情页 Helper
 *
 */
class EnStoreHomeHelper(private val context: BaseAnalyticsActivity<*, *>) {

    /**
     * Built on first use and reused afterwards; in this class only addBenefitsDiscountModel reads
     * it, to sort the promote list.
     */
    private val detailsHelper by lazy { StoreDetailsHelper() }

    /**
     * 收藏门店埋点
     */
    fun sendCollectEvent(storeDetailDataBean: StoreDetailDataBean?, isCollectStatus: Boolean) {
        // A missing bean or a missing baseInfo ends the call quietly, with no event sent.
        if (storeDetailDataBean == null) {
            return
        }

        val baseInfo = storeDetailDataBean.baseInfo ?: return

        // The event is only sent when isCollectStatus is false; a true value returns before
        // anything is tracked.
        if (isCollectStatus) {
            return
        }

        context.analy.sendEvent("collect_merchant") {
            it.put("merchant_name", baseInfo.shopName)
                .put("merchant_id", baseInfo.shopId)
                .put("merchant_category", baseInfo.merchantCategoryName)
        }
    }

    /** 评论数+起送费 */
    fun generalEvaluateAndFee(baseInfo: StoreDetailInfoBean, isShowAverage: Boolean): String {

        val builder = StringBuilder()
        // Formatted up front because it ends up in the returned text whichever branch runs below.
        val minDeliveryFee = BusinessPrice.parseMoneyWithCurrency(baseInfo.currency, baseInfo.startSendMoney)

        if (isShowAverage) {
            // The count is only shown when showShopEvaluationNum is 1, and anything above 9999 is
            // capped: 12000 gives " (12000)" nowhere, only " (9999+)". The text starts with a
            // space so it can follow a rating shown in front of it.
            if (baseInfo.showShopEvaluationNum == 1) {
                builder.append(
                    " (${if (baseInfo.shopEvaluationNum > 9999) "9999+" else baseInfo.shopEvaluationNum})"
                )
            }

            // The separator is appended even when the count is hidden, so with isShowAverage true
            // the result always reads "<count part> · <min fee>", and with it false only the
            // min-fee text is returned.
            builder.append(" · ")
        }

        builder.append(context.getString(R.string.en_store_home_delivery_min_fee, minDeliveryFee))

        return builder.toString()
    }

    /** 配送时间+自取提示 */
    fun generalDeliveryInfo(baseInfo: StoreDetailInfoBean): String {
        val builder = StringBuilder()

        // A predicted time of zero or less is treated as unknown and the time text is left out; an
        // empty string comes back when there is no time and isUserPack is not 1.
        if (baseInfo.predictDeliveryTime > 0) {
            builder.append(
                context.getString(R.string.en_store_home_delivery_time, baseInfo.predictDeliveryTime)
            )

            // The pick-up text follows the delivery time behind a " · " separator only when a time
            // was written, so the result never starts with a separator.
            if (baseInfo.isUserPack == 1) {
                builder.append(" · ").append(context.getString(R.string.en_shop_collection))
            }

        } else if (baseInfo.isUserPack == 1) {
            builder.append(context.getString(R.string.en_shop_collection))
        }

        return builder.toString()
    }

    /**
     * 特殊满减规则
     */
    private fun getFullDiscountLabelValue(currency: String, promoteBean: StorePromoteBean): String {
        // Rule type 1 fills the full-discount template with the threshold amount and then the
        // reduction amount, both formatted in the store currency; type 6 uses the server label as
        // it is; every other type gives an empty string.
        return when (promoteBean.promoteRuleType) {

            // 订单满减
            1 -> context.getString(
                R.string.en_store_home_full_discount,
                BusinessPrice.parseMoneyWithCurrency(currency, promoteBean.promoteTermAmount),
                (BusinessPrice.parseMoneyWithCurrency(currency, promoteBean.promoteAmount))
            )

            // This label may be null or empty; it is returned unchanged.
            6 -> promoteBean.label

            else -> ""
        }
    }

    /** 构建权益模型列表 */
    fun createBenefitsShowModelList(
        redListBean: StoreRedPacketListBean?,
        storeDetail: StoreDetailDataBean?
    ): List<Any?> {
        // When either input is missing no benefits are shown at all, even if the other one has
        // data.
        if (redListBean == null || storeDetail == null) {
            return emptyList()
        }

        val modelList: MutableList<Any?> = ArrayList()
        // Red packet models take priority; the promotion and pick-up discount models below are
        // added only when this step produced nothing.
        addBenefitsRedModel(modelList, redListBean)

        // 如果没有红包，则盘点折扣
        if (ToolList.isNullOrEmpty(modelList)) {
            // The list is still empty at this point, so it ends up holding only discount models.
            addBenefitsDiscountModel(modelList, storeDetail)
        }

        return modelList
    }

    private fun addBenefitsRedModel(modelList: MutableList<Any?>, redListBean: StoreRedPacketListBean) {
        // A price sum of "0" shows the generic store_offers text at 10sp instead of an amount; any
        // other non-empty value goes through processPriceShow with the store currency.
        if (ToolText.isNotEmpty2(redListBean.shopPriceSum)) {
            val valueStr = if ("0" == redListBean.shopPriceSum) {
                SpannableStringBuilder().append(
                    context.getString(R.string.store_offers),
                    AbsoluteSizeSpan(10, true),
                    18
                )

            } else {
                BusinessPrice.processPriceShow(redListBean.currency, redListBean.shopPriceSum, 10, 16)
            }

            modelList.add(
                EnStoreHomeBenefitsRedModel(valueStr)
            )
        }

        if (ToolText.isNotEmpty2(redListBean.discountRate)) {
            // The rate is read as a decimal, multiplied by ten and taken from 100: a rate of "8.5"
            // gives 8.5 × 10 = 85, so the shown value is 100 − 85 = 15. With the Korean app
            // language the number is followed by a space rather than "% ".
            val discount =
                100 - ToolNumber.toInt(ToolNumber.toDouble(redListBean.discountRate).times(10))

            val discountValue = SpannableStringBuilder().append(discount.toString())
                .append(if (LanguageManager.getInstance().isAppKorenLanguage) " " else "% ")
                .append(context.getString(R.string.en_discount))

            modelList.add(
                EnStoreHomeBenefitsRedModel(discountValue)
            )
        }
    }

    private fun addBenefitsDiscountModel(modelList: MutableList<Any?>, storeDetail: StoreDetailDataBean) {
        // Each promotion in the sorted order becomes one model. A rule type without a text still
        // adds a model, whose text is empty. A null result adds nothing.
        val promoteList = detailsHelper.sortPromoteList(storeDetail.promoteList)

        promoteList?.forEach { promoteBean ->

            val fullDiscountValue = getFullDiscountLabelValue(storeDetail.currency, promoteBean)
            modelList.add(
                EnStoreHomeBenefitsDiscountModel(fullDiscountValue)
            )
        }

        // 自取折扣
        val shopBaseInfo = storeDetail.baseInfo
        // The pick-up discount is only listed when the store supports pick-up and its discount
        // switch is on, both flagged by the value 1. It uses the same 100 − rate × 10 arithmetic
        // as the red packet discount.
        if (shopBaseInfo.isUserPack == 1 && shopBaseInfo.discountOn == 1) {
            val pickUpDiscount =
                100 - ToolNumber.toInt(ToolNumber.toDouble(shopBaseInfo.discountRate).times(10))

            modelList.add(
                EnStoreHomeBenefitsDiscountModel(
                    context.getString(
                        R.string.en_store_home_self_discount,
                        pickUpDiscount
                    )
                )
            )
        }
    }

    /**
     * Builds the amount part the same way as addBenefitsRedModel: "0" becomes the store_offers
     * text, and any other sum becomes a formatted price. The plain text of valueStr is then
     * appended at 14sp. The spans of valueStr are dropped because only its string is copied.
     */
    private fun createNormalRedView(
        valueStr: SpannableStringBuilder, redPacketListBean: StoreRedPacketListBean
    ): TextView {
        val redValue = if ("0" == redPacketListBean.shopPriceSum) {
            SpannableStringBuilder().append(
                context.getString(R.string.store_offers),
                AbsoluteSizeSpan(10, true),
                18
            )
        } else {
            BusinessPrice.processPriceShow(redPacketListBean.currency, redPacketListBean.shopPriceSum, 10, 16)
        }

        redValue.append(
            valueStr.toString(),
            AbsoluteSizeSpan(14, true),
            18
        )

        return createItemRedView(redValue)
    }

    /** 创建折扣红包 */
    private fun createDiscountRedView(
        valueStr: SpannableStringBuilder,
        discountRate: String
    ): TextView {
        // Uses the same 100 − rate × 10 arithmetic: "9" gives 100 − 90 = 10. The number is 16sp,
        // the discount word 10sp and the trailing valueStr text 14sp, so the sizes inside one view
        // differ on purpose.
        val discount = 100 - ToolNumber.toInt(ToolNumber.toDouble(discountRate).times(10))

        val redValue = SpannableStringBuilder().append(
            discount.toString(),
            AbsoluteSizeSpan(16, true),
            18
        )
            .append(if (LanguageManager.getInstance().isAppKorenLanguage) " " else "% ")
            .append(
                context.getString(R.string.en_discount),
                AbsoluteSizeSpan(10, true),
                18
            )
            .append(
                valueStr.toString(),
                AbsoluteSizeSpan(14, true),
                18
            )

        return createItemRedView(redValue)
    }

    /** 创建折扣视图 */
    private fun createDiscountView(discountValue: String): CustomSpaceTextView {
        // A single-line, vertically centered chip in 12sp red text on a light rounded background.
        // The text is cut at the end when too long, and the chip has 8dp padding on each side.
        return CustomSpaceTextView(context).apply {
            textSize = 12f
            setTextColor(ContextCompat.getColor(context, R.color.c_fb4450))
            setBackgroundResource(R.drawable.bg_rect_fff6f7_radius_6)
            text = discountValue
            gravity = Gravity.CENTER_VERTICAL
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            setCustomStyle(2)
            setPadding(ToolSize.dp2px(8f), 0, ToolSize.dp2px(8f), 0)
        }
    }

    /**
     * Shared by both red packet view builders. It gives white 14sp text on a red rounded
     * background with 8dp horizontal and 6dp vertical padding. Any span sizes inside redValue
     * override the 14sp default for their ranges.
     */
    private fun createItemRedView(redValue: CharSequence) = AppCompatTextView(context).apply {
        textSize = 14f
        setTextColor(ContextCompat.getColor(context, R.color.c_ffffff))
        setBackgroundResource(R.drawable.bg_rect_fb4450_radius_6)
        text = redValue
        setPadding(
            ToolSize.dp2px(8f),
            ToolSize.dp2px(6f),
            ToolSize.dp2px(8f),
            ToolSize.dp2px(6f)
        )
    }

    /** 滚动定位 */
    fun scroll2Top(activity: EnStoreDetailContainerActivity, position: Int, crosswiseMenuList: List<MenuContainerBean>?) {
        val rvMenu: RecyclerView = activity.getHolder().rvEnStoreHomeMenu
        val appBarLayout: AppBarLayout = activity.getHolder().ablHeader.root
        val toolBarForShop: ConstraintLayout = activity.getHolder().clStoreDetailTitleBar
                                                        .toolbarLayout
        val toolBarForMenu: ConstraintLayout = activity.getHolder().clStoreDetailTitleBar
                                                        .menuTabLayout
        val layoutManager = rvMenu.layoutManager as LinearLayoutManager?

        val behavior = (appBarLayout.layoutParams as CoordinatorLayout.LayoutParams)
            .behavior as AppBarLayout.Behavior

        // Height the header can collapse by while still leaving both toolbars visible: an app bar
        // of 600px with a 100px menu tab and a 120px shop toolbar gives 600 − 100 − 120 = 380.
        val totalHeightFix = appBarLayout.height - toolBarForMenu.height - toolBarForShop.height

        // With no horizontal menu and the first position, the header is collapsed only down to the
        // toolbars. Using the example above the offset becomes −380, and the list goes back to its
        // top.
        if (ToolList.isNullOrEmpty(crosswiseMenuList) && position == 0) {
            behavior.setTopAndBottomOffset(-totalHeightFix)
            layoutManager?.scrollToPositionWithOffset(0, 0)
            return
        }

        // Every other case collapses the whole header by its full height. The target item is then
        // placed below both toolbars: with the example heights it starts 220px from the top of the
        // list.
        behavior.setTopAndBottomOffset(-appBarLayout.height)
        layoutManager?.scrollToPositionWithOffset(position, toolBarForMenu.height + toolBarForShop.height)
    }

    /** 平滑滚动 */
    fun scroll2Start(recyclerView: RecyclerView, position: Int) {
        // A new scroller is needed for every call because a smooth scroller is given one target
        // and run once. Nothing scrolls if the RecyclerView has no layout manager.
        val topScroller = StartSmoothScroller(context)
        topScroller.targetPosition = position
        recyclerView.layoutManager?.startSmoothScroll(topScroller)
    }

    fun showLimitBuyHint(it: ProductBean, baseView: IBaseView<*>): Boolean {
        val addProductCount = BusinessCylaRa.getProductTotalCount(it.shopId, it.productId)

        // The range check needs a positive limit and a bag count that has already reached it. A
        // limit of 2 with 2 in the bag shows the hint and returns true. A limit of 0, or an empty
        // bag, gives an empty or non-matching range and returns false.
        if (it.limitNum in 1..addProductCount) {
            val hintMsg = context.getString(R.string.en_store_home_amount_limit, it.limitNum)
            baseView.getMsgBox().showMsg(hintMsg)
            return true
        }

        return false
    }

    /** 跳转到商品详情 */
    fun gotoProductDetailActivity(data: ProductBean, storeBean: StoreDetailDataBean, position: Int, baseView: IBaseView<*>) {
        // The click is tracked before the limit check, so it is recorded even when the hint blocks
        // navigation.
        sendProductClickEvent(data, position)

        if (showLimitBuyHint(data, baseView)) {
            return
        }

        // The detail page is opened by route with the store's promotion flag, the source screen
        // and the store's category and name. The category id is set on the built params, after
        // builder() has run.
        baseView.navi.go(
            "/app/ui/sale/store/productdetail/english/EnProductDetailsActivity",
            ProductDetailsViewParams.Builder(data.shopId, data.productId)
                .setHasPromote(ToolList.isNotEmpty2(storeBean.promoteList))
                .setSourcePage(baseView.getScreenName())
                .setMerchantCategoryName(storeBean.baseInfo.merchantCategoryName)
                .setShopName(storeBean.baseInfo.shopName)
                .builder()
                .setMerchantCategoryId(storeBean.baseInfo.merchantCategoryId)
        )
    }

    /** 商品点击埋点 */
    fun sendProductClickEvent(
        productBean: ProductBean,
        location: Int,
        otherParams: Consumer<MapBuilder<String?, Any?>>? = null
    ) {
        // The standard product keys are filled first. The special-price flag is true when the
        // current price is below the original price.
        context.analy.sendEvent("product_click") {
            it.put("merchant_id", productBean.shopId)
                .put("item_id", productBean.productId)
                .put("product_name", productBean.productName)
                .put("product_price", BusinessPrice.parsePrice(productBean.productPrice.toDouble()))
                .put("product_price_2", BusinessPrice.parsePrice(productBean.orgProductPrice.toDouble()))
                .put("specialprice_ornot", productBean.productPrice < productBean.orgProductPrice)
                .put("limit_num", productBean.limitNum)
                .put("min_req", productBean.buyLimitMin)
                .put("location", location)
                .put("discount_type", productBean.promoteType)

            // Lets a caller add page-specific keys to the same event after the standard ones.
            if (otherParams != null) {
                otherParams.accept(it)
            }
        }
    }

    /** 访问门店埋点 */
    fun sendVisitStoreEvent(baseView: IBaseView<*>, storeDetail: EnStoreDetailModel) {
        val storeDetailDataBean = storeDetail.storeBean
        val detailInfoBean = storeDetailDataBean.baseInfo ?: return

        var menuNumTotal = 0
        // Only vertical and horizontal menu type models are counted, so products in the list do
        // not add to menu_num. A null list gives 0.
        storeDetail.menuProductList?.forEach {
            if (it is EnStoreHomeVMenuTypeModel || it is EnStoreHomeHMenuTypeModel) {
                menuNumTotal += 1
            }
        }

        // Same 100 − rate × 10 arithmetic; it is sent below as a fraction, so 15 becomes 0.15.
        val discount = 100 - ToolNumber.toInt(ToolNumber.toDouble(detailInfoBean.discountRate).times(10))
        baseView.analy.sendEvent("detailpage_browse") {
            it.put("merchant_id", detailInfoBean.shopId)
                .put("merchant_name_En", detailInfoBean.shopName)
                .put("operating_state", if (detailInfoBean.shopStatus == 0) "营业" else "打烊")
                .put("merchant_score", detailInfoBean.composite)
                .put("comment_number", detailInfoBean.shopEvaluationNum)
                .put("comment_number_ornot", if (detailInfoBean.showShopEvaluationNum == 0) "不开启" else "开启")
                .put("shipping_fee", BusinessPrice.parsePrice(detailInfoBean.deliveryPrice.toDouble()))
                .put("seeding_fee", BusinessPrice.parsePrice(detailInfoBean.startSendMoney.toDouble()))
                .put("delivery_time", detailInfoBean.predictDeliveryTime)
                .put("menu_num", menuNumTotal)
                .put("delivery_type", getDeliveryTypeStr(detailInfoBean))
                .put("pickup_available", if (detailInfoBean.isUserPack == 0) "不支持" else "支持")
                .put("pickup_discount", discount / 100f)
                .put("pricecut_level", if (ToolList.isNullOrEmpty(storeDetailDataBean.promoteList)) 0 else storeDetailDataBean.promoteList.size)
                .put("horizon_menu", if (ToolList.isNullOrEmpty(storeDetailDataBean.crosswiseMenuList)) "无" else "有")
                .put("merchant_category", detailInfoBean.merchantCategoryName)
        }
    }

    /**
     * Delivery type 0 and 1 map to fixed labels; any other value, or none, gives an empty string.
     */
    private fun getDeliveryTypeStr(detailInfoBean: StoreDetailInfoBean): String {

        var deliveryWay = ""
        if (detailInfoBean.deliveryType == 0) {
            deliveryWay = "商家配送"

        } else if (detailInfoBean.deliveryType == 1) {
            deliveryWay = "Panda配送"
        }

        return deliveryWay
    }

    fun generalProductPrice(item: ProductBean, currency: String?): String {
        var productPrice = BusinessPrice.parseMoneyWithCurrency(currency, item.productPrice)

        // When hasPriceLabel is 1, the formatted price is wrapped in the en_dishes_form_start
        // string; otherwise the bare price is returned.
        if (item.hasPriceLabel == 1) {
            productPrice = context.getString(R.string.en_dishes_form_start, productPrice)
        }

        return productPrice
    }

    /** 生成限购文案 */
    fun generateLimitString(item: ProductBean): SpannableStringBuilder {
        val limit = SpannableStringBuilder()
        val point = " · "

        val buyLimitMin = item.buyLimitMin
        val limitNumStr = getLimitNum(item)

        // Every part is followed by the " · " separator, and the threshold text is colored red
        // through a foreground span.
        if (ToolText.isNotEmpty2(item.discountThresholdDesc)) {
            limit.append(
                item.discountThresholdDesc,
                ForegroundColorSpan(ContextCompat.getColor(context,R.color.c_fb4450)),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            ).append(point)
        }

        // A minimum above 1 is shown before the limit text. For example, a threshold text, a
        // minimum of 3 and a limit of 5 give "<threshold> · <at least 3> · <limit 5>" once the
        // trailing separator is removed.
        if (buyLimitMin > 1) {
            limit.append(context.getString(R.string.en_buy_at_least, buyLimitMin)).append(point)
            if (limitNumStr.isNotEmpty()) {
                limit.append(limitNumStr).append(point)
            }

        } else if (ToolText.isNotEmpty2(limitNumStr)) {
            limit.append(limitNumStr).append(point)
        }

        // Every non-empty path ends with exactly one separator, so removing its length from the
        // end only drops that trailing " · ". An item with no parts returns an empty builder.
        if (limit.isNotEmpty() ) {
            limit.delete(limit.length - point.length, limit.length)
        }

        return limit
    }

    private fun getLimitNum(item: ProductBean): String {
        val limit = StringBuilder()
        // A positive numeric limit takes precedence over limitDesc. The free text is used only
        // when there is no such limit, and an empty string comes back when neither is present.
        if (item.limitNum > 0) {
            limit.append(context.getString(R.string.en_buy_limit_to, (item.limitNum).coerceAtLeast(0)))
        } else if (ToolText.isNotEmpty2(item.limitDesc)) {
            limit.append(item.limitDesc)
        }

        return limit.toString()
    }

    /** 是否禁用顶部ABL的滚动拖动 */
    fun setDrag4AppBarLayout(appBarLayout: AppBarLayout, canScroll: Boolean) {
        val target = appBarLayout.getChildAt(0)
        val appBarParams = target.layoutParams as AppBarLayout.LayoutParams
        // Scrolling turns the first child's flags on so the header can scroll and collapse to its
        // minimum height. Passing false clears all flags, which pins the header.
        val newFlag = if (canScroll) {
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        } else 0
        // Returning when the flags already match avoids setting the layout params again, which
        // would request another layout pass for nothing.
        if (newFlag == appBarParams.scrollFlags) {
            return
        }

        appBarParams.scrollFlags = newFlag
        target.layoutParams = appBarParams
    }

    /** 是否可预定 */
    private fun isStoreOpen4Reserve(infoBean: StoreDetailInfoBean): Boolean {
        // True only when the status is 0, the preorder open type is 2 and preorder text is
        // present.
        return infoBean.shopStatus == 0 && infoBean.preorderOpenType == 2 && ToolText.isNotEmpty(infoBean.preorderInfo)
    }

    /** 打烊时是否可预定 */
    private fun isStoreRest4Reserve(infoBean: StoreDetailInfoBean): Boolean {
        // True only when the status is not 0, closed-time preorder support is 1 and preorder text
        // is present.
        return infoBean.shopStatus != 0 && infoBean.preorderClosedSupport == 1 && ToolText.isNotEmpty(infoBean.preorderInfo)
    }

    /** 是否可下单 */
    fun isCanOrder4Bag(infoBean: StoreDetailInfoBean): Boolean {
        // Ordering is allowed either when the status is 0 with no status time text, or whenever
        // closed-time preorder support is 1, whatever the status.
        return (infoBean.shopStatus == 0 && (infoBean.shopStatusTimeStr == null
                || infoBean.shopStatusTimeStr.isEmpty())) || infoBean.preorderClosedSupport == 1
    }
}
