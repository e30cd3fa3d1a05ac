/*
 * Loads the user's collected group stores page by page and submits a favorite-status change for a
 * single store. Store pages go out through storeListLiveData and failures through failureLiveData.
 * The page field records the last page that loaded successfully.
 */
package com.zalnonex.app.pandah4a.ui.account.collect.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api2.VoucherIntegralApi
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.collect.group.entity.CollectGroupStoreListBean
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean
import lazyinit.lazyFast

class GroupStoreCollectViewModel : BaseFragmentViewModel<DefaultViewParams>() {
    val storeListLiveData: MutableLiveData<List<GroupSearchStoreBean>> by lazyFast { MutableLiveData<List<GroupSearchStoreBean>>() }
    val failureLiveData: MutableLiveData<Boolean> by lazyFast { MutableLiveData<Boolean>() }

    /**
     * Starts at 1 and changes only through setPage, which loadStorePage calls on success, so a
     * failed load leaves it unchanged.
     */
    private var page = 1

    fun getPage() = page

    /**
     * 提交店铺收藏状态
     */
    fun loadCollectData(storeId: Long): LiveData<DefaultDataBean> {
        // Each call returns its own LiveData, set only on success; a failed request leaves it
        // without a value.
        val collectLiveData: MutableLiveData<DefaultDataBean> = MutableLiveData<DefaultDataBean>()
        val api = VoucherIntegralApi.favoriteShop(storeId, 0)
        sendRequest(api).subscribe(object :
            LoadingObserver<DefaultDataBean>(this) {
            override fun onSuccess(collectDataBean: DefaultDataBean) {
                collectLiveData.value = collectDataBean
            }
        })
        return collectLiveData
    }

    /**
     * 加载店铺数据
     */
    fun loadStorePage(page: Int) {
        val request = VoucherIntegralApi.getFavoriteShopList(page)
        sendRequest(request).subscribe(object : ApiObserver<CollectGroupStoreListBean>(this) {

            override fun onLastCall(result: Boolean, o: CollectGroupStoreListBean?, t: Throwable?) {
                // The failure flag is set unless a result arrived and reports isLogicOk, so a null
                // result also counts as a failure.
                o?.run {
                    if (isLogicOk()) {
                        return
                    }
                }

                failureLiveData.value = true
            }

            override fun onSuccess(storeListBean: CollectGroupStoreListBean) {
                // This is the page parameter, which shadows the field.
                setPage(page)
                // Each store's voucher list is emptied before the page is published; null entries
                // are skipped.
                storeListBean.dataList?.forEach {
                    it?.run {
                        voucherList?.clear()
                    }
                }
                // A null dataList is published as an empty list, so a successful load never posts
                // null.
                storeListLiveData.value = storeListBean.dataList ?: arrayListOf()
            }
        })
    }

    fun setPage(page: Int) {
        this.page = page
    }
}
