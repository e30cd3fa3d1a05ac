/*
 * Turns a category's menu containers into one flat list for the goods page, and loads that data
 * from the server. The list comes in server order, or sorted within each menu by a mixed
 * discount-and-sales rank, by 30-day sales, or by price. requestGoods fetches the containers and
 * posts the response to a lazily created LiveData, which the fragment reads through getLiveData;
 * the build and sort methods then work on the containers it received. Every order keeps products
 * grouped by menu, because each container is sorted on its own and appended in turn, so the
 * adapter's per-menu headers stay contiguous.
 */
package com.zalnonex.app.pandah4a.ui.market.store.category.goods

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import app.market.api.MarketApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.market.store.category.goods.entity.MarketStoreCategoryGoodsViewParams
import com.zalnonex.app.pandah4a.ui.market.store.category.goods.entity.MarketStoreGoodsRequestParams
import com.zalnonex.app.pandah4a.ui.market.store.category.main.entity.MarketStoreSecondCategoryListBean
import com.zalnonex.app.pandah4a.ui.market.widget.SortView
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.cart.actions.PickUpTypes

/**
 * @Desc: 商品分类商品页
 *
 *
 */
@StabilityInferred(parameters = 0)
class MarketStoreCategoryGoodsViewModel :
    BaseFragmentViewModel<MarketStoreCategoryGoodsViewParams>() {

    /**
     * Created on first access, from getLiveData or from the request callback, so observers and
     * posts always share one instance.
     */
    private val liveData = lazy {
        createLiveData()
    }

    private fun createLiveData(): MutableLiveData<MarketStoreSecondCategoryListBean> {
        return MutableLiveData()
    }


    /**
     * Flattens containers in their given order. A null list gives an empty result, and a container
     * with no products adds nothing, not even a search-words entry.
     */
    fun buildGoodsList(subMenuInfoBeanList: List<SubMenuContainerBean>?): MutableList<Any> {
        val allList = mutableListOf<Any>()
        subMenuInfoBeanList?.forEach {
            // Copies the container's menu id and name onto each product so the adapter can match
            // rows back to their menu header.
            it.productList?.let { product ->
                product.filterNotNull().forEach { productBean ->
                    productBean.menuId = it.menuInfo.menuId
                    productBean.menuName = it.menuInfo?.menuName
                }
            }

            if (CollectionUtils.isNotEmpty(it.productList)) {
                allList.addAll(it.productList)
                // a menu of type 15 with more products gets the search words as a trailing entry
                if (it.menuInfo.menuType == 15 && it.isHasMore) {
                    allList.add(viewParams.searchWords)
                }
            }
        }
        return allList
    }

    /**
     * Unlike buildGoodsList, this does not set menuId or menuName on the products. Each menu is
     * sorted on its own with ComprehensiveComparator, then gets the search-words entry under the
     * same type-15 rule.
     */
    fun buildGoodsListByComprehensive(subMenuInfoBeanList: List<SubMenuContainerBean>?): MutableList<Any> {
        val list = mutableListOf<Any>()
        subMenuInfoBeanList?.forEach {
            list.addAll(it.productList.sortedWith(ComprehensiveComparator()))
            if (it.menuInfo.menuType == 15 && it.isHasMore) {
                list.add(viewParams.searchWords)
            }
        }
        return list
    }

    /**
     * firstOrder sorts each menu ascending by price and any other value sorts descending. The
     * result holds products only, with no search-words entries, and is never null despite the
     * return type: null input gives an empty list.
     */
    fun sortProductsByPrice(
        subMenuInfoBeanList: List<SubMenuContainerBean>?,
        @SortView.SortOrder sortOrder: Int
    ): MutableList<ProductBean>? {
        val list = mutableListOf<ProductBean>()
        subMenuInfoBeanList?.forEach {
            if (sortOrder == SortView.SortOrder.firstOrder) {
                list.addAll(it.productList.sortedWith(PriceAscComparator()))
            } else {
                list.addAll(it.productList.sortedWith(PriceDescComparator()))
            }
        }
        return list
    }

    /**
     * Orders each menu's products by 30-day sales, highest first, via SaleNumComparator. Each menu
     * is followed by a search-words entry when it is type 15 and has more.
     */
    fun buildGoodsListBySales(subMenuInfoBeanList: List<SubMenuContainerBean>?): MutableList<Any> {
        val allList = mutableListOf<Any>()
        subMenuInfoBeanList?.forEach {
            allList.addAll(it.productList.sortedWith(SaleNumComparator()))
            if (it.menuInfo.menuType == 15 && it.isHasMore) {
                allList.add(viewParams.searchWords)
            }
        }
        return allList
    }


    fun getLiveData(): MutableLiveData<MarketStoreSecondCategoryListBean> = liveData.value


    /**
     * Requests one category's products for the shop and menu in viewParams; the result arrives
     * through getLiveData, not as a return value.
     */
    fun requestGoods() {

        val params = MarketStoreGoodsRequestParams(
            viewParams.storeDetailInfoBean.shopId, viewParams.storeMenuInfoBean.menuId,
            viewParams.storeMenuInfoBean.menuType
        )

        // the first page of a type-20 menu requests the searched products, the clicked one first
        if (viewParams.position == 0 && viewParams.storeMenuInfoBean.menuType == 20) {
            params.keywords = viewParams.searchWords

            // The clicked product is removed from the searched ids and put back at index 0, so it
            // appears once and first: searched ids 5, 7, 9 with click 7 give 7, 5, 9. With no
            // searched list, the id list stays null.
            params.productIdList =
                viewParams.searchedProductList?.map {
                    it.productId
                }?.filterNot {
                    it == viewParams.clickProductId
                }?.toMutableList()
                    ?.apply {
                        add(0, viewParams.clickProductId)
                    }
            params.deliveryType = viewParams.deliveryType
        }


        api().request(MarketApi.getSecondCategoryList(params))
            .subscribe(object : ApiObserver<MarketStoreSecondCategoryListBean>(this) {
                override fun onSuccess(t: MarketStoreSecondCategoryListBean) {
                }

                // Runs for success and failure alike and posts whatever bean it is given, which
                // the signature allows to be null. onSuccess does nothing, so this is the only
                // place results reach the LiveData.
                override fun onLastCall(
                    success: Boolean,
                    bean: MarketStoreSecondCategoryListBean?,
                    error: Throwable?
                ) {
                    liveData.value.postValue(bean)
                }
            })

    }

    /**
     * Orders by saleNumLast30Day descending; swapping the arguments in compareValues reverses the
     * natural order.
     */
    class SaleNumComparator : Comparator<ProductBean> {
        override fun compare(p0: ProductBean, p1: ProductBean): Int {
            return compareValues(p1.saleNumLast30Day, p0.saleNumLast30Day)
        }
    }


    /**
     * Discounted products come before all others; within each group by sales of the last 30 days, descending.
     */
    class ComprehensiveComparator : Comparator<ProductBean> {
        /**
         * Adding Long.MAX_VALUE / 2 lifts a discounted product above every undiscounted one whose
         * sales are below that amount. Example: p0 discounted with 3 sales and p1 not discounted
         * with 100 sales give score2 = 3 + MAX/2 and score1 = 100. The result is negative, so p0
         * sorts first.
         */
        override fun compare(p0: ProductBean, p1: ProductBean): Int {
            var score1 = p1.saleNumLast30Day
            var score2 = p0.saleNumLast30Day


            if (PickUpTypes.isDiscounted(p1.productPrice, p1.orgProductPrice)) {
                score1 += Long.MAX_VALUE / 2
            }

            if (PickUpTypes.isDiscounted(p0.productPrice, p0.orgProductPrice)) {
                score2 += Long.MAX_VALUE / 2
            }


            return compareValues(score1, score2)
        }

    }

    /**
     * Lower productPrice first; PriceDescComparator below mirrors it with the arguments swapped.
     */
    class PriceAscComparator : Comparator<ProductBean> {
        override fun compare(p0: ProductBean, p1: ProductBean): Int {
            return compareValues(p0.productPrice, p1.productPrice)
        }
    }

    class PriceDescComparator : Comparator<ProductBean> {
        override fun compare(p0: ProductBean, p1: ProductBean): Int {
            return compareValues(p1.productPrice, p0.productPrice)
        }
    }


}
