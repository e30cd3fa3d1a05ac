/*
 * Fills one cart product row: rounded product image, sale type label, name, pick-up label,
 * promotion and specials labels, then price, SKU/tag text and the quantity control. `convert` sets
 * the top fields and then calls `bindPrice`, `bindSkuInfo` and `bindQuantity` in turn, each
 * reading only the bean and writing through the holder. Every view's text and visibility is set on
 * each bind, so a recycled row shows nothing from its previous item.
 */
package ui.cart.product

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.widget.ImageView
import android.widget.TextView
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.cart.actions.CartDisplayHelper
import app.cart.actions.PickUpTypes
import app.flags.SearchTracker
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartGoodItemBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import display.DisplayUtils

class StoreCartProductBinder : QuickItemBinder<ShopCartGoodItemBean>() {
    /**
     * Joins the SKU value name, with "、" replaced by ", ", and the tags, prefixing "Nx " when a
     * tag count isn't 1; e.g. "Large、Hot" with tags (1, Egg) and (2, Cheese) gives "Large, Hot,
     * Egg, 2x Cheese". Returns an empty builder when there is neither.
     */
    private fun buildSkuTagText(bean: ShopCartGoodItemBean): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        if (StringUtils.isNotEmpty(bean.skuValueName)) {
            builder.append(bean.skuValueName.replace("、", ", "))
        }

        val tagItems = bean.tagItems
        if (tagItems != null) {
            // The separator goes in only when there is both SKU text and at least one tag.
            if (builder.isNotEmpty() && CollectionUtils.isNotEmpty(tagItems)) {
                builder.append(", ")
            }
            for (i in tagItems.indices) {
                val tagItem = tagItems[i]
                if (tagItem.tagCount == 1) {
                    builder.append(tagItem.productTagName)
                } else {
                    builder.append(tagItem.tagCount.toString()).append("x").append(" ")
                        .append(tagItem.productTagName)
                }
                // Adds ", " after every tag except the last, so the text has no trailing
                // separator.
                if (i != CollectionUtils.size(tagItems) - 1) {
                    builder.append(", ")
                }
            }
        }

        return builder
    }

    // Below the original price with promote type 4, on the item itself or on one of its tags
    private fun isPromoted(bean: ShopCartGoodItemBean): Boolean {
        // Checked first: with item price 500 and original 500, the result is false even when
        // `promoteType` is 4.
        if (bean.itemPrice >= bean.orgItemPrice) return false

        if (bean.promoteType == 4) {
            return true
        }

        val tagItems = bean.tagItems
        if (tagItems != null) {
            // A non-null but empty tag list ends the check as not promoted.
            if (tagItems.isEmpty()) return false
            for (item in tagItems) {
                // A tag counts only when it has promote type 4 and its own original total is above
                // its current total.
                if (item.promoteType == 4 && item.orgTagTotalPrice > item.tagTotalPrice) {
                    return true
                }
            }
        }

        return false
    }

    private fun bindQuantity(holder: BaseViewHolder, bean: ShopCartGoodItemBean) {
        holder.setText(ViewIds.tv_sku_selected_number, bean.itemCount.toString())
        val buyLimitMin = bean.buyLimitMin
        // The minimum is raised to at least 1, so with `buyLimitMin` 0 and count 1 the button
        // shows the delete icon; with minimum 3 and count 4 it shows the reduce icon.
        if (bean.itemCount <= buyLimitMin.coerceAtLeast(1)) {
            holder.setImageResource(
                ViewIds.iv_reduce_number,
                DrawableIds.ic_en_cart_item_delete
            )
        } else {
            holder.setImageResource(
                ViewIds.iv_reduce_number,
                DrawableIds.ic_en_cart_item_reduce
            )
        }
    }

    private fun bindPrice(holder: BaseViewHolder, bean: ShopCartGoodItemBean) {
        holder.setText(
            ViewIds.tv_sale_price, PriceFormatter.concatPriceTextInt(
                SearchTracker.getCurrentPage(), bean.itemPrice
            )
        )
        // True only when the original price is strictly above the sale price; it drives both the
        // original price's visibility and the sale price colour.
        val hasDiscount = bean.orgItemPrice > bean.itemPrice
        val view = holder.getView<TextView>(ViewIds.tv_original_price)
        view.text = PriceFormatter.concatPriceTextInt(SearchTracker.getCurrentPage(), bean.orgItemPrice)
        // The original price is always filled in and struck through. Only its visibility depends
        // on the discount.
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        ViewUtils.setViewsVisibleIf(hasDiscount, view)
        // Switches the sale price between two colour resources depending on the discount.
        holder.setTextColorRes(
            ViewIds.tv_sale_price,
            if (hasDiscount) ResourceIds.c_f73b3b else ResourceIds.c_666666
        )
    }

    private fun bindSkuInfo(holder: BaseViewHolder, bean: ShopCartGoodItemBean) {
        val skuTagText = buildSkuTagText(bean)
        val view = holder.getView<TextView>(ViewIds.tv_product_sku_info)
        // Hides the SKU line when `buildSkuTagText` returns nothing.
        ViewUtils.setViewsVisibleIf(skuTagText.isNotEmpty(), view)
        view.text = skuTagText
    }

    override fun getLayoutId(): Int {
        return LayoutIds.item_recyler_en_store_cart_product
    }

    override fun convert(holder: BaseViewHolder, data: ShopCartGoodItemBean) {
        val image = holder.getView<ShapeableImageView>(ViewIds.iv_product)
        // Applies an 8dp rounded corner shape to the view on every bind.
        image.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, DisplayUtils.dpToPx(8f).toFloat()).build()
        ComponentLocator.getInstance().forContext(context)
            .load(data.productImg)
            .transform(AppStartupHelper.roundedCorners(1))
            .into(image)
        CartDisplayHelper.bindSaleTypeLabel(
            holder.getView<ImageView>(ViewIds.iv_product_sale_type_label),
            data.productSaleType
        )

        holder.setText(ViewIds.tv_product_name, data.productName)
        // A resource id of 0 or below means the pick-up type has no label; the view is hidden and
        // its text left unset.
        val pickUpTextRes = PickUpTypes.getPickUpTypeLabelRes(data.pickUpType)
        holder.setGone(ViewIds.tv_pick_up_type, pickUpTextRes <= 0)
        if (pickUpTextRes > 0) {
            holder.setText(ViewIds.tv_pick_up_type, pickUpTextRes)
        }
        // The exclusive label is shown only when `isPromoted` holds.
        holder.setGone(ViewIds.tv_exclusive_label, !isPromoted(data))
        holder.setText(ViewIds.tv_include_specials_label, data.itemMsg)
        // The specials text is set first, then hidden when `itemMsg` is null or empty.
        holder.setGone(
            ViewIds.tv_include_specials_label,
            StringUtils.isNullOrEmpty(data.itemMsg)
        )

        // Price, SKU text and quantity are bound last, through the helpers above.
        bindPrice(holder, data)
        bindSkuInfo(holder, data)
        bindQuantity(holder, data)
    }

}
