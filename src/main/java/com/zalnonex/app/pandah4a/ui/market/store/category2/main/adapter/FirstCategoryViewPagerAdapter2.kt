/*
 * Supplies the pages of a ViewPager2 from a list of store menu entries, building one goods
 * fragment per entry through the activity's navi by route path. Each page gets the activity's view
 * params, the store detail info, its own menu entry, its index and the total page count. The page
 * count follows the list, and updateMenuInfoList only swaps the list, so the adapter must be
 * refreshed after it.
 */
package com.zalnonex.app.pandah4a.ui.market.store.category2.main.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalnonex.app.pandah4a.ui.market.store.category.goods.entity.MarketStoreCategoryGoodsViewParams
import com.zalnonex.app.pandah4a.ui.market.store.category2.main.MarketStoreCategoryActivity2
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.BaseStoreViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean

class FirstCategoryViewPagerAdapter2(
    private val baseView: MarketStoreCategoryActivity2,
    private val storeDetailInfo: ShopDetailBaseInfoDataBean,
    private var menuInfoList: List<StoreMenuInfoBean>? = null,
) : FragmentStateAdapter(baseView.supportFragmentManager, baseView.lifecycle) {

    /**
     * Cast once at construction; throws ClassCastException if the activity's params are not
     * BaseStoreViewParams.
     */
    private val viewParams = baseView.viewParams as BaseStoreViewParams

    override fun createFragment(position: Int): Fragment {
        // A null list or a position past its end falls back to the error page rather than indexing
        // out of range.
        val fragment = if (menuInfoList != null && position < menuInfoList!!.size) {
            val menuInfo = menuInfoList!![position]
            // Equals the list size, so with 5 menus each page gets tabCount 5 and a position from
            // 0 to 4.
            val tabCount = itemCount
            baseView.navi.buildFragment(
                "/app/ui/market/store/category2/goods/MarketStoreCategoryGoodsFragment2",
                MarketStoreCategoryGoodsViewParams(
                    viewParams,
                    storeDetailInfo,
                    menuInfo,
                    position,
                    tabCount
                )
            )!!

        } else {
            // No menu data for this position: show the path error page
            baseView.navi.buildFragment("/m_base/base/base/fragment/error/PathErrorFragment")!!
        }
        return fragment
    }

    /**
     * A null list yields zero pages, so createFragment is not reached.
     */
    override fun getItemCount(): Int = menuInfoList?.size ?: 0

    fun updateMenuInfoList(list: List<StoreMenuInfoBean>?) {
        // Does not notify the adapter; the caller must trigger a refresh.
        menuInfoList = list
    }
}
