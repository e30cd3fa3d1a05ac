/*
 * Binds one cart product row: a rounded product image, sale-type label, name, pick-up limit label,
 * exclusive label, specials message, prices, a combined spec-and-tag line and the quantity
 * control. convert runs every step, and each private helper reads only the bean and writes to
 * views in the holder. Every view's visibility is recomputed on each bind, so a recycled row never
 * keeps an earlier item's state. Prices are formatted with the currency held in
 * BaseMemoryDataManager.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.english.adapter

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.widget.TextView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.manager.BaseMemoryDataManager
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaItemTagBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessProduct
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreDetails
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartGoodItemBean
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.ixrotix.panda.android.lib.tool.ScreenUtils

class EnStoreCartProductBinder : QuickItemBinder<ShopCartGoodItemBean>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recyler_en_store_cart_product
    }

    override fun convert(holder: BaseViewHolder, data: ShopCartGoodItemBean) {
        val productImageView = holder.getView<ShapeableImageView>(R.id.iv_product)
        // The shape is rebuilt on every bind, so the 8dp rounded corners apply whatever the
        // recycled view held before.
        productImageView.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, ScreenUtils.dp2pxFloat(8F))
            .build()
        ImageLoader.getIns()
            .with(context)
            .load(data.productImg)
            .placeholder(BusinessCommon.getDefaultShape(1))
            .into(productImageView)
        BusinessStoreDetails.initSaleTypeView(holder.getView(R.id.iv_product_sale_type_label), data.productSaleType)
        holder.setText(R.id.tv_product_name, data.productName)

        val deliveryLimitedRes = BusinessProduct.getProductDeliveryLimitedLabelRes(data.pickUpType)
        // The label shows only when a positive string resource id is returned; zero or a negative
        // value hides it, and its text is then left as it was.
        holder.setGone(R.id.tv_pick_up_type, deliveryLimitedRes <=0)
        if(deliveryLimitedRes > 0){
            holder.setText(R.id.tv_pick_up_type,deliveryLimitedRes)
        }

        holder.setGone(R.id.tv_exclusive_label, !isShowExclusiveLabel(data))

        holder.setText(R.id.tv_include_specials_label, data.itemMsg)
        holder.setGone(R.id.tv_include_specials_label, ToolText.isNullOrEmpty2(data.itemMsg))

        showPrice(holder, data)
        showSkuAndTagView(holder, data)
        processNumView(holder, data)
    }

    private fun showPrice(holder: BaseViewHolder, item: ShopCartGoodItemBean) {
        holder.setText(R.id.tv_sale_price, BusinessPrice.parseMoneyWithCurrency(BaseMemoryDataManager.currency, item.itemPrice))

        // A promotion counts only when the original price is strictly higher. For example,
        // orgItemPrice 12.00 and itemPrice 9.00 show a struck-through 12.00 and colour the sale
        // price c_f73b3b; equal prices hide the original and use c_666666.
        val hasXPromotion = item.orgItemPrice > item.itemPrice
        val orgPriceView = holder.getView<TextView>(R.id.tv_original_price)
        orgPriceView.text = BusinessPrice.parseMoneyWithCurrency(BaseMemoryDataManager.currency, item.orgItemPrice)
        orgPriceView.paintFlags = orgPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        ToolView.toggle(hasXPromotion, orgPriceView)

        val colorId = if (hasXPromotion) R.color.c_f73b3b else R.color.c_666666
        holder.setTextColorRes(R.id.tv_sale_price, colorId)
    }

    /**
     * 是否显示 "exclusive" 标签：
     * 有优惠，且商品或任一有优惠的属性的优惠类型为 4
     */
    private fun isShowExclusiveLabel(goodItemBean: ShopCartGoodItemBean): Boolean {
        val realPrice = goodItemBean.itemPrice
        val actualPrice = goodItemBean.orgItemPrice
        // Without a real discount no label shows, even if promoteType is 4.
        if (realPrice >= actualPrice) {
            return false
        }
        val isProductExclusive = goodItemBean.promoteType == 4
        if (isProductExclusive) {
            return true
        }
        // A tag qualifies only when it is type 4 and is itself discounted; a null tag list gives
        // null here, so the result is false.
        val xTagList = goodItemBean.tagItems?.filter {
            it.promoteType == 4 && it.orgTagTotalPrice > it.tagTotalPrice
        }

        return xTagList?.isNotEmpty() == true
    }

    private fun showSkuAndTagView(holder: BaseViewHolder, goodItemBean: ShopCartGoodItemBean) {
        val skuAndTag = getSkuAndTagValue(goodItemBean)

        val skuView = holder.getView<TextView>(R.id.tv_product_sku_info)
        ToolView.toggle(skuAndTag.isNotEmpty(), skuView)
        skuView.text = skuAndTag
    }

    /**
     * For example, skuValueName "Large、Spicy" with tags (count 1, "Egg") and (count 2, "Rice")
     * gives "Large, Spicy, Egg, 2x Rice"; a tag with count 1 omits its count prefix.
     */
    private fun getSkuAndTagValue(goodItemBean: ShopCartGoodItemBean): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder()
        if (ToolText.isNotEmpty(goodItemBean.skuValueName)) {
            val skuValueName = goodItemBean.skuValueName.replace("、", ", ")
            stringBuilder.append(skuValueName)
        }

        goodItemBean.tagItems?.let {
            if (ToolList.isNotEmpty2(it) && stringBuilder.isNotEmpty()) {
                stringBuilder.append(", ")
            }
            it.forEachIndexed { index: Int, tagBean: CylaRaItemTagBean ->
                if (tagBean.tagCount == 1) {
                    stringBuilder.append(tagBean.productTagName)
                } else {
                    stringBuilder
                        .append(tagBean.tagCount.toString())
                        .append("x")
                        .append(" ")
                        .append(tagBean.productTagName)
                }
                // A separator follows every tag except the last, so the text never ends with a
                // comma.
                if (index != ToolList.getSize(it) - 1) {
                    stringBuilder.append(", ")
                }
            }
        }

        return stringBuilder
    }

    private fun processNumView(holder: BaseViewHolder, goodItemBean: ShopCartGoodItemBean) {
        holder.setText(R.id.tv_sku_selected_number, goodItemBean.itemCount.toString())
        // A buyLimitMin of zero or below is treated as 1. The reduce icon shows only while
        // itemCount exceeds this minimum; for example, buyLimitMin 3 shows delete at itemCount 3
        // and reduce at itemCount 4.
        val moq = goodItemBean.buyLimitMin.coerceAtLeast(1)
        holder.setImageResource(R.id.iv_reduce_number, if (goodItemBean.itemCount > moq) R.drawable.ic_en_cart_item_reduce else R.drawable.ic_en_cart_item_delete)
    }
}
