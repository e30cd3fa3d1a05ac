/*
 * Binds one cart product row for each CylaRaItemBean: image, name, combo or SKU line, count,
 * prices, a discount tag, a removed or sold-out cover, a sale-type label and an over-limit tip.
 * convert runs each bind helper in turn for every row. Most helpers set visibility both ways, so a
 * recycled view does not keep the previous row's shown or hidden state. The constructor flag
 * decides whether the row container takes clicks, and the view's screen name tags the row for
 * tracking.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.normal.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaComboItemBean
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaItemBean
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import app.cart.actions.CartDisplayHelper
import app.image.ImageLoader
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.cylara.CylaRaHelper
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import kotlin.math.max

/**
 * itemClickable applies to every row alike; baseView is read only for its screenName.
 */
class ShopCarGoodsItemAdapter(private val itemClickable: Boolean, private val baseView: BaseView<*>) :
    BaseQuickAdapter<CylaRaItemBean, BaseViewHolder>(LayoutIds.item_recycler_shop_car_item) {

    override fun convert(holder: BaseViewHolder, item: CylaRaItemBean) {
        loadProductImage(item, holder)
        holder.setText(ViewIds.tv_item_product_name, item.productName)
        bindSkuOrComboName(holder, item)
        // Shows the count as, for example, "x3" for itemCount 3. There is no clamp here, unlike
        // combo sub-items.
        holder.setText(ViewIds.tv_item_product_number, "x" + item.itemCount)
        bindPrice(item, holder)
        bindOriginPrice(item, holder)
        bindDiscountFlag(item, holder)
        bindRemovedStatus(holder, item)
        holder.getView<ConstraintLayout>(ViewIds.cl_item_product_view).isClickable = itemClickable
        CartDisplayHelper.bindSaleTypeLabel(
            holder.getView<ImageView>(ViewIds.iv_shop_car_item_sale_type_label),
            item.productSaleType,
        )
        bindOutDiscountTip(holder, item)
        // Attaches tracking params built from the screen name to the whole row view on every bind.
        SpmUtils.bind(SpmParams(baseView.screenName).setViewName("商品图片"), holder.itemView)
    }

    /**
     * Shows the combo lines or the SKU name, never both: non-empty combo text hides the SKU view
     * and returns early.
     */
    private fun bindSkuOrComboName(holder: BaseViewHolder, data: CylaRaItemBean) {
        val comboItemsText = buildComboItemsText(data)
        holder.setGone(ViewIds.tv_item_product_combo_items, comboItemsText.isEmpty())
        if (comboItemsText.isNotEmpty()) {
            holder.setText(ViewIds.tv_item_product_combo_items, comboItemsText)
            holder.setGone(ViewIds.tv_item_product_sku_name, true)
            return
        }

        // On the SKU path, the SKU text is limited to one line with an ellipsis at the end.
        holder.getView<TextView>(ViewIds.tv_item_product_sku_name).apply {
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        holder.setText(ViewIds.tv_item_product_sku_name, data.skuName)
        // A null or empty skuName hides the view after its text is set.
        holder.setGone(ViewIds.tv_item_product_sku_name, data.skuName.isNullOrEmpty())
    }

    /**
     * Joins the sub-item lines with newlines. Null or empty comboItems give "", which the caller
     * treats as no combo.
     */
    private fun buildComboItemsText(data: CylaRaItemBean): String {
        val comboItems = data.comboItems
        if (comboItems.isNullOrEmpty()) {
            return ""
        }
        // Drops sub-items whose text is empty, so no blank lines appear.
        return comboItems.mapNotNull {
            buildComboItemText(it).takeIf(CharSequence::isNotEmpty)
        }.joinToString("\n")
    }

    /**
     * Builds text such as "Fries（Large）x2" from the name, the bracketed tag text and the count.
     */
    private fun buildComboItemText(item: CylaRaComboItemBean): String = buildString {
        if (!item.productName.isNullOrEmpty()) {
            append(item.productName)
        }

        val tagText = CylaRaHelper.buildTagText(item.skuValueName, item.tagItems)
        if (tagText.isNotEmpty()) {
            append("（")
            append(tagText)
            append("）")
        }

        // With neither a name nor a tag, the text stays empty and gets no count suffix, so
        // buildComboItemsText drops it.
        if (isEmpty()) {
            return@buildString
        }

        append("x")
        // Shows a count of 0 or less as "x1".
        append(max(1, item.itemCount))
    }

    private fun bindPrice(data: CylaRaItemBean, holder: BaseViewHolder) {
        val itemPrice = PriceFormatter.concatPriceText(data.currency, data.itemPrice)
        holder.setText(ViewIds.tv_item_product_price, itemPrice)
    }

    private fun bindOriginPrice(data: CylaRaItemBean, holder: BaseViewHolder) {
        val originItemPrice = PriceFormatter.concatPriceText(data.currency, data.orgItemPrice)
        // Hides the original price when it is at most the current price, for example org 10 and
        // current 10. It shows only when org is greater, the same test bindDiscountFlag uses.
        val isVisibleOriginalPrice = DoubleUtils.isLessOrEqual(data.orgItemPrice, data.itemPrice)
        holder.setGone(ViewIds.tv_item_origin_price, isVisibleOriginalPrice)
        holder.setText(ViewIds.tv_item_origin_price, originItemPrice)
    }

    private fun loadProductImage(data: CylaRaItemBean, holder: BaseViewHolder) {
        ImageLoader.loadPlaceholder(
            context,
            holder.getView<ImageView>(ViewIds.iv_item_product_picture),
            data.productImg,
            AppStartupHelper.getPlaceholderRes(1),
            6,
        )
    }

    private fun bindDiscountFlag(data: CylaRaItemBean, holder: BaseViewHolder) {
        val isDiscount = DoubleUtils.isGreater(data.orgItemPrice, data.itemPrice)
        holder.setGone(ViewIds.tv_shop_car_discount_flag, !isDiscount)
        if (!isDiscount) {
            return
        }

        // Picks the tag by priority: newcomer, then exclusive, else the generic label. For
        // example, promoteType 10 with promoteNum 2 gets the newcomer label even if a type-4 tag
        // item exists.
        val tagRes = when {
            isNewcomerPromote(data) -> StringIds.newcomer_label
            hasExclusiveDiscount(data) -> StringIds.shop_car_exclusive_label
            else -> StringIds.shop_car_discount_flag
        }
        holder.setText(ViewIds.tv_shop_car_discount_flag, context.getString(tagRes))
    }

    /**
     * True when the item is type 4 with promoteNum above 0, or when any tag item of type 4 costs
     * less than its original total. Null tagItems give false.
     */
    private fun hasExclusiveDiscount(data: CylaRaItemBean): Boolean {
        if (data.promoteType == 4 && data.promoteNum > 0) {
            return true
        }

        val tagItems = data.tagItems ?: return false
        return tagItems.any {
            (it.promoteType == 4 && it.orgTagTotalPrice > it.tagTotalPrice)
        }
    }

    private fun isNewcomerPromote(data: CylaRaItemBean): Boolean {
        return data.promoteType == 10 && data.promoteNum > 0
    }

    /**
     * Shows the cover and the status text when the item is off shelf or sold out.
     */
    private fun bindRemovedStatus(holder: BaseViewHolder, data: CylaRaItemBean) {
        val removed = isUnavailable(data)
        holder.setGone(ViewIds.tv_item_has_bean_removed, !removed)
        holder.setGone(ViewIds.fl_item_product_removed_view, !removed)

        val offShelfText = if (data.isOffShelves == 1) {
            context.getString(StringIds.has_been_removed)
        } else {
            ""
        }
        // Sold out wins over off shelf, so both flags at 1 give the sold-out text. With neither
        // flag, the text is empty and the view is hidden.
        val soldOutText = if (data.isSoldOut == 1) {
            context.getString(StringIds.group_voucher_goods_status_sell_out)
        } else {
            offShelfText
        }

        holder.setText(ViewIds.tv_item_has_bean_removed, soldOutText)
    }

    private fun isUnavailable(data: CylaRaItemBean): Boolean =
        data.isOffShelves == 1 || data.isSoldOut == 1

    /**
     * The newcomer tip takes precedence and returns early; otherwise the generic tip follows
     * isOverDiscountLimit.
     */
    private fun bindOutDiscountTip(holder: BaseViewHolder, data: CylaRaItemBean) {
        // For example, promoteType 10, promoteNum 2 and itemCount 3 show the newcomer tip with 2.
        if (data.promoteType == 10 && data.itemCount > data.promoteNum && data.promoteNum > 0) {
            holder.setGone(ViewIds.tv_item_shop_car_out_discount_tip, false)
            holder.setText(
                ViewIds.tv_item_shop_car_out_discount_tip,
                context.getString(StringIds.shop_car_out_discount_num_newcomer_tip, data.promoteNum)
            )
            return
        }
        // Text is set only when the tip is visible; a hidden tip keeps its old text.
        holder.setGone(ViewIds.tv_item_shop_car_out_discount_tip, !isOverDiscountLimit(data))
        if (isOverDiscountLimit(data)) {
            holder.setText(
                ViewIds.tv_item_shop_car_out_discount_tip,
                context.getString(StringIds.shop_car_out_discount_num_tip, data.promoteNum)
            )
        }
    }

    /**
     * promoteStockNum：剩余优惠数量
     * discountLimitNum：限购个数
     * promoteNum：超过购买个数
     * itemCount：用户添加购买数量
     * @return Boolean 是否超过限购优惠数量
     */
    private fun isOverDiscountLimit(data: CylaRaItemBean): Boolean {
        // Without a positive limit and a positive promoteNum, there is no limit to exceed.
        if (data.discountLimitNum <= 0 || data.promoteNum <= 0) {
            return false
        }
        // When stock is positive, going over promoteNum counts only if stock is above the limit.
        // For example, stock 5, limit 3, promoteNum 3 and count 4 give true, while stock 3 gives
        // false.
        if (data.promoteStockNum > 0) {
            return data.itemCount > data.promoteNum && data.promoteStockNum > data.discountLimitNum
        }
        // With no positive stock, only the count against promoteNum decides.
        return data.itemCount > data.promoteNum
    }

}
