/*
 * Loads the data behind the exchange goods list screen: the menu list, the goods of one menu and
 * the exchange topic, each fetched by the specialTopicId in the view params. Each request posts
 * its result to its own LiveData, which the view observes. The getters create these holders lazily
 * on first call and return the same instance afterwards. Goods loading is split: a good response
 * goes to the goods list LiveData, while any failure posts the requested count back to the count
 * LiveData instead.
 */
package com.zalnonex.app.pandah4a.ui.fresh.exchange

import androidx.lifecycle.MutableLiveData
import app.api.CartApi
import app.api.SpecialTopicApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ExchangeTopicBean
import com.zalnonex.app.pandah4a.ui.fresh.exchange.entity.ExchangeGoodsListDataBean
import com.zalnonex.app.pandah4a.ui.fresh.exchange.entity.ExchangeGoodsListRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.exchange.entity.ExchangeGoodsListViewParams
import com.zalnonex.app.pandah4a.ui.fresh.exchange.entity.ExchangeMenuListBean

class ExchangeGoodsListViewModel : BaseFragmentViewModel<ExchangeGoodsListViewParams>() {

    /**
     * Each holder is built only when its getter is first called, so a part that is never loaded
     * never creates its LiveData.
     */
    private val menuListLiveData: Lazy<MutableLiveData<ExchangeMenuListBean>> = lazy { createMenuListLiveData() }
    private val goodsListLiveData: Lazy<MutableLiveData<ExchangeGoodsListDataBean>> = lazy { createGoodsListLiveData() }
    private val countLiveData: Lazy<MutableLiveData<Int>> = lazy { createCountLiveData() }
    private val topicLiveData: Lazy<MutableLiveData<ExchangeTopicBean>> = lazy { createTopicLiveData() }

    private fun createTopicLiveData(): MutableLiveData<ExchangeTopicBean> {
        return MutableLiveData()
    }

    private fun createGoodsListLiveData(): MutableLiveData<ExchangeGoodsListDataBean> {
        return MutableLiveData()
    }

    private fun createCountLiveData(): MutableLiveData<Int> {
        return MutableLiveData()
    }

    private fun createMenuListLiveData(): MutableLiveData<ExchangeMenuListBean> {
        return MutableLiveData()
    }

    fun getTopicLiveData(): MutableLiveData<ExchangeTopicBean> = topicLiveData.value

    fun getGoodsListLiveData(): MutableLiveData<ExchangeGoodsListDataBean> = goodsListLiveData.value

    fun getCountLiveData(): MutableLiveData<Int> = countLiveData.value

    fun getMenuListLiveData(): MutableLiveData<ExchangeMenuListBean> = menuListLiveData.value

    /**
     * 加载菜单列表
     */
    fun loadMenuList() {
        // Shows the loading box when the request starts. The result is posted in onLastCall, where
        // the bean may be null after an error, so observers of the menu list must handle null.
        api().request(SpecialTopicApi.getExchangeMenuList(
                getViewParams().specialTopicId)).subscribe(object : ApiObserver<ExchangeMenuListBean>(this) {
            override fun onStart() {
                callView { it.msgBox.showLoading() }
            }

            override fun onLastCall(isError: Boolean, bean: ExchangeMenuListBean?, e: Throwable?) {
                getMenuListLiveData().postValue(bean)
            }
        })
    }

    /**
     * 加载商品列表
     */
    fun loadGoodsList(menuId: Long, count: Int) {
        api().request(SpecialTopicApi.getExchangeGoodsList(ExchangeGoodsListRequestParams(
                getViewParams().specialTopicId, menuId, count))).subscribe(
                object : ApiObserver<ExchangeGoodsListDataBean>(this) {
                    // On an error, a null bean or a bean whose isLogicOk is false, the count that
                    // was passed in is posted back, so observers learn which requested count
                    // failed. A good result is posted from onSuccess instead.
                    override fun onLastCall(isError: Boolean, bean: ExchangeGoodsListDataBean?,
                                            e: Throwable?) {
                        if (isError || bean == null || !bean.isLogicOk) {
                            getCountLiveData().postValue(count)
                        }
                    }

                    override fun onSuccess(listBean: ExchangeGoodsListDataBean) {
                        getGoodsListLiveData().postValue(listBean)
                    }
                })
    }

    /**
     * 加载兑换专题信息
     */
    fun loadTopic() {
        // Uses SimpleObserver rather than an ApiObserver tied to this ViewModel, so no loading box
        // is shown. A null bean after a failure is still posted to the topic LiveData.
        api().request(CartApi.getExchangeTopicInfo(getViewParams().specialTopicId)).subscribe(
                object : SimpleObserver<ExchangeTopicBean>() {
                    override fun onLastCall(isError: Boolean, bean: ExchangeTopicBean?,
                                            e: Throwable?) {

                        getTopicLiveData().postValue(bean)
                    }
                })
    }
}
