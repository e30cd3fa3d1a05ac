package com.zalnonex.app.pandah4a.ui.sale.store.sku

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.advert.PriceFormatter
import app.cylara.CylaRaHelper
import app.resources3.StyleIds
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.store.sku.adapter.SkuAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.sku.adapter.SkuItemAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.sku.adapter.TagItemHelper
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDetailBean
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDialogViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuValidCombinationBean
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SpecValueBean
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuAttributeModel
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuGroupModel
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.TagItemModel
import com.zalnonex.app.pandah4a.ui.sale.store.sku.helper.SkuDialogHelper
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration

/**
 * 选规格弹窗: the dish's spec groups and tags from the SKU detail its opener loaded into the view
 * params (CartSkuActions), the count, and the price of the chosen combination with its tags.
 * Adding returns 2052 with the chosen [com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuInfoModel]
 * under "key_sku_info"; closing returns 2053.
 */
@Route(path = SkuDialogFragment.PATH)
class SkuDialogFragment : BaseAnalyticsDialogFragment<SkuDialogViewParams, SkuDialogViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/store/sku/SkuDialogFragment"
    }

    private val skuAdapter by lazy { SkuAdapter() }
    private val skuHelper by lazy { SkuDialogHelper(this) }
    private val tagItemHelper by lazy { TagItemHelper() }

    private var skuDetail: SkuDetailBean? = null
    private var validCombination: SkuValidCombinationBean? = null
    private var count = 1

    override fun getViewModelClass() = SkuDialogViewModel::class.java

    override fun createContentView(): View = getSkuDialogBinding().root

    override fun initView(argsBundle: Bundle) {
        getSkuDialogBinding().tvProductName.text = viewParams.productName
        getSkuDialogBinding().tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }

    override fun initAdapter(argsBundle: Bundle) {
        // Spec values come from the nested SkuItemAdapter (SkuGroupBinder hands it this listener);
        // a tap on a tag row adds one, as its plus does.
        skuAdapter.setOnItemClickListener { adapter, _, position -> onItemClick(adapter, position) }
        skuAdapter.addChildClickViewIds(ViewIds.iv_add_tag_number, ViewIds.iv_reduce_tag_number)
        skuAdapter.setOnItemChildClickListener { _, view, position ->
            val item = skuAdapter.getItemOrNull(position) as? TagItemModel ?: return@setOnItemChildClickListener
            if (view.id == ViewIds.iv_add_tag_number) addTag(item) else reduceTag(item)
        }
        getSkuDialogBinding().rvSku.layoutManager = LinearLayoutManager(activityCtx)
        getSkuDialogBinding().rvSku.addItemDecoration(StickyRecyclerHeadersDecoration(skuAdapter))
        getSkuDialogBinding().rvSku.adapter = skuAdapter
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(
            this,
            getSkuDialogBinding().ivClose,
            getSkuDialogBinding().ivAddNumber,
            getSkuDialogBinding().ivReduceNumber,
            getSkuDialogBinding().tvAddCart,
        )
    }

    override fun bindData(argsBundle: Bundle) {
        val detail = viewParams.skuDetailBean ?: return
        skuDetail = detail
        // The passed sku, else the default one, else the first valid combination is preselected.
        val skuId = when {
            viewParams.skuId > 0 -> viewParams.skuId
            detail.defaultSkuId > 0 -> detail.defaultSkuId
            else -> detail.validCombination?.firstOrNull()?.productSkuId ?: 0L
        }
        val data = ArrayList<Any>()
        detail.sku?.forEach { skuBean ->
            data.add(SkuGroupModel(skuBean).apply {
                selectedSpecValue = skuBean.specValues?.firstOrNull { it.productSkuId?.contains(skuId) == true }
            })
        }
        data.addAll(skuHelper.createTagList(detail.tagModels))
        skuAdapter.setList(data)
        count = Math.max(detail.buyLimitMin, 1)
        ViewUtils.setViewsVisibleIf(detail.buyLimitMin > 1, getSkuDialogBinding().tvStartBuyNumber)
        getSkuDialogBinding().tvStartBuyNumber.text = getString(StringIds.buy_start_count, detail.buyLimitMin)
        refreshSku()
    }

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(SkuDialogFragment::class.java, view)
        when (view?.id) {
            ViewIds.iv_close -> dismissForResult(2053, null)
            ViewIds.iv_add_number -> increaseCount()
            ViewIds.iv_reduce_number -> {
                if (count > Math.max(skuDetail?.buyLimitMin ?: 0, 1)) count--
                refreshSku()
            }
            ViewIds.tv_add_cart -> submitSku()
            else -> {}
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun setDialogWindowAttributes(window: Window) {
        window.setBackgroundDrawableResource(DrawableIds.bg_ffffff_top_radius_12)
        window.attributes.windowAnimations = StyleIds.anim_push_down
        window.attributes = window.attributes.apply { setDialogLayoutParams(this) }
    }

    private fun tagItems(): List<TagItemModel> = skuAdapter.data.filterIsInstance<TagItemModel>()

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        if (adapter is SkuItemAdapter) {
            // Only a value that belongs to some sku can be chosen.
            val value = adapter.getItemOrNull(position) ?: return
            if (CollectionUtils.isEmpty(value.productSkuId)) return
            adapter.skuModel.selectedSpecValue = value
            skuAdapter.notifyItemChanged(skuAdapter.getItemPosition(adapter.skuModel))
            refreshSku()
            return
        }
        (adapter.getItemOrNull(position) as? TagItemModel)?.let { addTag(it) }
    }

    /**
     * One more of the tag, within the tag's, its group's and the dish's tag limits (TagItemHelper).
     */
    private fun addTag(item: TagItemModel) {
        val detail = skuDetail ?: return
        val newCount = item.count + 1
        val isOverTagLimit = detail.tagLimit > 0 && tagItems().sumOf { it.count } >= detail.tagLimit
        tagItemHelper.setLimitTipsByCount(newCount, item)
        tagItemHelper.changeTagBean(newCount, isOverTagLimit, item)
        if (item.count != newCount) {
            if (isOverTagLimit) msgBox.showToast(getString(StringIds.sku_add_max_count_toast))
            skuAdapter.notifyDataSetChanged()
            return
        }
        if (tagItemHelper.isOutTagDiscountRange(item) && !item.isShowedToast) {
            item.isShowedToast = true
            msgBox.showToast(getString(StringIds.product_add_out_discount_limit_tip, item.tagBean.discountLimitNum))
        }
        skuHelper.tagBeanSa.put(ToolNumber.toInt(item.tagBean.productTagId), item)
        onTagCountChanged(item)
    }

    private fun reduceTag(item: TagItemModel) {
        if (item.count <= 0) return
        item.count = item.count - 1
        tagItemHelper.setLimitTipsByCount(item.count, item)
        if (!tagItemHelper.isOutTagDiscountRange(item)) item.isShowedToast = false
        onTagCountChanged(item)
    }

    private fun onTagCountChanged(item: TagItemModel) {
        val group = tagItems().filter { it.tagGroupId == item.tagGroupId }
        val groupCount = group.sumOf { it.count }
        group.forEach {
            it.groupSelectedCount = groupCount
            if (groupCount >= it.groupBuyLimitMin) it.isLowerBuyLimitMin = false
        }
        skuAdapter.notifyDataSetChanged()
        refreshSku()
    }

    private fun increaseCount() {
        val detail = skuDetail ?: return
        // The limit counts what the cart already holds of this dish.
        val cartCount = CylaRaHelper.getCartCount(viewParams.shopId, viewParams.productId)
        if (detail.limitNum > 0 && count + cartCount >= detail.limitNum) {
            msgBox.showToast(getString(StringIds.product_limit_num, detail.limitNum))
            return
        }
        count++
        refreshSku()
    }

    /**
     * The chosen spec values give the sku (SkuDialogHelper), the sku its valid combination; the
     * price shown is the combination's with the chosen tags, for one.
     */
    private fun refreshSku() {
        val detail = skuDetail ?: return
        val attributes = ArrayList<SkuAttributeModel>()
        skuAdapter.data.filterIsInstance<SkuGroupModel>().forEach { group ->
            group.selectedSpecValue?.let { attributes.add(SkuAttributeModel(group.skuBean.specGroupName, it)) }
        }
        val skuId = skuHelper.getSkuId(attributes)
        validCombination = detail.validCombination?.firstOrNull { skuId > 0 && it.productSkuId == skuId }
        skuHelper.setSkuInfo(detail, validCombination, skuId)
        val skuInfo = skuHelper.skuInfoModel
        skuInfo.count = count

        val binding = getSkuDialogBinding()
        val combination = validCombination
        ViewUtils.setViewsVisibleIf(combination == null, binding.tvNoSkuMatchedHint)
        ViewUtils.setViewsVisibleIf(combination != null, binding.tvSalePrice)
        if (combination != null) {
            val tagList = skuInfo.tagList
            val salePrice = combination.price + (tagList?.sumOf { it.tagTotalPrice } ?: 0)
            val originPrice = combination.orgPrice + (tagList?.sumOf { it.orgTagTotalPrice } ?: 0)
            binding.tvSalePrice.text = PriceFormatter.concatPriceTextInt(combination.currency, salePrice)
            binding.tvOriginalPrice.text = PriceFormatter.concatPriceTextInt(combination.currency, originPrice)
            ViewUtils.setViewsVisibleIf(originPrice > salePrice, binding.tvOriginalPrice)
        } else {
            ViewUtils.setViewsVisibleIf(false, binding.tvOriginalPrice)
        }
        val names = ArrayList<String>()
        skuInfo.skuValueName?.takeIf { it.isNotEmpty() }?.let { names.add(it) }
        skuInfo.tagList?.forEach { names.add(it.productTagName + SkuDialogHelper.ATTACH_SYMBOL_X + it.tagCount) }
        binding.tvSkuSelectedContent.text = names.joinToString("/")
        binding.tvSkuSelectedNumber.text = count.toString()
        binding.ivReduceNumber.isEnabled = count > Math.max(detail.buyLimitMin, 1)
        binding.tvAddCart.isEnabled = combination != null
    }

    /**
     * Refuses while no combination matches or a tag group is below its minimum (its header turns
     * red), or the dish's tags are outside its tag limits; else returns the chosen sku.
     */
    private fun submitSku() {
        val detail = skuDetail ?: return
        if (validCombination == null) return
        val lowerGroups = tagItems().filter { it.groupBuyLimitMin > 0 && it.groupSelectedCount < it.groupBuyLimitMin }
        if (lowerGroups.isNotEmpty()) {
            lowerGroups.forEach { it.isLowerBuyLimitMin = true }
            skuAdapter.notifyDataSetChanged()
            getSkuDialogBinding().rvSku.scrollToPosition(skuAdapter.getItemPosition(lowerGroups[0]))
            return
        }
        if (skuHelper.isLowerTagTotalLimit(detail)) return
        val skuInfo = skuHelper.skuInfoModel
        skuInfo.count = count
        skuInfo.tagGroupLimitCount = skuHelper.getTagGroupLimitCount(detail)
        skuInfo.tagLimitCount = skuHelper.getTagLimitCount(detail)
        skuInfo.secKillFlag = validCombination?.secKillFlag ?: 0
        dismissForResult(2052, Intent().putExtra("key_sku_info", skuInfo))
    }
}
