/*
 * Adds one unit of a new-user goods item to the cart and reports the outcome through LiveData.
 * Users without a token are sent to login instead. Otherwise a meal-deal add-cart request runs
 * behind a loading indicator, and on a positive result onAddCartSucceed rewrites the local Room
 * cart and then refreshes LanvaRioManager.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.business

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.local.db.AppDataBase
import com.zalnonex.app.pandah4a.base.manager.UserManager
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.ui.fresh.cart.business.BusinessLanvaRio
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.AddCartResultModel
import com.zalnonex.app.pandah4a.ui.fresh.cart.manager.LanvaRioManager
import com.zalnonex.app.pandah4a.ui.fresh.common.api.ICartApi
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessFreshSensors
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.TorroZaAddCartResultBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.request.AddTorroZaToCartRequestParams

class BusinessFreshNewUser {

    companion object {

        /**
         * The returned LiveData receives an AddCartResultModel whose third flag is true only when
         * the server accepted the item; the second flag is true on every path here.
         */
        @JvmStatic
        fun addCart(baseView: IBaseView<*>, goodsBean: BaseGoodsBean): LiveData<AddCartResultModel> {
            val addCartResultLive = MutableLiveData<AddCartResultModel>()
            // Without a token no request is sent, and a failed result is still posted, so an
            // observer attached after return receives it.
            if (!UserManager.getInstance().hasToken()) {
                baseView.navi.go("/app/ui/account/login/main/LoginActivity", LoginViewParams())
                addCartResultLive.postValue(AddCartResultModel(goodsBean, true, false))
                return addCartResultLive
            }

            // The request always carries exactly one detail with count 1, matching the cartCount
            // written locally in onAddCartSucceed.
            val addCartDetailParams = AddTorroZaToCartRequestParams.AddCartDetailParams()
            addCartDetailParams.goodsId = goodsBean.goodsId
            addCartDetailParams.goodsSkuId = goodsBean.goodsSkuId
            addCartDetailParams.goodsCount = 1

            val addCartParams =
                AddTorroZaToCartRequestParams(goodsBean.specialTopicId, arrayListOf(addCartDetailParams))
            // doFinally hides the loading indicator on success, error or disposal alike.
            Http.postBody(ICartApi.addTorroZaToCart(addCartParams))
                .doOnSubscribe {
                    baseView.msgBox.showLoading()
                }.doOnError {
                    addCartResultLive.postValue(AddCartResultModel(goodsBean, true, false))
                }.doFinally {
                    baseView.msgBox.hideLoading()
                }.subscribe(object : NoToastNetObserver<TorroZaAddCartResultBean>() {
                    override fun onSuccess(t: TorroZaAddCartResultBean) {
                        // A successful response can still be a rejection; then the server message
                        // is shown and the local cart is left untouched.
                        if (t.isResult) {
                            onAddCartSucceed(goodsBean)
                            BusinessFreshSensors.sendAddCartEvent(baseView, goodsBean, 1)
                            addCartResultLive.postValue(AddCartResultModel(goodsBean, true, true))
                        } else {
                            baseView.msgBox.showMsg(t.message)
                            addCartResultLive.postValue(AddCartResultModel(goodsBean, true, false))
                        }
                    }

                    override fun onFailure(t: TorroZaAddCartResultBean) {
                        addCartResultLive.postValue(AddCartResultModel(goodsBean, true, false))
                    }
                })

            return addCartResultLive
        }


        internal fun onAddCartSucceed(baseGoodsBean: BaseGoodsBean) {
            val db = AppDataBase.getInstance(ToolAppExt.getAppContext())
            // Clearing and writing share one Room transaction, so no reader sees the old rows
            // removed before the new item exists.
            db.runInTransaction {
                db.lanvaRioDao().deleteByTopicType(UserConfig.getInstance().userId, 9)
                val cartGoodsModel = BusinessLanvaRio.createCartGoodsModel(baseGoodsBean)
                cartGoodsModel.cartCount = 1;
                db.lanvaRioDao().insertCart(cartGoodsModel)
            }
            LanvaRioManager.getInstance().refreshCart()
        }
    }

}
