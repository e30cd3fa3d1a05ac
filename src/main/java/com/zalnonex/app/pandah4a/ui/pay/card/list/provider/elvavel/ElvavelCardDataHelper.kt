/*
 * Fetches the saved Elvavel cards for the current country and deletes one by its payment token,
 * reporting each outcome through a Consumer on the Android main thread. getElvavelCardList sends
 * the request through Http.sendRequest4NoToast, and transformElvavelPayModelList maps each
 * returned ElvavelCardBean onto a ElvavelPayTypeModel. The helper holds no state, so calls may
 * come in any order and each result reaches only its own callback.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.provider.elvavel

import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.ui.account.common.api.ICardApi
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.ElvavelPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.ElvavelCardBean
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.ElvavelCardListBean
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params.DeleteElvavelCardRequestParams
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params.ObtainElvavelCardRequestParams
import com.ixrotix.panda.android.lib.tool.ToolList
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Collections
import java.util.function.Consumer

/**
 * 巴克莱
 */
class ElvavelCardDataHelper {

    /**
     * Each of the three observer paths calls back: success gives the mapped list, while failure
     * and error give an empty list, so callers cannot tell a failed request from an account with
     * no cards.
     */
    fun getElvavelCardList(callback: Consumer<List<ElvavelPayTypeModel>>) {

        val params = ObtainElvavelCardRequestParams(CountryConfig.getCountryCode())

        Http.sendRequest4NoToast(ICardApi.Companion.obtainElvavelCard(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<ElvavelCardListBean>() {
                override fun onSuccess(t: ElvavelCardListBean) {
                    callback.accept(transformElvavelPayModelList(t))
                }

                override fun onFailure(t: ElvavelCardListBean) {
                    callback.accept(arrayListOf())
                }

                override fun onErrors(e: Throwable?) {
                    callback.accept(arrayListOf())
                }
            })
    }

    /**
     * Returns the immutable Collections.emptyList() when the bean is null or ToolList.isNotEmpty2
     * rejects cardModels, and otherwise builds a new ArrayList.
     */
    private fun transformElvavelPayModelList(elvavelCardListBean: ElvavelCardListBean?): List<ElvavelPayTypeModel> {
        if (elvavelCardListBean == null || !ToolList.isNotEmpty2(elvavelCardListBean.cardModels)) {
            return Collections.emptyList()
        }

        return arrayListOf<ElvavelPayTypeModel>().apply {
            elvavelCardListBean.cardModels.forEach { elvavelCardBean: ElvavelCardBean? ->
                if (elvavelCardBean == null) {
                    // Null entries in cardModels are skipped, so the result can be shorter than
                    // the server list.
                    return@forEach
                }

                // Only the type name, number, expiry and paymentToken are copied, and paymentToken
                // is the value deleteElvavelCard later sends.
                this.add(ElvavelPayTypeModel().apply {
                    cardType = elvavelCardBean.cardTypeName
                    cardNumber = elvavelCardBean.cardNumber
                    year = elvavelCardBean.expiryYear
                    month = elvavelCardBean.expiryMonth
                    paymentToken = elvavelCardBean.paymentToken
                })
            }
        }
    }

    /**
     * Deletes a single card by wrapping its paymentToken in a one-element array, sent together
     * with the current country code.
     */
    fun deleteElvavelCard(cardDataModel: ElvavelPayTypeModel, callback: Consumer<Boolean>) {
        val countryCode: String = CountryConfig.getCountryCode()
        val paymentTokens: Array<String> = arrayOf(cardDataModel.paymentToken)
        val params = DeleteElvavelCardRequestParams(countryCode, paymentTokens)

        Http.sendRequest4NoToast(ICardApi.Companion.deleteElvavelCard(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<DefaultDataBean>() {
                // Left empty because the outcome is reported only from onLastCall.
                override fun onSuccess(t: DefaultDataBean) {
                }

                override fun onLastCall(isErrorCall: Boolean, t: DefaultDataBean?, e: Throwable?) {
                    // Reports true only when a response arrived with isLogicOk set, and a null
                    // response reports false.
                    callback.accept(t?.isLogicOk ?: false)
                }
            })
    }

}
