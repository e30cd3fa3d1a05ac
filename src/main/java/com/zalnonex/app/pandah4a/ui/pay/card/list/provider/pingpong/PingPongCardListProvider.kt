/*
 * Supplies PingPong card items to the shared card list base class by merging server cards with
 * cards stored locally. loadCardList asks the data helper for the server cards.
 * getPingPongCardListResult then stores them, reloads the local cards and passes the merged list
 * to updateCardList. Removing a card drops it from the list at once, and a card with a token is
 * then deleted through the helper, after which the list is loaded again.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.provider.pingpong

import androidx.core.util.Consumer
import pay.card.list.BaseCardListProvider
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.pingpong.entity.PingPongPayTypeModel
import com.ixrotix.panda.android.lib.tool.hasContent
import com.white.lib.utils.ToastUtil

class PingPongCardListProvider(
    private val autoSelectFirst: Boolean = false
) : BaseCardListProvider<PingPongPayTypeModel>(
    120,
    autoSelectFirst
) {
    override fun getModelClass() = PingPongPayTypeModel::class.java
    @get:JvmName("lazyCardApi")
    private val cardApi: PingPongCardDataHelper by lazy {
        PingPongCardDataHelper()
    }

    override fun isMultiSelect(): Boolean = true

    override fun loadCardList() {
        getCardApi().loadCardList(Consumer { cardList -> getPingPongCardListResult(cardList) })
    }

    override fun removeCardAt(i: Int) {
        // An index with no card reports a delete failure and removes nothing.
        getCardAt(i)?.also { cardItemModel ->
            super.removeCardAt(i)
            if (cardItemModel.token.hasContent()) {
                payWithToken(cardItemModel)
            }
        } ?: run {
            postDeleteFailed()
        }
    }

    private fun payWithToken(cardItemModel: PingPongPayTypeModel) {
        showLoading()
        getCardApi().deleteCard(getView(), cardItemModel.token) {
            onBindResult(it)
        }
    }

    private fun onBindResult(message: String?) {
        // A non-empty message from the helper is shown as a toast, and the list reloads whether or
        // not the delete worked.
        if (message.hasContent()) {
            ToastUtil.show(message)
        }
        loadCardList()
    }

    /**
     * 管理本地及服务端卡支付方式数据
     */
    private fun getCardApi() = cardApi

    /**
     * 显示卡列表
     */
    private fun getPingPongCardListResult(serverCardList: List<PingPongPayTypeModel>) {
        val localCards = loadCards()
        this.serverCards.value = serverCardList
        this.localCards.clear()
        this.localCards.addAll(localCards)

        updateCardList(getCardApi().mergeCardLists(serverCardList, localCards))
    }
}
