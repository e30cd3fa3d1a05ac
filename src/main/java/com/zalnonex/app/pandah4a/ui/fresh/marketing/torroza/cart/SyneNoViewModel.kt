/*
 * Loads and edits the cart list for the topic id held in the view params, publishing each fetched
 * list through one lazily created LiveData. deleteCartItem and updateCartGoodsCount show the
 * loading box, call the cart API, and then call loadCartList on success or business failure. The
 * loading box is then hidden in that reload's onLastCall. On a transport error they skip the
 * reload and hide the loading box directly.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart

import androidx.lifecycle.MutableLiveData
import app.api.CartApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.AddCartResultBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.CartListBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.DeleteCartResultBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.request.UpdateGoodsCountRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.SyneNoViewParams
import com.ixrotix.panda.android.lib.tool.StringUtils
import fresh.cart.LanvaRioManager
import message.TextMessageHandler

class SyneNoViewModel : BaseFragmentViewModel<SyneNoViewParams>() {

    /**
     * Created on the first getCartList call, and the same instance is returned afterwards, so the
     * posts here reach whoever observes it.
     */
    private val cartListLiveData: Lazy<MutableLiveData<CartListBean>> = lazy(::createCartListLiveData)

    private fun createCartListLiveData(): MutableLiveData<CartListBean> {

        return MutableLiveData()
    }

    fun getCartList(): MutableLiveData<CartListBean> {

        return cartListLiveData.value
    }

    fun loadCartList() {

        // Runs before every fetch, including the reloads started by delete and update.
        LanvaRioManager.getInstance().refresh()

        api().request(CartApi.getCartListOfTopic(viewParams.topicId))
                .subscribe(
                        object : ApiObserver<CartListBean>(this@SyneNoViewModel) {

                            override fun onSuccess(cartList: CartListBean) {

                                // postValue can be called off the main thread; if several posts
                                // land before the main thread runs, observers get only the latest
                                // list.
                                getCartList().postValue(cartList)
                            }

                            // This observer's final callback is where the loading box shown by
                            // deleteCartItem or updateCartGoodsCount is hidden once the reload
                            // ends.
                            override fun onLastCall(silent: Boolean, bean: CartListBean?, error: Throwable?) {
                                super.onLastCall(silent, bean, error)
                                callView {
                                    it.msgBox.hideLoading()
                                }
                            }
                        })
    }

    fun deleteCartItem(cartId: Long) {

        callView { it.msgBox.showLoading() }

        api().request(CartApi.deleteCart(cartId))
                .subscribe(
                        object : ApiObserver<DeleteCartResultBean>(this@SyneNoViewModel) {

                            override fun onSuccess(defaultDataBean: DeleteCartResultBean) {

                                loadCartList()
                            }

                            // Shows the server's error text, then reloads so the list matches the
                            // server; the reload hides the loading box.
                            override fun onFailure(defaultDataBean: DeleteCartResultBean) {

                                callView(TextMessageHandler(defaultDataBean.superError))

                                loadCartList()
                            }

                            // No reload is started here, so nothing else would hide the loading
                            // box shown above.
                            override fun onErrors(error: Throwable) {
                                callView { it.msgBox.hideLoading() }
                            }
                        })
    }

    fun updateCartGoodsCount(cartId: Long, goodsCount: Int, isAdd: Boolean) {

        callView { it.msgBox.showLoading() }

        // isAdd becomes a numeric flag: true sends 1, false sends 0.
        val params = UpdateGoodsCountRequestParams().apply {

            shopCartId = cartId
            this.goodsCount = goodsCount
            setIsAdd(if (isAdd) 1 else 0)
        }

        api().request(CartApi.updateGoodsCount(params))
                .subscribe(
                        object : ApiObserver<AddCartResultBean>(this@SyneNoViewModel) {

                            override fun onSuccess(defaultDataBean: AddCartResultBean) {

                                // The list is reloaded first; the server message is shown only
                                // when it is non-empty.
                                loadCartList()

                                if (StringUtils.isNotEmpty(defaultDataBean.message)) {
                                    callView(TextMessageHandler(defaultDataBean.message))
                                }
                            }

                            override fun onFailure(defaultDataBean: AddCartResultBean) {

                                callView(TextMessageHandler(defaultDataBean.superError))

                                loadCartList()
                            }

                            override fun onErrors(error: Throwable) {
                                callView { it.msgBox.hideLoading() }
                            }
                        })
    }
}
