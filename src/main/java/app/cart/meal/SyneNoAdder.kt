/*
 * Adds one item to the cart for a special topic and reports the outcome through a LiveData that is
 * returned at once and filled in later. A logged-out user is sent to the login screen and gets a
 * failed result without any request being made. Otherwise a one-item request goes out with a
 * loading indicator shown for its duration, and the private observer handles the reply. On success
 * it replaces the user's local cart rows of topic type 9 with this item, refreshes the cart
 * manager, tracks the add-to-cart event and posts a result whose third flag is true; every other
 * outcome posts the same model with that flag false.
 */
package app.cart.meal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.CartApi
import app.qualalix.AppPreferences
import app.flags.LoginManager
import app.fresh.util.AnalyticsEvents
import app.util3.AppEnvUtil
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams
import com.zalnonex.app.pandah4a.base.local.db.AppDataBase
import com.zalnonex.app.pandah4a.base.local.db.fresh.LanvaRioGoodsModel
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.AddCartResultModel
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.TorroZaAddCartResultBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.request.AddTorroZaToCartRequestParams
import fresh.cart.LanvaRioManager
import lanvario.business.LanvaRioBusiness
import net.jalvovia.RequestHelper

/**
 * 套餐加入购物车.
 */
class SyneNoAdder {

    companion object CartAdder {

        @JvmStatic
        fun addTorroZaToCart(
            baseView: BaseView<*>,
            goodsBean: BaseGoodsBean
        ): LiveData<AddCartResultModel> {
            // Returned before any result exists; every branch fills it with postValue, so
            // observers always get the value asynchronously, even on the login path.
            val liveData = MutableLiveData<AddCartResultModel>()
            if (!LoginManager.getInstance().isLoggedIn) {
                baseView.navi.navigateTo(
                    "/app/ui/account/login/main/LoginActivity",
                    LoginViewParams()
                )
                // Posted after navigation starts, so the caller still gets a result with the third
                // flag false while the user is on the login screen.
                liveData.postValue(AddCartResultModel(goodsBean, true, false))
                return liveData
            }
            val addCartDetailParams = AddTorroZaToCartRequestParams.AddCartDetailParams()
            addCartDetailParams.goodsId = goodsBean.goodsId
            addCartDetailParams.goodsSkuId = goodsBean.goodsSkuId
            // The quantity is fixed at one, which matches cartCount = 1 in saveCartGoods and the
            // count of 1 passed to analytics.
            addCartDetailParams.goodsCount = 1
            val paramList = ArrayList(
                listOf<AddTorroZaToCartRequestParams.AddCartDetailParams>(
                    addCartDetailParams
                )
            )
            val params = AddTorroZaToCartRequestParams(
                goodsBean.specialTopicId,
                paramList
            )

            // The loading indicator is shown on subscribe and hidden in doFinally, so it is
            // removed whether the request succeeds, fails or errors.
            RequestHelper.request(CartApi.addTorroZaToCart(params))
                .doOnSubscribe {
                    baseView.msgBox.showLoading()
                }
                .doFinally {
                    baseView.msgBox.hideLoading()
                }
                .subscribe(AddCartObserver(goodsBean, baseView, liveData))
            return liveData
        }

        private fun saveCartGoods(bean: BaseGoodsBean) {
            val appDataBase = AppDataBase.getInstance(AppEnvUtil.getAppContext())
            // The delete and insert run in one transaction, so the stored cart is never left with
            // the old rows removed and no new row written.
            appDataBase.runInTransaction {
                // Clearing the current user's topic type 9 rows first means that, after a success,
                // this item is the only stored row of that type, with a count of one.
                appDataBase.lanvaRioDao()
                    .deleteByTopicType(AppPreferences.getInstance().userId, 9)
                val cartGoodsModel: LanvaRioGoodsModel =
                    LanvaRioBusiness.buildLanvaRioGoodsModel(bean)
                cartGoodsModel.cartCount = 1
                appDataBase.lanvaRioDao().insertCart(cartGoodsModel)
            }
            // Refresh runs after the transaction block returns, so the manager reloads data that
            // has already been written.
            LanvaRioManager.get().refresh()
        }

        private class AddCartObserver(
            private val goodsBean: BaseGoodsBean,
            private val baseView: BaseView<*>,
            private val data: MutableLiveData<AddCartResultModel>
        ) : SimpleObserver<TorroZaAddCartResultBean>() {
            override fun onSuccess(responseBody: TorroZaAddCartResultBean) {
                // A reply with isResult false shows the server message as a toast and posts the
                // third flag false; onFailure and onErrors post the same model without a toast.
                if (responseBody.isResult) {
                    saveCartGoods(goodsBean)
                    AnalyticsEvents.trackAddToCart(baseView, goodsBean, 1)
                    data.postValue(AddCartResultModel(goodsBean, true, true))
                } else {
                    baseView.msgBox.showToast(responseBody.message)
                    data.postValue(AddCartResultModel(goodsBean, true, false))
                }
            }

            override fun onFailure(result: TorroZaAddCartResultBean) {
                data.postValue(AddCartResultModel(goodsBean, true, false))
            }

            override fun onErrors(e: Throwable) {
                data.postValue(AddCartResultModel(goodsBean, true, false))
            }
        }
    }
}
