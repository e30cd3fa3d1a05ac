/*
 * Supplies a ViewPager2 with one goods fragment for each first-level category of a market store.
 * The secondary constructor takes the fragment manager, lifecycle and store view params from the
 * hosting activity. Page count and page content both come from firstCategoryList, which
 * updateCategoryList replaces. Each page receives the store params, store info, its category item,
 * its index, the total count and the sorting flag. A position outside the list gets an error page.
 */
package com.zalnonex.app.pandah4a.ui.market.store.category.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalnonex.app.pandah4a.ui.market.store.category.goods.entity.MarketStoreCategoryGoodsViewParams
import com.zalnonex.app.pandah4a.ui.market.store.category.main.MarketStoreCategoryActivity
import com.zalnonex.app.pandah4a.ui.market.store.category.main.entity.MarketStoreFirstCategoryListBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.BaseStoreViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class FirstCategoryViewPagerAdapter private constructor(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val baseView: BaseView<*>,
    private val viewParams: BaseStoreViewParams,
    private val storeDetailInfoBean: ShopDetailBaseInfoDataBean,
    private var firstCategoryList: MarketStoreFirstCategoryListBean?
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The cast of the activity's viewParams fails with ClassCastException if they are not
     * BaseStoreViewParams.
     */
    constructor(
        baseView: MarketStoreCategoryActivity,
        storeDetailInfoBean: ShopDetailBaseInfoDataBean,
        bean: MarketStoreFirstCategoryListBean? = null
    ) : this(
        baseView.supportFragmentManager,
        baseView.lifecycle,
        baseView,
        baseView.viewParams as BaseStoreViewParams,
        storeDetailInfoBean,
        bean
    )

    /**
     * A null bean or null dataList yields zero pages.
     */
    override fun getItemCount() = firstCategoryList?.dataList?.size ?: 0

    override fun createFragment(position: Int): Fragment {
        val dataList = firstCategoryList?.dataList
        // Checks the list again because it may have been replaced since the count was read.
        if (dataList != null && position < dataList.size) {
            val params = MarketStoreCategoryGoodsViewParams(
                viewParams,
                storeDetailInfoBean,
                dataList[position],
                position,
                itemCount
            )
            // A missing bean falls back to 0 for the sorting flag.
            params.setIsShowSort(firstCategoryList?.isShowSorting ?: 0)
            return baseView.navi.buildFragment(
                "/app/ui/market/store/category/goods/MarketStoreCategoryGoodsFragment",
                params
            )
        }
        // Position outside the loaded list: show the generic path error page
        return baseView.navi.buildFragment("/m_base/base/base/fragment/error/PathErrorFragment")
    }

    /**
     * Only swaps the reference and sends no change notification.
     */
    fun updateCategoryList(bean: MarketStoreFirstCategoryListBean?) {
        firstCategoryList = bean
    }
}
