/*
 * Loads a category's points products page by page and posts each page to productsLiveData for the
 * activity. refresh() resets to page 1, and loadMore() asks for the next page only while the
 * previous response had items. A successful response updates hasMore and page before the list is
 * posted, so the observer sees the new values. A failed response posts null instead of a list.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.VoucherIntegralApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.account.intergral.list.entity.IntegralProductBean
import com.zalnonex.app.pandah4a.ui.account.intergral.list.entity.IntegralProductsViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.StringUtils

/**
 * 积分商品列表
 */
class IntegralProductsViewModel(savedStateHandle: SavedStateHandle?) :
    BaseActivityViewModel<IntegralProductsViewParams>(savedStateHandle) {

    /**
     * The last page that returned items, or 1 once a refresh starts; it is 0 before any request.
     */
    var page = 0

    var hasMore = false

    /**
     * Fixed to the two-column layout, so this screen always uses the staggered grid.
     */
    val layoutCode = IntegralProductsAdapter.getLayout2Column()

    val productsLiveData by lazy { MutableLiveData<MutableList<IntegralProductBean>?>() }

    fun refresh() {
        page = 1
        requestProducts(1)
    }

    fun loadMore() {
        if (hasMore) {
            requestProducts(page + 1)
        }
    }

    private fun requestProducts(pageNo: Int) {
        sendRequest(VoucherIntegralApi.getIntegralProducts(viewParams.categoryId, pageNo))
            .subscribe(object : ApiObserver<StringRemoteBean>(this) {
                override fun onLastCall(success: Boolean, bean: StringRemoteBean?, throwable: Throwable?) {
                    // Hides the loading indicator regardless of the success flag.
                    callView { it.msgBox.hideLoading() }
                }

                override fun onSuccess(stringRemoteBean: StringRemoteBean) {
                    val list = parseProducts(stringRemoteBean)
                    hasMore = CollectionUtils.isNotEmpty(list)
                    // An empty page does not move page. For example, if page is 3 and page 4 comes
                    // back empty, hasMore becomes false and page stays 3.
                    page = if (hasMore) pageNo else page
                    productsLiveData.value = list
                }

                override fun onErrors(throwable: Throwable?) {
                    productsLiveData.value = null
                }
            })
    }

    fun parseProducts(stringRemoteBean: StringRemoteBean): MutableList<IntegralProductBean> {
        if (StringUtils.isNotEmpty(stringRemoteBean.result)) {
            val list = JsonUtils.parseList(stringRemoteBean.result, IntegralProductBean::class.java)
            if (list != null) {
                return list.toMutableList()
            }
        }
        // An empty or unparsable result gives an empty list, never null, so null on
        // productsLiveData only ever comes from onErrors.
        return emptyList<IntegralProductBean>().toMutableList()
    }
}
