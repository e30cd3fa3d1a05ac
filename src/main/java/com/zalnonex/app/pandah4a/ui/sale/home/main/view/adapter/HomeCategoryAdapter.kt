/*
 * Binds each store category to a row with a rounded icon and name, and highlights the row whose
 * adapter position equals selPosition with a visible background, a theme text colour and bold
 * type. Highlighting is recomputed on every bind, so after changing selPosition the caller must
 * rebind the old and new rows before they change. Each bind also registers an exposure record for
 * the row.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter

import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StoreCategoryBean
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.hungrypanda.waimai.R

import app.image.ImageLoader

import exposure.ExposureTracker

class HomeCategoryAdapter(categoryList: MutableList<StoreCategoryBean>) :
    BaseQuickAdapter<StoreCategoryBean, BaseViewHolder>(R.layout.item_recycler_home_store_category, categoryList) {

    /**
     * Index of the highlighted row, first row by default; a value outside the list highlights no
     * row.
     */
    var selPosition = 0

    override fun convert(holder: BaseViewHolder, item: StoreCategoryBean) {
        ImageLoader.getInstance().with(context)
            .roundCorner(DensityUtils.dp2px(20f)).placeholder(R.drawable.ic_home_category_default_icon)
            .load(item.marketCategoryImage).into(holder.getView(R.id.iv_category_icon))
        holder.setText(R.id.tv_category_name, item.marketCategoryName)
        // Selection follows the holder's position, not the bean, so inserting or removing items
        // moves the highlight to whatever item now sits at that index.
        val isSel = selPosition == holder.bindingAdapterPosition
        holder.setGone(R.id.v_category_bg, !isSel)
        holder.setTextColorRes(R.id.tv_category_name, if (isSel) R.color.theme_font else com.hyphenate.easeui.R.color.c_666666)
        holder.getView<TextView>(R.id.tv_category_name).typeface =
            if (isSel) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        //埋点
        ExposureTracker.bindExposure(holder.itemView, holder.bindingAdapterPosition) {
            it["module_name"] = "商家分类筛选"
            it["page_name"] = "首页"
            it["location"] = holder.bindingAdapterPosition
            it["category_name"] = item.marketCategoryName
        }
    }
}
