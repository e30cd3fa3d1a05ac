/*
 * Sends screens to the store detail page and adds a past order's items back to the cart. Each
 * public open method first checks for platform info with a positive defaultShopId. If it has one,
 * it navigates at once. If not, it fetches platform info through PlatformInfoLoader, observes the
 * result on the view's lifecycle and passes it to a private helper of the same flow; that helper
 * shows store_not_exist when the fetched info still has no usable shop. Both order flows turn
 * order product snapshots into OrderProductSimpleModel items and end in openStoreDetail, which
 * builds the page parameters.
 */
package storenav

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.CartApi
import app.qualalix.AppPreferences
import app.fresh.util.PlatformInfoLoader
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CylaRaComboRequestModel
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.BatchAddCartResultBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderProductSimpleModel
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.OrderListItemBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import net.jalvovia.RequestHelper
import net.jalvovia.ViewActionHost
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.white.lib.utils.ToastUtil

/**
 * 统一门店导航工具。
 */
object StoreNavigator {

    /**
     * 仅打开默认门店，不需要 order 对象。
     */
    fun openDefaultStore(iBaseView: BaseView<*>, viewModel: ViewActionHost) {
        // Reads the stored regionCode preference as JSON into a FreshPlatformInfoBean. Only a
        // non-null result with defaultShopId above zero is used directly; anything else falls
        // through to the network fetch.
        val platformInfoBean = JsonUtils.fromJson(
            AppPreferences.getInstance().regionCode,
            FreshPlatformInfoBean::class.java
        )
        // A defaultShopId of 0 or less counts as missing, the same test every flow here uses
        // before navigating.
        if (platformInfoBean != null && platformInfoBean.defaultShopId > 0) {
            // Only the shop id is passed here, so the page opens with no product list and no
            // delivery type, unlike openStoreDetail.
            iBaseView.navi.openPageWithParams(
                "/app/ui/sale/store/detail/StoreDetailContainerActivity",
                StoreDetailViewParams.Builder(platformInfoBean.defaultShopId).builder()
            )
        } else {
            // The cast needs the view to also be a LifecycleOwner, or it throws
            // ClassCastException. The observer is tied to that lifecycle, so it stops once the
            // view is destroyed.
            PlatformInfoLoader.fetchPlatformInfo(viewModel)
                .observe(iBaseView as LifecycleOwner) {
                    navigateToDefaultStore(iBaseView, it)
                }
        }
    }

    /**
     * 打开门店详情页（订单详情版，需要 viewModel + orderBean）。
     */
    fun openStoreForOrderDetailFlow(
        iBaseView: BaseView<*>,
        viewModel: ViewActionHost,
        orderBean: NormalOrderDetailBean,
        bean: FreshPlatformInfoBean?
    ) {
        val productInfo = orderBean.productInfo
        val productDetailSnapshotBeans = productInfo?.productDetailList
        // The list is null when productInfo or its productDetailList is null; an empty snapshot
        // list gives an empty, non-null list.
        val list = if (productInfo != null && productDetailSnapshotBeans != null) {
            ArrayList<OrderProductSimpleModel>(productDetailSnapshotBeans.size).also { productsList ->
                productDetailSnapshotBeans.forEach {
                    productsList.add(OrderProductSimpleModel().also { model ->
                        model.productCount = it.productCount
                        model.productId = it.productId
                        model.productSkuId = it.productSkuId
                        model.tagIds = it.productTagIdExt
                        // Items with at least one combo entry are marked as combined type 2 and
                        // carry their converted combo items; other items keep the model's default
                        // combine type.
                        if (CollectionUtils.isNotEmpty(it.comboItems)) {
                            model.productCombineType = 2
                            model.comboItems = CylaRaComboRequestModel.fromOrderSnapshot(it.comboItems)
                        }
                    })
                }
            }
        } else {
            null
        }
        // The shop is chosen by isHpf: 2 opens the platform's default shop, and any other value
        // opens the shop the order came from. For example, isHpf 2 with defaultShopId 15 opens
        // store 15 whatever the order's shopId is.
        if (bean != null && bean.defaultShopId > 0) {
            openStoreDetail(
                iBaseView,
                list,
                orderBean.orderInfo.deliveryType,
                if (orderBean.orderInfo.isHpf == 2) {
                    bean.defaultShopId
                } else {
                    orderBean.productInfo.shopId
                }
            )
        } else {
            // The product list built above is captured by the observer, so the snapshots are
            // converted only once, however late the platform info arrives.
            PlatformInfoLoader.fetchPlatformInfo(viewModel)
                .observe(iBaseView as LifecycleOwner) {
                    openStoreForOrderDetail(iBaseView, list, orderBean, it)
                }
        }
    }

    /**
     * 打开门店详情页（订单列表版）。
     */
    fun openStoreForOrderListFlow(
        iBaseView: BaseView<*>,
        viewModel: ViewActionHost,
        orderListBean: OrderListItemBean,
        bean: FreshPlatformInfoBean?
    ) {
        val productDetailSnapshotBeans = orderListBean.productDetailList
        // Unlike the detail flow, only a null productDetailList gives a null list here.
        val list = productDetailSnapshotBeans?.let { beans ->
            ArrayList<OrderProductSimpleModel>(beans.size).also { productsList ->
                beans.forEach {
                    productsList.add(OrderProductSimpleModel().also { model ->
                        model.productCount = it.productCount
                        model.productId = it.productId
                        model.productSkuId = it.productSkuId
                        model.tagIds = it.productTagIdExt
                        if (CollectionUtils.isNotEmpty(it.comboItems)) {
                            model.productCombineType = 2
                            model.comboItems = CylaRaComboRequestModel.fromOrderSnapshot(it.comboItems)
                        }
                    })
                }
            }
        }
        // The same isHpf rule as the order detail flow, but it reads deliveryType, isHpf and
        // shopId straight from the list item.
        if (bean != null && bean.defaultShopId > 0) {
            openStoreDetail(
                iBaseView,
                list,
                orderListBean.deliveryType,
                if (orderListBean.isHpf == 2) {
                    bean.defaultShopId
                } else {
                    orderListBean.shopId
                }
            )
        } else {
            PlatformInfoLoader.fetchPlatformInfo(viewModel)
                .observe(iBaseView as LifecycleOwner) {
                    openStoreForOrderList(iBaseView, list, orderListBean, it)
                }
        }
    }

    /**
     * 批量将订单加入购物车。
     */
    fun batchAddOrderToCart(
        viewModel: BaseViewModel<*>,
        orderSn: String
    ): LiveData<BatchAddCartResultBean> {
        // A new LiveData is made for each call, so each caller observes only its own request.
        val data = MutableLiveData<BatchAddCartResultBean>()
        RequestHelper.dispatchByMethod(CartApi.batchAddCart(orderSn), viewModel)
            .subscribe(object : LoadingObserver<BatchAddCartResultBean>(viewModel) {
                override fun onLastCall(
                    isSuccess: Boolean,
                    bean: BatchAddCartResultBean?,
                    throwable: Throwable?
                ) {
                    // The super call runs first so LoadingObserver's own end-of-request handling
                    // finishes before the result is posted.
                    super.onLastCall(isSuccess, bean, throwable)
                    // The bean is posted whether the call succeeded or not, so observers can
                    // receive null and must handle it. postValue also makes delivery safe from a
                    // background thread.
                    data.postValue(bean)
                    // The server's resultMessage is toasted only when a bean came back.
                    bean?.let { ToastUtil.show(it.resultMessage) }
                }
            })
        return data
    }

    /**
     * 校验配送方式是否为 2 或 1。
     */
    fun isValidDeliveryType(integer: Int?): Boolean {
        // Returns true only for 2 or 1; null and every other value give false.
        return integer != null && integer == 2 ||
                integer != null && integer == 1
    }

    // -----------------------------------------------------------------
    // 私有辅助方法
    // -----------------------------------------------------------------

    private fun navigateToDefaultStore(
        iBaseView: BaseView<*>,
        bean: FreshPlatformInfoBean?
    ) {
        // This is the observer callback for openDefaultStore. When the fetched info still has no
        // positive defaultShopId, a message is shown instead of navigating.
        if (bean != null && bean.defaultShopId > 0) {
            iBaseView.navi.openPageWithParams(
                "/app/ui/sale/store/detail/StoreDetailContainerActivity",
                StoreDetailViewParams.Builder(bean.defaultShopId).builder()
            )
        } else {
            iBaseView.msgBox.showMessage(StringIds.store_not_exist)
        }
    }

    /**
     * Observer callback for openStoreForOrderDetailFlow. It repeats that flow's isHpf shop choice
     * on the freshly fetched info.
     */
    private fun openStoreForOrderDetail(
        iBaseView: BaseView<*>,
        list: List<OrderProductSimpleModel>?,
        orderBean: NormalOrderDetailBean,
        bean: FreshPlatformInfoBean?
    ) {
        if (bean != null && bean.defaultShopId > 0) {
            openStoreDetail(
                iBaseView, list,
                orderBean.orderInfo.deliveryType,
                if (orderBean.orderInfo.isHpf == 2) {
                    bean.defaultShopId
                } else {
                    orderBean.productInfo.shopId
                }
            )
        } else {
            iBaseView.msgBox.showMessage(StringIds.store_not_exist)
        }
    }

    /**
     * Observer callback for openStoreForOrderListFlow, with the same fallback message when no
     * default shop is available.
     */
    private fun openStoreForOrderList(
        iBaseView: BaseView<*>,
        list: List<OrderProductSimpleModel>?,
        orderListBean: OrderListItemBean,
        bean: FreshPlatformInfoBean?
    ) {
        if (bean != null && bean.defaultShopId > 0) {
            openStoreDetail(
                iBaseView, list,
                orderListBean.deliveryType,
                if (orderListBean.isHpf == 2) {
                    bean.defaultShopId
                } else {
                    orderListBean.shopId
                }
            )
        } else {
            iBaseView.msgBox.showMessage(StringIds.store_not_exist)
        }
    }

    /**
     * Every order flow ends here. The chosen storeId, the optional product list and the delivery
     * type are set on one StoreDetailViewParams for the store detail page.
     */
    private fun openStoreDetail(
        iBaseView: BaseView<*>,
        productList: List<OrderProductSimpleModel>?,
        deliveryType: Int,
        storeId: Long
    ) {
        iBaseView.navi.openPageWithParams(
            "/app/ui/sale/store/detail/StoreDetailContainerActivity",
            StoreDetailViewParams().apply {
                this.storeId = storeId
                this.productList = productList
                this.deliveryType = deliveryType
            }
        )
    }
}
