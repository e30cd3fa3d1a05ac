/*
 * Adds a TorroZa topic to the cart over the network and keeps a cart count for each user and topic
 * in the local database. addTorroZaToCart sends the request. On a successful result it raises the
 * stored count through increaseCount and records an add-to-cart analytics event; otherwise it
 * shows the server's message. increaseCount and setCount share one pattern: find the row for the
 * current user and topic, create it if missing, set cartCount and insert. observeCount exposes
 * that stored count as LiveData.
 */
package app.torroza

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.CartApi
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.qualalix.AppPreferences
import app.fresh.util.AnalyticsEvents
import app.util3.AppEnvUtil
import com.zalnonex.app.pandah4a.base.local.db.AppDataBase
import com.zalnonex.app.pandah4a.base.local.db.fresh.LanvaRioGoodsModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.TorroZaAddCartResultBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.request.AddTorroZaToCartRequestParams
import fresh.cart.LanvaRioManager
import net.jalvovia.RequestHelper
import net.jalvovia.ViewActionHost

/**
 * 管理购物车，TorroZa
 */
class SyneNo {

    companion object {

        /**
         * 添加到购物车
         */
        @JvmStatic
        fun addTorroZaToCart(baseView: BaseView<*>, viewModel: ViewActionHost, topicId: Long): LiveData<TorroZaAddCartResultBean?> {
            // Returned at once and filled later from onLastCall, so observers receive whatever
            // bean that call gets, including null.
            val data = MutableLiveData<TorroZaAddCartResultBean?>()
            val observable = CartApi.addTorroZaToCart(AddTorroZaToCartRequestParams(topicId, null))
            val newCustomerCart = RequestHelper.requestWithHeadersAndCallback(observable, viewModel)
            newCustomerCart.subscribe(object : ApiObserver<TorroZaAddCartResultBean>(viewModel) {

                // postValue hands the value to the main thread, whichever thread the observer
                // callback runs on.
                override fun onLastCall(isSuccess: Boolean, bean: TorroZaAddCartResultBean?, throwable: Throwable?) {
                    super.onLastCall(isSuccess, bean, throwable)
                    data.postValue(bean)
                }

                override fun onSuccess(t: TorroZaAddCartResultBean) {
                    // When isResult is false, only the message is shown; the stored count and
                    // analytics are left untouched.
                    if (t.isResult) {
                        increaseCount(topicId)

                        val dataList = t.specialTopicDataList
                        // Holds one entry per item in dataList order, each being that item's goods
                        // count as text; e.g. counts 2 and 1 give ["2", "1"].
                        val typeIndexList: MutableList<String> = ArrayList(dataList.size)
                        for (item in dataList) {
                            typeIndexList.add(item.getGoodsCount().toString())
                        }

                        // 加入购物车埋点
                        AnalyticsEvents.trackMixAddToCart(
                            baseView,
                            dataList,
                            typeIndexList,
                            t.specialTopicId,
                            t.price,
                            baseView.page.itemSpm
                        )

                    } else {
                        baseView.msgBox.showMessage(t.message)
                    }
                }
            })
            return data
        }

        /**
         * 获取数据库
         */
        private fun getDatabase(): AppDataBase {
            return AppDataBase.getInstance(AppEnvUtil.getAppContext())
        }

        /**
         * 购物车数量+1
         */
        fun increaseCount(specialTopicId: Long) {
            // refresh is called before the stored row is read and bumped.
            LanvaRioManager.getInstance().refresh()
            val userId = AppPreferences.getInstance().getUserId()
            var lanvaRioGoodsModel: LanvaRioGoodsModel? =
                getDatabase().lanvaRioDao().findTopicCart(userId, specialTopicId)
            // With no row for this user and topic, a new model is used, starting from its default
            // cartCount.
            if (lanvaRioGoodsModel == null) {
                lanvaRioGoodsModel = LanvaRioGoodsModel()
                lanvaRioGoodsModel.userId = userId
                lanvaRioGoodsModel.specialTopicId = specialTopicId
            }

            val count = lanvaRioGoodsModel.cartCount
            // E.g. a stored count of 3 is saved as 4.
            lanvaRioGoodsModel.cartCount = count + 1

            // The same insertCart call stores both a newly created model and one found in the
            // database.
            getDatabase().lanvaRioDao().insertCart(lanvaRioGoodsModel)
        }

        /**
         * 监听购物车数量
         */
        fun observeCount(specialTopicId: Long): LiveData<Int> {
            // The user ID is read once here, so the returned LiveData keeps following the user who
            // was current when it was created.
            return getDatabase().lanvaRioDao().getTopicCountLive(
                AppPreferences.getInstance().getUserId(),
                specialTopicId
            )
        }

        /**
         * 更新购物车数量
         */
        fun setCount(specialTopicId: Long, count: Int) {
            // Same lookup as increaseCount, but without the refresh call, and the count is
            // overwritten rather than incremented.
            val userId = AppPreferences.getInstance().getUserId()
            var lanvaRioGoodsModel: LanvaRioGoodsModel? =
                getDatabase().lanvaRioDao().findTopicCart(userId, specialTopicId)
            if (lanvaRioGoodsModel == null) {
                lanvaRioGoodsModel = LanvaRioGoodsModel()
                lanvaRioGoodsModel.userId = userId
                lanvaRioGoodsModel.specialTopicId = specialTopicId
            }
            // The count is stored as given, with no range check, so 0 or a negative value is saved
            // unchanged.
            lanvaRioGoodsModel.cartCount = count
            getDatabase().lanvaRioDao().insertCart(lanvaRioGoodsModel)
        }
    }

}
