/*
 * Loads an order's detail, adds a filtered list of operation codes to it, and publishes the result
 * through one LiveData that the page observes. refreshOrderDetail fetches the order and posts the
 * model. showMessageAndRefresh first submits a rebate request, and only on success shows the given
 * message and then refetches, so the screen redraws from the new server state.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.point

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.order.api.OrderApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailNewBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailsViewParams

/**
 * @Desc 定点订单详情：加载订单详情并提交订单操作
 */
class OrderPointDetailViewModel(handle: SavedStateHandle?) : BaseActivityViewModel<OrderDetailsViewParams>(handle) {
    /**
     * Created on first access through getDetailLiveData, so every caller shares one instance.
     */
    private val detailLiveData = lazy { MutableLiveData<OrderDetailModel>() }

    fun getDetailLiveData(): MutableLiveData<OrderDetailModel> = detailLiveData.value

    /**
     * opList is filled before the model is returned, so the model is complete when
     * refreshOrderDetail posts it.
     */
    private fun createDetailModel(bean: OrderDetailNewBean) = OrderDetailModel(bean).also {
        it.opList = collectOperationCodes(bean)
    }

    // 只保留操作码 5008、5009、5011
    private fun collectOperationCodes(bean: OrderDetailNewBean) = ArrayList<Int>().apply {
        // Walks every inner map of the operation-code map and checks each of its keys. A type
        // whose map is null is skipped, and a code listed under two types is added twice.
        val operationCodes = bean.getOperationCode
        for (type in operationCodes.keys) {
            val operationMap = operationCodes[type] ?: continue
            for (code in operationMap.keys) {
                if (code == 5008 ||
                    code == 5009 ||
                    code == 5011
                ) {
                    add(code)
                }
            }
        }
    }

    fun showMessageAndRefresh(orderSn: String?, @StringRes messageResId: Int) {
        api().request(OrderApi.submitRebate(orderSn))
            .subscribe(object : LoadingObserver<StringRemoteBean>(this) {
                override fun onSuccess(orderDetailBean: StringRemoteBean) {
                    callView { action ->
                        action.msgBox.showMessage(messageResId)
                    }
                    // The refetch runs after the message is shown, and only when the rebate call
                    // succeeded.
                    refreshOrderDetail(orderSn)
                }
            })
    }

    fun refreshOrderDetail(orderSn: String?) {
        api().request(OrderApi.fetchOrderDetailNew(orderSn))
            .subscribe(object : LoadingObserver<OrderDetailNewBean>(this) {
                override fun onSuccess(orderDetailBean: OrderDetailNewBean) {
                    getDetailLiveData().value = createDetailModel(orderDetailBean)
                }
            })
    }
}
