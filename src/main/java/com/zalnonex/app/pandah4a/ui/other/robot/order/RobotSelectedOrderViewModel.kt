/*
 * Loads the orders offered to the help robot and publishes them through orders for the selection
 * dialog. loadOrders parses the JSON string in the response's result field into a list. A parse
 * exception, a failure response or a thrown error all set orders to null, which the dialog shows
 * as the empty state.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.order

import androidx.lifecycle.MutableLiveData
import api2.ImHelpApi
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.other.robot.order.entity.RobotSimpleOrderModel
import com.ixrotix.panda.android.lib.tool.JsonUtils

class RobotSelectedOrderViewModel : BaseFragmentViewModel<BaseViewParams>() {

    val orders: MutableLiveData<MutableList<RobotSimpleOrderModel>> by lazy {
        MutableLiveData()
    }

    fun loadOrders() {
        api().request(ImHelpApi.getHelpOrders())
            .subscribe(object : ApiObserver<StringRemoteBean>(this) {
                override fun onSuccess(remoteBean: StringRemoteBean) {
                    try {
                        val orders = JsonUtils.parseList(remoteBean.result, RobotSimpleOrderModel::class.java)
                        // The qualifier is needed because the local val orders shadows the
                        // LiveData property inside this callback.
                        this@RobotSelectedOrderViewModel.orders.value = orders
                    } catch (e: Exception) {
                        e.printStackTrace()
                        this@RobotSelectedOrderViewModel.orders.value = null
                    }
                }

                override fun onFailure(t: StringRemoteBean) {
                    orders.value = null
                }

                override fun onErrors(e: Throwable) {
                    orders.value = null
                }

            })
    }
}
