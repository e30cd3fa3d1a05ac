/*
 * Holds the data for a topic detail screen keyed by the topic id in the view params.
 * loadTorroZaDetails posts the fetched bean from the observer's final callback. buildTorroZaItems
 * turns that bean into a flat list of menu headers, goods models and Long menu ids, and it stores
 * hidden goods in goodsMap under those ids. getSpecialTopicMenuIdAt maps a list position back to
 * its menu id. addTorroZaToCart sends the chosen goods and returns a LiveData for that one
 * request. When the server reports success, it also logs an analytics event that includes the name
 * set through setTrackingName.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details

import app.fresh.util.AnalyticsEvents
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api.CartApi
import app.api.SpecialTopicApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.TorroZaAddCartResultBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.request.AddTorroZaToCartRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.TorroZaViewParams
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.bean.TorroZaDetailsBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.model.TorroZaGoodsModel
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.model.TorroZaMenuModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class TorroZaDetailsViewModel(savedStateHandle: SavedStateHandle) : BaseActivityViewModel<TorroZaViewParams>(savedStateHandle) {

    /**
     * Only read by trackCartAdd through getTrackingName; null is passed through as is.
     */
    private var trackingName: String? = null
    /**
     * buildTorroZaItems writes to this map and is never cleared, so an entry stays until a later
     * build collapses the same menu id again.
     */
    private val goodsMap: Lazy<HashMap<Long, List<TorroZaGoodsModel>>> = lazy(::createGoodsMap)
    private val detailsLiveData: Lazy<MutableLiveData<TorroZaDetailsBean>> = lazy(::createDetailsLiveData)

    private fun createDetailsLiveData(): MutableLiveData<TorroZaDetailsBean> {
        return MutableLiveData()
    }

    private fun createGoodsMap(): HashMap<Long, List<TorroZaGoodsModel>> {

        return HashMap()
    }

    /**
     * Each goods model becomes one detail entry under the topic id. For example, models with
     * cartNumber 2 and 1 send goodsCount 2 and 1.
     */
    fun addTorroZaToCart(goodsList: List<TorroZaGoodsModel>): LiveData<TorroZaAddCartResultBean> {

        val params = AddTorroZaToCartRequestParams(viewParams.topicId, goodsList.map {

            AddTorroZaToCartRequestParams.AddCartDetailParams().apply {

                goodsId = it.torroZaGoodsBean.goodsId
                goodsSkuId = it.torroZaGoodsBean.goodsSkuId
                goodsCount = it.cartNumber
                specialTopicMenuId = it.specialTopicMenuId
            }
        })

        // A new LiveData is made per call, so each caller sees only its own request's result.
        val resultLiveData = MutableLiveData<TorroZaAddCartResultBean>()

        api().request(CartApi.addTorroZaToCart(params))
                .subscribe(
                        object : LoadingObserver<TorroZaAddCartResultBean>(this@TorroZaDetailsViewModel) {

                            override fun onSuccess(result: TorroZaAddCartResultBean) {

                                // The result is posted whether or not isResult is set, and only a
                                // true isResult triggers tracking.
                                resultLiveData.postValue(result)

                                if (result.isResult) {

                                    // callView supplies the base view that the tracker needs for
                                    // the screen name.
                                    callView {
                                        trackCartAdd(goodsList, this@TorroZaDetailsViewModel, it)
                                    }
                                }
                            }
                        })

        return resultLiveData
    }

    /**
     * Builds two lists in the same order, so index i in the goods list and in the count list refer
     * to the same model. The SPM value is built from the view's screen name.
     */
    private fun trackCartAdd(list: List<TorroZaGoodsModel>, model: TorroZaDetailsViewModel, baseView: BaseView<*>) {

        val goodsList: List<BaseGoodsBean> = list.map { it.torroZaGoodsBean }

        val numberList: List<String> = list.map { it.cartNumber.toString() }

        AnalyticsEvents.trackMixAddToCart(baseView, goodsList, numberList, model.viewParams.topicId, model.getTrackingName(), SpmUtils.build(SpmParams(baseView.getScreenName())))
    }

    /**
     * Builds a mixed list: a TorroZaMenuModel header per menu, its goods models, and possibly a
     * Long menu id standing for collapsed goods. Example: a menu with 8 goods, none in the cart,
     * yields the header, 6 goods and the menu id. The last 2 goods go to goodsMap under that id.
     * If either of those 2 has cartNumber > 0, all 8 goods are listed and no id is added.
     */
    fun buildTorroZaItems(torroZaDetailsBean: TorroZaDetailsBean): MutableList<Any> {

        val result = arrayListOf<Any>()

        // If activityMenus is null, the result is an empty list.
        torroZaDetailsBean.activityMenus?.forEach {

            // The header model gets the menu's pickNumber for both of its last two arguments.
            result.add(TorroZaMenuModel(it, it.pickNumber, it.pickNumber))

            val firstGoods: MutableList<TorroZaGoodsModel> = arrayListOf()
            val secondGoods: MutableList<TorroZaGoodsModel> = arrayListOf()

            // Each goods bean is changed in place to carry the detail's currency before it is
            // wrapped.
            it.activityGoods.forEachIndexed { index, bean ->

                bean.currency = torroZaDetailsBean.currency

                val model = TorroZaGoodsModel().apply {

                    torroZaGoodsBean = bean
                    // cartNumber starts from the server's goodsCount, and the collapse check below
                    // reads it.
                    cartNumber = bean.goodsCount
                    specialTopicMenuId = it.specialTopicMenuId
                }

                // Indices 0 to 5 are always shown, so a menu with 6 or fewer goods never
                // collapses.
                if (index < 6) {
                    firstGoods.add(model)
                } else {
                    secondGoods.add(model)
                }
            }

            result.addAll(firstGoods)

            // Goods after the first six stay collapsed under the menu id unless one of them is already in the cart
            if (CollectionUtils.isNotEmpty(secondGoods)) {

                val hasNumber = secondGoods.any { torroZaGoodsModel ->
                    torroZaGoodsModel.cartNumber > 0
                }

                if (hasNumber) {
                    result.addAll(secondGoods)
                } else {
                    // The Long added here is the same key used in goodsMap, so
                    // getSpecialTopicMenuIdAt returns it and a map lookup finds the hidden goods.
                    result.add(it.specialTopicMenuId)
                    getGoodsMap()[it.specialTopicMenuId] = secondGoods
                }
            }
        }

        return result
    }

    /**
     * An index outside the list, or an item of any other type, gives 0. For example, index 10 in a
     * list of 8 items gives getOrNull null and then 0.
     */
    fun getSpecialTopicMenuIdAt(index: Int, dataList: List<Any>): Long {

        val item = dataList.getOrNull(index)

        return when (item) {

            is TorroZaMenuModel -> (item).torroZaMenuBean.specialTopicMenuId

            is TorroZaGoodsModel -> (item).specialTopicMenuId

            is Long -> item

            else -> 0

        }
    }

    fun getDetailsLiveData(): MutableLiveData<TorroZaDetailsBean> {

        return detailsLiveData.value
    }

    fun getTrackingName(): String? {
        return trackingName
    }

    fun getGoodsMap(): HashMap<Long, List<TorroZaGoodsModel>> {

        return goodsMap.value
    }

    fun loadTorroZaDetails() {

        api().request(SpecialTopicApi.getSpecialTopicGoods(viewParams.topicId))
                .subscribe(
                        object : LoadingObserver<TorroZaDetailsBean>(this@TorroZaDetailsViewModel) {

                            // onSuccess does nothing; the data is published in onLastCall instead.
                            override fun onSuccess(torroZaBean: TorroZaDetailsBean) = Unit

                            override fun onLastCall(silent: Boolean, bean: TorroZaDetailsBean?, error: Throwable?) {
                                super.onLastCall(silent, bean, error)
                                // bean is nullable, so observers may receive null and must handle
                                // it.
                                getDetailsLiveData().postValue(bean)
                            }
                        })
    }

    fun setTrackingName(trackingName: String?) {
        this.trackingName = trackingName
    }
}
