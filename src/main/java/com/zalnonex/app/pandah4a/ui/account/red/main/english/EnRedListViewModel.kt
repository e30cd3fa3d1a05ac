/*
 * Loads pages of red packets through RedPacketApi, publishes them on a LiveData that the activity
 * observes, and builds display rows with header entries. requestPage sends filters taken from the
 * view params and records the page number on success before publishing. buildDisplayList reads
 * pageIndex, so it depends on that order. isFromOrder, true when source is 1, both limits the
 * published items to status 0 and sets the title text.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main.english

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.RedPacketApi
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedContainerDataBean
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedListViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import java.util.Collections

class EnRedListViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<RedListViewParams>(savedStateHandle) {
    val redPacketLiveData by lazy { createLiveData() }
    /**
     * Last page loaded successfully. The activity reads it to compute the next page and to choose
     * between replacing and appending.
     */
    var pageIndex = 1

    private fun createLiveData() =
        MutableLiveData<List<RedItemBean>>()

    private fun buildRequestParams(): HashMap<String, Any> {
        // Only usable values are sent: blank strings, deliveryType -1, and address or fix point
        // ids that are not positive are left out, so an empty map sends no filters.
        val params = HashMap<String, Any>()
        if (StringUtils.isNotEmpty(viewParams.shopId)) {
            params["shopId"] = viewParams.shopId
        }
        if (StringUtils.isNotEmpty(viewParams.orderTotalPrice)) {
            params["amount"] = viewParams.orderTotalPrice
        }
        if (StringUtils.isNotEmpty(viewParams.deliveryFee)) {
            params["deliveryFee"] = viewParams.deliveryFee
        }
        if (viewParams.deliveryType != -1) {
            params["deliveryType"] = viewParams.deliveryType
        }
        if (viewParams.addressId > 0L) {
            params["addressId"] = viewParams.addressId
        }
        if (viewParams.fixPointId > 0L) {
            params["fixPointId"] = viewParams.fixPointId
        }
        if (StringUtils.hasContent(viewParams.topRedPacketId)) {
            params["topRedPacketId"] = viewParams.topRedPacketId
        }
        if (StringUtils.hasContent(viewParams.topUserCdkeyId)) {
            params["topUserCdkeyId"] = viewParams.topUserCdkeyId
        }
        return params
    }

    private fun publishTo(list: List<RedItemBean>) {
        // From an order, only status-0 items are published. For example, a page of 10 items with 3
        // at status 0 publishes 3.
        if (isFromOrder) {
            redPacketLiveData.value = list.filter {
                it.status == 0
            }.toMutableList()
        } else {
            redPacketLiveData.value = list
        }
    }

    fun buildDisplayList(oldList: List<Any>?, list: List<RedItemBean>?): List<Any> {
        // Null or empty input yields no rows, even on page 1, so no header is added.
        if (list.isNullOrEmpty()) {
            return Collections.emptyList()
        }
        val buildList = mutableListOf<Any>().apply {
            addAll(list)
        }
        // Page 1 gets a leading title row when at least one item's status is not 50. The title
        // text depends on isFromOrder and on the first item's redPacketTypeId.
        if (pageIndex == 1 && list.any { // 第一页
                it.status != 50
            }) { // 存在可用或者即将可用的，头部要加title
            buildList.add(0, getListTitleResId(list[0].redPacketTypeId))
        }
        // Inserts one invalid header before the first status-50 item, unless this list or the
        // earlier rows already hold one. Example: page 1 [A status 0, B status 50] becomes [title,
        // A, B] and then [title, A, invalid header, B].
        buildList.forEachIndexed { index, item ->
            if (item is RedItemBean && item.status == 50 &&
                !buildList.contains(StringIds.en_red_list_invalid) && (oldList == null
                        || !oldList.contains(StringIds.en_red_list_invalid))
            ) {
                buildList.add(index, StringIds.en_red_list_invalid)
                return buildList // 只需要在第一个出现的位置加一个
            }
        }
        return buildList
    }

    fun requestPage(page: Int) {
        sendRequest(RedPacketApi.getMyRedPackets(page, buildRequestParams()))
            .subscribe(
                object : ApiObserver<RedContainerDataBean>(this) {
                    override fun onSuccess(containerDataBean: RedContainerDataBean) {
                        // Set before publishing, because setValue notifies the active observer at
                        // once and that observer reads pageIndex to choose between replacing and
                        // appending.
                        pageIndex = page
                        if (CollectionUtils.isNotEmpty(containerDataBean.redPacketList)) {
                            publishTo(containerDataBean.redPacketList)
                        } else {
                            // A null or empty list is published as it is, and the activity renders
                            // it as empty.
                            redPacketLiveData.value = containerDataBean.redPacketList
                        }
                        if (StringUtils.hasContent(containerDataBean.msg)) {
                            callView { it.msgBox.showToast(containerDataBean.msg) }
                        }
                    }

                    override fun onFailure(containerDataBean: RedContainerDataBean) {
                        // Publishing null still lets the view leave its loading state. pageIndex
                        // stays at the last successful page.
                        redPacketLiveData.setValue(null)
                    }
                }
            )
    }

    private fun getListTitleResId(redPacketTypeId: Int): Int {
        // In from-order mode the title is always the order tip. Otherwise a first-item type id of
        // 50 picks the invalid title and any other value picks the valid one.
        return if (isFromOrder) {
            StringIds.en_red_list_top_tip_from_order
        } else when (redPacketTypeId) {
            50 -> {
                StringIds.en_red_list_invalid
            }
            else -> {
                StringIds.en_red_list_valid
            }
        }
    }

    /**
     * True only when source is 1. This mode filters the items, changes the titles and returns the
     * chosen item to the caller.
     */
    val isFromOrder
        get() = viewParams.source == 1
}
