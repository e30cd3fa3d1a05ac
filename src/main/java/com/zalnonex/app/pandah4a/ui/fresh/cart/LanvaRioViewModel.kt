/*
 * Runs the cart screen's server actions: clearing the cart, removing one item, changing an item's
 * count, and settling the checked items either separately or across several shops. Each action
 * sends one CartApi request through api() and handles the reply in an observer object. Depending
 * on the outcome, the action may then ask the LanvaRioManager singleton to refresh, so the shown
 * cart follows the server. Both settle paths first turn the checked rows into request params,
 * including goods held inside SyneNo containers, and return a LiveData. Failures reach the view as
 * a text message built from the reply's superError.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.fresh.util.AppsFlyerEvents
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.BooleanRemoteBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import app.api.CartApi
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.AddCartResultBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.BaseShopCartBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.CartSettleBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.DeleteCartResultBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.NormalShopCartBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.CartSettleModel
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.RemoveCartTrackerModel
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.request.CartListRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.request.SettleCartRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.request.UpdateGoodsCountRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.cart.settle.entity.SeparateSettleResponseBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.SyneNoContainerBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.SyneNoGoodsBean
import fresh.cart.LanvaRioManager
import message.TextMessageHandler
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class LanvaRioViewModel : BaseFragmentViewModel<BaseViewParams>() {

    /**
     * Copies a normal cart row into request params; unlike the SyneNo mapping, it sends
     * restrictionAmount and no set-meal fields.
     */
    private fun toNormalCartParams(bean: NormalShopCartBean) = CartListRequestParams().apply {
        shopCartId = bean.shopCartId
        goodsId = bean.goodsId
        goodsSkuId = bean.goodsSkuId
        goodsCount = bean.goodsCount
        preSellActualStatus = bean.preSellActualStatus
        restrictionAmount = bean.restrictionAmount
        sourceType = bean.sourceType
    }

    /**
     * Maps one goods entry from inside a SyneNo container, sending setMealCount and setMealNum
     * instead of restrictionAmount.
     */
    private fun toSyneNoParams(bean: SyneNoGoodsBean) = CartListRequestParams().apply {
        shopCartId = bean.shopCartId
        goodsId = bean.goodsId
        goodsSkuId = bean.goodsSkuId
        goodsCount = bean.goodsCount
        preSellActualStatus = bean.preSellActualStatus
        setMealCount = bean.setMealCount
        setMealNum = bean.setMealNum
        sourceType = bean.sourceType
    }

    /**
     * Collect checked cart items from the cart list and convert them
     * to [CartListRequestParams] ready for the settle API call.
     */
    private fun collectCheckedCartParams(list: List<BaseShopCartBean>): MutableList<CartListRequestParams> {
        val result = mutableListOf<CartListRequestParams>()
        // Only rows whose isCheck equals 1 are sent, and a checked row of any other subtype adds
        // nothing; for example, a checked normal row plus a checked container holding two goods
        // gives three params.
        list.filter { it.isCheck == 1 }.forEach { bean ->
            if (bean is NormalShopCartBean) {
                result.add(toNormalCartParams(bean))
            } else if (bean is SyneNoContainerBean) {
                // Every goods entry of a checked container is added, with no per-entry filter
                // applied here.
                bean.torroZaGoodsCartList.forEach { result.add(toSyneNoParams(it)) }
            }
        }
        return result
    }

    private fun BaseView<*>.hideMsgBoxForSeparate() {
        msgBox.showLoading(false)
    }

    /**
     * remove cart
     */
    fun clearAllCart() {
        // Only success is handled in this method: the manager reloads the now empty cart.
        api()
            .request(CartApi.clearCart())
            .subscribe(object : LoadingObserver<BooleanRemoteBean>(this) {
                override fun onSuccess(t: BooleanRemoteBean) {
                    LanvaRioManager.getInstance().refresh()
                }
            })
    }

    /**
     * remove cart
     */
    fun removeCartGoods(shopCartId: Long, trackerModel: RemoveCartTrackerModel?, sourceType: Int?) {
        api()
            .request(CartApi.deleteCartWithSource(shopCartId, sourceType))
            .subscribe(object : LoadingObserver<DeleteCartResultBean>(this) {
                override fun onSuccess(deleteCartResultBean: DeleteCartResultBean) {
                    LanvaRioManager.getInstance().refresh()
                    // Tracking is logged only when a tracker model was passed in, and only after
                    // the server confirmed the delete.
                    if (trackerModel != null) {
                        AppsFlyerEvents.logRemoveFromCart(
                            trackerModel.skuId,
                            trackerModel.categoryId,
                            trackerModel.categoryName
                        )
                    }
                }

                override fun onFailure(deleteCartResultBean: DeleteCartResultBean) {
                    callView(TextMessageHandler(deleteCartResultBean.superError))
                    // The cart is refreshed after a failed delete as well, so the list stays in
                    // step with the server even when the delete was refused.
                    LanvaRioManager.getInstance().refresh()
                }
            })
    }

    fun separateSettle(normalCartList: List<BaseShopCartBean>): LiveData<SeparateSettleResponseBean> {
        // Each call creates a new LiveData that receives a value only on success, so observers see
        // nothing after a failure.
        val finalResult = MutableLiveData<SeparateSettleResponseBean>()
        // Loading is started through the view before the request is sent; onLastCall, which
        // receives the outcome, hides it again.
        callView {
            it.hideMsgBoxForSeparate()
        }

        val params = SettleCartRequestParams()
        params.shopCartList = collectCheckedCartParams(normalCartList)

        api()
            .request(CartApi.getSettleCartMultiList(params))
            .subscribe(object : ApiObserver<SeparateSettleResponseBean>(this) {
                override fun onSuccess(cartSettleBean: SeparateSettleResponseBean) {
                    finalResult.postValue(cartSettleBean)
                }

                override fun onFailure(cartSettleBean: SeparateSettleResponseBean) {
                    callView(TextMessageHandler(cartSettleBean.superError))
                    LanvaRioManager.getInstance().refresh()
                }

                override fun onLastCall(
                    isSuccess: Boolean, cartSettleBean: SeparateSettleResponseBean?,
                    throwable: Throwable?
                ) {
                    callView {
                        it.msgBox.hideLoading()
                    }
                }
            })
        return finalResult
    }

    private fun BaseView<*>.hideMsgBoxForMulti() {
        this.msgBox.showLoading(false)
    }

    /**
     * Works like separateSettle, but it calls settleCart and wraps the reply in CartSettleModel.
     */
    fun settleMultiShop(normalCartList: List<BaseShopCartBean>): LiveData<CartSettleModel> {
        val finalResult = MutableLiveData<CartSettleModel>()
        callView {
            it.hideMsgBoxForMulti()
        }

        val params = SettleCartRequestParams()
        val shopCartList = collectCheckedCartParams(normalCartList)

        params.shopCartList = shopCartList
        // The ids follow the order of the params, one id per checked goods entry; params for carts
        // 5 and 9 give [5, 9].
        params.mulitiSettleAllShopCartIdList = params.shopCartList?.map { it.shopCartId }

        api()
            .request(CartApi.settleCart(params))
            .subscribe(object : ApiObserver<CartSettleBean>(this) {
                override fun onSuccess(cartSettleBean: CartSettleBean) {
                    // The model gets the whole input list, unchecked rows included, not only the
                    // rows that were sent.
                    finalResult.postValue(CartSettleModel(cartSettleBean, normalCartList))
                }

                override fun onFailure(cartSettleBean: CartSettleBean) {
                    callView(TextMessageHandler(cartSettleBean.superError))
                    LanvaRioManager.getInstance().refresh()
                }

                override fun onLastCall(
                    isSuccess: Boolean, cartSettleBean: CartSettleBean?,
                    throwable: Throwable?
                ) {
                    callView {
                        it.msgBox.hideLoading()
                    }
                }
            })
        return finalResult
    }

    /**
     * 商品数量 update
     *
     * @param goodsCount
     * @param isAdd
     */
    fun updateGoodsCount(shopCartId: Long, goodsCount: Int, isAdd: Boolean) {
        val updateGoodsCountRequestParams = UpdateGoodsCountRequestParams()
        updateGoodsCountRequestParams.apply {
            this.shopCartId = shopCartId
            this.goodsCount = goodsCount
            // The server expects the direction as an int, 1 for add and 0 otherwise.
            this.isAdd = if (isAdd) 1 else 0
        }

        api()
            .request(CartApi.updateGoodsCount(updateGoodsCountRequestParams))
            .subscribe(object : LoadingObserver<AddCartResultBean>(this) {
                override fun onSuccess(defaultDataBean: AddCartResultBean) {
                    LanvaRioManager.getInstance().refresh()
                    // A message on success is shown only when StringUtils.hasContent accepts it,
                    // after the refresh has been requested.
                    if (StringUtils.hasContent(defaultDataBean.message)) {
                        callView(TextMessageHandler(defaultDataBean.message))
                    }
                }

                override fun onFailure(defaultDataBean: AddCartResultBean) {
                    callView(TextMessageHandler(defaultDataBean.superError))
                    // The refresh runs after a failure too, so a refused count change shows the
                    // count the server kept.
                    LanvaRioManager.getInstance().refresh()
                }
            })
    }
}
