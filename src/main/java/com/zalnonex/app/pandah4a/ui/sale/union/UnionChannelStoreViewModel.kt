/*
 * Loads pages of union channel shops and publishes the results through two LiveData fields. Each
 * loadStoreList call sends one request and attaches a StoreListObserver holding those request
 * params. A filtering request only updates the total shop count. Any other request publishes the
 * shop list and moves pageNo forward, so pageNo tracks the last page that loaded well.
 */
package com.zalnonex.app.pandah4a.ui.sale.union

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import api.MainApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.common.function.ProtectedUnPeekLiveData
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreListDataBean
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionChannelStoreViewParams
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionStoreListRequestParams

@StabilityInferred(parameters = 0)
class UnionChannelStoreViewModel : BaseFragmentViewModel<UnionChannelStoreViewParams>() {

    val totalShopNumLiveData by lazy { ProtectedUnPeekLiveData<Int>() }

    val storeListLiveData by lazy { MutableLiveData<RecommendStoreListDataBean>() }

    /**
     * Starts at 1 and changes only through setPageNo, which the observer calls once a
     * non-filtering page succeeds.
     */
    private var pageNo = 1

    fun getPageNo(): Int {
        return pageNo
    }

    fun setPageNo(pageNo: Int) {
        this.pageNo = pageNo
    }

    fun loadStoreList(params: UnionStoreListRequestParams) {
        sendRequest(
            MainApi.fetchUnionChannelShops(params)
        ).subscribe(StoreListObserver(params, this))
    }

    private class StoreListObserver(
        private val requestParams: UnionStoreListRequestParams,
        private val model: UnionChannelStoreViewModel,
    ) : SimpleObserver<RecommendStoreListDataBean>() {
        override fun onSuccess(listDataBean: RecommendStoreListDataBean) {
            // Filtering requests feed only the shop count, so the observer does not touch the list
            // or the page number.
            if (requestParams.isFiltering) {
                model.totalShopNumLiveData.value = listDataBean.totalShopNum
            }
        }

        override fun onLastCall(ok: Boolean, listDataBean: RecommendStoreListDataBean?, e: Throwable?) {
            // If a request fails, pageNo stays at its old value. For example, at page 2 a failed
            // request for page 3 leaves pageNo at 2, while storeListLiveData still receives the
            // failed or null bean.
            if (!requestParams.isFiltering) {
                if (listDataBean != null && listDataBean.isLogicOk) {
                    model.setPageNo(requestParams.pageNo)
                }
                // Each shop's product list is emptied before it is published, so list observers
                // get shops without products.
                listDataBean?.shopList?.forEach { it.productVOList?.clear() }
                model.storeListLiveData.value = listDataBean
            }
        }
    }
}
