/*
 * Binds points products into rows using the item layout it was built with. It also uses that
 * layout id to choose the list shape: a single column with vertical dividers, or a two-span
 * staggered grid. The activity passes the same id to the constructor, createLayoutManager and
 * createItemDecoration, so all three stay in step. Any layout other than the one-column layout is
 * treated as the two-column grid.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.list

import android.content.Context
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.intergral.list.entity.IntegralProductBean
import com.zalnonex.app.pandah4a.widget.decoration.GridSpacingItemDecoration
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

/**
 * 积分商品适配
 */
class IntegralProductsAdapter(
    @LayoutRes layoutRes: Int
) : BaseQuickAdapter<IntegralProductBean, BaseViewHolder>(layoutRes) {

    override fun convert(holder: BaseViewHolder, item: IntegralProductBean) {
        // The image view is optional, so a layout without it still binds its text.
        holder.getViewOrNull<ImageView>(ViewIds.iv_integral_product)?.let {
            ComponentLocator.getInstance().forContext(context).load(item.productImg).into(it)
        }

        holder.setText(ViewIds.tv_integral_product_name, item.productName)

        // Builds text such as "120 " plus the localized points label. Only the number is then
        // coloured with the opaque ARGB value 0xFFFD3F55.
        val integralNeed = "${item.integral} ${context.getString(StringIds.integral_msg_integral)}"
        val text = ViewUtils.highlightText(
            integralNeed,
            item.integral.toString(),
            0xFFFD3F55.toInt())
        holder.setText(ViewIds.tv_integral_need, text)
    }

    fun createItemDecoration(context: Context, @LayoutRes layoutRes: Int): RecyclerView.ItemDecoration {
        if (layoutRes == layout1Column) {
            return DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        }

        // Converts 1dp to pixels and passes it as both spacing arguments for the two-span grid.
        val spacing = DensityUtils.dpToPx(1f)
        return GridSpacingItemDecoration(2, spacing, spacing)
    }

    fun createLayoutManager(context: Context, @LayoutRes layoutRes: Int): RecyclerView.LayoutManager {
        if (layoutRes == layout1Column) {
            return LinearLayoutManager(context)
        }
        return StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
    }

    companion object {

        private val layout1Column = LayoutIds.item_recycler_integral_product_1_column

        /**
         * Only the two-column layout is exposed; the view model uses it as its fixed layoutCode.
         */
        @LayoutRes
        fun getLayout2Column(): Int {
            return layout2Column
        }

        private val layout2Column = LayoutIds.item_recycler_integral_product_2_column
    }
}
