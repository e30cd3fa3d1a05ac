/*
 * Adds sticky section headers to the flat goods list, one per menu. Each row is mapped back to a
 * StoreMenuInfoBean through the menuId on its product, and that menu's index in menuInfoList
 * becomes the header id. Rows of the same menu therefore share one header that shows its name and
 * optional description. The menu list is given at construction or later through setMenuInfoList.
 */
package com.zalnonex.app.pandah4a.ui.market.store.category.goods.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreAddCartRecommendModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter as SectionHeaderAdapter
import app.resources3.LayoutIds
import app.resources3.ViewIds

@StabilityInferred(parameters = 0)
class CategoryGoodsAdapter(private var menuInfoList: List<StoreMenuInfoBean>? = null) :
    BaseBinderAdapter(), SectionHeaderAdapter<BaseViewHolder> {

    /**
     * A row with no matching menu, or any row while menuInfoList is null, falls back to its own
     * position, so each such row gets a separate header id.
     */
    override fun getHeaderId(position: Int): Long {
        return getMenuInfoByPosition(position)?.let {
            menuInfoList?.indexOf(it)
        }?.toLong() ?: position.toLong()
    }

    /**
     * Product rows and add-cart recommendation rows match by their product's menuId. A String row
     * borrows the row just before it, but only if that row is a ProductBean; otherwise it gets no
     * menu.
     */
    fun getMenuInfoByPosition(position: Int): StoreMenuInfoBean? {
        val bean = data[position]

        var productBean: ProductBean? = null
        if (bean is ProductBean) {
            productBean = bean
        } else if (bean is MarketStoreAddCartRecommendModel) {
            productBean = bean.productBean
        } else if (bean is String) {
            // a trailing search-words entry belongs to the menu of the product before it
            productBean = (data.getOrNull(position - 1) as? ProductBean)
        }

        return menuInfoList?.firstOrNull { it.menuId == productBean?.menuId }
    }

    override fun onBindHeaderViewHolder(viewHolder: BaseViewHolder, position: Int) {
        val menuInfo = getMenuInfoByPosition(position)
        viewHolder.setText(ViewIds.tv_store_product_content_header_name, menuInfo?.menuName)
        viewHolder.setText(ViewIds.tv_store_product_content_header_desc, menuInfo?.menuDesc)
        // The description is hidden when it is null or empty.
        viewHolder.setGone(
            ViewIds.tv_store_product_content_header_desc,
            menuInfo?.menuDesc?.let { StringUtils.isEmpty(it) } ?: true
        )

    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?): BaseViewHolder =
        BaseViewHolder(
            LayoutInflater.from(context).inflate(
                LayoutIds.layout_market_store_category_product_header,
                parent,
                false
            )
        )

    /**
     * Does not notify the adapter, so headers already on screen keep their old text until they are
     * bound again.
     */
    fun setMenuInfoList(menuInfoList: List<StoreMenuInfoBean>?) {
        this.menuInfoList = menuInfoList
    }


}
