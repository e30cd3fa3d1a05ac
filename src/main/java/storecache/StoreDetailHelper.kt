/*
 * Builds the store detail page's analytics payloads, its styled shop-status line and its cart view
 * parameters, and shows the discount-menu highlight popup. The public track methods work out
 * delivery, open and distance values and pass them to the companion's param builders, which call
 * back into this instance's private menu and promotion checks. The instance shares one piece of
 * state: pageEnterTime, which is set when the helper is created and read when the exit event is
 * built. The status text chooses a branch from the shop's pause string and delivery availability.
 * Each append method then styles its inserted pieces through processHighlight. The cart params
 * come from one shared base builder, and delivery availability decides their closed flag.
 */
package storecache

import app.analytics.params.MapBuilder
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.cart.actions.CartDisplayHelper
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.ui.market.store.main.container.BaseStoreDetailsViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.StoreShopCarViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromoteBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.BaseStoreViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDeliveryInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean
import com.ixrotix.panda.android.lib.highlight.Highlight
import com.ixrotix.panda.android.lib.highlight.shape.HighlightShape
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import location.LocationCache.AppConfig
import com.zalnonex.app.pandah4a.ui.market.store.business.isShopNewCustom
import app.util3.AppEnvUtil
import app.highlight.Constraint
import app.highlight.HighlightConfig
import app.highlight.MarginOffset
import app.qualalix.AppPreferences
import app.advert.PriceFormatter
import app.store.promotion.PromotionCollectionCache
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds

/**
 * 门店详情页通用工具。
 */
open class StoreDetailHelper {

    /**
     * Captured once, when the helper is constructed, and never reset. The exit event's
     * browse_duration therefore measures from the creation of this instance. Building a new helper
     * restarts the clock.
     */
    private
    var pageEnterTime: Long = System.currentTimeMillis()

    /**
     * The event is sent only when checkType is 1. Any other value is silently ignored.
     */
    fun trackCollectMerchant(activity: BaseView<*>, baseInfoBean: ShopDetailBaseInfoDataBean, checkType: Int) {
        if (checkType == 1)
            activity.analy.trackEvent("collect_merchant") { addMerchantParams(baseInfoBean, it) }
    }

    /**
     * The bean may be null here, unlike the browse event. merchant_id and cate_id are then put as
     * null, and the duration is still computed from pageEnterTime.
     */
    fun trackDetailExit(baseView: BaseView<*>, bean: ShopDetailBaseInfoDataBean?) {
        baseView.analy.trackEvent("detailpage_exit") { addDetailExitParams(baseView, bean, this, it) }
    }

    /**
     * A null bean sends no browse event at all.
     */
    fun trackDetailBrowse(baseView: BaseView<*>, bean: ShopDetailBaseInfoDataBean?, menuList: List<MenuContainerBean>?, viewModel: BaseStoreDetailsViewModel<*>) {
        if (bean != null) {
            // Only the first entry with deliveryType 1 is used. With no such entry, merchantState
            // and isOpen are false and deliveryTime falls back to "0".
            val deliveryBean: ShopDeliveryInfoBean? = bean.deliveryInfoList.firstOrNull { it.deliveryType == 1 }
            // merchantState needs both a type-1 delivery entry and a shop that is not flagged
            // faraway.
            val merchantState = deliveryBean != null && bean.isFaraway == 0
            val deliveryTime: String = deliveryBean?.deliveryTime ?: "0"
            val isOpen = deliveryBean != null && deliveryBean.tabStatus == 0

            baseView.analy.trackEvent("detailpage_browse") {
                // The bean is passed twice, as bean and baseInfo. `this` is passed so the
                // companion function can reach this instance's private helpers and its state.
                addDetailBrowseParams(bean, isOpen, bean, deliveryTime, menuList, this, viewModel, merchantState, baseView, deliveryBean, it)
            }
        }
    }

    companion object {
        /**
         * The companion function is private, so only the track methods can fill this payload.
         * Boolean flags go out in mixed forms: some as true/false, some as 1/0, some as the
         * strings "1"/"0", and shop_new_customer as 1 or 2. sa_type and direct_jump_ornot cast the
         * view model's params to BaseStoreViewParams, so any other params type throws
         * ClassCastException.
         */
        private fun addDetailBrowseParams(bean: ShopDetailBaseInfoDataBean, isOpen: Boolean, baseInfo: ShopDetailBaseInfoDataBean, deliveryTime: String, menuList: List<MenuContainerBean>?, helper: StoreDetailHelper, viewModel: BaseStoreDetailsViewModel<*>, merchantState: Boolean, baseView: BaseView<*>, deliveryBean: ShopDeliveryInfoBean?, it: MapBuilder<String, Any>) {
            // menu_num counts sub-menus only when there is exactly one top-level container. For
            // example, one container with 3 sub-menus gives 3, while two containers give 0. The
            // menu type codes 10, 2, 1 and 11 feed new_customer, hotsale, salemenu and purchased
            // respectively.
            it.put("merchant_id", bean.shopId)
                .put("merchant_name", bean.shopName)
                .put("shop_new_customer", if (isShopNewCustom(bean.crowdType)) 1 else 2)
                .put("operating_state", if (isOpen) "open" else "closed")
                .put("comprehensive_score", baseInfo.composite)
                .put("shipping_fee", PriceFormatter.formatCentsInt(baseInfo.deliveryPrice))
                .put("seeding_fee", PriceFormatter.formatCentsInt(baseInfo.startSendMoney))
                .put("delivery_time", deliveryTime)
                .put("menu_num", if (CollectionUtils.size(menuList) == 1) CollectionUtils.size(menuList!![0].subMenuList) else 0)
                .put("pricecut_ornot", helper.hasPriceCut(baseInfo.shopId))
                .put("coupon_ornot", helper.hasRedPacket(viewModel))
                .put("coupon_vouchers", helper.hasVoucher(viewModel))
                .put("merchant_class", helper.getMerchantClass(baseInfo.shopType, baseInfo.isFaraway == 1))
                .put("notice_ornot", StringUtils.isNotEmpty(baseInfo.shopNotice))
                .put("has_platform_fee_explain", if (StringUtils.hasContent(baseInfo.feeDescription?.title) && AppEnvUtil.isDomesticEnv()) "1" else "0")
                .put("new_discount", if (helper.hasNewDiscount(baseInfo.shopId)) 1 else 0)
                .put("merchant_state", merchantState)
                .put("merchant_category", baseInfo.merchantCategoryName)
                .put("pickup_tab", CartDisplayHelper.getOrderTypeText())
                .put("new_customer_ornot", helper.hasMenuOfType(menuList, 10))
                .put("order_excess_ornot", baseInfo.overAffordOrderLimit == 1)
                .put("source_page", baseView.page?.pageName)
                .put("merchant_advertising_ornot", if (StringUtils.hasContent(baseInfo.evaluation)) 1 else 0)
                .put("shop_tab_state", helper.buildDeliveryTypeText(baseInfo.deliveryInfoList))
                .put("out_delivery_range", baseInfo.isOutDeliveryRange)
                .put("cate_id", baseInfo.merchantCategoryId)
                .put("spm", baseView.page.spm)
                .put("hotsale_ornot", helper.hasMenuOfType(menuList, 2))
                .put("salemenu_ornot", helper.hasMenuOfType(menuList, 1))
                .put("purchased_ornot", helper.hasMenuOfType(menuList, 11))
                .put("sa_type", ((viewModel.getViewParams() as BaseStoreViewParams).saType))
                .put("menu_info", helper.buildMenuInfoText(menuList))
                .put("user_member_type", StoreDetailCache.getInstance().getMemberType(bean.shopId))
                .put("flash_sale_ornot", helper.hasFlashSaleMenu(menuList))
                .put("direct_jump_ornot", ((viewModel.getViewParams() as BaseStoreViewParams).isFromDirect))
                .put("delivery_distance", deliveryBean?.distance)
        }

        /**
         * browse_duration is wall-clock milliseconds since the helper was built. It can go
         * negative if the system clock is moved backwards.
         */
        private fun addDetailExitParams(baseView: BaseView<*>, bean: ShopDetailBaseInfoDataBean?, helper: StoreDetailHelper, it: MapBuilder<String, Any>) {
            it.put("spm", baseView.page.spm)
                .put("merchant_id", bean?.shopId)
                .put("browse_duration", System.currentTimeMillis() - helper.pageEnterTime)
                .put("cate_id", bean?.merchantCategoryId)
        }

        private fun addMerchantParams(bean: ShopDetailBaseInfoDataBean, it: MapBuilder<String, Any>) {
            it.put("merchant_name", bean.shopName).put("merchant_id", bean.shopId).put("merchant_category", bean.merchantCategoryName)
        }
    }

    /**
     * The method scans the second-level sub-menus. A sub-menu that has its own sub-menus is
     * checked through hasFlashSaleProduct on that third level. Otherwise its direct productList is
     * checked, and a null productList counts as false.
     */
    private fun hasFlashSaleMenu(list: List<MenuContainerBean>?): Boolean {
        if (list == null) return false
        val subList = list
            .filter { CollectionUtils.isNotEmpty(it.subMenuList) }
            .flatMap { it.subMenuList }
        if (subList.isEmpty()) return false
        return subList.any { container ->
            if (CollectionUtils.isNotEmpty(container.subMenuList)) hasFlashSaleProduct(container.subMenuList)
            else container.productList?.any { it.secKillFlag == 1 } ?: false
        }
    }

    /**
     * Containers with empty product lists are dropped. The result is true when any remaining
     * product has secKillFlag 1.
     */
    private fun hasFlashSaleProduct(container: List<SubMenuContainerBean>): Boolean {
        val subList = container
            .filter { CollectionUtils.isNotEmpty(it.productList) }
            .flatMap { it.productList }
        if (subList.isEmpty()) return false
        return subList.any { it.secKillFlag == 1 }
    }

    /**
     * The method reads the LiveData's current value at call time, so data that has not loaded yet
     * reports no voucher.
     */
    private fun hasVoucher(viewModel: BaseStoreDetailsViewModel<*>): Boolean =
        CollectionUtils.isNotEmpty(viewModel.voucherLiveData.value?.getList())

    private fun hasRedPacket(viewModel: BaseStoreDetailsViewModel<*>): Boolean =
        CollectionUtils.isNotEmpty(viewModel.redPacketListLiveData.value?.getRedPacketList())

    /**
     * The result depends on the shop's entry in PromotionCollectionCache. If the cache has not
     * been filled for this shopId, there is no price cut.
     */
    private fun hasPriceCut(shopId: Long): Boolean =
        CollectionUtils.isNotEmpty(PromotionCollectionCache.getCollectionDate(shopId)?.getShopPromotionList())

    /**
     * The method produces "name-count" pairs for every second-level sub-menu, joined by commas.
     * For example, "Drinks" with productNum 0 and 4 products plus "Hot" with productNum 6 gives
     * "Drinks-4,Hot-6". A null list gives an empty string.
     */
    private fun buildMenuInfoText(list: List<MenuContainerBean>?): String {
        if (list == null) return ""
        val subList = list.filter { CollectionUtils.isNotEmpty(it.subMenuList) }.flatMap { it.subMenuList }
        return subList.joinToString(",") { item -> menuInfoText(item) }
    }

    private fun menuInfoText(it: SubMenuContainerBean): CharSequence {
        val menuInfo = it.menuInfo
        // For a sub-menu with its own sub-menus, the method sums their product list sizes. For
        // example, children with 2 and 3 products give 5. Otherwise it uses the size of the
        // sub-menu's own productList.
        val count = if (CollectionUtils.isNotEmpty(it.subMenuList)) it.subMenuList.filter { item -> CollectionUtils.isNotEmpty(item.productList) }.sumOf { item -> CollectionUtils.size(item.productList) }
        else CollectionUtils.size(it.productList)
        // The whole if expression is concatenated after the dash. A positive productNum from the
        // server wins over the counted value.
        return menuInfo.menuName + "-" + if (menuInfo.productNum > 0) menuInfo.productNum else count
    }

    /**
     * The method returns true when no pause time string is set. When one has content, it returns
     * true only if preorder while closed is supported (preorderClosedSupport 1).
     */
    private fun canPreorderWhenClosed(bean: ShopDetailBaseInfoDataBean): Boolean {
        return bean.shopStatusTimeStr.isNullOrEmpty()
            || (StringUtils.hasContent(bean.shopStatusTimeStr) && bean.preorderClosedSupport == 1)
    }

    /**
     * The method returns null, not an empty list, when the shop has no cached promotion
     * collection. Only promoteType 9 promotions are expanded; each discount tier becomes one bean.
     */
    private fun getPromoteBeanList(shopId: Long): List<StorePromoteBean>? {
        val promotionCollectionInfo = PromotionCollectionCache.getCollectionDate(shopId) ?: return null
        return promotionCollectionInfo.shopPromotionList?.filter { it.promoteType == 9 }
            ?.flatMap { it.discountInfoList }
            ?.map {
                // Each tier is mapped with rule type 1. For example, threshold 2000 and value 300
                // give promoteTermAmount 2000 and promoteAmount 300.
                StorePromoteBean().apply {
                    promoteRuleType = 1
                    promoteTermAmount = it.threshold
                    promoteAmount = it.value
                }
            }?.toList()
    }

    /**
     * Both public cart builders share this base builder. They differ only in how they set the
     * open-menu flag and the mandatory product IDs.
     */
    private fun buildBaseCartParams(bean: ShopDetailBaseInfoDataBean): StoreShopCarViewParams =
        StoreShopCarViewParams().apply {
            this.shopId = bean.shopId
            currency = bean.currency
            // The minimum order is stored as formatted price text in the shop's currency, not as a
            // number.
            startMoney = PriceFormatter.concatPriceTextInt(bean.currency, bean.startSendMoney)
            nextOpenTime = bean.nextOpenTime
            merchantCategoryName = bean.merchantCategoryName
            merchantCategoryId = bean.merchantCategoryId
            shopName = bean.shopName
            promoteBeanList = getPromoteBeanList(bean.shopId)
            minSelfThreshold = bean.minSelfThreshold
        }

    /**
     * The method emits each delivery type in order. Type 1 also gets an enabled suffix. For
     * example, type 1 enabled followed by type 2 gives "1_1,2".
     */
    private fun buildDeliveryTypeText(list: List<ShopDeliveryInfoBean>): String {
        val builder = StringBuilder()
        for (deliveryBean: ShopDeliveryInfoBean in list) {
            builder.append(deliveryBean.deliveryType)
            if (deliveryBean.deliveryType == 1) {
                builder.append("_").append(if (deliveryBean.isEnable) 1 else 0)
            }
            builder.append(",")
        }
        // This step removes the trailing comma. An empty list leaves the builder empty and returns
        // "".
        if (builder.isNotEmpty()) {
            builder.deleteCharAt(builder.length - 1)
        }
        return builder.toString()
    }

    /**
     * The faraway flag is checked first, so a faraway shop gets that label whatever its shopType
     * is. Types other than 2 and 4 fall back to the last label.
     */
    private fun getMerchantClass(shopType: Int, isFaraway: Boolean): String {
        if (isFaraway) return "远距离"
        if (shopType == 2) return "美食城"
        if (shopType == 4) return "定时定点"
        return "普通商家"
    }

    /**
     * Only second-level sub-menus' menuInfo.menuType is compared. Top-level containers and deeper
     * levels are not inspected.
     */
    private fun hasMenuOfType(list: List<MenuContainerBean>?, menuType: Int): Boolean {
        if (list == null || CollectionUtils.isEmpty(list)) return false
        val subList = list.filter { CollectionUtils.isNotEmpty(it.subMenuList) }.flatMap { it.subMenuList }
        if (subList.isEmpty()) return false
        return subList.any { it.menuInfo.menuType == menuType }
    }

    /**
     * The result is false when the shop has no cached collection or no promotion list.
     */
    private fun hasNewDiscount(shopId: Long): Boolean =
        PromotionCollectionCache.getCollectionDate(shopId)?.shopPromotionList?.any { it.promoteType == 1 } ?: false

    /**
     * Branch precedence is fixed. A pause time string with content wins first. Next comes an
     * unavailable delivery type. Only then does the preorder text apply. English uses separate
     * resources and newlines, and other languages use full-width commas. The preorder branch can
     * leave the builder empty when no matching preorder info exists.
     */
    fun buildStatusText(context: Context, deliveryType: Int, baseInfoBean: ShopDetailBaseInfoDataBean): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        if (StringUtils.hasContent(baseInfoBean.shopStatusTimeStr)) {
            if (AppConfig.isEnglish()) appendStopStatus(context, baseInfoBean, spannable)
            else appendStopStatusWithReset(context, baseInfoBean, spannable)
        } else if (isDeliveryTypeAvailable(deliveryType, baseInfoBean).not()) {
            if (AppConfig.isEnglish()) appendClosedStatus(context, baseInfoBean, spannable)
            else appendShopClosed(context, baseInfoBean, spannable)
        } else if (AppConfig.isEnglish()) {
            appendPreorderStatus(context, baseInfoBean, deliveryType, spannable)
        } else appendPreorderStatusWithComma(context, baseInfoBean, deliveryType, spannable)
        return spannable
    }

    /**
     * The method looks for the entry of the requested delivery type that has preorder info, but
     * only for non-faraway shops. If there is none, nothing is appended. shopStatus 0 uses the
     * booking tip, with a different resource for type 1. Any other status shows the resumes text
     * with nextOpenTime.
     */
    private fun appendPreorderStatus(context: Context, data: ShopDetailBaseInfoDataBean, deliveryType: Int, spannable: SpannableStringBuilder) {
        val preorderInfoBean = data.deliveryInfoList.firstOrNull { it.deliveryType == deliveryType && StringUtils.hasContent(it.preOrderInfo) && data.isFaraway == 0 }
        preorderInfoBean?.run {
            val preOrderText =
                (if (data.shopStatus == 0) context.getString(
                    if (deliveryType == 1) StringIds.en_store_detail_accept_booking_tip
                    else StringIds.en_store_detail_accept_booking_delivery_tip, preOrderInfo
                )
                else context.getString(StringIds.en_store_status_resumes) + " " + data.nextOpenTime)
            val statusAfterOrder = context.getString(StringIds.en_store_status_accept_reservation_status_tip)
            spannable.append(statusAfterOrder).append("\n").append(preOrderText)
            // The time is highlighted before the label. Each highlight targets the first
            // occurrence of its text anywhere in the builder.
            processHighlight(context, if (data.shopStatus == 0) preOrderInfo else data.nextOpenTime, spannable)
            processHighlight(context, statusAfterOrder, spannable)
        }
    }

    /**
     * The next-open line is added only when nextOpenTime has content. The status label itself is
     * left unstyled.
     */
    private fun appendClosedStatus(context: Context, data: ShopDetailBaseInfoDataBean, spannable: SpannableStringBuilder) {
        val statusText = context.getString(StringIds.en_store_status_close_status_tip)
        spannable.append(statusText)
        if (StringUtils.hasContent(data.nextOpenTime)) {
            val openText =
                context.getString(StringIds.en_store_status_resumes) + " " + data.nextOpenTime
            spannable.append("\n").append(openText)
            processHighlight(context, data.nextOpenTime, spannable)
        }
    }

    /**
     * The pause label uses the theme font color instead of the default color. The reservation hint
     * is appended directly after it, with no separator. The resume line always follows on a new
     * line, and only its time part is highlighted.
     */
    private fun appendStopStatus(context: Context, data: ShopDetailBaseInfoDataBean, spannable: SpannableStringBuilder) {
        val statusText = context.getString(StringIds.store_detail_stop_status_tip)
        spannable.append(statusText)
        processHighlight(context, statusText, spannable, ResourceIds.theme_font)
        if (data.preorderClosedSupport == 1) {
            val preorderText = context.getString(StringIds.en_store_status_can_reservation_tip)
            spannable.append(preorderText)
            processHighlight(context, preorderText, spannable)
        }
        val nextOpenText = context.getString(StringIds.en_store_status_resumes) + " " + data.shopStatusTimeStr
        spannable.append("\n").append(nextOpenText)
        processHighlight(context, data.shopStatusTimeStr, spannable)
    }

    /**
     * The closed label is made bold over its exact range from index 0, so it assumes the builder
     * was empty on entry, as buildStatusText guarantees.
     */
    private fun appendShopClosed(context: Context, data: ShopDetailBaseInfoDataBean, spannable: SpannableStringBuilder) {
        val statusText = context.getString(StringIds.store_shop_close)
        spannable.append(statusText)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, statusText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (StringUtils.hasContent(data.nextOpenTime)) {
            val openText = context.getString(StringIds.store_shop_close_open_tip, data.nextOpenTime)
            spannable.append("，").append(openText)
            processHighlight(context, data.nextOpenTime, spannable)
        }
    }

    /**
     * This mirrors appendPreorderStatus with non-English resources. The label ends in a full-width
     * comma and is joined on one line instead of a newline.
     */
    private fun appendPreorderStatusWithComma(context: Context, data: ShopDetailBaseInfoDataBean, deliveryType: Int, spannable: SpannableStringBuilder) {
        val preorderInfoBean = data.deliveryInfoList.firstOrNull { it.deliveryType == deliveryType && StringUtils.hasContent(it.preOrderInfo) && data.isFaraway == 0 }
        preorderInfoBean?.run {
            val preOrderText =
                (if (data.shopStatus == 0) context.getString(
                    if (deliveryType == 1) StringIds.store_detail_accept_booking_tip
                    else StringIds.store_detail_accept_booking_delivery_tip, preOrderInfo
                )
                else context.getString(StringIds.store_shop_close_open_tip, data.nextOpenTime))
            val statusAfterOrder = context.getString(StringIds.accept_reservation) + "，"
            spannable.append(statusAfterOrder).append(preOrderText)
            processHighlight(context, if (data.shopStatus == 0) preOrderInfo else data.nextOpenTime, spannable)
            processHighlight(context, statusAfterOrder, spannable)
        }
    }

    /**
     * With preorder supported, the highlighted text is the reservation label plus a comma and the
     * time. Otherwise the comma is appended to the builder first, and only the time is
     * highlighted. The reset-receive text always ends the line after a space.
     */
    private fun appendStopStatusWithReset(context: Context, data: ShopDetailBaseInfoDataBean, spannable: SpannableStringBuilder) {
        val statusText = context.getString(StringIds.store_detail_stop_status_tip)
        spannable.append(statusText)
        processHighlight(context, statusText, spannable)
        val nextOpenText =
            if (data.preorderClosedSupport == 1) context.getString(StringIds.can_reservation) + "，" + data.shopStatusTimeStr
            else {
                spannable.append("，")
                data.shopStatusTimeStr
            }
        spannable.append(nextOpenText).append(" ").append(context.getString(StringIds.store_stop_reset_receive))
        processHighlight(context, nextOpenText, spannable)
    }

    /**
     * 为 builder 中首次出现的 text 设置颜色并加粗。
     */
    private fun processHighlight(context: Context, text: String, builder: SpannableStringBuilder, colorRes: Int = ResourceIds.c_4cbf5a) {
        // indexOf gives -1 when the text is absent, and setSpan then throws. Every caller appends
        // the text before highlighting it. Both spans cover the same range, so each highlighted
        // piece gets both color and bold.
        val start = builder.indexOf(text)
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(StyleSpan(Typeface.BOLD), start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * The closed flag is the inverse of isDeliveryTypeAvailable, so a paused shop without preorder
     * support is reported closed even when its tab status is open.
     */
    fun buildCartParams(baseInfoBean: ShopDetailBaseInfoDataBean, open: Boolean, deliveryType: Int, mandatoryProductIds: MutableList<Long>?): StoreShopCarViewParams {
        val params = buildBaseCartParams(baseInfoBean)
        params.setOpenMenu(open)
        params.mandatoryProductIdList = mandatoryProductIds
        params.setClosed(!isDeliveryTypeAvailable(deliveryType, baseInfoBean))
        params.crowdType = baseInfoBean.crowdType
        return params
    }

    /**
     * The menu counts as open whenever the view params carry a non-empty product list. Mandatory
     * IDs are recomputed from the given menus instead of being passed in.
     */
    fun buildCartParamsFromView(viewParams: StoreDetailViewParams, baseInfoBean: ShopDetailBaseInfoDataBean, deliveryType: Int, subMenuBeanList: List<MenuContainerBean>?): StoreShopCarViewParams {
        val params = buildBaseCartParams(baseInfoBean)
        params.setOpenMenu(CollectionUtils.isNotEmpty(viewParams.productList))
        params.mandatoryProductIdList = getMandatoryProductIds(subMenuBeanList)
        params.setClosed(!isDeliveryTypeAvailable(deliveryType, baseInfoBean))
        params.crowdType = baseInfoBean.crowdType
        return params
    }

    /**
     * The method collects every product ID under second-level sub-menus flagged isMandatory 1. It
     * returns null for a null input, and it keeps duplicates when a product sits in several
     * mandatory sub-menus.
     */
    fun getMandatoryProductIds(subMenuBeanList: List<MenuContainerBean>?): MutableList<Long>? {
        return subMenuBeanList?.flatMap { it.subMenuList }
            ?.filter { it.menuInfo.isMandatory == 1 }
            ?.flatMap { it.productList }
            ?.map { it.productId }
            ?.toMutableList()
    }

    /**
     * The result needs a delivery entry for the type, tabStatus 0 and canPreorderWhenClosed. For
     * example, a paused shop with preorderClosedSupport 0 returns false even when tabStatus is 0.
     * A null bean or a missing entry also gives false.
     */
    fun isDeliveryTypeAvailable(deliveryType: Int, baseInfoBean: ShopDetailBaseInfoDataBean?): Boolean {
        return baseInfoBean?.deliveryInfoList?.firstOrNull { it.deliveryType == deliveryType }?.let {
            it.tabStatus == 0 && canPreorderWhenClosed(baseInfoBean)
        } ?: false
    }

    /**
     * An inactive fragment returns immediately and does not touch preferences. Otherwise the shown
     * flag is written after show() is called.
     */
    fun showDiscountMenuPopup(fragment: BaseMvvmFragment<*, *>, menuRect: Rect) {
        if (!fragment.isActive()) return
        Highlight.with(fragment)
            .configure { buildDiscountMenuHighlight(menuRect, fragment) }
            .setBackgroundColor(ContextCompat.getColor(fragment.getActivityCtx(), ResourceIds.c_ab000000))
            .show()

        AppPreferences.getInstance().markStoreDiscountMenuHighlightShown().apply()
    }

    /**
     * The tips view is inflated with the fragment's root view as its layout parent but not
     * attached to it. The root view must exist and be a ViewGroup, or the cast throws. The first
     * two margin offsets are the rect width plus 5dp and 1dp; for example, width 200px at density
     * 2 gives 210 and 2.
     */
    private fun buildDiscountMenuHighlight(rect: Rect, fragment: BaseMvvmFragment<*, *>): HighlightConfig {
        return HighlightConfig.Builder()
            .highLightRect(rect)
            .tipsView(LayoutInflater.from(fragment.getActivityCtx()).inflate(LayoutIds.layout_store_detail_discount_menu_popup, fragment.view as ViewGroup, false))
            .shape(HighlightShape(DisplayUtils.dpToPx(12f).toFloat()))
            .setConstraints(listOf(Constraint.Bottom, Constraint.CenterVertical))
            .marginOffset(MarginOffset(rect.width() + DisplayUtils.dpToPx(5f), DisplayUtils.dpToPx(1f), 0, 0))
            .fullscreen()
            .build()
    }

}
