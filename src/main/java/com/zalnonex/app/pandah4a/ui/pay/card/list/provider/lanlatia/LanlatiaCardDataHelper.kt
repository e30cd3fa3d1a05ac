/*
 * Fetches the user's saved Lanlatia cards from the server, converts them into
 * LanlatiaPayTypeModel entries, merges them with locally cached cards and deletes cards on the
 * server. getLanlatiaCardList handles its response on the main thread. It always hands the
 * callback a list, empty when the request fails, so callers never have to handle an error.
 * filterRepeatCardData is a separate step that callers run on that list together with their cached
 * cards. Deletion goes either from a card-number hash to a token and then to the delete request,
 * or straight to the token. Both delete paths report an error message, or an empty string on
 * success.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.provider.lanlatia

import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.ui.account.common.api.ICardApi
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.lanlatia.entity.LanlatiaPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardBean
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardListBean
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolText
import io.reactivex.android.schedulers.AndroidSchedulers

class LanlatiaCardDataHelper {
    /**
     * 获取服务端card列表
     */
    fun getLanlatiaCardList(callback: Consumer<List<LanlatiaPayTypeModel>>) {
        Http.sendRequest4NoToast(ICardApi.requestServerCardList("lanlatiaPay"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<PingPongCardListBean>() {
                override fun onSuccess(pingPongCardListBean: PingPongCardListBean) {
                    val list = transformToLanlatiaTypeModel(pingPongCardListBean)
                    callback.accept(list)
                }

                // A logical failure and a transport error both give an empty list, so the caller
                // shows only cached cards.
                override fun onFailure(t: PingPongCardListBean) {
                    callback.accept(ArrayList())
                }

                override fun onErrors(e: Throwable) {
                    callback.accept(ArrayList())
                }
            })
    }

    /**
     * 过滤卡数据，根据有效期和卡号后四位过滤掉重复的card
     */
    fun filterRepeatCardData(
        serverCardList: List<LanlatiaPayTypeModel>,
        localCacheCardList: List<LanlatiaPayTypeModel>,
    ): List<LanlatiaPayTypeModel> {
        val resultList = ArrayList<LanlatiaPayTypeModel>()
        // An empty side returns the other list itself, not a copy, and no server model is updated.
        if (ToolList.isNullOrEmpty(serverCardList)) {
            return localCacheCardList
        }

        if (ToolList.isNullOrEmpty(localCacheCardList)) {
            return serverCardList
        }

        // 最终返回的卡包括所有服务端卡
        resultList.addAll(serverCardList)

        // Every local card is compared against all of resultList. That includes local cards
        // appended earlier, so a later local card that matches one of them overwrites that entry
        // instead of being added.
        for (localCacheCardData in localCacheCardList) {
            var isExistCard = false

            for (serverCardData in resultList) {
                // Expiry year and month must match as integers. Only the server number's last four
                // characters are compared, while spaces are stripped from the local number. For
                // example, a server card "0000 0000 0000 4242" and a local card "4111 1111 1111
                // 4242", both expiring 05/2027, match, so the local card is not added.
                if (ToolNumber.toInt(serverCardData.year) == ToolNumber.toInt(localCacheCardData.year)
                    && ToolNumber.toInt(serverCardData.month) == ToolNumber.toInt(localCacheCardData.month)
                    && serverCardData.cardNumber.takeLast(4) ==
                    localCacheCardData.cardNumber.replace(" ", "").takeLast(4)
                ) {
                    // 更新
                    isExistCard = true
                    // The server model is changed in place, so every holder of the same server
                    // list sees the real local number and hash.
                    serverCardData.cardNumber = localCacheCardData.cardNumber
                    serverCardData.cardNoMd5 = localCacheCardData.cardNoMd5
                    break
                }
            }

            if (!isExistCard) {
                // 保留
                resultList.add(localCacheCardData)
            }
        }

        return resultList
    }

    /**
     * 删除服务端数据
     */
    fun deleteRemoteLanlatiaCard4CardByCardNum(cardNumberMd5: String, callback: (String) -> Unit) {
        // The card is looked up by its number hash to get its payment token, and only then is the
        // token deleted.
        Http.sendRequest4NoToast(ICardApi.queryPingPongCard(cardNumberMd5, "lanlatiaPay"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<PingPongCardBean?>() {
                override fun onLastCall(isError: Boolean, bean: PingPongCardBean?, e: Throwable?) {
                    if (null != bean && !ToolText.isNullOrEmpty2(bean.paymentCardToken)) {
                        deleteRemoteLanlatiaCard4CardByToken(bean.paymentCardToken, callback)
                    } else {
                        // Without a token the callback gets the server's reason when the response
                        // is logically not OK, otherwise the exception message, falling back to an
                        // empty string.
                        val msg = (if (null != bean && !bean.isLogicOk) bean.reasonMsg else e?.message)
                            ?: ""
                        callback.invoke(msg)
                    }
                }
            })
    }

    fun deleteRemoteLanlatiaCard4CardByToken(token: String, callback: (String) -> Unit) {
        Http.sendRequest4NoToast(
            ICardApi.deletePingPongCard(
                token,
                "lanlatiaPay"
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<DefaultDataBean?>() {
                // The callback receives an empty string on success and a message on error, and
                // callers use a non-empty value as text to show.
                override fun onLastCall(isError: Boolean, result: DefaultDataBean?, e: Throwable?) {
                    if (isError) {
                        val msg = (if (null != result && !result.isLogicOk)
                            result.reasonMsg
                        else
                            e?.message) ?: ""
                        callback.invoke(msg)
                    } else {
                        callback.invoke("")
                    }
                }
            })
    }

    /**
     * 服务端card数据转换
     */
    private fun transformToLanlatiaTypeModel(cardListBean: PingPongCardListBean?): List<LanlatiaPayTypeModel> {
        // A null bean or an empty list gives an empty result.
        val cardList = ArrayList<LanlatiaPayTypeModel>()
        if (null != cardListBean) {
            val lanlatiaCardList = cardListBean.list
            if (ToolList.isNotEmpty2(lanlatiaCardList)) {
                for (lanlatiaCardBean in lanlatiaCardList) {
                    val lanlatiaPayTypeModel = LanlatiaPayTypeModel()
                    lanlatiaPayTypeModel.year = lanlatiaCardBean.expYear
                    lanlatiaPayTypeModel.month = lanlatiaCardBean.expMonth
                    // Only last4 is known, so it is put after a fixed grouped prefix. This matches
                    // the spaced format of local numbers and lets takeLast(4) in
                    // filterRepeatCardData return last4.
                    lanlatiaPayTypeModel.cardNumber = "0000 0000 0000 " + lanlatiaCardBean.last4
                    lanlatiaPayTypeModel.type = 134
                    lanlatiaPayTypeModel.cardType = lanlatiaCardBean.brand
                    // The token is kept so that deleting this card can also remove it on the
                    // server.
                    lanlatiaPayTypeModel.token = lanlatiaCardBean.paymentCardToken
                    lanlatiaPayTypeModel.cardNoMd5 = lanlatiaCardBean.cardNoMd5
                    lanlatiaPayTypeModel.cardCountryCode = lanlatiaCardBean.cardCountryCode
                    lanlatiaPayTypeModel.localCardType = lanlatiaCardBean.cardType
                    lanlatiaPayTypeModel.isDiscount = lanlatiaCardBean.isDiscount
                    lanlatiaPayTypeModel.marketingDiscount = lanlatiaCardBean.marketingDiscount
                    cardList.add(lanlatiaPayTypeModel)
                }
            }
        }
        return cardList
    }
}
