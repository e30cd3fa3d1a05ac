/*
 * Talks to the card endpoints with the channel fixed to "braintreePay": it loads saved cards,
 * deletes a card by token or by first looking up its token from the card-number MD5, and merges
 * server cards with cached ones. Delete methods report through a lambda that takes an error
 * message. The token path passes an empty string on success. Responses are observed on the main
 * thread, and no state is kept between calls.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.provider.braintree

import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.ui.account.common.api.ICardApi
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.braintree.entity.BrainTreePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardBean
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardListBean
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolText
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * braintree
 */
class BraintreeCardDataHelper {

    /**
     * Runs in two steps: queryPingPongCard resolves the MD5, and only a non-empty paymentCardToken
     * leads on to deleteRemoteBrainTreeCardByToken, which then owns the callback.
     */
    fun deleteRemoteBrainTreeCardByCardNum(cardNumberMd5: String, callback: (String) -> Unit) {
        Http.sendRequest4NoToast(
            ICardApi.Companion.queryPingPongCard(
                cardNumberMd5, "braintreePay"
            )
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<PingPongCardBean>() {
                override fun onLastCall(isError: Boolean, bean: PingPongCardBean?, e: Throwable?) {
                    if (bean != null && !ToolText.isNullOrEmpty2(bean.paymentCardToken)) {
                        deleteRemoteBrainTreeCardByToken(bean.paymentCardToken, callback)
                    } else {
                        // Without a token, the message is the reasonMsg of a bean that is not
                        // logic-ok, else the exception message, else empty.
                        var errMsg = ""
                        if (bean != null && !bean.isLogicOk) {
                            errMsg = bean.reasonMsg ?: ""
                        } else if (e != null) {
                            errMsg = e.message ?: ""
                        }
                        callback(errMsg)
                    }
                }
            })
    }

    fun deleteRemoteBrainTreeCardByToken(token: String, callback: (String) -> Unit) {
        Http.sendRequest4NoToast(ICardApi.Companion.deletePingPongCard(token, "braintreePay"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<DefaultDataBean>() {
                override fun onLastCall(isError: Boolean, bean: DefaultDataBean?, e: Throwable?) {
                    var errMsg = ""
                    // On error, the server reasonMsg is preferred over the exception message, and
                    // either may still be empty when missing.
                    if (isError) {
                        if (bean != null && !bean.isLogicOk) {
                            errMsg = bean.reasonMsg ?: ""
                        } else if (e != null) {
                            errMsg = e.message ?: ""
                        }
                        callback(errMsg)
                    } else {
                        callback("")
                    }
                }
            })
    }

    /**
     * noPasswordStatus defaults to -1 and is passed unchanged, and failure or error delivers an
     * empty list.
     */
    fun getBraintreeCardList(noPasswordStatus: Int? = -1, callback: Consumer<List<BrainTreePayTypeModel>>) {
        Http.sendRequest4NoToast(
            ICardApi.Companion.requestServerCardList(
                "braintreePay", "card", noPasswordStatus
            )
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<PingPongCardListBean>() {
                override fun onSuccess(cardListBean: PingPongCardListBean) {
                    callback.accept(transformToBrainTrePayTypeModel(cardListBean))
                }

                override fun onFailure(t: PingPongCardListBean) {
                    callback.accept(arrayListOf())
                }

                override fun onErrors(e: Throwable?) {
                    callback.accept(arrayListOf())
                }
            })
    }

    /**
     * Always returns a new mutable list, empty when the bean or its list is missing, with one
     * model per server entry in server order.
     */
    private fun transformToBrainTrePayTypeModel(cardListBean: PingPongCardListBean?): List<BrainTreePayTypeModel> {
        val cardList: MutableList<BrainTreePayTypeModel> = arrayListOf()
        if (cardListBean == null) {
            return cardList
        }

        val pingPongCardList = cardListBean.list
        if (!ToolList.isNotEmpty2(pingPongCardList)) {
            return cardList
        }

        pingPongCardList.forEach { cardBean ->

            val model = BrainTreePayTypeModel()
            model.year = cardBean.expYear
            model.month = cardBean.expMonth
            // Only the last four digits come from the server, so last4 1234 becomes "0000 0000
            // 0000 1234", and filterRepeatCardData matches on these trailing four characters.
            model.cardNumber = "0000 0000 0000 ${cardBean.last4}"
            model.type = 60
            model.cardType = cardBean.brand
            model.token = cardBean.paymentCardToken
            model.cardNoMd5 = cardBean.cardNoMd5
            model.cardCountryCode = cardBean.cardCountryCode
            model.localCardType = cardBean.cardType
            model.isDiscount = cardBean.isDiscount
            model.marketingDiscount = cardBean.marketingDiscount

            cardList.add(model)
        }

        return cardList
    }

    /**
     * Keeps the server cards first and appends cached cards that have no server match. If either
     * list is null or empty, the other list is returned as it is rather than copied.
     */
    fun filterRepeatCardData(
        serverCardList: List<BrainTreePayTypeModel>, localCacheCardList: List<BrainTreePayTypeModel>
    ): List<BrainTreePayTypeModel> {
        val resultList: MutableList<BrainTreePayTypeModel> = ArrayList()
        if (ToolList.isNullOrEmpty(serverCardList)) {
            return localCacheCardList
        }

        if (ToolList.isNullOrEmpty(localCacheCardList)) {
            return serverCardList
        }

        resultList.addAll(serverCardList)

        // Cards match when year and month agree after ToolNumber.toInt and the last four
        // characters agree, with spaces stripped from the cached number only. For example, a
        // server card 2027/5 "0000 0000 0000 1234" and a cached card 2027/5 "5555 6666 7777 1234"
        // match, so no duplicate is added.
        localCacheCardList.forEach { localModel: BrainTreePayTypeModel ->
            val sameCardModel = resultList.firstOrNull { cardModel ->
                ToolNumber.toInt(cardModel.year) == ToolNumber.toInt(localModel.year) && ToolNumber.toInt(cardModel.month) == ToolNumber.toInt(
                    localModel.month
                ) && cardModel.cardNumber.takeLast(4) == localModel.cardNumber.replace(" ", "").takeLast(4)
            }

            if (sameCardModel == null) {
                resultList.add(localModel)
            } else {
                // The matched server model object is changed in place, so the caller's
                // serverCardList elements change too.
                sameCardModel.cardNumber = localModel.cardNumber
                sameCardModel.cardNoMd5 = localModel.cardNoMd5
            }
        }

        return resultList
    }

}
