/*
 * Renders a voucher's menu section as one item of a multi-type list. convert styles the card,
 * rebuilds the goods list inside ll_group_buy_goods from the model's menu groups, and then fills
 * the original and sale totals. Menu titles and product rows are built in code rather than
 * inflated. Each product row pairs a right-aligned price view with a name view laid out to its
 * left. The tab header depends on the whole adapter list, not just this item: it shows only when
 * some GroupVoucherImageTextBinderModel is present.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter.provider

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherProductBean
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupBuyMenuListBinderModel
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupVoucherImageTextBinderModel
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * @className GroupBuyMenuListItemBinder
 */
class GroupBuyMenuListItemBinder(
    private val bgResId: Int = R.drawable.bg_rect_ffffff_radius_10,
    private val itemMarginTop: Float = 12f
) : QuickItemBinder<GroupBuyMenuListBinderModel>() {

    override fun convert(holder: BaseViewHolder, data: GroupBuyMenuListBinderModel) {
        holder.setBackgroundResource(R.id.cl_item_root, bgResId)
        (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = ToolSize.dp2px(itemMarginTop)
        // Stores tabKey on the item view, so the group can be read back from the view itself.
        holder.itemView.setTag(R.id.group_voucher_tab_key, data.tabKey)

        val isShowTab = isShowTab()
        holder.setGone(R.id.v_line, !isShowTab)
        holder.setGone(R.id.cl_voucher_tb, !isShowTab)
        holder.itemView.setPadding(0, if (isShowTab) ToolSize.dp2px(8f) else 0, 0, 0)
        val llRoot = holder.getView<LinearLayout>(R.id.ll_group_buy_goods)
        // Holders are recycled, so every generated child is cleared before a rebuild. Only child
        // 0, the layout's own title, is kept and added back.
        val titleView = llRoot.getChildAt(0)
        llRoot.removeAllViews()
        llRoot.addView(titleView)
        if (ToolList.isNotEmpty2(data.menuList)) {
            updateMenuListView(llRoot, data)
        }
        showTotalPrice(holder, data)
    }

    override fun getLayoutId(): Int = R.layout.item_voucher_group_buy_menu

    private fun isShowTab(): Boolean {
        // Scans the whole adapter data on every bind, so the cost grows with the list length.
        return adapter.data.any { it is GroupVoucherImageTextBinderModel }
    }

    private fun updateMenuListView(llRoot: LinearLayout, data: GroupBuyMenuListBinderModel) {
        data.menuList.forEachIndexed { i, bean ->
            if (ToolText.isNotEmpty2(bean.menuName)) {
                addMenuTitleView(llRoot, ToolText.getSafeText(bean.menuName))
            } else if (i != 0 && bean.menuName.isNullOrEmpty()) {
                addMenuTitleView(llRoot, "")
            }

            bean.productList.forEach { product -> addGoodsContentView(llRoot, product, data) }
        }
    }

    private fun addGoodsContentView(llRoot: LinearLayout, productBean: VoucherProductBean, data: GroupBuyMenuListBinderModel) {
        val goodsItemView = RelativeLayout(llRoot.context)
        // For voucherType 4 the price view has a null price. Its text is empty and its width is 0,
        // so the name takes the full row and is not line-limited.
        val priceTextView: TextView = if (data.voucherType == 4) {
            createPriceTextView(llRoot, null, "")
        } else {
            createPriceTextView(llRoot, productBean.productPrice, data.currency)
        }
        // The price view is created first because the name view's LEFT_OF rule needs the price
        // view's generated id.
        val productNameTextView = createProductNameTextView(llRoot, priceTextView, productBean, data.voucherType)
        goodsItemView.addView(priceTextView)
        goodsItemView.addView(productNameTextView)
        llRoot.addView(goodsItemView)
    }

    private fun createProductNameTextView(
        llRoot: LinearLayout,
        priceTextView: TextView,
        productBean: VoucherProductBean,
        voucherType: Int
    ): TextView {
        val productNameTextView = TextView(llRoot.context).apply {
            setTextColor(ContextCompat.getColor(context, R.color.c_666666))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setPadding(0, ToolSize.dp2px(8f), ToolSize.dp2px(8f), 0)
            // productNum goes through ToolNumber.toInt. The quantity suffix is added only when
            // that value is above zero.
            text = productBean.productName + if (ToolNumber.toInt(productBean.productNum) > 0) context.getString(R.string.group_buy_product_name, productBean.productNum) else ""
            if (voucherType != 4) {
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
            }
            layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.LEFT_OF, priceTextView.id)
                addRule(RelativeLayout.ALIGN_PARENT_START)
            }
        }
        return productNameTextView
    }

    private fun createPriceTextView(llRoot: LinearLayout, price: Int?, currency: String): TextView {
        val priceTextView = TextView(llRoot.context).apply {
            // Gives the view a unique id, so the LEFT_OF rule in createProductNameTextView can
            // point to this view.
            id = View.generateViewId()
            setTextColor(ContextCompat.getColor(context, R.color.theme_font))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setPadding(0, ToolSize.dp2px(8f), ToolSize.dp2px(8f), 0)
            setTypeface(typeface, Typeface.BOLD)
            text = if (price != null) currency + BusinessPrice.parsePrice(price) else ""
            gravity = Gravity.END
            // A price gets a fixed width of 100dp; with no price the width is 0.
            layoutParams = RelativeLayout.LayoutParams(if (price != null) ToolSize.dp2px(100f) else 0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.ALIGN_PARENT_END)
            }
        }
        return priceTextView
    }

    private fun addMenuTitleView(llRoot: LinearLayout, menuName: String) {
        val titleTextView = TextView(llRoot.context).apply {
            text = menuName
            setTextColor(ContextCompat.getColor(context, R.color.theme_font))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setTypeface(typeface, Typeface.BOLD)
            setPadding(0, ToolSize.dp2px(12f), 0, 0)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        llRoot.addView(titleTextView)
    }

    private fun showTotalPrice(holder: BaseViewHolder, data: GroupBuyMenuListBinderModel) {
        holder.setGone(R.id.tv_total_price, data.originalPrice.isNullOrEmpty())
        holder.setGone(R.id.tv_total_discount_price, data.salePrice.isNullOrEmpty())
        // Each total is hidden when its string is null or empty. The divider is hidden only when
        // both are.
        holder.setGone(R.id.v_price_line, data.salePrice.isNullOrEmpty() && data.originalPrice.isNullOrEmpty())
        if (ToolText.isNotEmpty2(data.originalPrice)) {
            val str = String.format("%s%s", data.currency, data.originalPrice)
            holder.setText(R.id.tv_total_price, context.getString(R.string.group_voucher_total_price, str))
            val totalPriceView = holder.getView<TextView>(R.id.tv_total_price)
            // ORs strike-through into the existing paint flags, so other flags are kept.
            totalPriceView.paint.flags = totalPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        if (ToolText.isNotEmpty2(data.salePrice)) {
            holder.setText(R.id.tv_total_discount_price, createDiscountPriceSpan(data))
        }
    }

    private fun createDiscountPriceSpan(data: GroupBuyMenuListBinderModel): SpannableStringBuilder {
        val str = data.currency + data.salePrice
        val priceStyle = ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_font))
        val salePriceSb = context.getString(R.string.group_voucher_total_discount_price, str)
        val salePriceSpan = SpannableStringBuilder(salePriceSb)
        // This assumes str sits at the end of the formatted label. For example, "Total: $12.5" has
        // length 12 and str "$12.5" has length 5, so titleStrLength is 7. The label gets the
        // colour span on 0–7, the currency gets 14dp on 7–8, and the amount gets 24dp on 8–12.
        val titleStrLength = salePriceSb.length - str.length
        salePriceSpan.setSpan(priceStyle, 0, titleStrLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        salePriceSpan.setSpan(AbsoluteSizeSpan(24, true),
            titleStrLength + data.currency.length,
            salePriceSpan.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        salePriceSpan.setSpan(AbsoluteSizeSpan(14, true),
            titleStrLength,
            titleStrLength + data.currency.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return salePriceSpan
    }
}
