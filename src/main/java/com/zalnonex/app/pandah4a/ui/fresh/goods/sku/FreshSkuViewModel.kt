/*
 * Backs the SKU dialog: it loads the SKU detail for the goods in viewParams, chooses the default
 * SKU and sends cart add or reduce requests. loadSkuDetail posts its response into
 * skuResponseData, which the dialog observes. addToCart returns a new LiveData for each call,
 * which gets true or false once the request finishes. cartAdded records whether any add has
 * succeeded, and the dialog reads it through isCartAdded to pick its result code.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.sku

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.CartApi
import app.api.GoodsApi
import lanvario.business.LanvaRioBusiness
import fresh.cart.LanvaRioManager
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.AddCartResultBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.request.AddCartRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.sku.entity.SkuResponseBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.sku.entity.SkuViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import message.TextMessageHandler
import app.fresh.util.AnalyticsEvents
import app.fresh.util.AppsFlyerEvents

class FreshSkuViewModel : BaseFragmentViewModel<SkuViewParams>() {
    /**
     * 是否添加过商品到购物车
     */
    private var cartAdded = false

    val skuResponseData = MutableLiveData<SkuResponseBean>()

    val isCartAdded: Boolean
        get() = cartAdded

    /**
     * goodsCount is always 1 and isAdd carries the direction; the topic fields are set only when
     * specialTopicId is positive.
     */
    private fun buildAddCartParams(goodsBean: BaseGoodsBean, isAdd: Int): AddCartRequestParams {
        return AddCartRequestParams().apply {
            goodsId = goodsBean.goodsId
            goodsSkuId = goodsBean.goodsSkuId
            goodsCount = 1
            this.isAdd = isAdd
            // 处理活动商品，带上 topicId
            if (goodsBean.specialTopicId > 0) {
                specialTopicId = goodsBean.specialTopicId
                sourceType = 1
            }
        }
    }

    /**
     * 添加商品到购物车
     *
     * @param goodsCount 操作类型，1 为添加，0 为减少
     * @return 添加商品到购物车的结果
     */
    fun addToCart(goodsBean: BaseGoodsBean, goodsCount: Int): LiveData<Boolean> {
        // A new LiveData for each call, so each observer sees only the result of its own request;
        // postValue delivers on the main thread.
        val addCartLiveData = MutableLiveData<Boolean>()
        api().request(CartApi.addCart(buildAddCartParams(goodsBean, goodsCount)))
            .subscribe(object : LoadingObserver<AddCartResultBean>(this) {
                override fun onFailure(defaultDataBean: AddCartResultBean) {
                    callView { baseView -> baseView.msgBox.showMessage(defaultDataBean.superError) }
                    addCartLiveData.postValue(false)
                }

                override fun onSuccess(defaultDataBean: AddCartResultBean) {
                    addCartLiveData.postValue(true)
                    if (StringUtils.hasContent(defaultDataBean.message)) {
                        callView(TextMessageHandler(defaultDataBean.message))
                    }
                    // After success, the local cart store is updated and the cart manager
                    // refreshed. Only adds log events, and they use originalPrice when price is
                    // null or empty.
                    LanvaRioBusiness.updateLanvaRioGoods(goodsBean, goodsCount)
                    LanvaRioManager.getInstance().refresh()
                    if (goodsCount == 1) {
                        cartAdded = true
                        AppsFlyerEvents.logAddToCart(
                            if (StringUtils.isNullOrEmpty(goodsBean.price)) goodsBean.originalPrice else goodsBean.price,
                            goodsBean.goodsSkuId, goodsBean.secondaryCategoryId,
                            goodsBean.secondaryCategory, goodsCount
                        )
                        callView { view ->
                            AnalyticsEvents.trackAddCartClick(view, goodsBean, goodsCount, true)
                        }
                    }
                }

                // Errors post false without a message, unlike onFailure, which shows superError.
                override fun onErrors(e: Throwable) {
                    addCartLiveData.postValue(false)
                }
            })
        return addCartLiveData
    }

    /**
     * 默认选中的 sku，规则如下：<br>
     * 1. 在售时取第一个有库存的<br>
     * 2. 否则支持补货通知时取第一个
     *
     * @return -1代表没有可选中的sku，非-1代表默认选中的下标
     */
    fun findDefaultSkuIndex(skuResponseBean: SkuResponseBean): Int {
        // Example: status 1 with stocks [0, 3, 5] returns 1. Status 1 with all stocks 0 and
        // arrivalNotice 1 returns 0, and with arrivalNotice 0 it returns -1.
        if (CollectionUtils.isEmpty(skuResponseBean.sku)) {
            return FreshSkuDialogFragment.NONE_CHECKED_SKU
        }
        if (skuResponseBean.status == 1) {
            for (i in 0 until CollectionUtils.getSize(skuResponseBean.sku)) {
                if (skuResponseBean.sku[i].stock >= 1) {
                    return i
                }
            }
        }
        return if (skuResponseBean.arrivalNotice == 1) 0 else FreshSkuDialogFragment.NONE_CHECKED_SKU
    }

    fun loadSkuDetail() {
        api().request(GoodsApi.getGoodsSku(viewParams.baseGoodsBean.goodsId))
            .subscribe(object : ApiObserver<SkuResponseBean>(this) {
                // Only success posts a value; on failure skuResponseData stays empty, so the
                // dialog keeps its loading view.
                override fun onSuccess(skuResponseBean: SkuResponseBean) {
                    skuResponseData.postValue(skuResponseBean)
                }
            })
    }
}
