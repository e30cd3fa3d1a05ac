/*
 * A bottom-anchored dialog lists the chosen SKU groups and tag groups and shows the price of the
 * selection. bindData either shows a no-match hint or computes a discounted and an original total
 * from viewParams. initAdapter builds a list in which each SKU group is one row and each tag group
 * is one ArrayList row. Clicking a row closes the dialog with result 2052 and an extra describing
 * that row, while the close icon closes it with 2053. The window methods make it full width and
 * bottom-aligned with a push-down animation.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.selected

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources3.StyleIds
import app.resources3.DrawableIds
import app.resources3.ViewIds
import app.advert.PriceFormatter
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuGroupModel
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.TagItemModel
import com.zalnonex.app.pandah4a.ui.sale.store.sku.selected.entity.SelectedSkuViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route
import beltalix.SelectedSkuBinder
import beltalix.SelectedTagBinder

@Route(path = SelectedSkuDialogFragment.PATH)
class SelectedSkuDialogFragment : BaseAnalyticsDialogFragment<SelectedSkuViewParams, SelectedSkuViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/store/sku/selected/SelectedSkuDialogFragment"
    }

    override fun getViewModelClass() = SelectedSkuViewModel::class.java

    override fun createContentView(): View = SelectedSkuBinding.getBinding(this).root

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, SelectedSkuBinding.getBinding(this).ivClose)
    }

    override fun initView(argsBundle: Bundle) {
        (SelectedSkuBinding.getBinding(this).rvSelectedSku.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // The list can grow only up to the screen height minus 232dp, leaving room for the
            // rest of the dialog.
            matchConstraintMaxHeight = (ScreenUtils.getScreenHeight(activityCtx) - DensityUtils.dpToPx(232f))
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // Without a valid combination there is no price to show, so all price views are hidden,
        // the hint is shown and the price maths is skipped.
        if (viewParams.skuValidCombinationBean == null) {
            ViewUtils.setViewsGone(
                SelectedSkuBinding.getBinding(this).tvOriginPrice, SelectedSkuBinding.getBinding(this).tvSalePrice,
                SelectedSkuBinding.getBinding(this).tvBasicPriceLabel, SelectedSkuBinding.getBinding(this).tvBasicPrice
            )
            ViewUtils.setViewsVisible(SelectedSkuBinding.getBinding(this).tvNoSkuMatchedHint)
            return
        }

        // Tags beyond the discount limit are charged at their original price
        val realPrice = (viewParams.selectedTagList?.sumBy {
            // For example, with tagPrice 300, orgTagPrice 500, a limit of 2 and count 3, this
            // gives 300 * 2 + 1 * 500 = 1100. The combination price is added after the sum.
            if (it.tagBean.discountLimitNum > 0) {
                if (it.count > it.tagBean.discountLimitNum) {
                    it.tagBean.tagPrice * it.tagBean.discountLimitNum + (it.count - it.tagBean.discountLimitNum) * it.tagBean.orgTagPrice
                } else {
                    it.tagBean.tagPrice * it.count
                }
            } else {
                it.tagBean.tagPrice * it.count
            }
        } ?: 0) + (viewParams.skuValidCombinationBean?.price ?: 0)

        // The comparison total prices every tag at its original price and uses the combination's
        // original price.
        val primitivePrice = (viewParams.selectedTagList?.sumBy {
            it.tagBean.orgTagPrice * it.count
        } ?: 0) + (viewParams.skuValidCombinationBean?.orgPrice ?: 0)

        // The basic price shows the combination price alone, without any tags.
        SelectedSkuBinding.getBinding(this).tvBasicPrice.text =
            (viewParams.skuValidCombinationBean?.currency.orEmpty()) + PriceFormatter.formatCentsInt(viewParams.skuValidCombinationBean?.price ?: 0)

        SelectedSkuBinding.getBinding(this).tvSalePrice.text = PriceFormatter.buildSimplePriceSpan(viewParams.skuValidCombinationBean?.currency
            ?: "", PriceFormatter.formatCentsInt(realPrice), 14, 22)

        SelectedSkuBinding.getBinding(this).tvOriginPrice.apply {
            // Assigning flags replaces all existing paint flags with strike-through and
            // anti-aliasing.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            text = PriceFormatter.concatPriceTextInt(viewParams.skuValidCombinationBean?.currency, primitivePrice)
            // The struck-through original price is shown only when it is higher than the payable
            // total.
            ViewUtils.setViewsVisibleIf(primitivePrice > realPrice, this)
        }
    }

    override fun initAdapter(argsBundle: Bundle) {
        val data = ArrayList<Any>()
        // The non-null assertion depends on the isNotEmpty check on the same line.
        if (CollectionUtils.isNotEmpty(viewParams.selectedSkuList)) data.addAll(viewParams.selectedSkuList!!)
        // groupBy keeps groups in order of first appearance, so tag groups follow the SKU rows in
        // that order, each as a single list row.
        viewParams.selectedTagList?.groupBy { it.tagGroupId }?.forEach { (_, u) ->
            data.add(u)
        }

        val adapter = BaseBinderAdapter(data).apply {
            addItemBinder(SkuGroupModel::class.java, SelectedSkuBinder(), null)
            // Binders are chosen by exact class, and the lists produced by groupBy are ArrayList
            // instances, so they reach SelectedTagBinder. The cast only satisfies the generic
            // signature.
            @Suppress("UNCHECKED_CAST") addItemBinder(ArrayList::class.java as Class<ArrayList<TagItemModel>>, SelectedTagBinder(), null)
            setOnItemClickListener { adapter, _, position -> onItemClick(adapter, position) }
        }
        SelectedSkuBinding.getBinding(this).rvSelectedSku.adapter = adapter
    }

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(SelectedSkuDialogFragment::class.java, view)
        when (view?.id) {
            ViewIds.iv_close -> dismissForResult(2053)
            else -> {}
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val item = adapter.getItemOrNull(position)
        // The dialog closes with 2052 even when no extra is added.
        dismissForResult(2052, Intent().apply {
            when (item) {
                is SkuGroupModel -> putExtra("key_sku_info", item as Parcelable)
                is ArrayList<*> -> item.filterIsInstance<TagItemModel>().firstOrNull()?.let {
                    putExtra("key_sku_tag_group_info", it)
                }
                else -> {}
            }
        })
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
        // Assigning the attributes back to the window applies both the animation and the bottom,
        // full-width layout.
        window.attributes = window.attributes.apply { setDialogLayoutParams(this) }
    }

}
