/*
 * Fetches the order's red packet list and exposes it to the UI through LiveData. loadRedList sends
 * the request that buildRequestParams assembles from the screen's view params. On success it
 * stores the whole container, posts the valid and invalid lists after removeHiddenItems, and then
 * sets successLiveData to true. selectedLiveData starts from the red packet passed in view params,
 * and isRedItemSelected compares items against it. tipsContent reads from the stored container, so
 * it is null until the first successful load.
 */
package com.zalnonex.app.pandah4a.ui.order.red.english

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.RedPacketApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.order.red.entity.OrderRedListContainerDataBean
import com.zalnonex.app.pandah4a.ui.order.red.entity.OrderRedListRequestParams
import com.zalnonex.app.pandah4a.ui.order.red.entity.OrderRedListViewParams
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty

@StabilityInferred(parameters = 0)
class EnPromotionListViewModel(savedStateHandle: SavedStateHandle) : BaseActivityViewModel<OrderRedListViewParams>(savedStateHandle) {

    /**
     * 汇总信息
     */
    var redContainerData: OrderRedListContainerDataBean? = null
        /**
         * Only the success callback in loadRedList assigns this, so other classes can read it but
         * not replace it.
         */
        private set
    val tipsContent: String?
        get() = redContainerData?.tips?.content

    val validListLiveData: MutableLiveData<List<RedItemBean>> by lazy {
        MutableLiveData<List<RedItemBean>>()
    }
    val invalidListLiveData: MutableLiveData<List<RedItemBean>> by lazy { MutableLiveData<List<RedItemBean>>() }
    val successLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    val selectedLiveData: MutableLiveData<RedItemBean> by lazy {
        // Because of the lazy delegate, viewParams is read on first access rather than at
        // construction.
        MutableLiveData(viewParams.redPacket)
    }

    /**
     * Two items match by redPacketId only when both redUseSn values are null or empty; otherwise
     * their redUseSn values must be equal, so an item with a serial never matches one without.
     * Returns false when nothing is selected.
     */
    fun isRedItemSelected(bean: RedItemBean): Boolean {
        return selectedLiveData.value?.let {
            if (bean.redUseSn.isNullOrEmpty() && it.redUseSn.isNullOrEmpty()) {
                bean.redPacketId == it.redPacketId
            } else {
                bean.redUseSn == it.redUseSn
            }
        } ?: false
    }


    /**
     * 获取红包列表
     */
    fun loadRedList() {
        sendRequest(RedPacketApi.getOrderRedList(buildRequestParams())).subscribe(object : LoadingObserver<OrderRedListContainerDataBean>(this) {
            override fun onSuccess(containerDataBean: OrderRedListContainerDataBean) {
                redContainerData = containerDataBean
                // Both lists are set before successLiveData turns true, so an observer of the
                // success flag that reads them finds the current lists.
                validListLiveData.value = removeHiddenItems(containerDataBean.validList)
                invalidListLiveData.value = removeHiddenItems(containerDataBean.invalidList)
                successLiveData.value = true
            }
        })

    }

    private fun buildRequestParams(): OrderRedListRequestParams {
        val params = OrderRedListRequestParams()
        params.shopId = viewParams.shopId
        params.amount = viewParams.orderTotalPrice
        params.addressId = viewParams.addressId
        params.redPacketDiscountBase = viewParams.redPacketDiscountBase
        params.mutexType = viewParams.mutexType
        params.productPriceList = viewParams.productPriceList
        params.addConnTel = viewParams.addConnTel
        params.orderReqType = viewParams.orderReqType
        // memberCombinedType is always sent as -1 and is not taken from view params.
        params.memberCombinedType = -1
        params.newBrand = viewParams.newBrand
        params.payWayDto = viewParams.payWayDto
        params.isCurrentUserMember = viewParams.isCurrentUserMember
        // Optional fields are copied only when they carry a value: non-zero discounts, a delivery
        // fee above 0.0, and a deliveryType other than -1. Otherwise they keep the params object's
        // defaults.
        if (viewParams.productDiscount != 0) {
            params.productDiscount = viewParams.productDiscount
        }
        if (viewParams.exclusiveDiscount != 0) {
            params.exclusiveDiscount = viewParams.exclusiveDiscount
        }
        if (DoubleUtils.isGreaterThan(viewParams.deliveryFee, 0.0)) {
            params.deliveryFee = viewParams.deliveryFee
        }
        if (viewParams.deliveryType != -1) {
            params.deliveryType = viewParams.deliveryType
        }
        return params
    }

    /**
     * 过滤掉 showType 为 3 的红包
     */
    private fun removeHiddenItems(list: List<RedItemBean>?): List<RedItemBean> {
        // A null list becomes an empty list, so this path never posts null to the list LiveData.
        return (list ?: listOf<RedItemBean>()).filter {
            it.showType != 3
        }
    }

}
