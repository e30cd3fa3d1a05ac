/*
 * Wraps the BrainTree card endpoints: it lists cards, looks up a card's token by its hashed
 * number, and unbinds a card by token. Every request is observed on the main thread, so callbacks
 * may touch UI state. Listing converts server beans into pay type models, and mergeCardLists
 * combines those with locally cached cards. The string callbacks receive an empty string on
 * success and a message on failure.
 */
package pay.braintree

import androidx.core.util.Consumer
import app.api2.CardApi
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.braintree.entity.BrainTreePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardBean
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardListBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import net.jalvovia.RequestHelper
import scheduler.SchedulerProvider

/**
 * Data access helper for BrainTree card list operations.
 */
class BrainTreeCardRepository {

    /**
     * Converts the server card list into BrainTree pay type models.
     */
    private fun toPayTypeModels(bean: PingPongCardListBean?): List<BrainTreePayTypeModel> {
        // A null bean or a null or empty list gives an empty result.
        val cards = ArrayList<BrainTreePayTypeModel>()
        bean?.list?.takeIf { CollectionUtils.isNotEmpty(it) }?.forEach {
            cards.add(BrainTreePayTypeModel().apply {
                year = it.expYear
                month = it.expMonth
                // The leading zeros pad the number so that only the last four characters carry
                // real digits, which is what mergeCardLists compares.
                cardNumber = "0000 0000 0000 ${it.last4}"
                type = 60
                cardType = it.brand
                token = it.paymentCardToken
                cardNoMd5 = it.cardNoMd5
                cardCountryCode = it.cardCountryCode
                localCardType = it.cardType
                isDiscount = it.isDiscount
                marketingDiscount = it.marketingDiscount
                isCba = it.isCba
            })
        }
        return cards
    }

    fun requestTokenByCardNumber(cardNumberMd5: String, callback: (String) -> Unit) {
        RequestHelper.dispatch(
            CardApi.requests.queryPingPongCard(cardNumberMd5, "braintreePay")
        ).observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SimpleObserver<PingPongCardBean>() {
                override fun onLastCall(success: Boolean, bean: PingPongCardBean?, error: Throwable?) {
                    // A token that is found is unbound at once, and the same callback receives the
                    // unbind result.
                    if (bean != null && !StringUtils.isNullOrEmpty(bean.paymentCardToken)) {
                        unbindCard(bean.paymentCardToken, callback)
                    } else {
                        // If the bean is logically OK but has no token, and no error exists, the
                        // callback receives an empty string, just as on success.
                        callback(
                            if (bean != null && !bean.isLogicOk()) {
                                bean.reasonMsg ?: ""
                            } else {
                                error?.message ?: ""
                            })
                    }
                }
            })
    }

    fun unbindCard(token: String, callback: (String) -> Unit) {
        RequestHelper.dispatch(
            CardApi.requests.deletePingPongCard(token, "braintreePay")
        ).observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SimpleObserver<DefaultDataBean>() {
                override fun onLastCall(isError: Boolean, bean: DefaultDataBean?, error: Throwable?) {
                    // An empty string is passed when the call succeeds; otherwise the server's
                    // reason or the error message, empty when neither exists.
                    if (isError || (bean != null && !bean.isLogicOk())) {
                        callback(
                            if (bean != null && !bean.isLogicOk()) {
                                bean.reasonMsg ?: ""
                            } else {
                                error?.message ?: ""
                            })
                    } else {
                        callback("")
                    }
                }
            })
    }

    fun mergeCardLists(
        serverCardList: List<BrainTreePayTypeModel>,
        localCacheCardList: List<BrainTreePayTypeModel>,
    ): List<BrainTreePayTypeModel> {
        val mergedList = ArrayList<BrainTreePayTypeModel>()
        // When either list is empty, the other list is returned as it is, without a copy.
        if (CollectionUtils.isEmpty(serverCardList)) {
            return localCacheCardList
        } else if (CollectionUtils.isEmpty(localCacheCardList)) {
            return serverCardList
        } else {
            mergedList.addAll(serverCardList)
        }

        for (localCard in localCacheCardList) {
            // Cards match when the parsed year and month are equal and the last four digits agree,
            // with spaces stripped from the local number. For example, a server card with month
            // "07", year "29" and number "0000 0000 0000 4242" matches a local card with month
            // "7", year "29" and number "4111 1111 1111 4242".
            val matchedCard = mergedList.find {
                NumberUtils.parseInt(it.year) == NumberUtils.parseInt(localCard.year) &&
                        NumberUtils.parseInt(it.month) == NumberUtils.parseInt(localCard.month) &&
                        it.cardNumber.takeLast(4) == localCard.cardNumber.replace(" ", "").takeLast(4)
            }

            if (matchedCard == null) {
                mergedList.add(localCard)
            } else {
                // The server card object itself is changed in place, so its padded number is
                // replaced by the full cached number and the cached hash.
                matchedCard.cardNumber = localCard.cardNumber
                matchedCard.cardNoMd5 = localCard.cardNoMd5
            }
        }
        return mergedList
    }

    /**
     * The default pageSize of -1 is sent as given, and a null pageIndex is passed through
     * unchanged.
     */
    fun loadCardList(
        pageSize: Int? = -1,
        pageIndex: Int? = null,
        callback: Consumer<List<BrainTreePayTypeModel>>
    ) {
        RequestHelper.dispatch(
            CardApi.requests.queryPingPongCardListWithParams(
                "braintreePay", "card",
                pageIndex, pageSize,
            )
        )
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SimpleObserver<PingPongCardListBean>() {
                override fun onFailure(t: PingPongCardListBean) {
                    // Failures and errors both deliver an empty list, so the caller cannot tell
                    // them apart from having no cards.
                    callback.accept(arrayListOf())
                }

                override fun onSuccess(cardListBean: PingPongCardListBean) {
                    callback.accept(toPayTypeModels(cardListBean))
                }

                override fun onErrors(e: Throwable) {
                    callback.accept(arrayListOf())
                }
            })
    }

}
