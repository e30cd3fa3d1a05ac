/*
 * Loads pages of voucher search results. Each call builds GroupVoucherSearchParams from the page,
 * keywords and current city and sends them through VoucherIntegralApi.searchVoucherProducts. A
 * successful response is posted to resultLiveData and its page number is recorded in pagingModel.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.group

import androidx.lifecycle.MutableLiveData
import app.api2.VoucherIntegralApi
import com.zalnonex.app.pandah4a.base.base.entity.model.PagingModel
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.GroupVoucherSearchResultRemoteBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.params.GroupVoucherSearchParams
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.GroupDiscountSearchResultViewParams
import message.FlagMessageHandler
import app.qualalix.AppPreferences

/**
 * <pre>
 * class : 搜索优惠结果 ViewModel
 * </pre>
 */
class GroupVoucherSearchResultViewModel : BaseFragmentViewModel<GroupDiscountSearchResultViewParams>() {

    /**
     * currentPage changes only on success, so a failed request leaves the previous page number in
     * place.
     */
    val pagingModel by lazy {
        PagingModel()
    }

    val resultLiveData by lazy {
        MutableLiveData<GroupVoucherSearchResultRemoteBean>()
    }

    /**
     * FlagMessageHandler(true) is sent only for a fresh first page; e.g. loadPage(false, 1, key)
     * sends it, while loadPage(true, 2, key) and loadPage(false, 2, key) do not.
     */
    fun loadPage(isLoadMore: Boolean, pageNo: Int, keywords: String?) {
        val params = GroupVoucherSearchParams()
        params.pageNo = pageNo
        params.keywords = keywords
        params.city = AppPreferences.getInstance().currentCity
        // Every page is requested with a fixed size of 20.
        params.pageSize = 20

        if (!isLoadMore && pageNo == 1) {
            callView(FlagMessageHandler(true))
        }
        api().request(VoucherIntegralApi.searchVoucherProducts(params))
            .subscribe(object : ApiObserver<GroupVoucherSearchResultRemoteBean>(this) {
                override fun onSuccess(groupVoucherBean: GroupVoucherSearchResultRemoteBean) {
                    // Records the pageNo passed to this call, not a value read back from the
                    // response.
                    pagingModel.currentPage = pageNo
                    resultLiveData.value = groupVoucherBean
                }

                override fun onLastCall(
                    isLoadMore: Boolean,
                    bean: GroupVoucherSearchResultRemoteBean?,
                    e: Throwable?
                ) {
                    // Sends FlagMessageHandler(false) whatever isLoadMore, bean or e hold, even
                    // for calls that never sent true.
                    callView(FlagMessageHandler(false))
                }
            })
    }
}
