/*
 * Renders a voucher's menu card. Each bind applies the constructor's background and margin and
 * tags the row with its tab key. It shows the tab bar and divider only when the adapter holds an
 * image-text header item. The goods list is rebuilt in code every time: the layout's first child
 * is kept, then a bold title row is added per menu and a RelativeLayout row per product, with the
 * price at the end and the name left of it. Last, the totals are bound: a struck-through original
 * price and a discount price styled with spans.
 */
package app.voucher

import android.annotation.SuppressLint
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
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherProductBean
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupBuyMenuListBinderModel
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupVoucherImageTextBinderModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.nullToEmpty

/**
 * The background drawable and the top margin given here are reapplied on every bind, so recycled
 * rows always get them.
 */
class GroupBuyMenuListBinder(
    private val backgroundRes: Int = DrawableIds.bg_rect_ffffff_radius_10,
    private val topMarginDp: Float = 12f,
) : QuickItemBinder<GroupBuyMenuListBinderModel>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_voucher_group_buy_menu
    }

    override fun convert(
        holder: BaseViewHolder,
        data: GroupBuyMenuListBinderModel
    ) {
        // The margin is set only when the item's layout params are MarginLayoutParams; otherwise
        // the as? cast yields null and the margin is left unchanged.
        holder.setBackgroundResource(ViewIds.cl_item_root, backgroundRes)
        (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = dpToPx(topMarginDp)

        // Uses the same tag id under which the image-text binders store their tabKey, so every row
        // of the card list carries its tab.
        holder.itemView.setTag(ViewIds.group_voucher_tab_key, data.tabKey)

        // Checks the whole adapter list, not this item. If any GroupVoucherImageTextBinderModel
        // exists, the divider and tab bar are shown and 8dp of top padding is added; otherwise
        // both are gone and the padding is 0.
        val hasImageText = hasImageTextItem()

        holder.setGone(ViewIds.v_line, hasImageText.not())
        holder.setGone(ViewIds.cl_voucher_tb, hasImageText.not())

        holder.itemView.setPadding(0, if (hasImageText) dpToPx(8f) else 0, 0, 0)

        // Rows are added in code, so a recycled view still holds the rows from its last bind. All
        // children are dropped and only the first child is put back before the list is rebuilt,
        // which relies on the layout keeping that view as the first child.
        val llGroupBuyGoods = holder.getView<LinearLayout>(ViewIds.ll_group_buy_goods)
        val tvTypeNameAnchor = llGroupBuyGoods.getChildAt(0)
        llGroupBuyGoods.removeAllViews()
        llGroupBuyGoods.addView(tvTypeNameAnchor)

        if (CollectionUtils.isNotEmpty(data.menuList)) {
            addMenuList(llGroupBuyGoods, data)
        }
        bindPrices(holder, data)
    }

    private fun bindPrices(holder: BaseViewHolder, data: GroupBuyMenuListBinderModel) {
        // Each price view is hidden when its string is null or empty, and the divider only when
        // both are. Text is set only for the views that are shown.
        holder.setGone(ViewIds.tv_total_price, data.originalPrice.isNullOrEmpty())
        holder.setGone(ViewIds.tv_total_discount_price, data.salePrice.isNullOrEmpty())
        holder.setGone(ViewIds.v_price_line, data.salePrice.isNullOrEmpty() && data.originalPrice.isNullOrEmpty())

        if (hasContent(data.originalPrice)) {
            val text = String.format("%s%s", data.currency, data.originalPrice).let {
                context.getString(StringIds.group_voucher_total_price, it)
            }
            holder.setText(ViewIds.tv_total_price, text)
            val tvTotalPrice = holder.getView<TextView>(ViewIds.tv_total_price)
            // ORs the strike-through bit into the existing paint flags instead of replacing them.
            tvTotalPrice.paint.flags = tvTotalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        if (hasContent(data.salePrice)) {
            holder.setText(ViewIds.tv_total_discount_price, buildDiscountPriceText(data))
        }
    }

    private fun hasImageTextItem(): Boolean {
        val menuHeader = adapter.data.firstOrNull { it is GroupVoucherImageTextBinderModel }
        return menuHeader != null
    }

    private fun buildDiscountPriceText(
        data: GroupBuyMenuListBinderModel,
    ): SpannableStringBuilder {
        val curText =  data.currency + data.salePrice
        val text = curText.let {
            context.getString(StringIds.group_voucher_total_discount_price, it)
        }
        val colorSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                ResourceIds.theme_font
            )
        )
        val spanFlag = Spanned.SPAN_INCLUSIVE_INCLUSIVE

        // Assumes the formatted string ends with curText, and beginIndex is where it starts.
        // Example: template "Total %s", currency "£" and salePrice "12.50" give "Total £12.50" (12
        // chars); curText has 6 chars, so beginIndex is 6.
        val beginIndex = text.length - curText.length
        val sp = SpannableStringBuilder(text)
        // Everything before the price, here "Total " at 0..6, takes the theme font color.
        sp.setSpan(
            colorSpan,
            0,
            beginIndex,
            spanFlag
        )
        // The amount after the currency symbol, here "12.50" at 7..12, is 24dp because the span's
        // second argument is true.
        sp.setSpan(
            AbsoluteSizeSpan(24, true),
            beginIndex + data.currency.length,
            sp.length,
            spanFlag
        )
        // The currency symbol alone, here "£" at 6..7, is 14dp.
        sp.setSpan(
            AbsoluteSizeSpan(14, true),
            beginIndex,
            data.currency.length + beginIndex,
            spanFlag
        )
        return sp
    }

    private fun addMenuList(llGroupBuyGoods: LinearLayout, data: GroupBuyMenuListBinderModel) {
        // A named menu gets a bold title row. An unnamed menu gets an empty title row, whose 12dp
        // top padding acts as a gap, unless it is the first menu. One row per product follows each
        // menu.
        data.menuList.forEachIndexed { index, menu ->
            if (hasContent(menu.menuName)) {
                addMenuName(llGroupBuyGoods, nullToEmpty(menu.menuName))
            } else if (index != 0 && menu.menuName.isNullOrEmpty()) {
                // blank title row between unnamed groups
                addMenuName(llGroupBuyGoods, "")
            }
            menu.productList.forEach { product ->
                addProductRow(llGroupBuyGoods, product, data)
            }
        }
    }

    private fun addProductRow(
        llGroupBuyGoods: LinearLayout,
        product: VoucherProductBean,
        data: GroupBuyMenuListBinderModel
    ) {
        val itemView = RelativeLayout(llGroupBuyGoods.context)
        // Voucher type 4 gets a price view with no text and zero width, so the name spans the
        // whole row. Other types show the product price in a 100dp column at the end.
        val tvPrice = if (data.voucherType == 4) {
            createPriceView(llGroupBuyGoods, null, "")
        } else {
            createPriceView(llGroupBuyGoods, product.productPrice, data.currency)
        }
        val tvGoodsName = createProductNameView(llGroupBuyGoods, tvPrice, product, data.voucherType)
        itemView.addView(tvPrice)
        itemView.addView(tvGoodsName)
        llGroupBuyGoods.addView(itemView)
    }


    @SuppressLint("SetTextI18n")
    private fun createPriceView(
        llGroupBuyGoods: LinearLayout,
        productPrice: Int?,
        currency: String,
    ): TextView {
        return TextView(llGroupBuyGoods.context).apply {
            // A generated id is needed because the name view is placed LEFT_OF this view by its
            // id.
            id = View.generateViewId()
            setTextColor(ContextCompat.getColor(context, ResourceIds.theme_font))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            setPadding(0, dpToPx(8f), dpToPx(8f), 0)
            setTypeface(typeface, Typeface.BOLD)
            // A null price gives empty text; otherwise the currency is put before the output of
            // PriceFormatter.formatCentsInt.
            text = productPrice?.let { currency + PriceFormatter.formatCentsInt(it) } ?: ""
            gravity = Gravity.END
            val lp = RelativeLayout.LayoutParams(
                if (productPrice != null) dpToPx(100f) else 0,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.addRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams = lp
        }
    }

    private fun createProductNameView(
        llGroupBuyGoods: LinearLayout,
        tvPrice: TextView,
        product: VoucherProductBean,
        voucherType: Int
    ): TextView {
        return TextView(llGroupBuyGoods.context).apply {
            setTextColor(ContextCompat.getColor(context, ResourceIds.c_666666))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            setPadding(0, dpToPx(8f), dpToPx(8f), 0)
            // The count suffix is added only when NumberUtils.toInt(productNum) is above 0;
            // otherwise the name stands alone.
            text = product.productName + if (NumberUtils.toInt(product.productNum) > 0) {
                this.context.getString(
                    StringIds.group_buy_product_name,
                    product.productNum
                )
            } else ""
            // Names of types other than 4 are cut to two lines with an end ellipsis; type 4 names
            // keep the TextView default and wrap freely.
            if (voucherType != 4) {
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
            }
            val lp = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The name runs from the start edge up to the price view, so a long name wraps or
            // ellipsizes before the price column.
            lp.addRule(RelativeLayout.LEFT_OF, tvPrice.id)
            lp.addRule(RelativeLayout.ALIGN_PARENT_START)
            layoutParams = lp
        }
    }

    private fun addMenuName(llGroupBuyGoods: LinearLayout, menuName: String) {
        TextView(llGroupBuyGoods.context).apply {
            text = menuName
            setTextColor(ContextCompat.getColor(context, ResourceIds.theme_font))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            setTypeface(typeface, Typeface.BOLD)
            setPadding(0, dpToPx(12f), 0, 0)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }.let {
            llGroupBuyGoods.addView(it)
        }
    }
}
