/*
 * Shows one product in a collapsible sheet, where the user picks a spec value per spec group, tag
 * quantities and a purchase count, then adds the product to the cart or updates an existing cart
 * entry. bindData asks the view model for the details, and each emission goes to bindProductInfo.
 * That method fills one BaseBinderAdapter with a flat list: the product row, then SkuGroupModel
 * rows, then an EnSkuTagTitleModel row before each group of TagItemModel rows, with a footer
 * holding the count. Click handlers change those row models and the footer text in place, then
 * call refreshAddCartState to recompute the button. When sourceType is 1, the page edits a cart
 * entry: it restores state from CylaRaCache and submits by replacing, adding or reducing by the
 * difference.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerFootEnProductDetailsBinding
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english.adapter.binder.EnSkuItemAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.bean.ProductDetailBean
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.EnSkuTagTitleModel
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuValidCombinationBean
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuGroupModel
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuInfoModel
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.TagItemModel

import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

import app.shortcut.CylaRaCache
import app.shortcut.StoreCartManager

import app.advert.AppStartupHelper
import app.advert.PriceFormatter

import app.push.ImageStyleHelper

import app.productdetail.binding.bindProductDetails

import app.resources3.AnimRes
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds

import app.sku.EnProductInfoBinder
import app.sku.EnSkuGroupBinder
import app.sku.EnSkuTagBinder
import app.sku.EnSkuTagTitleBinder

import app.cart.actions.CartDisplayHelper
import app.cart.actions.PickUpTypes

import app.provider.ComponentLocator

import app.cylara.CylaRaHelper

import app.sku.tag.SkuTagHelper

import productdetail.helper.ProductDetailHelper

import scheduler.TaskScheduler

/**
 * 英文版商品详情页
 */
@Route(path = EnProductDetailsActivity.PATH, extras = 1)
class EnProductDetailsActivity :
    BaseAnalyticsActivity<ProductDetailsViewParams, EnProductDetailsViewModel>() {
    companion object {
        const val PATH = "/app/ui/sale/store/productdetail/english/EnProductDetailsActivity"
    }

    private val productHelperLazy = lazy { ProductDetailHelper() }
    private val skuTagHelperLazy = lazy { SkuTagHelper(this) }

    /**
     * One adapter shows every row type, and each model class is mapped to its own binder. The rows
     * are built in bindProductInfo, and the click handlers edit the same row objects and then
     * refresh.
     */
    private val adapterLazy = lazy {
        BaseBinderAdapter().apply {
            addItemBinder(ProductBean::class.java, EnProductInfoBinder(), null)
            addItemBinder(SkuGroupModel::class.java, EnSkuGroupBinder(), null)
            addItemBinder(EnSkuTagTitleModel::class.java, EnSkuTagTitleBinder(), null)
            addItemBinder(TagItemModel::class.java, EnSkuTagBinder(), null)
        }
    }

    /**
     * Inflated once and attached as the adapter footer in bindProductInfo. Its
     * skuSelectedNumberText holds the purchase count as text, and the click handlers, the price
     * label and submission all read it back through NumberUtils.toInt.
     */
    private val footerBindingLazy = lazy {
        ItemRecyclerFootEnProductDetailsBinding.inflate(layoutInflater)
    }

    private fun productHelper() = productHelperLazy.value
    private fun adapter() = adapterLazy.value
    private fun footerBinding() = footerBindingLazy.value

    override fun getScreenName(): String = "英文版商品详情页"

    override fun getViewCode(): Int = 20062

    override fun getViewModelClass(): Class<EnProductDetailsViewModel> =
        EnProductDetailsViewModel::class.java

    /**
     * The request is started before observing. Each value the LiveData emits rebuilds the whole
     * list in bindProductInfo, so any in-page selections are replaced by the freshly built rows.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.loadProductDetail(viewParams.productId)
        viewModel.detailLiveData.observe(this) { bindProductInfo(it) }
    }

    override fun createContentView(): View = bindProductDetails().root

    /**
     * Row taps go to onItemClick. Only the iv_reduce_tag_number child is registered, so it is the
     * only child view that reaches onTagChildClick.
     */
    override fun initAdapter(argsBundle: Bundle) {
        adapter().setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        adapter().addChildClickViewIds(ViewIds.iv_reduce_tag_number)
        adapter().setOnItemChildClickListener { adapter, view, position ->
            onTagChildClick(adapter, view, position)
        }
        bindProductDetails().rvProductContent.adapter = adapter()
        // post queues the motion transition to run after this setup finishes, rather than during
        // it.
        bindProductDetails().rvProductContent.post { transitionMotionToEnd() }
    }

    override fun initView(argsBundle: Bundle) {
        // The custom outline provider, with clipToOutline set, clips the content container to the
        // shape that provider supplies.
        bindProductDetails().clProductContent.outlineProvider = EnProductDetailsOutlineProvider()
        bindProductDetails().clProductContent.clipToOutline = true
    }

    override fun initListener(argsBundle: Bundle) {
        // The close button, the add-to-cart button and the two footer count icons all report to
        // onViewClick, which dispatches on the view id.
        ViewUtils.setOnClickListeners(
            this,
            bindProductDetails().ivClose,
            bindProductDetails().tvAddCart,
            footerBinding().addNumberIcon,
            footerBinding().reduceNumberIcon,
        )

        // Each scroll offset of the app bar drives the title fade in onAppBarOffsetChanged.
        bindProductDetails().ablProductContent.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                onAppBarOffsetChanged(appBarLayout, verticalOffset)
            },
        )
    }

    override fun onCreateFirstCall(bundle: Bundle?) {
        // The same fade pair runs when the page opens here and again when it closes in
        // onDestroyLastCall.
        overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out)
    }

    override fun onDestroyLastCall() {
        super.onDestroyLastCall()
        overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out)
    }

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(EnProductDetailsActivity::class.java, view)
        when (view?.id) {
            ViewIds.iv_close -> {
                navi.back()
            }

            ViewIds.tv_add_cart -> {
                onAddCartClick()
            }

            // The lower bound is the SKU buyLimitMin when SKU details exist, otherwise the
            // product's buyLimitMin, otherwise 0. It is raised to at least 1.
            ViewIds.iv_reduce_number -> {
                val detail = viewModel.detailLiveData.value
                val skuDetail = detail?.skuDetail
                val lowerLimit: Int =
                    if (detail != null && skuDetail != null) skuDetail.buyLimitMin else detail?.productDetail?.buyLimitMin ?: 0
                val minNum = Math.max(lowerLimit, 1)
                // When editing a cart entry, the count can drop from the minimum straight to 0.
                // For example, with min 2, a count of 3 becomes 2 and a count of 2 becomes 0. At
                // 0, addToCart later reduces the entry by its full cached quantity.
                if (viewParams.sourceType == 1) {
                    val numberText = footerBinding().skuSelectedNumberText.getText()
                    var currentNum = NumberUtils.toInt(numberText)
                    currentNum = if (currentNum > minNum) currentNum - 1 else 0
                    footerBinding().skuSelectedNumberText.setText(currentNum.toString())
                    footerBinding().reduceNumberIcon.isEnabled = currentNum > 0
                } else {
                    // For a new add, the count just decrements, and the reduce icon is disabled
                    // once it reaches the minimum. For example, with min 2, a count of 3 becomes 2
                    // and the icon turns off.
                    val numberText = footerBinding().skuSelectedNumberText.getText()
                    val currentNum = NumberUtils.toInt(numberText)
                    val nextNum = currentNum - 1
                    footerBinding().skuSelectedNumberText.setText(nextNum.toString())
                    footerBinding().reduceNumberIcon.isEnabled = nextNum > minNum
                }
                refreshAddCartState()
            }

            // The purchase limit comes from the SKU's limitNum, or else the product's limitNum. A
            // value of 0 or less means no check.
            ViewIds.iv_add_number -> {
                val count = NumberUtils.toInt(footerBinding().skuSelectedNumberText.getText())
                val skuDetail = viewModel.detailLiveData.value?.skuDetail
                var loseStock = 0
                if (viewModel.detailLiveData.value != null && skuDetail != null) {
                    loseStock = skuDetail.limitNum
                } else {
                    val productDetail = viewModel.detailLiveData.value?.productDetail
                    if (productDetail != null) {
                        loseStock = productDetail.limitNum
                    }
                }
                // When editing, the cart count for this product minus this entry's cached items
                // gives the quantity held by other entries, because the footer count replaces this
                // entry's quantity.
                val usedCount = if (viewParams.sourceType == 1) {
                    val currentSkuCacheList = CylaRaCache.getInstance().getItemsBySku(
                        viewParams.shopId,
                        viewParams.productId,
                        viewParams.skuId,
                        viewParams.selectedTagValueList,
                    )
                    val otherSkuCacheList = CylaRaHelper.getCartCount(
                        viewParams.shopId,
                        viewParams.productId,
                    ) - currentSkuCacheList.size
                    otherSkuCacheList
                } else {
                    val result = CylaRaHelper.getCartCount(viewParams.shopId, viewParams.productId)
                    result
                }
                // The add is blocked when the limit is already reached or passed. For example,
                // with limit 5, 3 used elsewhere and a count of 2: 5 <= 5 shows the toast. With a
                // count of 1 it becomes 2, which reaches the limit of 5.
                if (loseStock > 0 && loseStock <= usedCount + count) {
                    msgBox.showToast(getString(StringIds.product_limit_num, loseStock))
                    return
                }
                footerBinding().skuSelectedNumberText.setText((count + 1).toString())
                footerBinding().reduceNumberIcon.isEnabled = true
                refreshAddCartState()
            }
        }
    }

    /**
     * Spec value taps come from the nested EnSkuItemAdapter inside a group row. Tag taps come from
     * the outer adapter, and each tap adds one to that tag.
     */
    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val item = adapter.getItemOrNull(position)
        when {
            adapter is EnSkuItemAdapter -> {
                // The chosen value is stored on the group model. The group's row is then redrawn
                // in the outer adapter, and the button is refreshed because the matching
                // combination may have changed.
                adapter.skuGroup.selectedSpecValue = adapter.getItemOrNull(position)
                val groupIndex = adapter().getItemPosition(adapter.skuGroup)
                adapter().notifyItemChanged(groupIndex)
                refreshAddCartState()
            }

            item is TagItemModel -> {
                increaseTagCount(adapter, position, item)
            }
        }
    }

    /**
     * Only the tag reduce control is handled here, and only when the tapped row is a TagItemModel.
     */
    private fun onTagChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItemOrNull(position)
        when (view.id) {
            ViewIds.iv_reduce_tag_number -> {
                if (item is TagItemModel) {
                    decreaseTagCount(adapter, position, item)
                }
            }
        }
    }

    private fun restoreCartSelection() {
        // 从购物车进入时，按购物车缓存回填料品数量
        if (viewParams.sourceType == 1) {
            // Editing a cart entry relabels the button as an update. refreshAddCartState returns
            // at once for sourceType 1, so this label stays.
            bindProductDetails().tvAddCart.setText(StringIds.en_product_detail_update_cart)
            val currentSkuCacheList = CylaRaCache.getInstance().getItemsBySku(
                viewParams.shopId,
                viewParams.productId,
                viewParams.skuId,
                viewParams.selectedTagValueList,
            )
            // Only the first cached item is read. Each tag row takes the count of the cached tag
            // with the same productTagId, or 0 if that tag is absent. With no cached item, the
            // counts stay as built.
            val firstCacheItem = currentSkuCacheList.firstOrNull()
            if (firstCacheItem != null) {
                adapter().data
                    .filterIsInstance<TagItemModel>()
                    .forEach { tagItem ->
                        tagItem.count =
                            firstCacheItem.tagList
                                ?.firstOrNull {
                                    it.productTagId == tagItem.tagBean.productTagId
                                }?.tagCount ?: 0
                    }
            }
        }
        refreshAddCartState()
    }

    /**
     * For products with spec combinations, the button is enabled only when the current selection
     * maps to a valid combination, and its label then includes the total price. Otherwise the
     * button is always enabled and shows only the count.
     */
    private fun refreshAddCartState() {
        if (viewParams.sourceType == 1) return
        val data = viewModel.detailLiveData.value ?: return
        if (productHelper().hasValidCombination(data.skuDetail)) {
            val validBean = getSelectedSkuCombination()
            if (validBean == null) {
                bindProductDetails().tvAddCart.isEnabled = false
                return
            }
            updateCartButtonWithTotal(validBean)
        } else {
            bindProductDetails().tvAddCart.isEnabled = true
            bindProductDetails()
                .tvAddCart
                .text =
                getString(
                    StringIds.en_product_detail_add_cart,
                    footerBinding().skuSelectedNumberText.getText(),
                )
        }
    }

    /**
     * Each group contributes the list of SKU ids that contain its selected value. The intersection
     * leaves the SKUs that match every choice. For example, red gives [11,12] and L gives [12,13],
     * so the intersection is [12] and the combination with productSkuId 12 is returned. A group
     * with no selection empties the intersection.
     */
    private fun getSelectedSkuCombination(): SkuValidCombinationBean? {
        val skuGroups = adapter().data.filterIsInstance<SkuGroupModel>()
        val selectedSkuIds =
            skuGroups
                .map { it.selectedSpecValue?.productSkuId }
        val skuIdsInt = selectedSkuIds.intersectSkuIds()
        if (CollectionUtils.isEmpty(skuIdsInt)) return null
        val detail = viewModel.detailLiveData.value
        return detail
            ?.skuDetail
            ?.validCombination
            ?.firstOrNull { it.productSkuId == skuIdsInt?.firstOrNull() }
    }

    /**
     * The total is (SKU price + tag total) × count, in the integer price units of the bean. For
     * example, 1000 + 200 with a count of 2 gives 2400, which PriceFormatter formats with the
     * detail's currency.
     */
    private fun updateCartButtonWithTotal(skuBean: SkuValidCombinationBean) {
        bindProductDetails().tvAddCart.isEnabled = true
        val selectedTagModels =
            adapter()
                .data
                .filterIsInstance<TagItemModel>()
                .filter { it.count > 0 }
        val basePrice = skuBean.price
        val count = NumberUtils.toInt(footerBinding().skuSelectedNumberText.getText())
        val totalPrice = (basePrice + calculateTotalPrice(selectedTagModels)) * count
        bindProductDetails()
            .tvAddCart
            .text =
            getString(
                StringIds.en_product_detail_add_cart_amount,
                footerBinding().skuSelectedNumberText.getText(),
                PriceFormatter.concatPriceTextInt(viewModel.detailLiveData.value?.currency, totalPrice),
            )
    }

    /**
     * Each tag is charged tagPrice up to discountLimitNum units, and orgTagPrice for every unit
     * past that. For example, tagPrice 50, orgTagPrice 80, limit 2 and count 3 give 50×2 + 80×1 =
     * 180. A limit of 0 charges every unit at tagPrice.
     */
    private fun calculateTotalPrice(tagChildModels: List<TagItemModel>): Int {
        var totalPrice = 0
        tagChildModels.forEach { tagChild ->
            val itemTotal =
                if (tagChild.tagBean.discountLimitNum > 0 && tagChild.count > tagChild.tagBean.discountLimitNum) {
                    tagChild.tagBean.tagPrice * tagChild.tagBean.discountLimitNum +
                        tagChild.tagBean.orgTagPrice *
                        (tagChild.count - tagChild.tagBean.discountLimitNum)
                } else {
                    tagChild.tagBean.tagPrice * tagChild.count
                }
            totalPrice += itemTotal
        }
        return totalPrice
    }

    private fun increaseTagCount(
        adapter: BaseQuickAdapter<*, *>,
        position: Int,
        tagItem: TagItemModel,
    ) {
        val detail = viewModel.detailLiveData.value
        // tagLimit caps the summed count of all tags. A value of 0 or less, including missing
        // details, disables this check.
        val selectedSkuMaxNum = detail?.skuDetail?.tagLimit ?: 0
        val currentSelectedNum =
            adapter()
                .data
                .filterIsInstance<TagItemModel>()
                .sumOf { it.count }
        if (1 <= selectedSkuMaxNum && selectedSkuMaxNum <= currentSelectedNum) return
        val currentGroupSelectedNum =
            adapter()
                .data
                .filterIsInstance<TagItemModel>()
                .filter { it.tagGroupId == tagItem.tagGroupId }
                .sumOf { it.count }
        // A new tag in the group clears that group title's below-minimum flag. This happens before
        // the group and tag limits are checked, so the flag is cleared even when the add is then
        // refused.
        adapter()
            .data
            .filterIsInstance<EnSkuTagTitleModel>()
            .filter { it.tagGroupId == tagItem.tagGroupId }
            .forEach { it.isLowerBuyLimitMin = false }
        // Group and per-tag maxima use the same rule: a value of 1 or more is a cap, and the add
        // is refused once the current count has reached it.
        if (1 <= tagItem.groupBuyLimitMax && tagItem.groupBuyLimitMax <= currentGroupSelectedNum) {
            return
        }
        val currentTagCount = tagItem.count
        if (1 <= tagItem.tagBean.buyLimitMax && tagItem.tagBean.buyLimitMax <= currentTagCount) {
            return
        }
        // 达到料品折扣上限后再加，给出提示
        if (tagItem.tagBean.discountLimitNum > 0 &&
            tagItem.tagBean.orgTagPrice > tagItem.tagBean.tagPrice &&
            tagItem.tagBean.discountLimitNum == tagItem.count
        ) {
            msgBox.showToast(getString(StringIds.product_add_out_discount_limit_tip, tagItem.tagBean.discountLimitNum))
        }
        // The discount toast above only warns; the count still grows past the discount limit and
        // is priced by calculateTotalPrice.
        tagItem.count = tagItem.count + 1
        // 单商品选料总数已达上限，后续不能再增加料品数量
        if (currentSelectedNum + 1 == selectedSkuMaxNum) {
            // Reaching the overall cap flags every tag as over its limit. Only when the overall
            // cap is not hit does reaching the group max flag just that group. For example, with
            // tagLimit 3 and 2 already chosen, this add makes 3 and flags all tags.
            adapter()
                .data
                .filterIsInstance<TagItemModel>()
                .forEach { it.setOverBuyLimitMax(true) }
        } else if (currentGroupSelectedNum + 1 == tagItem.groupBuyLimitMax) {
            adapter()
                .data
                .filterIsInstance<TagItemModel>()
                .filter { it.tagGroupId == tagItem.tagGroupId }
                .forEach { it.setOverBuyLimitMax(true) }
        }
        // The full redraw shows the changed count and every limit flag. The adapter passed in is
        // the outer list adapter, because TagItemModel rows live there.
        adapter.notifyDataSetChanged()
        refreshAddCartState()
    }

    private fun decreaseTagCount(
        adapter: BaseQuickAdapter<*, *>,
        position: Int,
        tagItem: TagItemModel,
    ) {
        // The count drops before the totals are summed, so every comparison below uses the new
        // totals.
        tagItem.count = tagItem.count - 1
        val detail = viewModel.detailLiveData.value
        val selectedSkuMaxNum = detail?.skuDetail?.tagLimit ?: 0
        val currentSelectedNum =
            adapter()
                .data
                .filterIsInstance<TagItemModel>()
                .sumOf { it.count }

        // This runs only when the total just dropped from the overall limit to one below it. The
        // tapped group is always re-enabled. Other groups are re-enabled if they have no group
        // max or are still under it.
        if (selectedSkuMaxNum > 0 && currentSelectedNum == selectedSkuMaxNum - 1) {
            val groups =
                adapter()
                    .data
                    .filterIsInstance<TagItemModel>()
                    .groupBy { it.tagGroupId }
            for ((groupId, groupItems) in groups) {
                if (groupId == tagItem.tagGroupId) {
                    groupItems.forEach { it.setOverBuyLimitMax(false) }
                } else {
                    val groupTotal = groupItems.sumOf { it.count }
                    val groupMax = groupItems.firstOrNull()?.groupBuyLimitMax ?: 0
                    if (groupMax <= 0 || groupTotal < groupMax) {
                        groupItems.forEach { it.setOverBuyLimitMax(false) }
                    }
                }
            }
        } else {
            // Without an overall re-enable, only this group is checked. For example, with group
            // max 2 and a group total that just fell from 2 to 1, 1 == 2 − 1, so the group's tags
            // are enabled again.
            if (tagItem.groupBuyLimitMax > 0) {
                val currentGroupSelectedNum =
                    adapter()
                        .data
                        .filterIsInstance<TagItemModel>()
                        .filter { it.tagGroupId == tagItem.tagGroupId }
                        .sumOf { it.count }
                if (currentGroupSelectedNum == tagItem.groupBuyLimitMax - 1) {
                    adapter()
                        .data
                        .filterIsInstance<TagItemModel>()
                        .filter { it.tagGroupId == tagItem.tagGroupId }
                        .forEach { it.setOverBuyLimitMax(false) }
                }
            }
        }

        adapter().notifyDataSetChanged()
        refreshAddCartState()
    }

    private fun onAddCartClick() {
        val skuInfo = SkuInfoModel()
        skuInfo.count = NumberUtils.toInt(footerBinding().skuSelectedNumberText.getText())
        val detail = viewModel.detailLiveData.value
        val skuDetail = detail?.skuDetail
        val productDetail = viewModel.detailLiveData.value?.productDetail ?: return
        // For products with combinations, an add stops silently when no valid combination is
        // selected. It stops with a toast when the summed tag count is under tagLimitLower.
        if (productHelper().hasValidCombination(skuDetail)) {
            skuDetail ?: return
            val validCombination = getSelectedSkuCombination() ?: return
            val selectedTagItems =
                adapter()
                    .data
                    .filterIsInstance<TagItemModel>()
                    .sumOf { it.count }
            if (selectedTagItems < skuDetail.tagLimitLower) {
                msgBox.showToast(activityCtx.getString(StringIds.sku_add_min_count_toast, skuDetail.tagLimitLower))
                return
            }
            // groupBy keeps the order in which groups first appear, which matches the list order.
            // So the topmost group under its minimum is the one flagged, collapsed to and scrolled
            // to, and the add stops there.
            val groupedTags =
                adapter()
                    .data
                    .filterIsInstance<TagItemModel>()
                    .groupBy { it.tagGroupId }
            for ((groupId, tags) in groupedTags) {
                val groupTitle =
                    adapter().data.firstOrNull { it is EnSkuTagTitleModel && it.tagGroupId == groupId }
                        as? EnSkuTagTitleModel
                        ?: continue
                val groupTotal = tags.sumOf { it.count }
                if (groupTotal < groupTitle.groupBuyLimitMin) {
                    groupTitle.isLowerBuyLimitMin = true
                    val titlePosition = adapter().data.indexOf(groupTitle)
                    adapter().notifyItemChanged(titlePosition)
                    bindProductDetails().ablProductContent.setExpanded(false)
                    (bindProductDetails().rvProductContent.layoutManager as? LinearLayoutManager)
                        ?.scrollToPositionWithOffset(titlePosition, 0)
                    return
                }
            }
            // skuInfo takes the id, prices and slash-joined spec names from the matched
            // combination. Its tag list contains only tags with a count above 0.
            skuInfo.skuId = validCombination.productSkuId
            skuInfo.tagList =
                skuTagHelper().buildCartTagListFrom(
                    adapter()
                        .data
                        .filterIsInstance<TagItemModel>()
                        .filter { it.count > 0 },
                )
            skuInfo.salePrice = validCombination.price
            skuInfo.originPrice = validCombination.orgPrice
            skuInfo.skuValueName =
                TextUtils.join(
                    "/",
                    skuTagHelper().getSpecValueNames(skuDetail, validCombination.productSkuId),
                )
            val currentSkuDetail = viewModel.detailLiveData.value?.skuDetail
            if (currentSkuDetail != null) {
                skuInfo.tagGroupLimitCount = skuTagHelper().countGroupsWithLimit(currentSkuDetail)
                skuInfo.tagLimitCount = skuTagHelper().countTagsWithLimit(currentSkuDetail)
            }
        } else {
            // A product without combinations is added with its default SKU and no tags.
            skuInfo.skuId = productDetail.defaultSelectSkuId
        }
        // Restricted sale types show a dialog first, and the submit happens only from that
        // dialog's callback.
        if (CartDisplayHelper.CartDisplayImpl.isRestrictedGoods(productDetail.productSaleType)) {
            PickUpTypes.showSaleTypeDialog(this, productDetail.productSaleType) {
                submitSkuInfo(skuInfo)
            }
            return
        }
        submitSkuInfo(skuInfo)
    }

    /**
     * An edited cart entry goes through addToCart with its current cache items, and a new add goes
     * through addSkuToCart. The add-to-cart event is tracked right after the request is made,
     * without waiting for its result.
     */
    private fun submitSkuInfo(skuInfo: SkuInfoModel) {
        val detail = viewModel.detailLiveData.value
        if (viewParams.sourceType == 1) {
            val currentSkuCacheList = CylaRaCache.getInstance().getItemsBySku(
                viewParams.shopId,
                viewParams.productId,
                viewParams.skuId,
                viewParams.selectedTagValueList,
            )
            addToCart(
                viewParams,
                currentSkuCacheList,
                skuInfo,
            )
        } else {
            addSkuToCart(skuInfo)
        }
        productHelper().trackAddToCartEvent(
            this,
            skuInfo.count,
            viewParams.sourceType,
            skuTagHelper().getSkuInfo(),
            detail?.productDetail,
            detail?.skuDetail,
        )
    }

    private fun addToCart(
        viewParams: ProductDetailsViewParams,
        currentSkuCacheList: List<CylaRaCacheItemModel>,
        skuInfo: SkuInfoModel,
    ) {
        val detail = viewModel.detailLiveData.value
        val skuDetail = detail?.skuDetail
        val selectedSkuBean = skuDetail
        // When the product has combinations and the chosen SKU or tags differ from the cached
        // entry, the first cached item is replaced with the new request at the new count.
        if (productHelper().hasValidCombination(selectedSkuBean) &&
            skuTagHelper().isCacheChanged(currentSkuCacheList, skuInfo)
        ) {
            StoreCartManager.getInstance().replaceCartItem(
                currentSkuCacheList[0],
                buildCartItemRequest(viewParams, skuInfo),
                skuInfo.count,
            ) { success -> processUpdateCylaRaResult(success) }
            return
        }
        val cartItemRequest = buildCartItemRequest(viewParams, skuInfo)
        // Each cached item counts as one unit, as in bindQuantity, so the change is the new count
        // minus the cache size. For example, 3 cached and a count of 1 gives −2, which reduces by
        // 2. A change of 0 leaves without a request.
        val count = skuInfo.count - currentSkuCacheList.size
        when {
            count == 0 -> processBack()
            count > 0 -> {
                StoreCartManager.getInstance().addCartItems(
                    viewParams.shopId,
                    cartItemRequest,
                    count,
                ) { success -> processUpdateCylaRaResult(success) }
            }

            else -> {
                StoreCartManager.getInstance().reduceCartItem(
                    viewParams.shopId,
                    cartItemRequest,
                    -count,
                ) { success -> processUpdateCylaRaResult(success) }
            }
        }
    }

    /**
     * A new add sends the whole count at once. On success the page goes back after a 10 ms delay
     * through TaskScheduler. On failure it stays open.
     */
    private fun addSkuToCart(skuInfo: SkuInfoModel) {
        val cartItemRequest = CardListItem4RequestModel()
        cartItemRequest.productId = viewParams.productId
        cartItemRequest.skuId = skuInfo.skuId
        cartItemRequest.tagIds = CylaRaHelper.getTagIdCountList(skuInfo.tagList)
        StoreCartManager.getInstance().addCartItems(
            viewParams.shopId,
            cartItemRequest,
            skuInfo.count,
        ) { success -> processBackIfSuccess(success) }
    }

    /**
     * Builds the same product, SKU and tag-id fields that addSkuToCart sets, for the replace, add
     * and reduce calls in addToCart.
     */
    private fun buildCartItemRequest(
        viewParams: ProductDetailsViewParams,
        skuInfo: SkuInfoModel,
    ): CardListItem4RequestModel =
        CardListItem4RequestModel().also {
            it.productId = viewParams.productId
            it.skuId = skuInfo.skuId
            it.tagIds = CylaRaHelper.getTagIdCountList(skuInfo.tagList)
        }

    /**
     * Cart edits leave the page only on success, with no delay.
     */
    private fun processUpdateCylaRaResult(success: Boolean) {
        if (success) processBack()
    }

    private fun processBackIfSuccess(success: Boolean) {
        if (success) {
            TaskScheduler.getInstance().postDelayed(10L) { processBack() }
        }
    }

    private fun skuTagHelper() = skuTagHelperLazy.value

    private fun bindProductInfo(result: ProductDetailBean) {
        ComponentLocator.getInstance().forActivity(this)
            .load(ImageStyleHelper.applyStyleType5(result.productDetail.productImg))
            .transform(AppStartupHelper.roundedCorners(1))
            .build()
            .into(bindProductDetails().ivProduct)

        bindProductDetails().tvTitle.text = result.productDetail.productName

        val dataItems = mutableListOf<Any>()
        dataItems.add(result.productDetail)

        if (productHelper().hasValidCombination(result.skuDetail)) {
            // When editing, the group's preselected value is the one whose SKU id list contains
            // the cart entry's skuId. For a new add, it contains the default SKU. If no value
            // matches, the group starts unselected and the button stays disabled until the user
            // picks one.
            result.skuDetail?.sku?.forEach { skuBean ->
                val skuParentId =
                    if (viewParams.sourceType == 1) {
                        viewParams.skuId
                    } else {
                        result.skuDetail.defaultSkuId
                    }
                dataItems.add(
                    SkuGroupModel(skuBean).apply {
                        selectedSpecValue =
                            this
                                .skuBean
                                .specValues.firstOrNull { it.productSkuId.contains(skuParentId) }
                    },
                )
            }

            val defaultTagModelList = skuTagHelper().buildTagItemModels(result.skuDetail?.tagModels)
            // Each tag group gets a title row carrying the group's name and min and max limits,
            // taken from its first tag, followed by its tag rows.
            defaultTagModelList.groupBy { it.tagGroupId }.forEach { (groupId, tagItems) ->
                if (CollectionUtils.isNotEmpty(tagItems)) {
                    val parent = tagItems.firstOrNull()
                    dataItems.add(
                        EnSkuTagTitleModel().apply {
                            tagGroupId = groupId
                            tagGroupName = parent?.tagGroupName
                            groupBuyLimitMin = parent?.groupBuyLimitMin ?: 0
                            groupBuyLimitMax = parent?.groupBuyLimitMax ?: 0
                        },
                    )
                    dataItems.addAll(tagItems)
                }
            }
        }
        adapter().setFooterView(footerBinding().root)
        // The order here matters. The data must be set before restoreCartSelection reads the tag
        // rows. bindQuantity must set the footer count before refreshAddCartState reads it.
        adapter().setNewInstance(dataItems)
        bindQuantity(result.productDetail)
        restoreCartSelection()
        productHelper().trackBrowseEvent(
            this,
            viewParams,
            result.productDetail,
            result.skuDetail,
        )
    }

    private fun bindQuantity(productDetail: ProductBean) {
        // The minimum is buyLimitMin raised to at least 1. For example, a buyLimitMin of 0 starts
        // the count at 1.
        val minNum = Math.max(productDetail.buyLimitMin, 1)
        val selectedNum =
            if (viewParams.sourceType == 1) {
                val currentSkuCacheList = CylaRaCache.getInstance().getItemsBySku(
                    viewParams.shopId,
                    viewParams.productId,
                    viewParams.skuId,
                    viewParams.selectedTagValueList,
                )
                // When editing, the starting count is the number of cached items for this entry,
                // falling back to the minimum when there are none.
                if (!CollectionUtils.isEmpty(currentSkuCacheList)) currentSkuCacheList.size else minNum
            } else {
                minNum
            }
        footerBinding().skuSelectedNumberText.setText(selectedNum.toString())
        // The reduce icon is disabled only for a new add at or under the minimum. When editing, it
        // stays enabled so the count can reach 0.
        footerBinding().reduceNumberIcon.isEnabled = !(viewParams.sourceType != 1 && selectedNum <= minNum)
    }

    // 求各规格组所选规格值对应 skuId 的交集
    private fun <V> List<List<V>?>?.intersectSkuIds(): List<V>? {
        if (this == null) return null
        if (this.size == 1) return this.firstOrNull()
        // A null list returns null, and a single group returns its own list unchanged. Otherwise
        // the fold starts from the first list and intersects it with each list, itself included. A
        // null inner list counts as an empty set and empties the result, and a null first list
        // makes the whole result null.
        return this.fold(this.firstOrNull()) { acc, list ->
            acc?.intersect((list?.toSet() ?: HashSet()).toSet())?.toList()
        }
    }

    private fun transitionMotionToEnd() {
        // Runs the MotionLayout to its end state.
        bindProductDetails().mlProductDetails.transitionToEnd()
    }

    private fun onAppBarOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int,
    ) {
        val totalScrollRange = appBarLayout.totalScrollRange
        // The fraction scrolled is capped at 1, so a zero scroll range also gives 1. For example,
        // a range of 300 and an offset of −150 give 0.5, and the title bar alpha becomes 127.
        val scrollRangePixel =
            if (Math.abs(verticalOffset) >= totalScrollRange) {
                1F
            } else {
                Math.abs(verticalOffset).toFloat() / totalScrollRange
            }
        // mutate gives this drawable its own state, so setting alpha does not change other users
        // of the same resource.
        ContextCompat.getDrawable(this, ResourceIds.c_ffffff)?.let {
            it.mutate().alpha = (255 * scrollRangePixel).toInt()
            bindProductDetails().clProductTitle.background = it
        }
        bindProductDetails().tvTitle.alpha = scrollRangePixel
        // The close button loses its background as soon as any scroll has happened, and gets it
        // back only at the fully expanded position.
        bindProductDetails().ivClose.setBackgroundResource(
            if (scrollRangePixel > 0F) {
                0
            } else {
                DrawableIds.bg_en_dialog_close
            },
        )
    }
}
