/*
 * Binds each HomeModuleBean to an area tile, putting its title in a text view and loading its
 * image URL through ComponentLocator with a placeholder while the image is fetched.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.advert.AppStartupHelper
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeModuleBean

class EnHomeAreaAdapter(list: List<HomeModuleBean>?) : BaseQuickAdapter<HomeModuleBean, BaseViewHolder>(LayoutIds.item_recycler_en_home_area, list?.toMutableList()) {
    init {
        // Registering the tile container as a child-click view routes taps to the adapter's
        // item-child click listener.
        addChildClickViewIds(ViewIds.cl_item_en_home_area)
    }

    override fun convert(holder: BaseViewHolder, item: HomeModuleBean) {
        holder.getView<TextView>(ViewIds.tv_item_en_home_area_name).text = item.title

        ComponentLocator.getInstance().forContext(context)
            .loadUrl(item.imgUrl)
            .placeholder(AppStartupHelper.getPlaceholderRes(1))
            .into(holder.getView<ImageView>(ViewIds.iv_item_en_home_area))
        // The bean is tagged onto the clicked container, so a click handler can read the item
        // straight from the view.
        holder.getView<View>(ViewIds.cl_item_en_home_area).setTag(ViewIds.v_tag_object, item)
    }
}
