/*
 * Sends card requests to the card API, passing "lanlatiaPay" in each one, and turns the replies
 * into LanlatiaPayTypeModel objects or message strings. Replies are observed on the main thread by
 * private observers that report through the caller's callback. A list load always answers with a
 * list, and delete paths answer with a message that is empty on success. requestTokenByCardMd5
 * chains into deleteCardByToken once a token is found.
 */
package app.lanlatia

import androidx.core.util.Consumer
import app.api2.CardApi
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.lanlatia.entity.LanlatiaPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardBean
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardListBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtilsKt
import net.jalvovia.RequestHelper
import scheduler.SchedulerProvider

/**
 * Lanlatia 卡数据仓库。
 *
 * 封装卡相关的 API 调用（查询/删除/合并/转换）。
 */
class LanlatiaCardRepository {

    /**
     * 通过卡号 MD5 查询 token，并在成功后删除该卡。
     */
    fun requestTokenByCardMd5(
        cardNumberMd5: String,
        callback: (String) -> Unit,
    ) {
        // A delete follows only when the lookup yields a non-empty token. The same callback then
        // receives the delete result, so the caller gets one message for the whole chain.
        RequestHelper.request(CardApi.requests.queryPingPongCard(cardNumberMd5, "lanlatiaPay"))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(TokenFetchObserver(callback, this))
    }

    /**
     * 按 token 删除卡。
     */
    fun deleteCardByToken(
        token: String,
        callback: (String) -> Unit,
    ) {
        RequestHelper.request(CardApi.requests.deletePingPongCard(token, "lanlatiaPay"))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(DeleteCardObserver(callback))
    }

    /**
     * 合并服务端卡列表与本地卡缓存列表。
     *
     * 逻辑：任一列表为空时直接返回另一列表；否则以服务端列表为基础，
     * 若本地缓存中有卡的年月 + 卡号后4位匹配，
     * 则将缓存的 cardNumber 和 cardNoMd5 覆盖进去，否则追加。
     */
    fun mergeCardLists(
        serverCardList: List<LanlatiaPayTypeModel>,
        localCacheCardList: List<LanlatiaPayTypeModel>,
    ): List<LanlatiaPayTypeModel> {
        val cardList = ArrayList<LanlatiaPayTypeModel>()
        // If either side is empty, the other list instance itself is returned, not a copy.
        if (CollectionUtils.isEmpty(serverCardList)) {
            return localCacheCardList
        }
        if (CollectionUtils.isEmpty(localCacheCardList)) {
            return serverCardList
        }
        cardList.addAll(serverCardList)
        for (localCacheBean in localCacheCardList) {
            // Cards match on numeric expiry year and month plus the last four digits. Server
            // numbers already end in their real last four, and local numbers are stripped of
            // spaces first. Because cardList also holds local cards appended earlier, a later
            // local card can match one of those instead of being added again.
            val cardBean = cardList.firstOrNull {
                NumberUtils.toIntValue(it.year) == NumberUtils.toIntValue(localCacheBean.year) &&
                    NumberUtils.toIntValue(it.month) == NumberUtils.toIntValue(localCacheBean.month) &&
                    it.cardNumber.takeLast(4) == localCacheBean.cardNumber.replace(" ", "").takeLast(4)
            }
            // Example: a server card with year 2027, month 5 and number 0000 0000 0000 1234
            // matches a local 1111 2222 3333 1234 with the same expiry. It keeps its token but
            // takes the local number and MD5. A local card with no match is appended after the
            // server cards.
            if (null == cardBean) {
                cardList.add(localCacheBean)
            } else {
                // These writes change the server model objects in place, so anything holding the
                // server list sees the full number as well.
                cardBean.cardNumber = localCacheBean.cardNumber
                cardBean.cardNoMd5 = localCacheBean.cardNoMd5
            }
        }
        return cardList
    }

    /**
     * 加载服务端卡列表并转换为本地模型。
     */
    fun loadCardList(callback: Consumer<List<LanlatiaPayTypeModel>>) {
        RequestHelper.request(CardApi.requests.queryPingPongCardList("lanlatiaPay"))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(CardListObserver(callback, this))
    }

    /**
     * 列表查询 Observer：成功时转换数据模型，失败时回调空列表。
     */
    private class CardListObserver(
        private val callback: Consumer<List<LanlatiaPayTypeModel>>,
        private val repo: LanlatiaCardRepository,
    ) : SimpleObserver<PingPongCardListBean>() {
        /**
         * Failure and error both deliver an empty list, so a failed load looks the same as having
         * no cards.
         */
        override fun onFailure(bean: PingPongCardListBean) {
            callback.accept(ArrayList())
        }

        override fun onSuccess(pingPongCardListBean: PingPongCardListBean) {
            callback.accept(repo.toCardModels(pingPongCardListBean))
        }

        override fun onErrors(e: Throwable?) {
            callback.accept(ArrayList())
        }
    }

    /**
     * 将 PingPongCardListBean 转换为 LanlatiaPayTypeModel 列表。
     */
    private fun toCardModels(bean: PingPongCardListBean?): MutableList<LanlatiaPayTypeModel> {
        // A null bean or an empty list gives an empty result. Each card gets a masked number of
        // three zero groups plus its last four digits, which mergeCardLists relies on when
        // matching.
        return ArrayList<LanlatiaPayTypeModel>().also { target ->
            bean?.list?.takeIf { CollectionUtils.isNotEmpty(it) }?.forEach { cardBean ->
                target.add(
                    LanlatiaPayTypeModel().apply {
                        year = cardBean.expYear
                        month = cardBean.expMonth
                        cardNumber = "0000 0000 0000 ${cardBean.last4}"
                        type = 134
                        cardType = cardBean.brand
                        token = cardBean.paymentCardToken
                        cardNoMd5 = cardBean.cardNoMd5
                        cardCountryCode = cardBean.cardCountryCode
                        localCardType = cardBean.cardType
                        isDiscount = cardBean.isDiscount
                        marketingDiscount = cardBean.marketingDiscount
                        isCba = cardBean.isCba
                    },
                )
            }
        }
    }

    // ========== Observer ==========

    /** Token 查询 Observer：成功后链式删除卡 */
    private class TokenFetchObserver(
        private val callback: (String) -> Unit,
        private val repo: LanlatiaCardRepository,
    ) : SimpleObserver<PingPongCardBean>() {
        override fun onLastCall(isSuccess: Boolean, bean: PingPongCardBean?, e: Throwable?) {
            if (null != bean && !StringUtilsKt.isNullOrEmpty(bean.paymentCardToken)) {
                val token = bean.paymentCardToken
                repo.deleteCardByToken(token, callback)
            } else {
                // A logical failure reported in the bean takes priority over the exception
                // message. With neither available, the callback gets an empty string.
                val msg = if (null != bean && !bean.isLogicOk) {
                    bean.reasonMsg ?: ""
                } else {
                    e?.message ?: ""
                }
                callback(msg)
            }
        }
    }

    /** 删除卡 Observer：回调结果 */
    private class DeleteCardObserver(
        private val callback: (String) -> Unit,
    ) : SimpleObserver<DefaultDataBean>() {
        override fun onLastCall(isError: Boolean, bean: DefaultDataBean?, e: Throwable?) {
            // Either the error flag or a logically failed bean counts as failure. Success sends an
            // empty string, and so does a failure that carries no reason.
            if (isError || (null != bean && !bean.isLogicOk())) {
                val msg = if (null != bean && !bean.isLogicOk()) {
                    bean.getReasonMsg() ?: ""
                } else {
                    e?.message ?: ""
                }
                callback(msg)
            } else {
                callback("")
            }
        }
    }
}
