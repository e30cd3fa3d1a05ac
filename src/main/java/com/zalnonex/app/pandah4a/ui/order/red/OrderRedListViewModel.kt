/*
 * Loads the red packets that apply to an order and turns them into list rows. loadData builds
 * request params from the view params and sends the red list request through a loading observer.
 * On success it stores the response in containerData and passes it to buildItems, which posts a
 * flat list of title and content models to listLiveData.
 */
package com.zalnonex.app.pandah4a.ui.order.red

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.RedPacketApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.order.red.entity.OrderRedListContainerDataBean
import com.zalnonex.app.pandah4a.ui.order.red.entity.OrderRedListRequestParams
import com.zalnonex.app.pandah4a.ui.order.red.entity.OrderRedListViewParams
import com.zalnonex.app.pandah4a.ui.order.red.entity.binder.OrderRedContentItemModel
import com.zalnonex.app.pandah4a.ui.order.red.entity.binder.OrderRedTitleItemModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import lazyinit.LazyFactory
import app.resources3.StringIds

class OrderRedListViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<OrderRedListViewParams>(savedStateHandle) {

    val listLiveData: MutableLiveData<MutableList<Any>> by LazyFactory.create {
        MutableLiveData()
    }

    var selectedRed: RedItemBean? = null
    var containerData: OrderRedListContainerDataBean? = null
    val secondaryLiveData: MutableLiveData<MutableList<Any>> by LazyFactory.create {
        MutableLiveData()
    }

    /**
     * Copies the order context into the request. Optional fields are set only when they hold a
     * value; otherwise they keep the request object's own defaults.
     */
    private fun buildRequestParams(): OrderRedListRequestParams {
        val mChooseRed = OrderRedListRequestParams()
        //商户Id
        mChooseRed.shopId = viewParams.shopId
        //订单金额
        mChooseRed.amount = viewParams.orderTotalPrice
        //地址ID
        mChooseRed.addressId = viewParams.addressId
        //红包扣减基数
        mChooseRed.redPacketDiscountBase = viewParams.redPacketDiscountBase
        mChooseRed.mutexType = viewParams.mutexType
        //商品单价列表
        mChooseRed.productPriceList = viewParams.productPriceList
        mChooseRed.addConnTel = viewParams.addConnTel
        mChooseRed.orderReqType = viewParams.orderReqType
        // 无会员购买信息时传 -1
        mChooseRed.memberCombinedType = viewParams.memberBuyDetail?.memberExpireFlag ?: -1
        mChooseRed.newBrand = viewParams.newBrand
        mChooseRed.payWayDto = viewParams.payWayDto

        // A discount of zero is not sent.
        if (viewParams.productDiscount != 0) {
            mChooseRed.productDiscount = viewParams.productDiscount
        }
        if (viewParams.exclusiveDiscount != 0) {
            mChooseRed.exclusiveDiscount = viewParams.exclusiveDiscount
        }
        // The delivery fee is sent only when it is above 0.0, and the comparison goes through
        // DoubleUtils.
        if (DoubleUtils.isGreaterThan(viewParams.deliveryFee, 0.0)) {
            mChooseRed.deliveryFee = viewParams.deliveryFee
        }
        // A delivery type of -1 is not sent.
        if (viewParams.deliveryType != -1) {
            mChooseRed.deliveryType = viewParams.deliveryType
        }
        return mChooseRed
    }

    /**
     * 构造数据。
     *
     * @param containerDataBean 红包数据
     */
    private fun buildItems(containerDataBean: OrderRedListContainerDataBean) {
        // Rows always come in this order: valid title, valid packets, invalid title, invalid
        // packets. A section whose list is empty is left out, title included.
        val items: MutableList<Any> = ArrayList()
        items.run {
            if (CollectionUtils.isNotEmpty(containerDataBean.validList)) {
                // The title count adds up quantities, counting each packet as at least 1. For
                // example, quantities 3, 0 and 2 give 3 + 1 + 2 = 6.
                add(
                    OrderRedTitleItemModel(
                        StringIds.order_red_list_valid_title,
                        containerDataBean.validList.sumOf { it.quantity.coerceAtLeast(1) },
                        containerDataBean.tips
                    )
                )
                // A valid packet can expand when it has contents, and those contents are passed to
                // its row.
                containerDataBean.validList.forEach { it ->
                    val canExpand = CollectionUtils.isNotEmpty(it.contents)
                    add(OrderRedContentItemModel(it, it.contents, canExpand))
                }
            }

            if (CollectionUtils.isNotEmpty(containerDataBean.invalidList)) {
                val count = containerDataBean.invalidList.sumOf { it.quantity.coerceAtLeast(1) }
                val titleItem = OrderRedTitleItemModel(
                    StringIds.order_red_list_invalid_title,
                    count
                )
                add(titleItem)
                containerDataBean.invalidList.mapTo(this) {
                    // Invalid rows pass no contents and set the invalid flag. They can expand only
                    // when there are two or more error reasons.
                    val canExpand = CollectionUtils.getSize(it.errorReasonList) > 1
                    OrderRedContentItemModel(it, null, canExpand, true)
                }
            }
        }
        // LiveData.value must be set on the main thread, so this relies on onSuccess being
        // delivered there.
        listLiveData.value = items
    }

    fun loadData() {
        sendRequest(RedPacketApi.getOrderRedList(buildRequestParams()))
            .subscribe(object : LoadingObserver<OrderRedListContainerDataBean>(this) {
                override fun onSuccess(bean: OrderRedListContainerDataBean) {
                    // The raw response is stored before the rows are built from it.
                    containerData = bean
                    buildItems(bean)
                }
            })
    }
}
