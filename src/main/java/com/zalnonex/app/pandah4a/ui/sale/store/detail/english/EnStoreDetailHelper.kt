package com.zalnonex.app.pandah4a.ui.sale.store.detail.english

import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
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
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams
import com.zalnonex.app.pandah4a.widget.recycleview.StartSmoothScroller
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.analytics.params.MapBuilder
import app.advert.PriceFormatter
import app.flags.LanguageManager
import app.resources3.StringIds
import app.util3.AppEnvUtil
import app.cylara.CylaRaHelper
import store.promote.StoreDetailHelper
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import java.util.function.Consumer
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.bindStoreDetail as getContainerBinding

class EnStoreDetailHelper(
    private val context: BaseAnalyticsActivity<*, *>,
) {

    /**
     * The promote helper is created only the first time discount benefits are built.
     */
    private val promoteHelperLazy = lazy { createPromoteHelper() }

    private fun getDeliveryTypeText(baseInfo: StoreDetailInfoBean): String {
        return when (baseInfo.deliveryType) {
            0 -> "商家配送"
            1 -> "Panda配送"
            else -> ""
        }
    }

    fun openProductDetail(data: ProductBean, storeBean: StoreDetailDataBean, position: Int, baseView: BaseView<*>) {
        trackProductClick(data, position)
        // The click is tracked before the limit check, so blocked taps are still reported.
        if (checkAmountLimit(data, baseView)) return

        baseView.navi.navigate(
            "/app/ui/sale/store/productdetail/english/EnProductDetailsActivity",
            ProductDetailsViewParams.Builder(data.shopId, data.productId)
                .setHasPromote(CollectionUtils.isNotEmpty(storeBean.promoteList))
                .setSourcePage(baseView.screenName)
                .setMerchantCategoryName(storeBean.baseInfo.merchantCategoryName)
                .setShopName(storeBean.baseInfo.shopName)
                .builder()
                .setMerchantCategoryId(storeBean.baseInfo.merchantCategoryId)
        )
    }

    fun smoothScrollToPosition(recyclerView: RecyclerView, position: Int) {
        val smoothScroller: RecyclerView.SmoothScroller = StartSmoothScroller(context)
        smoothScroller.targetPosition = position
        // If there is no layout manager, nothing scrolls.
        recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    fun isShopClosed(infoBean: StoreDetailInfoBean): Boolean {
        // A shop counts as closed when its status is 0 with no time string, or whenever
        // preorderClosedSupport is 1.
        return (infoBean.shopStatus == 0 && infoBean.shopStatusTimeStr.isNullOrEmpty())
                || infoBean.preorderClosedSupport == 1
    }

    fun adjustHeaderScroll(activity: EnStoreDetailContainerActivity, position: Int, bodyList: List<MenuContainerBean>?) {
        val recyclerVw = activity.getContainerBinding().rvEnStoreHomeMenu
        val headBinding = activity.getContainerBinding().ablHeader
        val headerView = headBinding.root
        val toolBinding = activity.getContainerBinding().clStoreDetailTitleBar
        val toolBarHeight = toolBinding.clEnStoreHomeToolbar.height
        val menuTabBinding = activity.getContainerBinding().clStoreDetailTitleBar
        val tabLayout = menuTabBinding.clEnStoreHomeMenuTab
        val tabHeight = tabLayout.height
        val layoutManager = recyclerVw.layoutManager as LinearLayoutManager?
        val params = headerView.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as AppBarLayout.Behavior
        // With no body list at position 0, the header is collapsed only down to the toolbar plus
        // menu tab, which stay visible, and the list starts at the top. Otherwise the header
        // collapses fully and the item is placed just below toolbar and tab. For example, a 600px
        // header with a 48px tab and 56px toolbar gets offset -496.
        if (CollectionUtils.isEmpty(bodyList) && position == 0) {
            behavior.setTopAndBottomOffset(-headerView.height + tabHeight + toolBarHeight)
            layoutManager?.scrollToPositionWithOffset(position, 0)
        } else {
            behavior.setTopAndBottomOffset(-headerView.height)
            layoutManager?.scrollToPositionWithOffset(position, tabHeight + toolBarHeight)
        }
    }

    fun getDeliveryFeeText(baseInfo: StoreDetailInfoBean, needDivider: Boolean): String {
        val sendMoneyText = StringBuilder()
        val startSendFeeText = PriceFormatter.concatPriceTextInt(baseInfo.currency, baseInfo.startSendMoney)
        if (needDivider) {
            if (baseInfo.showShopEvaluationNum == 1) {
                // Review counts above 9999 are capped as "9999+". The count is shown only when
                // showShopEvaluationNum is 1.
                sendMoneyText.append(" (${if (baseInfo.shopEvaluationNum > 9999) "9999+" else baseInfo.shopEvaluationNum})")
            }
            sendMoneyText.append(" · ")
        }

        sendMoneyText.append(context.getString(StringIds.en_store_home_delivery_min_fee, startSendFeeText))
        return sendMoneyText.toString()
    }

    fun getDeliveryTimeText(baseInfo: StoreDetailInfoBean): String {
        val builder = StringBuilder()
        // A delivery time of 0 or less is omitted. The separator appears only when both the time
        // and the pickup text are present.
        if (baseInfo.predictDeliveryTime > 0) {
            builder.append(context.getString(StringIds.en_store_home_delivery_time, baseInfo.predictDeliveryTime))
            if (baseInfo.isUserPack == 1) {
                builder.append(" · ")
                builder.append(context.getString(StringIds.en_shop_collection))
            }
        } else {
            if (baseInfo.isUserPack == 1) {
                builder.append(context.getString(StringIds.en_shop_collection))
            }
        }
        return builder.toString()
    }

    fun buildBenefitList(shopHeaderData: StoreRedPacketListBean?, shopBeanBody: StoreDetailDataBean?): List<Any> {
        // If either input is null, the result is an empty list, so no benefits are shown.
        if (shopHeaderData == null || shopBeanBody == null) return emptyList()
        val discountList = mutableListOf<Any>()
        addRedPacketBenefits(discountList, shopHeaderData)
        // Red-packet benefits take precedence. Promotions and the pickup discount are added only
        // when no red-packet entry was produced.
        if (CollectionUtils.isEmpty(discountList)) {
            addDiscountBenefits(discountList, shopBeanBody)
        }
        return discountList
    }

    private fun addRedPacketBenefits(discountList: MutableList<Any>, shopHeaderData: StoreRedPacketListBean) {
        if (StringUtils.hasContent(shopHeaderData.shopPriceSum)) {
            discountList.add(
                EnStoreHomeBenefitsRedModel(
                    if ("0" == shopHeaderData.shopPriceSum) {
                        // A price sum of exactly "0" shows the generic offers text at 10sp instead
                        // of a price.
                        SpannableStringBuilder()
                            .append(
                                context.getString(StringIds.store_offers) as CharSequence?,
                                AbsoluteSizeSpan(10, true),
                                SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE
                            )
                    } else PriceFormatter.simplePriceSpan(shopHeaderData.currency, shopHeaderData.shopPriceSum, 10, 16)
                )
            )
        }
        if (StringUtils.hasContent(shopHeaderData.discountRate)) {
            // discountRate is scaled by 10 and subtracted from 100 to get the percent off. For
            // example, "8.5" becomes 85, so the label reads "15% off".
            val discount = 100 - NumberUtils.toInt(NumberUtils.parseDouble(shopHeaderData.discountRate) * 10)
            discountList.add(
                EnStoreHomeBenefitsRedModel(
                    SpannableStringBuilder()
                        .append(discount.toString())
                        .append(if (LanguageManager.getInstance().isKorean) " " else "% ")
                        .append(context.getString(StringIds.en_discount))
                )
            )
        }
    }

    private fun addDiscountBenefits(discountList: MutableList<Any>, shopBeanBody: StoreDetailDataBean) {
        val promoteList = promoteHelperLazy.value.sortPromoteList(shopBeanBody.promoteList)
        promoteList?.forEach {
            discountList.add(EnStoreHomeBenefitsDiscountModel(getFullDiscountLabel(shopBeanBody.currency, it)))
        }

        // 自取折扣
        shopBeanBody.baseInfo.apply {
            // The pickup discount is shown only when pickup is supported and its discount is
            // switched on.
            if (isUserPack == 1 && discountOn == 1) {
                discountList.add(
                    EnStoreHomeBenefitsDiscountModel(
                        context.getString(
                            StringIds.en_store_home_self_discount,
                            100 - NumberUtils.toInt(NumberUtils.parseDouble(discountRate) * 10)
                        )
                    )
                )
            }
        }
    }

    private fun getFullDiscountLabel(currency: String, storePromote: StorePromoteBean): String {
        val ruleType = storePromote.promoteRuleType
        if (ruleType == 1) {
            return context.getString(
                StringIds.en_store_home_full_discount,
                PriceFormatter.concatPriceTextInt(currency, storePromote.promoteTermAmount),
                PriceFormatter.concatPriceTextInt(currency, storePromote.promoteAmount)
            )
        }
        if (ruleType == 6) {
            return storePromote.label
        }
        // Rule types other than 1 and 6 yield an empty label, which is still added to the list.
        return ""
    }

    private fun createPromoteHelper() = StoreDetailHelper()

    fun trackMerchantCollect(storeBean: StoreDetailDataBean?, isCancel: Boolean) {
        if (storeBean == null) return
        // A missing baseInfo sends no event.
        val baseInfo = storeBean.baseInfo ?: return
        // Only collecting is tracked. Cancelling sends no event.
        if (!isCancel) context.analy.trackEvent("collect_merchant") { putMerchantParams(baseInfo, it) }
    }

    fun trackProductClick(productBean: ProductBean, location: Int, params: Consumer<MapBuilder<String, Any>>? = null) {
        context.analy.trackEvent("product_click") { putProductParams(productBean, location, params, it) }
    }

    fun trackDetailBrowse(baseView: BaseView<*>, storeDetail: EnStoreDetailModel) {
        val storeBean: StoreDetailDataBean = storeDetail.storeBean
        // Without baseInfo, no browse event is sent.
        val baseInfo = storeBean.baseInfo ?: return

        var menuNum = 0
        storeDetail.menuProductList.forEach {
            // Only menu-type rows are counted. Product rows in the same list are ignored.
            if (it is EnStoreHomeVMenuTypeModel || it is EnStoreHomeHMenuTypeModel) {
                menuNum++
            }
        }
        // This uses the same scaling as the red-packet discount. The result is reported even when
        // pickup is not offered.
        val discount = 100 - NumberUtils.toInt(NumberUtils.parseDouble(baseInfo.discountRate) * 10)
        baseView.analy.trackEvent("detailpage_browse") { putDetailPageParams(baseInfo, menuNum, discount, storeBean, baseView, it) }
    }

    private fun putProductParams(
        bean: ProductBean,
        location: Int,
        params: Consumer<MapBuilder<String, Any>>?,
        map: MapBuilder<String, Any>,
    ) {
        map.put("merchant_id", bean.shopId)
            .put("item_id", bean.productId)
            .put("product_name", bean.productName)
            .put("product_price", PriceFormatter.formatCentsInt(bean.productPrice))
            .put("product_price_2", PriceFormatter.formatCentsInt(bean.orgProductPrice))
            .put("specialprice_ornot", bean.productPrice < bean.orgProductPrice)
            .put("limit_num", bean.limitNum)
            .put("min_req", bean.buyLimitMin)
            .put("location", location)
            .put("discount_type", bean.promoteType)
        // Caller-supplied params are applied after the standard keys.
        params?.accept(map)
    }

    private fun putMerchantParams(
        bean: StoreDetailInfoBean,
        map: MapBuilder<String, Any>,
    ) {
        map.put("merchant_name", bean.shopName)
            .put("merchant_id", bean.shopId)
            .put("merchant_category", bean.merchantCategoryName)
    }

    private fun putDetailPageParams(
        bean: StoreDetailInfoBean,
        menuNum: Int,
        pickupDiscount: Int,
        storeBean: StoreDetailDataBean,
        view: BaseView<*>,
        map: MapBuilder<String, Any>,
    ) {
        map.put("merchant_id", bean.shopId)
            .put("merchant_name_En", bean.shopName)
            .put("operating_state", if (bean.shopStatus == 0) "营业" else "打烊")
            .put("merchant_score", bean.composite)
            .put("comment_number", bean.shopEvaluationNum)
            .put("comment_number_ornot", if (bean.showShopEvaluationNum == 0) "不开启" else "开启")
            .put("shipping_fee", PriceFormatter.formatCentsInt(bean.deliveryPrice))
            .put("seeding_fee", PriceFormatter.formatCentsInt(bean.startSendMoney))
            .put("delivery_time", bean.predictDeliveryTime)
            .put("menu_num", menuNum)
            .put("delivery_type", getDeliveryTypeText(bean))
            .put("pickup_available", if (bean.isUserPack == 0) "不支持" else "支持")
            .put("pickup_discount", pickupDiscount / 100f)
            .put("pricecut_level", if (CollectionUtils.isEmpty(storeBean.promoteList)) 0 else storeBean.promoteList.size)
            .put("horizon_menu", if (CollectionUtils.isEmpty(storeBean.crosswiseMenuList)) "无" else "有")
            .put("merchant_category", bean.merchantCategoryName)
            .put("has_platform_fee_explain", if (StringUtils.hasContent(bean.feeDescription?.title) && AppEnvUtil.isDomesticEnv()) "1" else "0")
            .put(
                "direct_jump_ornot",
                (view.viewParams as? StoreDetailViewParams)?.isFromDirect ?: 0
            )
    }

    fun checkAmountLimit(it: ProductBean, baseView: BaseView<*>): Boolean {
        val count = CylaRaHelper.getCartCount(it.shopId, it.productId)
        // A limitNum of 0 or less never blocks. Otherwise the product is blocked once the cart
        // already holds limitNum or more. For example, with limit 2 and 2 in the cart, the toast
        // is shown and navigation is skipped.
        return if (it.limitNum in 1..count) {
            baseView.msgBox.showToast(context.getString(StringIds.en_store_home_amount_limit, it.limitNum))
            true
        } else {
            false
        }
    }

    fun setHeaderScrollable(appBarLayout: AppBarLayout, needScroll: Boolean) {
        appBarLayout.getChildAt(0).apply {
            val params = layoutParams as AppBarLayout.LayoutParams
            val scrollFlags = if (needScroll) AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED else 0
            // Returning early when the flags are unchanged avoids reassigning layoutParams, which
            // would request a new layout.
            if (scrollFlags == params.scrollFlags) return
            params.scrollFlags = scrollFlags
            // The params are reassigned so the view picks up the changed scroll flags.
            layoutParams = params
        }
    }

}
