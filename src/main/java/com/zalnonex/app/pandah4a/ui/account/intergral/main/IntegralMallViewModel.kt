/*
 * Loads the points mall page by page through VoucherIntegralApi.getIntegralIndex and posts each
 * result to resultLiveData. refresh restarts at page 1, and loadMore asks for the next page only
 * while hasMore is set. Every successful response rewrites hasMore, hasProducts and pageIndex
 * before the value is posted, so observers read the updated state. buildItems turns a bean into
 * the flat item list the grid shows.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.IntegralMallBannerModel
import com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.IntegralMallCategoryModel
import com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.bean.IntegralMallBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.api2.VoucherIntegralApi
import message.FlagMessageHandler

class IntegralMallViewModel(handle: SavedStateHandle?) : BaseActivityViewModel<DefaultViewParams>(handle) {

    /**
     * Holds the last page that returned products, or 1 after refresh, and loadMore requests the
     * page after it.
     */
    var pageIndex: Int = 0

    val resultLiveData: MutableLiveData<IntegralMallBean?> by lazy { MutableLiveData<IntegralMallBean?>() }

    /**
     * True only when the latest successful response was for page 1.
     */
    var hasProducts: Boolean = false

    var hasMore: Boolean = false

    fun refresh() {
        pageIndex = 1
        requestPage(1)
    }

    fun loadMore() {
        if (hasMore) {
            requestPage(pageIndex + 1)
        }
    }

    private fun requestPage(page: Int) {
        sendRequest(VoucherIntegralApi.getIntegralIndex(page))
            .subscribe(object : ApiObserver<IntegralMallBean>(this) {
                override fun onSuccess(integralMallBean: IntegralMallBean) {
                    // Paging ends at the first page with an empty product list, so a last page
                    // that has products still leaves hasMore true and one more request follows.
                    hasMore = CollectionUtils.isNotEmpty(integralMallBean.productList)
                    hasProducts = page == 1
                    // After a refresh, a page 2 with items sets this to 2, while an empty page 2
                    // leaves it at 1.
                    pageIndex = if (hasMore) page else pageIndex
                    resultLiveData.value = integralMallBean
                }

                override fun onFailure(integralMallBean: IntegralMallBean) {
                    // A null value tells the activity the request failed, and onErrors does the
                    // same.
                    resultLiveData.value = null
                }

                override fun onLastCall(flag: Boolean, integralMallBean: IntegralMallBean?, throwable: Throwable?) {
                    callView(FlagMessageHandler(false))
                }

                override fun onErrors(throwable: Throwable?) {
                    resultLiveData.value = null
                }
            })
    }

    /**
     * Banner and category each become one wrapper item whenever their lists are non-null, even if
     * empty. They come before the products, which are added one by one.
     */
    fun buildItems(integralMallBean: IntegralMallBean): MutableList<Any> {
        return mutableListOf<Any>()
            .apply {
                integralMallBean.adList?.let { add(IntegralMallBannerModel(it)) }
                integralMallBean.categoryList?.let { add(IntegralMallCategoryModel(it)) }
                integralMallBean.productList
                    ?.takeIf { CollectionUtils.isNotEmpty(it) }
                    ?.let { addAll(it) }
            }
    }
}
