/*
 * Loads one page of English-language goods search results for a shop and publishes them to
 * observers. `loadSearchResults` sends `FlagMessageHandler(true)` to the view only for page 1,
 * then requests `ShopApi.searchEnglishGoods`. On success, it stores the page number in
 * `pagingModel` before posting the bean to `resultLiveData`. `onLastCall` always dismisses the
 * view's message box.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search.english

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.entity.model.PagingModel
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.sale.store.search.english.entity.EnSearchGoodsResultBean
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultViewParams
import message.FlagMessageHandler
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import shop.api.ShopApi

class EnSearchGoodsResultViewModel(
    saved: SavedStateHandle,
) : BaseActivityViewModel<SearchGoodsResultViewParams>(saved) {

    val resultLiveData: MutableLiveData<EnSearchGoodsResultBean> by lazy {
        createResultLiveData()
    }

    val pagingModel: PagingModel by lazy {
        createPagingModel()
    }

    private fun createPagingModel() = PagingModel()

    private fun createResultLiveData() = MutableLiveData<EnSearchGoodsResultBean>()

    /**
     * Only the first page sends `FlagMessageHandler(true)` to the view. Loading page 2 or later
     * sends nothing before the request starts.
     */
    fun loadSearchResults(shopId: Long, keyword: String?, page: Int) {
        if (page == 1) {
            callView(FlagMessageHandler(true))
        }
        api().request(ShopApi.searchEnglishGoods(page, shopId, keyword))
            .subscribe(object : ApiObserver<EnSearchGoodsResultBean>(this) {
                // The message box is dismissed without checking `isSuccess`, so the same cleanup
                // runs for every page, including later pages that sent nothing before the request.
                override fun onLastCall(isSuccess: Boolean, data: EnSearchGoodsResultBean?, throwable: Throwable?) {
                    callView { view ->
                        dismissMsgBox(view)
                    }
                }

                override fun onSuccess(searchGoodsResultBean: EnSearchGoodsResultBean) {
                    // `currentPage` changes only on success. For example, if loading page 3 fails,
                    // `currentPage` stays at 2.
                    pagingModel.currentPage = page
                    resultLiveData.value = searchGoodsResultBean
                }
            })
    }

    private fun dismissMsgBox(view: BaseView<*>) {
        view.msgBox.dismiss()
    }
}
