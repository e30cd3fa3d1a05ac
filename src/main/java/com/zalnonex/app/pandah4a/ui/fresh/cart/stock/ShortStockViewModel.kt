/*
 * Sends cart changes for the short-stock dialog. Each method builds a new MutableLiveData, starts
 * the request and returns at once. A value is posted only in onSuccess, so after a failed request
 * the caller's observer is never called. The same bean the caller passed in is posted back, and
 * updateGoodsCount changes it in place first.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.stock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.CartApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.AddCartResultBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.DeleteCartResultBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.request.UpdateGoodsCountRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.cart.stock.entity.ShorStockViewParams
import com.zalnonex.app.pandah4a.ui.fresh.cart.stock.entity.ShortStockCartBean

class ShortStockViewModel : BaseFragmentViewModel<ShorStockViewParams>() {

    fun updateGoodsCount(shortStockCartBean: ShortStockCartBean, isAdd: Boolean) : LiveData<ShortStockCartBean> {
        val result = MutableLiveData<ShortStockCartBean>()
        val params = UpdateGoodsCountRequestParams()
        params.shopCartId = shortStockCartBean.shopCartId
        // The count sent is the target value, not a change. For example, a count of 2 gives 3 when
        // adding and 1 when reducing, and isAdd is sent as 1 or 0.
        params.goodsCount = if (isAdd) shortStockCartBean.goodsCount + 1 else shortStockCartBean.goodsCount - 1
        params.isAdd = if (isAdd) 1 else 0
        api().request(CartApi.updateGoodsCount(params)).subscribe(object : LoadingObserver<AddCartResultBean>(this){
            override fun onSuccess(defaultDataBean: AddCartResultBean) {
                // The bean is changed only after the server accepts the new count, so a failed
                // request leaves it unchanged.
                shortStockCartBean.goodsCount = params.goodsCount
                result.postValue(shortStockCartBean)
            }
        })
        return result
    }

    fun deleteCartGoods(shortStockCartBean: ShortStockCartBean) : LiveData<ShortStockCartBean> {
        val result = MutableLiveData<ShortStockCartBean>()
        // Deletes by shopCartId alone and posts the same bean, which the dialog uses to find the
        // rows to remove.
        api().request(CartApi.deleteCart(shortStockCartBean.shopCartId)).subscribe(object : ApiObserver<DeleteCartResultBean>(this){
            override fun onSuccess(defaultDataBean: DeleteCartResultBean) {
                result.postValue(shortStockCartBean)
            }
        } )
        return result
    }
}
