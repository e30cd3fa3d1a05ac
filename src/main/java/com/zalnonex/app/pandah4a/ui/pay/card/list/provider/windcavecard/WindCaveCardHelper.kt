/*
 * Wraps the two WindCave card requests and delivers their results on the main thread through
 * Consumer callbacks, so callers never handle network errors themselves. The list request answers
 * from onLastCall and always yields a list. That list holds mapped models when the bean is present
 * and logically OK, and is empty otherwise. The delete request reports only true or false. Each
 * response bean is copied field by field into a WindCaveCardPayTypeModel that carries the same
 * type value the provider passes to its base class.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.provider.windcavecard

import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.ui.account.common.api.ICardApi
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.WindcaveCardListBean
import com.zalnonex.app.pandah4a.ui.pay.center.entity.WindCaveCardPayTypeModel
import com.ixrotix.panda.android.lib.tool.ToolList
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.function.Consumer

class WindCaveCardHelper {

    /**
     * 获取windcave卡列表
     */
    fun getWindCaveCardList(callback: Consumer<List<WindCaveCardPayTypeModel>>) {
        Http.sendRequest4NoToast(ICardApi.getWindCaveCardList())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<WindcaveCardListBean>() {
                // Does nothing; the list callback is driven from onLastCall instead.
                override fun onSuccess(cardListBean: WindcaveCardListBean) {}

                override fun onLastCall(isErrorCall: Boolean, bean: WindcaveCardListBean?, e: Throwable?) {
                    // A null bean or one that is not logically OK yields an empty list, so the
                    // callback never receives null.
                    if (bean != null && bean.isLogicOk()) {
                        ArrayList<WindCaveCardPayTypeModel>().also {
                            transformWindCardPayTypeModel(it, bean)
                            callback.accept(it)
                        }
                    } else {
                        callback.accept(ArrayList())
                    }
                }
            })
    }


    /**
     * 删除windcave 卡信息
     */
    fun deleteWindCaveCard(paymentCardToken: String, callback: Consumer<Boolean>) {
        Http.sendRequest4NoToast(ICardApi.deleteWindCaveCard(paymentCardToken))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<DefaultDataBean>() {
                override fun onSuccess(dataBean: DefaultDataBean) {
                    callback.accept(true)
                }

                // Any error reports false, which the provider treats as a failed delete.
                override fun onErrors(e: Throwable?) {
                    callback.accept(false)
                }
            })
    }


    private fun transformWindCardPayTypeModel(
        result: ArrayList<WindCaveCardPayTypeModel>,
        windcaveCardListBean: WindcaveCardListBean
    ) {
        // A missing or empty list leaves result empty.
        if (ToolList.isNotEmpty2(windcaveCardListBean.list)) {
            windcaveCardListBean.list.forEach { cardBean ->
                WindCaveCardPayTypeModel().apply {
                    // Expiry is copied as given, so expYear and expMonth become year and month
                    // with no reformatting.
                    cardNumber = cardBean.cardNumber
                    year = cardBean.expYear
                    month = cardBean.expMonth
                    type = 77
                    cardType = cardBean.brand
                    paymentCardToken = cardBean.paymentCardToken
                }.also {
                    result.add(it)
                }
            }
        }
    }

}
