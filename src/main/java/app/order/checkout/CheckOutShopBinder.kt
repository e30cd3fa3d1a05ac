/*
 * Renders one shop's block on the checkout page as product rows inside llGoods, followed by an
 * expand or collapse handle. convert reuses existing child rows, inflates the missing ones and
 * hides the surplus. It shows at most three products when expandShopList is false and all of them
 * otherwise, then sets the handle's label and icon. Each row's binding is stored as its root tag
 * for reuse on later binds. When the virtual order optimization test is on, the SKU text can
 * toggle between one line and unlimited lines, with the current line count kept in a view tag.
 */
package app.order.checkout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.get
import app.advert.PriceFormatter
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.cart.actions.PickUpTypes
import app.config2.PropertiesConfig
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutGoodsItemBinding
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutShopBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.ShopBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.ProductDetailBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import kotlin.math.min

/**
 * baseView is used only to send analytics events when the SKU arrow is clicked.
 */
class CheckOutShopBinder(
    private val baseView: BaseView<*>,
) : QuickViewBindingItemBinder<ShopBinderModel, LayoutCheckOutShopBinding>() {

    /**
     * Created lazily from the binder's context the first time a product row is inflated during
     * convert.
     */
    private val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutCheckOutShopBinding {
        // attachToParent is false because the RecyclerView attaches the item view itself.
        return LayoutCheckOutShopBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutShopBinding>,
        data: ShopBinderModel
    ) {
        val binding = holder.viewBinding
        // With no products, every row is removed and the handle is hidden before the method
        // returns.
        if (CollectionUtils.isEmpty(data.orderBean.productDetailList)) {
            binding.llGoods.removeAllViews()
            binding.shopHandleText.visibility = View.GONE
            return
        }
        val productDetailList = data.orderBean.productDetailList
        // A null currency becomes an empty string before it is passed to the price formatters.
        val currency = StringUtils.nullToEmpty(data.orderBean.currency)
        // Only an explicit false collapses the list; null and true both show everything. Example:
        // with 5 products, false gives 3 rows and null gives 5.
        val maxDisplayCount = if (data.expandShopList == false) {
            min(data.orderBean.productDetailList.size, 3)
        } else {
            data.orderBean.productDetailList.size
        }

        // Walk over existing children as well, so surplus ones get hidden
        val bindCount = binding.llGoods.childCount.coerceAtLeast(maxDisplayCount)
        // Example: with 5 existing children and 3 to show, indices 0 to 2 are rebound and 3 to 4
        // are hidden. With 2 children and 3 to show, index 2 is inflated.
        for (index in 0 until bindCount) {
            // inflateGoodsItem attaches the new row to llGoods, so childCount grows by one and the
            // following indices stay consistent.
            val childBinding: LayoutCheckOutGoodsItemBinding? = if (index >= binding.llGoods.childCount) {
                inflateGoodsItem(binding.llGoods)
            } else if (index < maxDisplayCount) {
                // The tag is set by bindGoodsItem; bind() covers a child that has no tag yet.
                val existingBinding = binding.llGoods[index].tag as? LayoutCheckOutGoodsItemBinding
                    ?: LayoutCheckOutGoodsItemBinding.bind(binding.llGoods[index])
                // The row is shown again because an earlier bind with fewer products may have
                // hidden it.
                ViewUtils.setViewsVisible(existingBinding.root)
                existingBinding
            } else {
                ViewUtils.setViewsGone(binding.llGoods[index])
                null
            }

            childBinding?.let {
                if (index == 0) {
                    // Only the first row gets the 16dp top margin.
                    applyTopMargin(it)
                }
                // The index is always within the product list here, because a non-null binding
                // only occurs for an index below maxDisplayCount.
                bindGoodsItem(it, productDetailList[index], currency)
                bindExpandToggle(it, data)
            }
        }

        // The handle appears only when there are more than three products, which matches the
        // collapsed row limit.
        if (data.orderBean.productDetailList.size > 3) {
            if (data.expandShopList != false) {
                binding.shopHandleText.setText(StringIds.order_goods_expend_close)
                binding.shopHandleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    DrawableIds.ic_grey_arrow_up_12,
                    0
                )
            } else {
                binding.shopHandleText.text = context.getString(StringIds.order_goods_expend_open)
                binding.shopHandleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    DrawableIds.ic_arrow_down_9a9d9f_12,
                    0
                )
            }
            binding.shopHandleText.visibility = View.VISIBLE
        } else {
            binding.shopHandleText.visibility = View.GONE
        }
    }

    private fun bindExpandToggle(
        binding: LayoutCheckOutGoodsItemBinding,
        data: ShopBinderModel
    ) {
        if (PropertiesConfig.isVirtualOrderOptimizationTest()) {
            // The tag holds the line count from the previous bind or click; an untagged row
            // defaults to 1, so SKU text starts collapsed.
            val maxLines = (binding.tvGoodsSku.getTag(ViewIds.v_tag_object) as? Int) ?: 1
            binding.tvGoodsSku.maxLines = maxLines
            // Posting waits until the text has been laid out, so its layout and ellipsis count can
            // be read.
            binding.tvGoodsSku.post {
                updateExpandState(maxLines, binding)
            }
            binding.ivArrowDown.setOnClickListener {
                // A tag of 1 expands to unlimited lines; any other value collapses back to 1.
                val targetMaxLines =
                    if (binding.tvGoodsSku.getTag(ViewIds.v_tag_object) as? Int == 1) {
                        Integer.MAX_VALUE
                    } else {
                        1
                    }
                binding.tvGoodsSku.maxLines = targetMaxLines
                binding.tvGoodsSku.setTag(ViewIds.v_tag_object, targetMaxLines)
                binding.ivArrowDown.setImageResource(
                    if (targetMaxLines > 1) {
                        DrawableIds.ic_up_999999_10
                    } else {
                        DrawableIds.ic_down_999999_10
                    }
                )
                // The event value reflects the state after the click.
                baseView.analy.track(
                    "confirm_click1",
                    "element_name",
                    if (targetMaxLines > 1) "规格按钮展开" else "规格按钮收起"
                )
            }
            // Stores the maxLines just applied so the next bind and the click handler read the
            // current state.
            binding.tvGoodsSku.setTag(ViewIds.v_tag_object, binding.tvGoodsSku.maxLines)
        } else {
            // Outside the test, SKU text is fixed at two lines with no toggle arrow.
            binding.tvGoodsSku.maxLines = 2
            ViewUtils.setViewsGone(binding.ivArrowDown)
        }
    }

    /**
     * 更新展开/收起图标的状态
     * @param expandedLines 当前展开的行数
     * @param binding 商品列表项的 binding
     */
    private fun updateExpandState(
        expandedLines: Int,
        binding: LayoutCheckOutGoodsItemBinding
    ) {
        // When collapsed, the arrow is needed only if the first line is ellipsized, and a null
        // layout counts as not ellipsized. When expanded, the arrow always shows so the text can
        // be collapsed again.
        val needsExpand = if (expandedLines <= 1) (binding.tvGoodsSku.layout?.getEllipsisCount(0) ?: 0) > 0 else true
        ViewUtils.setViewsVisibleIf(needsExpand, binding.ivArrowDown)
        binding.ivArrowDown.setImageResource(
            if (expandedLines > 1) DrawableIds.ic_up_999999_10 else DrawableIds.ic_down_999999_10
        )
    }

    private fun bindGoodsItem(
        binding: LayoutCheckOutGoodsItemBinding,
        bean: ProductDetailBean,
        currency: String
    ) {

        binding.tvGoodsCount.text = bean.productCount.toString()
        binding.tvGoodsName.text = bean.productName
        binding.tvGoodsSku.text = bean.tagName


        binding.tvPayPrice.text =
            PriceFormatter.concatPriceTextInt(currency, bean.totalProductPrice.toInt())

        binding.tvOrgPrice.updateAmountInt(
            currency,
            bean.totalOriginalPrice.toInt(),
            bean.totalProductPrice.toInt(),
        )

        // The SKU line is hidden when tagName is empty.
        ViewUtils.setViewsVisibleIf(bean.tagName.isNotEmpty(), binding.tvGoodsSku)

        // A label resource of 0 or below means there is no pick-up label; the view is hidden and
        // setText is skipped.
        val res = PickUpTypes.getPickUpTypeLabelRes(bean.pickUpType)

        ViewUtils.setViewsVisibleIf(res > 0, binding.tvPickUpType)
        if (res > 0) {
            binding.tvPickUpType.setText(res)
        }
        // convert reads this tag on later binds to reuse the binding without calling bind().
        binding.root.setTag(binding)
    }

    private fun inflateGoodsItem(parent: LinearLayout): LayoutCheckOutGoodsItemBinding {
        // Attaching immediately adds the row to llGoods, and convert relies on this for its
        // childCount checks.
        val binding = LayoutCheckOutGoodsItemBinding.inflate(inflater, parent, true)
        return binding
    }

    private fun applyTopMargin(binding: LayoutCheckOutGoodsItemBinding) {
        // The margin is applied only when the row's layout params support margins.
        if (binding.root.layoutParams is ViewGroup.MarginLayoutParams) {
            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                DisplayUtils.dpToPx(16f)
            // Reassigning the same params object requests a new layout so the changed margin takes
            // effect.
            binding.root.layoutParams = binding.root.layoutParams
        }
    }

    companion object
}
