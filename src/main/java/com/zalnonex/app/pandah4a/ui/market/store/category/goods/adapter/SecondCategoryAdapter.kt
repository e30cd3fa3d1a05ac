/*
 * Shows a store's second-level menus as a selectable list. convert draws each row's name and
 * highlights the row whose isSelected is 1. bindLiveData ties each row to a live per-menu cart
 * count from CartCacheManager for this shopId. The view holder is the lifecycle owner of that
 * observation, so updates follow the holder rather than the whole screen.
 */
package com.zalnonex.app.pandah4a.ui.market.store.category.goods.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import app.cart.CartCacheManager
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.MenuCartNumObserver
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds

@StabilityInferred(parameters = 1)
class SecondCategoryAdapter(
    private val shopId: Long,
    list: MutableList<StoreMenuInfoBean>? = null
) : BaseLifecycleQuickAdapter<StoreMenuInfoBean, BaseLifecycleViewHolder>(
    LayoutIds.item_recycler_store_product_menu,
    list
) {

    /**
     * Selected rows use the theme font colour and a medium sans-serif face; others use the
     * c_666666 colour and the regular face. Both branches set colour and typeface, so a recycled
     * view never keeps the previous row's style.
     */
    private fun updateTextStyle(selected: Boolean, view: TextView) {
        view.setTextColor(
            ContextCompat.getColor(
                context,
                if (selected) ResourceIds.theme_font else ResourceIds.c_666666
            )
        )
        view.typeface = if (selected) {
            Typeface.create("sans-serif-medium", Typeface.NORMAL)
        } else {
            Typeface.create("sans-serif", Typeface.NORMAL)
        }
    }


    /**
     * Observes the cached cart count for this shop and menu and hands it to MenuCartNumObserver
     * together with the row's number view.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: StoreMenuInfoBean) {
        CartCacheManager.getInstance().countMenuLive(shopId, item.menuId)
            .observe(holder, MenuCartNumObserver(item, holder.getView(ViewIds.tv_item_store_product_menu_num)))
    }

    override fun convert(holder: BaseLifecycleViewHolder, menuInfoBean: StoreMenuInfoBean) {
        holder.setText(ViewIds.tv_item_store_product_menu, menuInfoBean.menuName)

        // Any value other than 1 counts as unselected and gets the c_00000000 background.
        val selected = menuInfoBean.isSelected == 1
        holder.setBackgroundResource(
            ViewIds.cl_item_store_product_menu,
            if (selected) DrawableIds.bg_item_store_product_menu_sel else ResourceIds.c_00000000
        )

        updateTextStyle(selected, holder.getView(ViewIds.tv_item_store_product_menu))
    }
}
