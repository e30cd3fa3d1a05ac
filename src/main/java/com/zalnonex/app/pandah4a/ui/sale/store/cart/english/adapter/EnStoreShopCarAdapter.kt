/*
 * Binds each cart line item to one list row, and convert runs the same fixed sequence of setters
 * for every row it binds. None of the setters change the item. A stepper tap is only forwarded to
 * the listener with the bound item and a direction, so updating the cart and list is left to the
 * implementer. Prices are formatted with the currency given at construction.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.english.adapter

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.OnItemNumChangedListener
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartGoodItemBean
import com.zalnonex.app.pandah4a.ui.sale.store.sku.widget.AddOrReduceView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds

class EnStoreShopCarAdapter(
    private var currency: String,
    val itemNumChangedListener: OnItemNumChangedListener
) :
    BaseQuickAdapter<ShopCartGoodItemBean, BaseViewHolder>(
        LayoutIds.item_recycler_en_store_shop_car
    ) {

    override fun convert(holder: BaseViewHolder, item: ShopCartGoodItemBean) {
        setItemCount(holder, item)
        holder.setText(ViewIds.tv_item_en_store_shop_car_name, item.productName)
        // The badge shows only when isPromoted holds; setGone is called in both directions because
        // RecyclerView rows are reused and would otherwise keep an earlier row's state.
        holder.setGone(ViewIds.tv_item_en_store_car_exclusive, !isPromoted(item))
        holder.setText(ViewIds.tv_item_en_store_shop_car_specials_tip, item.itemMsg)
        holder.setGone(
            ViewIds.tv_item_en_store_shop_car_specials_tip,
            StringUtils.isNullOrEmpty(item.itemMsg)
        )

        setTotalPrice(holder, item)
        setTags(holder, item)
        setAddOrReduce(holder, item)
    }

    /**
     * True only when the line costs less than its original price and either the line itself or one
     * of its tags has promoteType 4 with a real markdown. For example, itemPrice 800 against
     * orgItemPrice 1000 with promoteType 2 passes only if some type-4 tag has orgTagTotalPrice
     * above tagTotalPrice.
     */
    private fun isPromoted(item: ShopCartGoodItemBean): Boolean {
        val promoted = item.itemPrice < item.orgItemPrice
        if (!promoted) return false
        if (item.promoteType == 4) return true
        val tags = item.tagItems ?: return false
        if (tags.isEmpty()) return false
        for (tag in tags) {
            if (tag.promoteType == 4 && tag.orgTagTotalPrice > tag.tagTotalPrice) {
                return true
            }
        }
        return false
    }

    private fun setAddOrReduce(holder: BaseViewHolder, item: ShopCartGoodItemBean) {
        val addOrReduce = holder.getView<AddOrReduceView>(ViewIds.arv_num)
        addOrReduce.setAddIcon(DrawableIds.ic_en_store_shop_car_add)
        addOrReduce.setReduceIcon(DrawableIds.ic_en_store_shop_car_reduce)
        addOrReduce.setCountTextSize(14F)
        addOrReduce.setCountTextColor(ResourceIds.theme_font)
        addOrReduce.setCount(item.itemCount, true, 100)
        // A new listener is attached on every bind, so taps on a reused row report the item bound
        // now, not an earlier one.
        addOrReduce.setCountChangeListener(object : AddOrReduceView.CountChangeListener {
            override fun reduce(count: Int) {
                // The count passed in is ignored; only the direction reaches the listener.
                itemNumChangedListener.onItemNumChanged(item, false)
            }

            override fun add(count: Int) {
                itemNumChangedListener.onItemNumChanged(item, true)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setItemCount(
        holder: BaseViewHolder,
        item: ShopCartGoodItemBean
    ) {
        val itemCount = holder.getView<TextView>(ViewIds.tv_item_en_store_shop_car_num)
        // Width is reset to wrap content on each bind, then the count is shown with an x suffix,
        // so 3 becomes "3x".
        itemCount.layoutParams = itemCount.layoutParams.apply {
            width = ConstraintLayout.LayoutParams.WRAP_CONTENT
        }
        itemCount.text = "${item.itemCount}x"
    }

    private fun setTotalPrice(
        holder: BaseViewHolder,
        item: ShopCartGoodItemBean
    ) {
        holder.setText(
            ViewIds.tv_item_en_store_shop_car_sale_price,
            PriceFormatter.concatPriceTextInt(currency, item.itemPrice)
        )

        // The original price appears only for a genuine markdown; equal prices such as 1000 and
        // 1000 hide it.
        val showOrgPrice = item.orgItemPrice > item.itemPrice
        if (showOrgPrice) {
            holder.setText(
                ViewIds.tv_item_en_store_shop_car_origin_price,
                PriceFormatter.concatPriceTextInt(currency, item.orgItemPrice)
            )
        }
        holder.setGone(ViewIds.tv_item_en_store_shop_car_origin_price, !showOrgPrice)
    }

    /**
     * Builds one comma-separated line from spec names and tags. For example, spec "Large、Hot" plus
     * tags Rice (count 1) and Egg (count 2) gives "Large, Hot, Rice, 2x Egg". The view is hidden
     * when the line is empty.
     */
    private fun setTags(holder: BaseViewHolder, item: ShopCartGoodItemBean) {
        val tagsSpannableStringBuilder = SpannableStringBuilder()
        // Sku name
        if (StringUtils.isNotEmpty(item.skuValueName)) {
            tagsSpannableStringBuilder.append(
                item.skuValueName.replace(
                    "、",
                    ", "
                )
            )
        }
        // Product tags
        val tagItems = item.tagItems
        if (tagItems != null) {
            // The separator between specs and tags is added only when both sides have content, so
            // no leading or dangling comma appears.
            if (tagsSpannableStringBuilder.isNotEmpty() && CollectionUtils.isNotEmpty(tagItems)) {
                tagsSpannableStringBuilder.append(", ")
            }
            for ((index, itemBean) in tagItems.withIndex()) {
                // A tag with count 1 shows its name alone; any other count is prefixed as "2x ".
                if (itemBean.tagCount == 1) {
                    tagsSpannableStringBuilder.append(itemBean.productTagName)
                } else {
                    tagsSpannableStringBuilder.append(itemBean.tagCount.toString())
                        .append("x")
                        .append(" ")
                        .append(itemBean.productTagName)
                }
                // Skips the comma after the last tag.
                if (index != CollectionUtils.size(tagItems) - 1) {
                    tagsSpannableStringBuilder.append(", ")
                }
            }
        }
        val sku = holder.getView<TextView>(ViewIds.tv_item_en_store_shop_car_sku_tag)
        ViewUtils.setViewsVisibleIf(tagsSpannableStringBuilder.isNotEmpty(), sku)
        sku.text = tagsSpannableStringBuilder
    }
}
