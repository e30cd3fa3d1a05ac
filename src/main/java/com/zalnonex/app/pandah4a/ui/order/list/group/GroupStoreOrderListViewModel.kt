/*
 * Loads the group-store order list one page at a time and updates the appointment status of a
 * single group-store order, publishing results through LiveData. A list request sets
 * skeletonStatusLive to 1 when it starts and to 0 when it ends, unless the refresh layout
 * triggered it. On success it records the page in pagingModel and posts the response to
 * orderListBeanLive.
 */
package com.zalnonex.app.pandah4a.ui.order.list.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.entity.model.PagingModel
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.action.LoadingAction
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.AutoLoadingObserver
import com.zalnonex.app.pandah4a.base.net.observer.NetObserver
import com.zalnonex.app.pandah4a.ui.account.common.api.ISmallBuApi
import com.zalnonex.app.pandah4a.ui.order.common.api.IOrderApi
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.OrderListIndexRespBean
import com.zalnonex.app.pandah4a.ui.order.list.group.entity.GroupStoreOrderListContainerBean

class GroupStoreOrderListViewModel : BaseFragmentViewModel<BaseViewParams>() {
    /**
     * Holds the last page that loaded successfully; callers can read it to work out the next page
     * number.
     */
    val pagingModel: PagingModel by lazy { PagingModel() }
    /**
     * Values are 1 (show skeleton) and 0 (hide skeleton); they are set on the main thread through
     * value.
     */
    val skeletonStatusLive: MutableLiveData<Int> by lazy { MutableLiveData() }
    val orderListBeanLive: MutableLiveData<OrderListIndexRespBean> by lazy { MutableLiveData() }

    fun requestGroupStoreOrderList(
        page: Int,
        isSmartLayoutRequest: Boolean = false,
    ) {
        // The second argument to requestAllOrderIndexList is always 3 for this list.
        api().request(IOrderApi.requestAllOrderIndexList(page, 3)).subscribe(object :
                NetObserver<OrderListIndexRespBean>(this) {

            override fun onStart() {
                // Pull-to-refresh and load-more already show their own indicator, so the skeleton
                // is only used for requests made outside the layout.
                if (!isSmartLayoutRequest) {
                    skeletonStatusLive.value = 1
                }
            }

            override fun onSuccess(orderListBean: OrderListIndexRespBean) {
                // currentPage is updated only on success, so after a failed request it still holds
                // the previous page.
                pagingModel.currentPage = page
                orderListBeanLive.value = orderListBean
            }

            override fun onLastCall(
                isErrorCall: Boolean,
                t: OrderListIndexRespBean?,
                e: Throwable?,
            ) {
                // This runs after both success and error, so the skeleton is always cleared and
                // LoadingAction(false) is always sent to the view.
                super.onLastCall(isErrorCall, t, e)
                if (!isSmartLayoutRequest) {
                    skeletonStatusLive.value = 0
                }
                callView(LoadingAction(false))
            }
        })
    }

    /**
     * The booking list as the group-store order page shows it (records of GroupStoreOrderBean).
     */
    val orderListLiveData: MutableLiveData<GroupStoreOrderListContainerBean> by lazy { MutableLiveData() }

    /**
     * Loads one page of the group-store booking list into orderListLiveData, with the skeleton
     * and paging rules of requestGroupStoreOrderList.
     */
    fun loadOrderList(
        page: Int,
        isSmartLayoutRequest: Boolean = false,
    ) {
        sendRequest(ISmallBuApi.requestGroupStoreOrderList(page)).subscribe(object :
            NetObserver<GroupStoreOrderListContainerBean>(this) {

            override fun onStart() {
                if (!isSmartLayoutRequest) {
                    skeletonStatusLive.value = 1
                }
            }

            override fun onSuccess(containerBean: GroupStoreOrderListContainerBean) {
                pagingModel.currentPage = page
                orderListLiveData.value = containerBean
            }

            override fun onLastCall(
                isErrorCall: Boolean,
                t: GroupStoreOrderListContainerBean?,
                e: Throwable?,
            ) {
                super.onLastCall(isErrorCall, t, e)
                if (!isSmartLayoutRequest) {
                    skeletonStatusLive.value = 0
                }
                callView(LoadingAction(false))
            }
        })
    }

    fun updateGroupStoreOrderStatus(id: Long, appointmentStatus: Int): LiveData<DefaultDataBean> {
        // Each call returns a new LiveData that emits once if the request succeeds and never emits
        // if it fails.
        val data = MutableLiveData<DefaultDataBean>()
        sendRequest(ISmallBuApi.updateGroupStoreOrderStatus(id, appointmentStatus)).subscribe(object :
            AutoLoadingObserver<DefaultDataBean>(this) {
            override fun onSuccess(t: DefaultDataBean) {
                // postValue is used rather than value, so the result is delivered on the main
                // thread even if the callback runs on another thread.
                data.postValue(t)
            }
        })

        return data
    }
}
