/*
 * Turns fresh-grocery order actions into cart requests and store-detail navigation.
 * batchAddShopCart re-adds an order's items through the cart API and hands back the result as
 * LiveData. The "buy again" methods copy an order's products into OrderProductSimpleModel items,
 * pick a store id and open the store detail screen with them. The store-opening methods first try
 * platform info that the caller passes or that UserConfig holds as JSON. If that info has no
 * positive defaultShopId, they call BusinessFreshCommon.refreshFreshPlatformInfo and observe the
 * reply, bound to the view's lifecycle.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel
import com.zalnonex.app.pandah4a.base.net.observer.AutoLoadingObserver
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.BatchAddCartResultBean
import com.zalnonex.app.pandah4a.ui.fresh.common.api.ICartApi
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessFreshCommon
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.consts.FreshPlatformOrderType
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderProductSimpleModel
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.OrderListItemBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.ixrotix.panda.android.lib.tool.ToolJson
import com.ixrotix.panda.android.lib.tool.toast.ToolToast

object BusinessFreshOrder {

    /**
     * Returns the LiveData at once, before the request ends; its value is set later on the
     * observer's final callback, whether the request succeeded or failed.
     */
    fun batchAddShopCart(viewModel: BaseViewModel<*>, orderSn: String): LiveData<BatchAddCartResultBean> {
        val data = MutableLiveData<BatchAddCartResultBean>()
        Http.postBody(ICartApi.batchAddShopCart(orderSn), viewModel)
            .subscribe(object : AutoLoadingObserver<BatchAddCartResultBean>(viewModel) {
                override fun onLastCall(
                    isErrorCall: Boolean,
                    t: BatchAddCartResultBean?,
                    throwable: Throwable?,
                ) {
                    // The superclass call comes first so AutoLoadingObserver can finish its own
                    // loading handling before the value is published.
                    super.onLastCall(isErrorCall, t, throwable)
                    // Posts even a null result, so observers also hear about a failed request and
                    // must handle null.
                    data.postValue(t)
                    // The server's resultMessage is only shown as a toast when a result body came
                    // back.
                    t?.apply { ToolToast.showToast(resultMessage) }
                }
            })
        return data
    }

    /**
     * True only for the values 1 and 2; null or any other value gives false.
     */
    fun isFreshPlatformOrder(@FreshPlatformOrderType isPf: Int?): Boolean {
        return isPf != null && isPf == 2 || isPf != null && isPf == 1
    }

    fun processFreshAppOrderListOfAgainBuy(
        iBaseView: IBaseView<*>,
        viewModel: IApiViewModel,
        orderListBean: OrderListItemBean,
        freshInfoBean: FreshPlatformInfoBean?,
    ) {
        // Keeps only count, id, SKU id and tag ids of each product; if the order has no product
        // list, productList stays null and is passed on as null.
        val productList: List<OrderProductSimpleModel>? = orderListBean.productDetailList?.map {
            OrderProductSimpleModel().apply {
                productCount = it.productCount
                productId = it.productId
                productSkuId = it.productSkuId
                tagIds = it.productTagIdExt
            }
        }

        // Platform info that is already known is only used when its defaultShopId is above zero;
        // zero or a negative value falls through to a fresh fetch.
        if (freshInfoBean != null && freshInfoBean.defaultShopId > 0) {
            // When isHpf is 2 the platform's default shop is opened, otherwise the order's own
            // shop; e.g. isHpf 2, defaultShopId 500, shopId 42 opens store 500.
            jumpToStoreDetailOfAgainBuy(
                iBaseView,
                productList,
                orderListBean.deliveryType,
                if (orderListBean.isHpf == 2) freshInfoBean.defaultShopId
                else orderListBean.shopId
            )
        } else {
            val freshPlatformInfoLive = BusinessFreshCommon.refreshFreshPlatformInfo(viewModel)
            // The cast requires iBaseView to also be a LifecycleOwner; otherwise it throws
            // ClassCastException.
            freshPlatformInfoLive.observe(iBaseView as LifecycleOwner) {
                if (it != null && it.defaultShopId > 0) {
                    jumpToStoreDetailOfAgainBuy(
                        iBaseView,
                        productList,
                        orderListBean.deliveryType,
                        if (orderListBean.isHpf == 2) it.defaultShopId
                        else orderListBean.shopId
                    )
                } else {
                    // The reply carries no usable default shop, so no navigation happens and the
                    // user sees the store-not-exist message.
                    iBaseView.msgBox.showMsg(R.string.store_not_exist)
                }
            }
        }
    }

    /**
     * Same flow as the list version, but takes the delivery type and isHpf from orderInfo and the
     * fallback shop id from productInfo.
     */
    fun processFreshAppOrderDetailsOfAgainBuy(
        iBaseView: IBaseView<*>,
        viewModel: IApiViewModel,
        orderBean: NormalOrderDetailBean,
        freshPlatformInfoBean: FreshPlatformInfoBean?,
    ) {
        val productList: List<OrderProductSimpleModel>? = orderBean.productInfo?.productDetailList?.map {
            OrderProductSimpleModel().apply {
                productCount = it.productCount
                productId = it.productId
                productSkuId = it.productSkuId
                tagIds = it.productTagIdExt
            }
        }

        if (freshPlatformInfoBean != null && freshPlatformInfoBean.defaultShopId > 0) {
            jumpToStoreDetailOfAgainBuy(
                iBaseView,
                productList,
                orderBean.orderInfo.deliveryType,
                if (orderBean.orderInfo.isHpf == 2) freshPlatformInfoBean.defaultShopId
                else orderBean.productInfo.shopId
            )
        } else {
            val freshPlatformInfoLive = BusinessFreshCommon.refreshFreshPlatformInfo(viewModel)
            freshPlatformInfoLive.observe(iBaseView as LifecycleOwner) {
                if (it != null && it.defaultShopId > 0) {
                    jumpToStoreDetailOfAgainBuy(
                        iBaseView,
                        productList,
                        orderBean.orderInfo.deliveryType,
                        if (orderBean.orderInfo.isHpf == 2) it.defaultShopId
                        else orderBean.productInfo.shopId
                    )
                } else {
                    iBaseView.msgBox.showMsg(R.string.store_not_exist)
                }
            }
        }
    }

    /**
     * Every "buy again" path ends here, so the route and parameter layout are set in one place.
     */
    private fun jumpToStoreDetailOfAgainBuy(
        iBaseView: IBaseView<*>,
        productList: List<OrderProductSimpleModel>?,
        type: Int,
        shopId: Long,
    ) {
        iBaseView.navi.go(
            "/app/ui/sale/store/detail/StoreDetailContainerActivity",
            StoreDetailViewParams().apply {
                storeId = shopId
                // `this.` is needed because the parameter has the same name as the params field.
                this.productList = productList
                deliveryType = type
            }
        )
    }

    fun jumpToStoreDetailByFreshAppOrder(iBaseView: IBaseView<*>, viewModel: IApiViewModel) {
        // Reads the cached platform info from UserConfig instead of taking it from the caller.
        val freshPlatformInfoBean: FreshPlatformInfoBean? =
            ToolJson.json2Object(UserConfig.getInstance().freshPlatformInfoJson, FreshPlatformInfoBean::class.java)

        if (freshPlatformInfoBean != null && freshPlatformInfoBean.defaultShopId > 0) {
            // Always opens the platform default shop, with only the store id set in the params.
            iBaseView.navi.go(
                "/app/ui/sale/store/detail/StoreDetailContainerActivity",
                StoreDetailViewParams.Builder(freshPlatformInfoBean.defaultShopId).builder()
            )
        } else {
            // Same fallback as the "buy again" methods: fetch, then navigate or show the message
            // once the reply arrives.
            val freshPlatformInfoLive = BusinessFreshCommon.refreshFreshPlatformInfo(viewModel)
            freshPlatformInfoLive.observe(iBaseView as LifecycleOwner) {
                if (it != null && it.defaultShopId > 0) {
                    iBaseView.navi.go(
                        "/app/ui/sale/store/detail/StoreDetailContainerActivity",
                        StoreDetailViewParams.Builder(it.defaultShopId).builder()
                    )
                } else {
                    iBaseView.msgBox.showMsg(R.string.store_not_exist)
                }
            }
        }
    }
}
