/*
 * Turns one shop cart into a settle request and reports the reply through LiveData. settleCart
 * maps the cart's goods into request params through toRequestParamsList and toRequestParams. It
 * adds the checked cart IDs found across every record in viewParams and sends the request. When
 * the call ends, it posts the reply together with the goods that were sent.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.CartApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.CartSettleBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.CartSettleModel
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.request.CartListRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.request.SettleCartRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.cart.settle.entity.SeparateSettleCartBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.settle.entity.SeparateSettleShopCartGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.settle.entity.SeparateSettleViewParams
import lanvario.business.LanvaRioBusiness

class SeparateSettleViewModel: BaseFragmentViewModel<SeparateSettleViewParams>() {

  /**
   * Builds a new params object on each call and copies every field across from the goods bean, one
   * to one.
   */
  fun toRequestParams(cartGoodsBean: SeparateSettleShopCartGoodsBean): CartListRequestParams {
    val params = CartListRequestParams()
    params.shopCartId = cartGoodsBean.shopCartId
    params.goodsId = cartGoodsBean.goodsId
    params.goodsSkuId = cartGoodsBean.goodsSkuId
    params.goodsCount = cartGoodsBean.goodsCount
    params.preSellActualStatus = cartGoodsBean.preSellActualStatus
    params.restrictionAmount = cartGoodsBean.restrictionAmount
    params.setMealCount = cartGoodsBean.setMealCount
    params.setMealNum = cartGoodsBean.setMealNum
    params.sourceType = cartGoodsBean.sourceType
    return params
  }

  /**
   * Keeps the input order, and an empty input gives an empty list.
   */
  fun toRequestParamsList(normalCartList: List<SeparateSettleShopCartGoodsBean>): List<CartListRequestParams> {
    val list: MutableList<CartListRequestParams> = java.util.ArrayList()
    normalCartList.forEach {
      list.add(toRequestParams(it))
    }
    return list

  }

  /**
   * Returns the LiveData at once; its value arrives only later, after the request finishes.
   */
  fun settleCart(c: SeparateSettleCartBean): LiveData<CartSettleModel> {
     val result: MutableLiveData<CartSettleModel> = MutableLiveData()
    val params = SettleCartRequestParams()
    params.shopCartList = toRequestParamsList(c.goodsList)
    // Stays null when records is null; otherwise it gathers the checked goods of every record, not
    // only those in c.
    params.mulitiSettleAllShopCartIdList = viewParams.records?.flatMap {
      LanvaRioBusiness.getCheckedCartParams(it.goodsList)
    }?.map { it.shopCartId }
    api().request(CartApi.settleCart(params))
      .subscribe(object : LoadingObserver<CartSettleBean>(this) {
        // Runs after the base handling, and posts the model whether or not bean is null or e is
        // set, always paired with c.goodsList; postValue allows this from off the main thread.
        override fun onLastCall(last: Boolean, bean: CartSettleBean?, e: kotlin.Throwable?) {
          super.onLastCall(last, bean, e)
          result.postValue(
            CartSettleModel(
              bean,
              c.goodsList
            )
          )
        }
      })
    return result
  }
}
