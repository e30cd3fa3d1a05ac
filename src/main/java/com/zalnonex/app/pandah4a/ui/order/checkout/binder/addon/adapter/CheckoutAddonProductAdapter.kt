/*
 * Binds the add-on product rows on the checkout page: image, save and sale prices, SKU name, and a
 * quantity stepper per row. The row list is taken from the container details once, at
 * construction. The count already in the order is looked up in addonProductModel on every bind, so
 * reassigning that property and refreshing the adapter updates the counts and buttons. Taps on the
 * stepper are only registered here; a child-click listener on the adapter must handle them.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.adapter

import android.graphics.Paint
import android.widget.TextView
import options.ImageOptions
import app.advert.PriceFormatter
import app.config3.CountryConfigHelper
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity.CheckoutAddonProductBean
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity.CheckoutAddonProductBinderModel
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import display.dpToPx
import exposure.trackExposure as tracker

class CheckoutAddonProductAdapter(var addonProductModel: CheckoutAddonProductBinderModel) :
    BaseQuickAdapter<CheckoutAddonProductBean, BaseViewHolder>(
        LayoutIds.item_recycler_checkout_addon_product,
        addonProductModel.addonProductContainerBean?.details
    ) {

    init {
        // Registering these ids lets an item child click listener receive taps on the reduce and
        // add buttons. The adapter itself never changes counts.
        addChildClickViewIds(ViewIds.iv_reduce_number, ViewIds.iv_add_number)
    }

    override fun convert(holder: BaseViewHolder, item: CheckoutAddonProductBean) {
        holder.getView<ShapeableImageView>(ViewIds.iv_product).apply {
            // The view's shape model rounds the corners to 8dp, and the image loader is also given
            // a rounded-corner option of 1.
            setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, 8F.dpToPx()).build())
            ComponentLocator.getInstance().with(this@CheckoutAddonProductAdapter.context).load(item.productImg)
                .options(ImageOptions.roundedCorners(1)).build()
                .into(this)
        }
        holder.setText(
            ViewIds.tv_save_price, context.getString(StringIds.discount_save)
                    + " " + PriceFormatter.concatPriceTextInt(item.currency, item.savePrice)
        )
        // The save label's text is still set, but the label is hidden when savePrice is zero or
        // negative.
        holder.setGone(ViewIds.tv_save_price, item.savePrice <= 0)
        holder.setText(ViewIds.tv_product_name, item.productName)
        holder.setText(ViewIds.tv_product_sku_name, item.valueName)
        // When the SKU name is empty, setVisible leaves the view invisible but still taking space,
        // unlike the setGone calls.
        holder.setVisible(ViewIds.tv_product_sku_name, StringUtils.hasContent(item.valueName))
        holder.setText(
            ViewIds.tv_sale_price, PriceFormatter.buildSimplePriceSpan(
                item.currency,
                PriceFormatter.formatCentsInt(item.onePrice), 10, 16
            )
        )

        // The count comes from the first entry in the order's exchange list with the same skuId.
        // No order, no list or no match gives 0.
        val numberInCart =
            addonProductModel.orderBean?.superValueExchangeList?.firstOrNull { it.skuId == item.skuId }?.count
                ?: 0
        holder.getView<TextView>(ViewIds.tv_origin_price).apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            text = PriceFormatter.concatPriceTextInt(item.currency, item.orgPrice)
            // The struck-through original price shows only when it is higher than onePrice and
            // none of the item is in the order. For example, orgPrice 500, onePrice 300 and count
            // 0 shows it, while count 1 hides it.
            ViewUtils.setViewsVisibleIf(item.orgPrice > item.onePrice && numberInCart == 0, this)
        }
        holder.setText(ViewIds.tv_sku_selected_number, numberInCart.toString())
        // At count 0 both the number and the reduce button are hidden, so only the add button
        // remains.
        holder.setGone(ViewIds.tv_sku_selected_number, numberInCart <= 0)
        holder.setGone(ViewIds.iv_reduce_number, numberInCart <= 0)
        // A limitPurchaseNum of 0 leaves add enabled. Otherwise add is disabled once the count
        // reaches the limit; for example, limit 2 with count 2 disables it.
        holder.setEnabled(
            ViewIds.iv_add_number, item.limitPurchaseNum == 0
                    || numberInCart < item.limitPurchaseNum
        )
        // Exposure tracking tags the row with a fixed module name plus the product and SKU ids and
        // names.
        holder.itemView.tracker {
            it["module_name"] = "超值换购"
            it["item_id"] = item.productId
            it["product_name"] = item.productName
            it["sku_id"] = item.skuId
            it["sku_name"] = item.valueName
        }
    }
}
