/*
 * Builds the store-detail status tip, fills shopping-cart parameters and reports store-page
 * analytics from one `ShopDetailBaseInfoDataBean` and the store's menu tree. `getTip4Scroll`
 * chooses one of three `fill*` branches. Each branch appends text to a fresh
 * `SpannableStringBuilder`, then `processHighlight` colours and bolds chosen substrings. The cart
 * builders share `createStoreShopCarParams` and reuse `isDeliveryOpened` for the closed flag. The
 * event methods flatten the menu tree and promotion cache into flat values. The only shared state
 * is `entryStoreTime`, which is fixed when the helper is constructed and read by the exit event.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.helper

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.ui.market.store.business.isShopNewCustom
import com.zalnonex.app.pandah4a.ui.market.store.main.container.BaseStoreDetailsViewModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreDetails
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.StoreShopCarViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromoteBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.BaseStoreViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDeliveryInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean
import app.store.promotion.PromotionCollectionCache
import com.ixrotix.panda.android.lib.highlight.Highlight
import com.ixrotix.panda.android.lib.highlight.parameter.Constraints
import com.ixrotix.panda.android.lib.highlight.parameter.HighlightParameter
import app.highlight.MarginOffset
import com.ixrotix.panda.android.lib.highlight.shape.RectShape
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * Holds no data beyond per-instance timing, so one instance is meant to live as long as a single
 * store page visit.
 */
open class StoreDetailHelper {

    private var isBackRotationLeftAnimStart: Boolean = false
    private var isBackRotationUpAnimStart: Boolean = false

    /**
     * Set once at construction and never reset, so `browse_duration` in the exit event measures
     * from helper creation. For example, creating at 10 000 ms and exiting at 25 000 ms reports 15
     * 000.
     */
    private var entryStoreTime = System.currentTimeMillis()


    /**
     * Branches by priority. A non-empty pause-time string wins, then a closed delivery tab, then
     * reservation text. The reservation branch may append nothing, so callers can get an empty
     * builder back.
     */
    fun getTip4Scroll(
        context: Context,
        deliveryType: Int,
        baseInfoBean: ShopDetailBaseInfoDataBean,
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        // This is checked before `isDeliveryOpened`, so a paused store always shows the pause
        // wording even if its tab would otherwise count as closed.
        if (ToolText.isNotEmpty2(baseInfoBean.shopStatusTimeStr)) {
            fillTipValue4StopStatus(context, baseInfoBean, builder)
        } else if (!isDeliveryOpened(deliveryType, baseInfoBean)) {
            fillTipValue4Closed(context, baseInfoBean, builder)
        } else {
            fillTipValue4Reservation(context, baseInfoBean, deliveryType, builder)
        }
        return builder
    }

    private fun fillTipValue4StopStatus(
        context: Context, baseInfoBean: ShopDetailBaseInfoDataBean,
        ssbValue: SpannableStringBuilder,
    ) {
        val tipValue = context.getString(R.string.store_detail_stop_status_tip)
        ssbValue.append(tipValue)
        processHighlight(context, tipValue, ssbValue)
        val restoreValue: String
        // With `preorderClosedSupport` 1, the reservation label and the comma become part of
        // `restoreValue`, so they are highlighted too. Otherwise only the time string is
        // highlighted, and the comma is appended unstyled.
        if (baseInfoBean.preorderClosedSupport == 1) {
            restoreValue = context.getString(R.string.can_reservation) + "，" + baseInfoBean.shopStatusTimeStr
        } else {
            ssbValue.append("，")
            restoreValue = baseInfoBean.shopStatusTimeStr
        }
        ssbValue.append(restoreValue)
            .append(" ")
            .append(context.getString(R.string.store_stop_reset_receive))
        // `processHighlight` styles the first match in the whole builder. If the time text also
        // occurs inside the earlier tip string, that earlier occurrence is the one styled.
        processHighlight(context, restoreValue, ssbValue)
    }

    private fun fillTipValue4Closed(
        context: Context, baseInfoBean: ShopDetailBaseInfoDataBean,
        ssbValue: SpannableStringBuilder,
    ) {
        val tipValue = context.getString(R.string.store_shop_close)
        ssbValue.append(tipValue)
        // Starts the span at index 0 because `getTip4Scroll` always passes a new, empty builder.
        // If an existing builder were passed, the span would cover the wrong text.
        ssbValue.setSpan(StyleSpan(Typeface.BOLD), 0, tipValue.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without a next opening time, only the bold closed label is shown, with no comma or
        // follow-up sentence.
        if (ToolText.isNotEmpty2(baseInfoBean.nextOpenTime)) {
            ssbValue.append("，")
                .append(context.getString(R.string.store_shop_close_open_tip, baseInfoBean.nextOpenTime))
            processHighlight(context, baseInfoBean.nextOpenTime, ssbValue)
        }
    }

    private fun fillTipValue4Reservation(
        context: Context, baseInfoBean: ShopDetailBaseInfoDataBean,
        deliveryType: Int,
        ssbValue: SpannableStringBuilder,
    ) {
        // Uses the first delivery entry for this type that has pre-order text. The `isFaraway`
        // test lives inside the predicate, so a faraway shop never matches and the builder stays
        // empty.
        baseInfoBean.deliveryInfoList
            .firstOrNull {
                it.deliveryType == deliveryType
                        && ToolText.isNotEmpty2(it.preOrderInfo)
                        && baseInfoBean.isFaraway == 0
            }
            ?.let {

                val tipValue: String
                // A `shopStatus` of 0 shows the pre-order wording, with a different resource when
                // `deliveryType` is 1. Any other status falls back to the next-opening-time
                // sentence.
                if (baseInfoBean.shopStatus == 0) {
                    tipValue = context.getString(
                        if (deliveryType == 1) {
                            R.string.store_detail_accept_booking_tip
                        } else {
                            R.string.store_detail_accept_booking_delivery_tip
                        },
                        it.preOrderInfo
                    )
                } else {
                    tipValue = context.getString(R.string.store_shop_close_open_tip, baseInfoBean.nextOpenTime)
                }
                val reservationTipValue = context.getString(R.string.accept_reservation) + "，"

                ssbValue
                    .append(reservationTipValue)
                    .append(tipValue)
                // Picks the same variable that was formatted into `tipValue` above, so the
                // highlighted substring is the one that was inserted.
                val preOrderInfo = if (baseInfoBean.shopStatus == 0) {
                    it.preOrderInfo
                } else {
                    baseInfoBean.nextOpenTime
                }
                // The inner value is highlighted before the reservation prefix. Both calls search
                // the full builder and style only their first occurrence.
                processHighlight(context, preOrderInfo, ssbValue)
                processHighlight(context, reservationTipValue, ssbValue)
            }
    }

    /**
     * Applies green colour and bold over the first occurrence of `highlightValue`, found with
     * `indexOf`. Both spans are exclusive, so text appended later does not inherit the style.
     */
    private fun processHighlight(context: Context, highlightValue: String, ssbValue: SpannableStringBuilder) {
        val beginIndex = ssbValue.indexOf(highlightValue)
        ssbValue.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_4cbf5a)),
            beginIndex,
            beginIndex + highlightValue.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssbValue.setSpan(
            StyleSpan(Typeface.BOLD),
            beginIndex,
            beginIndex + highlightValue.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }


    /**
     * Returns true only when a delivery entry of the given type exists, its `tabStatus` is 0, and
     * the pause check allows ordering. A null bean, a null list or no matching type gives false.
     */
    fun isDeliveryOpened(
        deliveryType: Int,
        baseInfoBean: ShopDetailBaseInfoDataBean?,
    ): Boolean {
        baseInfoBean ?: return false
        val deliveryInfoList = baseInfoBean.deliveryInfoList ?: return false
        return deliveryInfoList.firstOrNull { it.deliveryType == deliveryType }?.let {
            it.tabStatus == 0 && isStopStatusCanOrders(baseInfoBean)
        } ?: false
    }

    /**
     * 暂停营业时是否仍可下单
     * */
    private fun isStopStatusCanOrders(
        baseInfoBean: ShopDetailBaseInfoDataBean,
    ): Boolean {
        // Ordering is allowed when there is no pause string at all, or when there is one and
        // `preorderClosedSupport` is 1.
        val shopStatusTimeStr = baseInfoBean.shopStatusTimeStr
        return shopStatusTimeStr.isNullOrEmpty() ||
                ToolText.isNotEmpty2(baseInfoBean.shopStatusTimeStr)
                && baseInfoBean.preorderClosedSupport == 1
    }

    /**
     * 收藏事件
     * */
    fun sendCollectEvent(
        activity: IBaseView<*>,
        baseInfoBean: ShopDetailBaseInfoDataBean,
        collectStatus: Int,
    ) {
        // Only a status of 1 sends `collect_merchant`. Every other value sends nothing.
        if (collectStatus == 1) {
            activity.analy.sendEvent("collect_merchant"
            ) {
                it.put("merchant_name", baseInfoBean.shopName)
                    .put("merchant_id", baseInfoBean.shopId)
                    .put("merchant_category", baseInfoBean.merchantCategoryName)
            }
        }
    }

    /**
     * 构造购物车参数
     * */
    fun createStoreShopCarViewParams(
        viewParams: StoreDetailViewParams,
        baseInfoBean: ShopDetailBaseInfoDataBean, deliveryType: Int,
        menuContainerBeanList: List<MenuContainerBean>?,
    ): StoreShopCarViewParams {
        // The menu is marked open when the page was entered with a non-empty product list.
        // Mandatory ids come from the same menu tree used for display.
        val params = createStoreShopCarParams(baseInfoBean)
        params.setOpenMenu(ToolList.isNotEmpty2(viewParams.productList))
        params.mandatoryProductIdList = getMandatoryProductIds(menuContainerBeanList)
        params.setClosed(!isDeliveryOpened(deliveryType, baseInfoBean))
        params.crowdType = baseInfoBean.crowdType
        return params
    }

    /**
     * 构造超市店铺购物车参数
     * */
    fun createMarketStoreShopCarViewParams(
        baseInfoBean: ShopDetailBaseInfoDataBean,
        isOpenMenu: Boolean,
        deliveryType: Int,
        mandatoryProductIdList: List<Long>?,
    ): StoreShopCarViewParams {
        // Same as the builder above, but the caller supplies the open-menu flag and mandatory ids
        // directly instead of deriving them.
        val params = createStoreShopCarParams(baseInfoBean)
        params.setOpenMenu(isOpenMenu)
        params.mandatoryProductIdList = mandatoryProductIdList
        params.setClosed(!isDeliveryOpened(deliveryType, baseInfoBean))
        params.crowdType = baseInfoBean.crowdType
        return params
    }

    /**
     * Fills the fields shared by both cart builders. The caller must still set the open, closed,
     * mandatory and crowd values.
     */
    private fun createStoreShopCarParams(
        baseInfoBean: ShopDetailBaseInfoDataBean,
    ): StoreShopCarViewParams {

        val params = StoreShopCarViewParams()
        params.shopId = baseInfoBean.shopId
        params.currency = baseInfoBean.currency
        // The minimum order amount is converted together with the shop currency rather than stored
        // as the raw value.
        params.startMoney = BusinessPrice.parseMoneyWithCurrency(
            baseInfoBean.currency,
            baseInfoBean.startSendMoney
        )
        params.nextOpenTime = baseInfoBean.nextOpenTime

        params.merchantCategoryName = baseInfoBean.merchantCategoryName
        params.merchantCategoryId = baseInfoBean.merchantCategoryId

        params.shopName = baseInfoBean.shopName

        // Read from `PromotionCollectionCache`'s per-shop cache, so the list reflects whatever
        // promotions are cached for this shop when the cart parameters are built.
        params.promoteBeanList = createShopCarPromoteList(baseInfoBean.shopId)
        params.minSelfThreshold = baseInfoBean.minSelfThreshold

        return params
    }

    /**
     * Returns null when no promotion collection is cached for the shop. Otherwise it returns one
     * bean per discount tier.
     */
    private fun createShopCarPromoteList(shopId: Long): MutableList<StorePromoteBean>? {

        return PromotionCollectionCache.getCollectionDate(shopId)
            ?.shopPromotionList
            ?.filter {
                // Only promotions with `promoteType` 9 are converted. For example, one such
                // promotion with two tiers yields two beans, and other types are dropped.
                it.promoteType == 9
            }
            ?.flatMap { promoteInfo ->
                promoteInfo.discountInfoList.map { discountInfo ->
                    StorePromoteBean().apply {
                        // Every produced bean uses rule type 1, copying the tier's threshold and
                        // value unchanged.
                        promoteRuleType = 1
                        promoteTermAmount = discountInfo.threshold
                        promoteAmount = discountInfo.value
                    }
                }
            }
            ?.toMutableList()
    }

    /**
     * 获取必选菜单下的商品id
     * */
    fun getMandatoryProductIds(menuContainerBeanList: List<MenuContainerBean>?): List<Long>? {
        // Walks only the second menu level. A sub menu whose `menuInfo.isMandatory` is 1
        // contributes the ids of its own direct products, and duplicates are kept. A null list
        // gives null, not an empty list.
        return menuContainerBeanList
            ?.flatMap { it.subMenuList }
            ?.filter { it.menuInfo.isMandatory == 1 }
            ?.flatMap { it.productList }
            ?.map { it.productId }
    }


    /**
     * Shop and category ids are sent as null when no detail bean is loaded. The duration is in
     * milliseconds since `entryStoreTime`.
     */
    fun sendQuitStoreEvent(baseView: IBaseView<*>, detailInfoBean: ShopDetailBaseInfoDataBean?) {

        baseView.analy.sendEvent("detailpage_exit"
        ) {
            it.put("spm", baseView.page.spm)
                .put("merchant_id", detailInfoBean?.shopId)
                .put("browse_duration", (System.currentTimeMillis() - entryStoreTime))
                .put("cate_id", detailInfoBean?.merchantCategoryId)
        }

    }

    fun sendVisitStoreEvent(
        baseView: IBaseView<*>,
        detailInfoBean: ShopDetailBaseInfoDataBean?,
        menuList: List<MenuContainerBean>?,
        viewModel: BaseStoreDetailsViewModel<*>,
    ) {
        // Sends nothing until the detail bean exists, so calling this too early drops the browse
        // event.
        if (detailInfoBean == null) {
            return
        }
        // Only the delivery entry of type 1 feeds the state, time and open fields below. Other
        // delivery types are reported only through `shop_tab_state`.
        val deliveryInfoBean = detailInfoBean.deliveryInfoList
            .firstOrNull { it.deliveryType == 1 }

        // True when a type-1 entry exists and the shop is not faraway. It does not look at
        // `tabStatus`.
        val isReserveState = deliveryInfoBean != null && detailInfoBean.isFaraway == 0
        // Defaults to the string "0" when there is no type-1 entry, so the field is always
        // present.
        val deliveryTime = deliveryInfoBean?.deliveryTime ?: "0"
        val isOpened = deliveryInfoBean != null && deliveryInfoBean.tabStatus == 0


        // `menu_num` counts sub menus only when the list holds exactly one container; otherwise it
        // reports 0. `viewModel.viewParams` must be a `BaseStoreViewParams`, because the cast
        // throws otherwise.
        baseView.analy.sendEvent("detailpage_browse"
        ) {
            it.put("merchant_id", detailInfoBean.shopId)
                .put("merchant_name", detailInfoBean.shopName)
                .put("shop_new_customer", if (isShopNewCustom(detailInfoBean.crowdType)) 1 else 2)
                .put("operating_state", if (isOpened) "open" else "closed")
                .put("comprehensive_score", detailInfoBean.composite)
                .put("shipping_fee", BusinessPrice.parsePrice(detailInfoBean.deliveryPrice))
                .put("seeding_fee", BusinessPrice.parsePrice(detailInfoBean.startSendMoney))
                .put("delivery_time", deliveryTime)
                .put("menu_num", if (ToolList.getSize(menuList) == 1) ToolList.getSize(menuList!![0].subMenuList) else 0)
                .put("pricecut_ornot", hasPromotion4Event(detailInfoBean.shopId))
                .put("coupon_ornot", hasRed4Event(viewModel))
                .put("coupon_vouchers", hasTakeawayVoucher4Event(viewModel))
                .put("merchant_class",
                    getMerchantClass(
                        detailInfoBean.shopType,
                        detailInfoBean.isFaraway == 1
                    )
                )
                .put("notice_ornot", ToolText.isNotEmpty(detailInfoBean.shopNotice))
                .put("new_discount", if (hasNewDiscount(detailInfoBean.shopId)) 1 else 0)
                .put("merchant_state", isReserveState)
                .put("merchant_category", detailInfoBean.merchantCategoryName)
                .put("pickup_tab", BusinessStoreDetails.getPickUpTabValue4Event())
                .put("new_customer_ornot",
                    hasAssignMenu4Event(
                        menuList,
                        10
                    )
                )
                .put("order_excess_ornot", detailInfoBean.overAffordOrderLimit == 1)
                .put("source_page", baseView.page?.sourcePage)
                .put("merchant_advertising_ornot",
                    if (ToolText.isNotEmpty2(detailInfoBean.evaluation)) 1 else 0)
                .put("shop_tab_state", getTabState4Event(detailInfoBean.deliveryInfoList))
                .put("out_delivery_range", detailInfoBean.isOutDeliveryRange)
                .put("cate_id", detailInfoBean.merchantCategoryId)
                .put("spm", baseView.page.spm)
                .put("hotsale_ornot", hasAssignMenu4Event(menuList, 2))
                .put("salemenu_ornot", hasAssignMenu4Event(menuList, 1))
                .put("purchased_ornot", hasAssignMenu4Event(menuList, 11))
                .put("sa_type", (viewModel.viewParams as BaseStoreViewParams).saType)
                .put("menu_info", createMenuInfo4Event(menuList))
                .put("flash_sale_ornot", hasSecKillProduct(menuList))
        }
    }

    /**
     * Returns true if any product marked with `secKillFlag` 1 is found in the two-level menu tree.
     */
    private fun hasSecKillProduct(menuList: List<MenuContainerBean>?): Boolean {

        menuList ?: return false

        // For each second-level sub menu that has nested groups, only the products of those groups
        // are checked. Otherwise the sub menu's own products are checked.
        return menuList
            .filter { ToolList.isNotEmpty2(it.subMenuList) }
            .flatMap { it.subMenuList }
            .any {
                if (ToolList.isNotEmpty2(it.subMenuList)) {
                    checkHasSecKillBySubMenu(it.subMenuList)
                } else {
                    it.productList?.any { product -> product.secKillFlag == 1 } ?: false
                }
            }
    }

    /**
     * Checks only groups with a non-empty product list before looking for a product with
     * `secKillFlag` 1.
     */
    private fun checkHasSecKillBySubMenu(menuList: List<SubMenuContainerBean>): Boolean {
        return menuList.filter { ToolList.isNotEmpty2(it.productList) }
            .flatMap { it.productList }
            .any { product -> product.secKillFlag == 1 }
    }

    /**
     * 菜单信息
     * */
    private fun createMenuInfo4Event(menuList: List<MenuContainerBean>?): String {
        // Produces comma-joined `name-count` pairs, one per second-level sub menu, or an empty
        // string for a null list.
        menuList ?: return ""
        return menuList
            .filter { ToolList.isNotEmpty2(it.subMenuList) }
            .flatMap { it.subMenuList }
            .joinToString(",") {
                val menuInfo = it.menuInfo
                // The counted total is a fallback. It sums nested groups' product lists when
                // nested groups exist, otherwise it uses the sub menu's own list. For example, a
                // `productNum` of 0 with nested groups of 3 and 2 products gives "name-5". A
                // positive `productNum` is used as is.
                val totalProduct = if (ToolList.isNotEmpty2(it.subMenuList)) {
                    it.subMenuList
                        .filter { ToolList.isNotEmpty2(it.productList) }
                        .sumOf { ToolList.getSize(it.productList) }
                } else {
                    ToolList.getSize(it.productList)
                }
                "${menuInfo.menuName}-${if (menuInfo.productNum > 0) menuInfo.productNum else totalProduct}"
            }
    }

    /**
     * 优惠状态
     * */
    private fun hasPromotion4Event(shopId: Long): Boolean {
        // True when any promotion of any type is cached for the shop.
        return ToolList.isNotEmpty2(PromotionCollectionCache.getCollectionDate(shopId)
            ?.shopPromotionList)
    }

    /**
     * 红包状态
     * */
    private fun hasRed4Event(viewModel: BaseStoreDetailsViewModel<*>): Boolean {
        // Reads the LiveData's current value, so it reports false before the red packet request
        // has delivered data.
        return ToolList.isNotEmpty2(viewModel.redPacketListLiveData.value?.redPacketList)
    }

    /**
     * 优惠券状态
     * */
    private fun hasTakeawayVoucher4Event(viewModel: BaseStoreDetailsViewModel<*>): Boolean {
        // Like the red packet check, this is false until the voucher LiveData holds a non-empty
        // list.
        return ToolList.isNotEmpty2(viewModel.voucherLiveData.value?.list)
    }

    /**
     * 是否新人优惠
     * */
    private fun hasNewDiscount(shopId: Long): Boolean {
        // True only when a cached promotion has `promoteType` 1. No cache gives false.
        return PromotionCollectionCache.getCollectionDate(shopId)
            ?.shopPromotionList
            ?.any { it.promoteType == 1 }
            ?: false
    }

    /**
     * True when any second-level sub menu has the given `menuType`. Deeper nested groups are not
     * examined.
     */
    private fun hasAssignMenu4Event(menuList: List<MenuContainerBean>?, menuType: Int): Boolean {

        if (menuList == null || ToolList.isNullOrEmpty(menuList)) {
            return false
        }

        // Top-level containers without sub menus are skipped before flattening.
        return menuList
            .filter { ToolList.isNotEmpty2(it.subMenuList) }
            .flatMap { it.subMenuList }
            .any { it.menuInfo.menuType == menuType }
    }

    /**
     * 商家类型
     * */
    private fun getMerchantClass(shopType: Int, isFaraway: Boolean): String {
        // Returns one of four fixed labels. Faraway wins over `shopType`, then types 2 and 4 have
        // their own labels, and any other type gets the default label.
        return if (isFaraway) {
            "远距离"
        } else if (shopType == 2) {
            "美食城"
        } else if (shopType == 4) {
            "定时定点"
        } else {
            "普通商家"
        }
    }

    /**
     * 配送方式tab 状态
     * */
    private fun getTabState4Event(deliveryList: List<ShopDeliveryInfoBean>): String {

        // Encodes each delivery entry in list order. Type 1 also gets `_1` or `_0` from
        // `isEnable`, so types 1 (enabled) and 2 give "1_1,2".
        val tabStateValue = StringBuilder()
        deliveryList.forEach {
            tabStateValue.append(it.deliveryType)
            if (it.deliveryType == 1) {
                tabStateValue.append("_").append(if (it.isEnable) 1 else 0)
            }
            tabStateValue.append(",")
        }
        // Removes the trailing comma left by the loop. The guard keeps an empty list returning an
        // empty string.
        if (tabStateValue.isNotEmpty()) {
            tabStateValue.deleteCharAt(tabStateValue.length - 1)
        }
        return tabStateValue.toString()
    }

    /**
     * The rectangle is the menu item's on-screen area that the overlay cuts out and anchors the
     * tip view to.
     */
    fun showDiscountMenuPopup(fragment: BaseMvvmFragment<*, *>, menuRect: Rect) {
        // An inactive fragment shows nothing and also skips the flag write below, so the highlight
        // can still appear on a later call.
        if (!fragment.isActive) {
            return
        }
        // The tip is inflated with the fragment's root view as parent but not attached. This needs
        // `fragment.view` to be a non-null `ViewGroup`. It is placed right of the highlight with
        // its top edge aligned, offset using the menu width plus 5 dp and 1 dp.
        Highlight.with(fragment)
            .addHighlightParameter {
                HighlightParameter.Builder()
                    .setHighlightRect(menuRect)
                    .setTipsView(
                        LayoutInflater.from(fragment.getActivityCtx())
                            .inflate(
                                R.layout.layout_store_detail_discount_menu_popup,
                                fragment.view as ViewGroup,
                                false
                            )
                    )
                    .setHighlightShape(RectShape(ToolSize.dp2px(12f)))
                    .setConstraints(
                        listOf(
                            Constraints.TopToTopOfHighlight,
                            Constraints.StartToEndOfHighlight
                        )
                    )
                    .setMarginOffset(
                        MarginOffset(
                            menuRect.width() + ToolSize.dp2px(5f),
                            ToolSize.dp2px(1f),
                            0,
                            0
                        )
                    )
                    .setEnableClickThrough()
                    .build()
            }
            .setBackgroundColor(ContextCompat.getColor(fragment.getActivityCtx(), R.color.c_ab000000))
            .show()
        // Records in user config that the discount-menu highlight was shown. This is written right
        // after `show()`, not when the overlay is dismissed.
        UserConfig.getInstance().setShowStoreDiscountMenuHighlight().apply()

    }

}
