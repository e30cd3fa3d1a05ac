/*
 * Turns cached store bags into server requests and merges the replies into one container for the
 * cart screen. requestBags splits the stores into batches of at most 30. It builds one
 * ShoppingCarRequestParams per batch, with each store's items sorted by add time, and subscribes
 * to all batch requests at once through Observable.mergeArray. Replies are folded into
 * bagContainer as they arrive, and only onComplete publishes it to bagLiveData, so an error in any
 * batch shows a message and publishes nothing. The loading flag blocks a new call while a merge is
 * in flight.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.normal

import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.ui.account.cart.entity.CylaRa4StoreModel
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaContainerDataBean
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CartList4RequestModel
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.params.ShoppingCarRequestParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import shop.api.ShopApi
import app.qualalix.AppPreferences

class ShopCarViewModel : BaseViewModel<DefaultViewParams>() {
    /**
     * 合并的容器，load后填充
     */
    var bagContainer: CylaRaContainerDataBean? = null
    /**
     * Emits only the fully merged container, once per successful requestBags.
     */
    val bagLiveData: MutableLiveData<CylaRaContainerDataBean> by lazy {
        createLiveData()
    }

    /**
     * Set in onSubscribe and cleared on error or completion; requestBags returns early while it is
     * true.
     */
    var loading = false

    /**
     * 商家列表，转为请求列表
     */
    private fun toCartLists(cache: List<CylaRa4StoreModel>): List<CartList4RequestModel> {
        val lists = ArrayList<CartList4RequestModel>(cache.size)
        for (model in cache) {
            val itemRequestModels = ArrayList<CardListItem4RequestModel>()
            //按加入时间排序
            if (model.bagCacheItemModelList.size > 1) {
                // Sorts the cached model's own list in place, so the cache object itself is
                // reordered, earliest addTime first.
                model.bagCacheItemModelList.sortWith(AddTimeComparator())
            }
            val stampedModels = model.bagCacheItemModelList.map { CardListItem4RequestModel(it) }
            itemRequestModels.addAll(stampedModels)
            // Each store becomes one cart list built from its shopId, a fixed 0 and its stamped
            // items.
            lists.add(
                CartList4RequestModel(model.shopId, 0, itemRequestModels)
            )
        }
        return lists
    }

    /**
     * 一批店铺组装为一个request
     */
    private fun buildRequestParams(cache: List<CylaRa4StoreModel>): ShoppingCarRequestParams {
        val cartLists = toCartLists(cache)
        val params = ShoppingCarRequestParams(
            AppPreferences.getInstance().getSessionKey(),
            "1", cartLists
        )
        // Every batch is sent with deliveryType 1 and the session key read when the params are
        // built.
        params.deliveryType = 1
        return params
    }

    /**
     * 每30个店铺拆分为一批，拆分时移除传入列表中的元素
     */
    private fun splitIntoChunks(cache: MutableList<CylaRa4StoreModel>): List<List<CylaRa4StoreModel>> {
        // Example: 65 stores yield chunks of 30, 30 and 5, and the caller's list ends up empty. An
        // empty input yields no chunks. removeAll drops every element equal to one in the chunk,
        // so duplicates outside the chunk are removed too.
        val finalList = mutableListOf<List<CylaRa4StoreModel>>()
        while (CollectionUtils.isNotEmpty(cache)) {
            val subList = cache.take(30)
            cache.removeAll(subList)
            finalList.add(subList)
        }
        return finalList
    }

    /**
     * 构建商家购物车的请求对象
     */
    private fun createRequests(cacheChunkList: List<List<CylaRa4StoreModel>>): List<Observable<CylaRaContainerDataBean>> {
        // One request Observable per chunk, in chunk order.
        val requests = ArrayList<Observable<CylaRaContainerDataBean>>(cacheChunkList.size)
        for (cylaRaCaches in cacheChunkList) {
            val requestParams = buildRequestParams(cylaRaCaches)
            val load = ShopApi.loadCylaRa(requestParams)
            val request: Observable<CylaRaContainerDataBean> = api().request(load)
            requests.add(request)
        }
        return requests
    }

    private fun createLiveData(): MutableLiveData<CylaRaContainerDataBean> {
        return MutableLiveData()
    }

    fun requestBags(bag4StoreModelList: MutableList<CylaRa4StoreModel>) {
        //购物车拉取中，拦截
        if (loading) {
            return
        }
        val chunkList = splitIntoChunks(bag4StoreModelList)

        val requests = createRequests(chunkList)
        // With no stores the array is empty, and mergeArray completes at once; nothing is posted
        // because bagContainer stays null.
        mergeRequests(*requests.toTypedArray())
    }

    private fun mergeRequests(vararg request: Observable<CylaRaContainerDataBean>) {
        Observable.mergeArray(*request).subscribe(object : Observer<CylaRaContainerDataBean> {
            override fun onSubscribe(d: Disposable) {
                callView { it.msgBox.showLoading() }
                loading = true
                // Resets the container so replies from an earlier load are not mixed in.
                bagContainer = null
            }

            override fun onNext(data: CylaRaContainerDataBean) {
                // The first reply becomes the container itself, and later replies append their ins
                // and outs to it, so section order follows arrival order, not batch order.
                if (bagContainer == null) {
                    bagContainer = data
                } else {
                    bagContainer?.ins?.addAll(data.ins)
                    bagContainer?.outs?.addAll(data.outs)
                    // The tag-limit flag is only ever raised, so one batch reporting a change
                    // marks the whole cart.
                    if (data.isTagLimitChange) {
                        bagContainer?.isTagLimitChange = data.isTagLimitChange
                    }
                }
            }

            // mergeArray stops on the first error, and partial data in bagContainer is never
            // published.
            override fun onError(e: Throwable) {
                callView {
                    it.msgBox.hideLoading()
                    it.msgBox.showMessage(e.message)
                }
                loading = false
            }

            override fun onComplete() {
                callView { it.msgBox.hideLoading() }
                // Published only when at least one reply arrived.
                bagContainer?.let { bagLiveData.setValue(it) }
                loading = false
            }
        })
    }

    companion object
}
