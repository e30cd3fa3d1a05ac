/*
 * Loads one page of the user's red packets for the order described in viewParams, keeps only
 * status-0 items and posts them to redPacketLiveData for the activity. pageIndex is written only
 * on success, before the data is posted, so the observer can tell which page the data belongs to.
 * The activity calls buildDisplayList to add header rows around the items.
 */
package com.zalnonex.app.pandah4a.ui.order.red.english

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedContainerDataBean
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.order.red.entity.OrderRedListViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.api2.RedPacketApi
import app.resources3.StringIds
import java.util.Collections

class EnOrderRedListViewModel(
    savedStateHandle: SavedStateHandle
) : BaseActivityViewModel<OrderRedListViewParams>(savedStateHandle) {

    private val liveData: Lazy<MutableLiveData<List<RedItemBean>>> = lazy { MutableLiveData() }
    val redPacketLiveData get() = liveData.value

    var pageIndex = 1

    /**
     * Every key is always sent except two: deliveryType is left out when it is -1, and addressId
     * is left out unless it is positive. isCba falls back to 0 when there is no payWayDto.
     */
    private fun buildRequestParams(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("shopId", viewParams.shopId)
            put("amount", viewParams.orderTotalPrice)
            put("deliveryFee", viewParams.deliveryFee)
            put("mutexType", viewParams.mutexType)
            put("isCba", viewParams.payWayDto?.isCba ?: 0)
            if (viewParams.deliveryType != -1) {
                put("deliveryType", viewParams.deliveryType)
            }
            if (viewParams.addressId > 0) {
                put("addressId", viewParams.addressId)
            }
        }
    }

    // 只保留状态为 0 的红包
    private fun filterAvailable(data: List<RedItemBean>) {
        redPacketLiveData.value = data.filter { item ->
            item.status == 0
        }.toList()
    }

    // 第一页顶部插入提示；在第一个状态为 50 的红包前插入一次失效标题
    fun buildDisplayList(originList: List<Any>?, appendList: List<RedItemBean>?): List<Any> {
        // Null or empty input yields an empty list, with no tip header even on page 1.
        if (appendList.isNullOrEmpty()) {
            return Collections.emptyList()
        }
        val result = mutableListOf<Any>().apply {
            addAll(appendList)
            if (pageIndex == 1) {
                add(0, StringIds.en_red_list_top_tip_from_order)
            }
        }
        // Example on page 1 with items A (status 0) and B (status 50): after the tip is added,
        // result is [tip, A, B]. B at index 2 gets the invalid header, giving [tip, A, invalid,
        // B]. The method returns right after the insert, so the loop never continues over the
        // changed list.
        result.forEachIndexed { itemIndex, item ->
            if (item is RedItemBean && item.status == 50
                && !result.contains(StringIds.en_red_list_invalid)
                && originList?.contains(StringIds.en_red_list_invalid) != true
            ) {
                result.add(itemIndex, StringIds.en_red_list_invalid)
                return result
            }
        }
        return result
    }

    fun requestPage(page: Int) {
        sendRequest(RedPacketApi.getMyRedPackets(page, buildRequestParams()))
            .subscribe(object : ApiObserver<RedContainerDataBean>(this) {
                override fun onFailure(containerDataBean: RedContainerDataBean) {
                    // A failure posts null, which the activity turns into an empty display list.
                    redPacketLiveData.value = null
                }

                override fun onLastCall(isSuccess: Boolean, bean: RedContainerDataBean?, e: Throwable?) {
                    // Runs after both success and failure to dismiss the loading state.
                    callView {
                        it.msgBox.onCancelled()
                    }
                }

                override fun onSuccess(containerDataBean: RedContainerDataBean) {
                    pageIndex = page
                    if (CollectionUtils.isNotEmpty(containerDataBean.redPacketList)) {
                        filterAvailable(containerDataBean.redPacketList)
                        return
                    }
                    // An empty or null list is posted as is, without filtering.
                    redPacketLiveData.value = containerDataBean.redPacketList
                }
            })
    }
}
