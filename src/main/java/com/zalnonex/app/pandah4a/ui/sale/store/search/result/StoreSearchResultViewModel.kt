/*
 * Runs product searches for one store and publishes the results through LiveData. searchGoods
 * fetches goods similar to a word, removes products the view params mark as undeliverable, and
 * posts the result to resultPage. loadGoodsPage fetches one page for a keyword. On success it
 * records the page number and sets searchResult. In its final callback it sets loading to true on
 * failure and hides the view's loading box.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search.result

import androidx.lifecycle.MutableLiveData
import shop.api.ShopApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultBean
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultViewParams

/**
 *
 * Description 商品搜索结果控制类
 *
 */
class StoreSearchResultViewModel : BaseFragmentViewModel<SearchGoodsResultViewParams>() {

    val searchResult by lazy { MutableLiveData<SearchGoodsResultBean>() }
    val loading by lazy { MutableLiveData<Boolean>() }
    public val resultPage by lazy { MutableLiveData<SearchGoodsResultBean>() }
    /**
     * Last page number that loaded successfully; starts at 1 and changes only in loadGoodsPage's
     * onSuccess.
     */
    var pageNum = 1

    /**
     * Filters the list in place. For example, with unableDeliveryType 2, every product whose
     * pickUpType is 2 is removed. A type of 0 or less, or a null list, leaves the list unchanged.
     */
    fun removeUndeliverableProducts(list: MutableList<ProductBean>?) {
        if (viewParams.unableDeliveryType > 0 && list != null) {
            list.removeIf { it.pickUpType == viewParams.unableDeliveryType }
        }
    }

    /**
     * 搜索商品词语，联想
     */
    fun searchGoods(searchWord: String?) {
        api().request(ShopApi.searchSimilarGoods(viewParams.getStoreId(), searchWord))
            .subscribe(object : LoadingObserver<SearchGoodsResultBean>(this) {
                override fun onSuccess(searchGoodsResultBean: SearchGoodsResultBean) {
                    // Filtering runs before posting, so observers of resultPage never see the
                    // undeliverable products.
                    removeUndeliverableProducts(searchGoodsResultBean.result)
                    resultPage.postValue(searchGoodsResultBean)
                }
            })
    }

    /**
     * 获取商品列表
     */
    fun loadGoodsPage(pageNum: Int, keyword: String) {
        api().request(ShopApi.searchShopGoods(pageNum, viewParams.storeId, keyword))
            .subscribe(object : ApiObserver<SearchGoodsResultBean>(this) {
                override fun onSuccess(resultBean: SearchGoodsResultBean) {
                    // The qualified name is needed because the pageNum parameter shadows the
                    // property.
                    this@StoreSearchResultViewModel.pageNum = pageNum
                    // Uses value rather than postValue, which requires this callback to run on the
                    // main thread.
                    searchResult.value = resultBean
                }

                override fun onLastCall(
                    isError: Boolean, result: SearchGoodsResultBean?, e: Throwable?
                ) {
                    // Flags loading as true on an error, a null result or a result whose isLogicOk
                    // is false; a good page leaves it unchanged.
                    if (isError || result == null || !result.isLogicOk) {
                        loading.value = true
                    }
                    // Reached in both the error and the success cases, so the loading box is
                    // hidden either way.
                    callView { it.getMsgBox().hideLoading() }
                }
            })
    }


}
