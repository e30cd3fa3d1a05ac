/*
 * Sends a meal-deal topic to the cart API and mirrors the result into a local Room cart row keyed
 * by the current user id and topic id. addCart returns LiveData that gets the response once the
 * request ends. On a positive result it bumps the local count through onAddCartSuccess and sends
 * an add-cart analytics event; otherwise it shows the server message. queryTorroZaCount observes
 * that stored count, and syncLocalCartTorroZaCount overwrites it. Both write paths create the row
 * when none exists yet.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.business

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.local.db.AppDataBase
import com.zalnonex.app.pandah4a.base.local.db.fresh.LanvaRioGoodsModel
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel
import com.zalnonex.app.pandah4a.base.net.observer.NetObserver
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.ui.fresh.cart.manager.LanvaRioManager
import com.zalnonex.app.pandah4a.ui.fresh.common.api.ICartApi
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessFreshSensors
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.TorroZaAddCartResultBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.request.AddTorroZaToCartRequestParams

class BusinessTorroZa {
    companion object {
        @JvmStatic
        fun addCart(
            baseView: IBaseView<*>, viewModel: IApiViewModel, topicId: Long,
        ): LiveData<TorroZaAddCartResultBean> {
            val data = MutableLiveData<TorroZaAddCartResultBean>()
            val params = AddTorroZaToCartRequestParams(topicId, null)
            val request = Http.postBody(
                ICartApi.addTorroZaToCart(params), viewModel
            )
            // The request is bound to viewModel through NetObserver, so its outcome is delivered
            // only through the callbacks below.
            request.subscribe(object : NetObserver<TorroZaAddCartResultBean>(viewModel) {
                override fun onSuccess(t: TorroZaAddCartResultBean) {
                    // A response can arrive successfully yet carry isResult false; that case
                    // leaves the local count untouched and only shows the message.
                    if (t.isResult) {
                        onAddCartSuccess(topicId)
                        // Counts are mapped one per item in specialTopicDataList order, so the two
                        // lists stay index-aligned.
                        BusinessFreshSensors.sendAddCartEvent(
                            baseView, t.specialTopicDataList,
                            t.specialTopicDataList.map { it.goodsCount.toString() },
                            t.specialTopicId, t.price, baseView.page.itemSpm
                        )
                    } else {
                        baseView.msgBox.showMsg(t.message)
                    }
                }

                // Runs after both success and error, so the returned LiveData always receives
                // exactly one value; t is nullable here, so observers must accept null.
                override fun onLastCall(
                    isErrorCall: Boolean, t: TorroZaAddCartResultBean?,
                    e: Throwable?,
                ) {
                    super.onLastCall(isErrorCall, t, e)
                    // postValue lets this callback run off the main thread.
                    data.postValue(t)
                }
            })
            return data
        }

        /**
         * Refreshes the remote cart, then increments the local row. For example, a stored count of
         * 2 becomes 3; with no row, a new model is filled with userId and topicId and incremented
         * from its default count.
         */
        fun onAddCartSuccess(topicId: Long) {
            // SPU 套餐数量加一
            LanvaRioManager.getInstance().refreshCart()
            val userId = UserConfig.getInstance().userId
            var syneNoGoodsModel = appDatabase.lanvaRioDao().findTopicCart(userId, topicId)
            if (syneNoGoodsModel == null) {
                syneNoGoodsModel = LanvaRioGoodsModel()
                syneNoGoodsModel.userId = userId
                syneNoGoodsModel.specialTopicId = topicId
            }
            syneNoGoodsModel.cartCount += 1
            appDatabase.lanvaRioDao().insertCart(syneNoGoodsModel)
        }

        @JvmStatic
        fun queryTorroZaCount(topicId: Long): LiveData<Int> {
            // userId is read once per call, so the returned LiveData keeps following the user who
            // was current when it was requested.
            return appDatabase.lanvaRioDao().getTopicCountLive(UserConfig.getInstance().userId, topicId)
        }

        @JvmStatic
        fun syncLocalCartTorroZaCount(topicId: Long, newCount: Int) {
            val userId = UserConfig.getInstance().userId
            var syneNoGoodsModel = appDatabase.lanvaRioDao().findTopicCart(userId, topicId)
            if (syneNoGoodsModel == null) {
                syneNoGoodsModel = LanvaRioGoodsModel()
                syneNoGoodsModel.userId = userId
                syneNoGoodsModel.specialTopicId = topicId
            }
            // Replaces rather than adds: a stored 2 with newCount 4 becomes 4.
            syneNoGoodsModel.cartCount = newCount
            appDatabase.lanvaRioDao().insertCart(syneNoGoodsModel)
        }

        /**
         * The getter calls AppDataBase.getInstance on every access instead of holding a reference.
         */
        private val appDatabase: AppDataBase
            get() = AppDataBase.getInstance(ToolAppExt.getAppContext())
    }
}
