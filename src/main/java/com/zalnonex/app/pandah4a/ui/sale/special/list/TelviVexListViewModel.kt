/*
 * Loads one page of special-offer products and publishes it to the view through resultLiveData.
 * loadPage picks the request in requestSpecial, then shapes the response in buildSpecialModel. The
 * isNewCourse flag in viewParams selects both the endpoint and which product list is used.
 * pagingModel records the last page that loaded successfully.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.entity.model.PagingModel
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.sale.special.list.entity.TelviVexListViewParams
import com.zalnonex.app.pandah4a.ui.sale.special.list.entity.TelviVexModel
import com.zalnonex.app.pandah4a.ui.sale.special.list.entity.TelviVexRequestParams
import com.zalnonex.app.pandah4a.ui.sale.special.list.entity.TelviVexSortItemModel
import com.zalnonex.app.pandah4a.ui.sale.special.list.entity.bean.TelviVexBean
import api.MainApi
import message.FlagMessageHandler
import app.qualalix.AppPreferences
import app.request.DataRequest

/**
 * 商品列表 ViewModel
 */
class TelviVexListViewModel(handle: SavedStateHandle?) : BaseActivityViewModel<TelviVexListViewParams>(handle) {

    /**
     * Only moves forward on a successful response, so after a failed load it still holds the last
     * good page.
     */
    val pagingModel by lazy { PagingModel() }
    val resultLiveData by lazy { MutableLiveData<TelviVexModel>() }


    /**
     * In new-user mode, only the page number reaches the request; the city and the sort item are
     * ignored.
     */
    private fun requestSpecial(
        sortItem: TelviVexSortItemModel?,
        page: Int,
    ): DataRequest<TelviVexBean> {
        if (viewParams.isNewCourse) {
            return MainApi.fetchNewUserProductsPage(page)
        }

        val requester = TelviVexRequestParams().apply {
            cityName = AppPreferences.getInstance().currentCity
            // The sort code is sent only for an item that is selected; if its sortBean or code is
            // null, 0 is sent.
            if (null != sortItem && sortItem.isSelected) {
                sortCode = sortItem.sortBean?.code ?: 0
            }
            pageNo = page
        }
        return MainApi.fetchTelviVexProducts(requester)
    }

    fun loadPage(
        page: Int,
        showLoading: Boolean = false,
        sortItem: TelviVexSortItemModel? = null,
    ) {
        // Only a first-page load made without showLoading sends FlagMessageHandler(true) to the
        // view.
        if (page == 1 && !showLoading) {
            callView(FlagMessageHandler(true))
        }
        api().request(requestSpecial(sortItem, page))
            .subscribe(object : ApiObserver<TelviVexBean>(this) {
                override fun onSuccess(bean: TelviVexBean) {
                    pagingModel.currentPage = page
                    resultLiveData.value = buildSpecialModel(bean, sortItem)
                }

                // Runs after success and after failure alike, so the loading state is always
                // cleared.
                override fun onLastCall(isSuccess: Boolean, bean: TelviVexBean?, error: Throwable?) {
                    callView {
                        it.msgBox.hideLoading()
                    }
                }
            })
    }


    private fun buildSpecialModel(
        bean: TelviVexBean,
        sortItem: TelviVexSortItemModel?,
    ): TelviVexModel {
        return TelviVexModel().also { model ->
            model.headerVO = bean.headerVO
            model.currency = bean.currency
            model.themeEndFlag = bean.themeEndFlag
            // Rebuilds the sort options from the response, then marks the one whose code matches
            // the selected sortItem. If no item is selected, every option stays unselected.
            model.sortList = bean.sortList?.mapTo(arrayListOf()) { item ->
                TelviVexSortItemModel(item).also {
                    if (null != sortItem && sortItem.isSelected) {
                        if (sortItem.sortBean?.code == it.sortBean?.code) {
                            it.isSelected = true
                        }
                    }
                }
            }


            // The passed item is kept even when it is not selected.
            model.currentSort = sortItem

            // The new-user list is used as returned. The regular list keeps only items whose
            // isVisible equals 1; for example, flags 1, 0, 1 leave two products.
            if (viewParams.isNewCourse) {
                model.productList = bean.indexShopProductForNewUserVOList
            } else {
                model.productList = bean.productList?.mapNotNullTo(arrayListOf()) { item ->
                    if (item.isVisible == 1) item else null
                }
            }
        }

    }

}
