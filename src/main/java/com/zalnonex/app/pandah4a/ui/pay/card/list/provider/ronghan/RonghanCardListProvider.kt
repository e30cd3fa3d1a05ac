/*
 * Supplies Ronghan card items to the shared card list base class by merging server cards with
 * local ones. Loading goes through the data helper to getRonghanCardListResult. That method stores
 * the server cards, refreshes the local copy and pushes the merged list to updateCardList.
 * Removing a card drops it from the list at once, and only a card with both a token and a bindId
 * then leads to a helper call, whose callback reloads the list.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.provider.ronghan

import androidx.core.util.Consumer
import pay.card.list.BaseCardListProvider
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.ronghan.entity.RonghanPayTypeModel
import com.ixrotix.panda.android.lib.tool.hasContent
import com.white.lib.utils.ToastUtil

class RonghanCardListProvider(
    private val autoSelectFirst: Boolean = false
) : BaseCardListProvider<RonghanPayTypeModel>(
    134,
    autoSelectFirst
) {
    override fun getModelClass() = RonghanPayTypeModel::class.java

    @get:JvmName("lazyCardApi")
    private val cardApi: RonghanCardDataHelper by lazy {
        RonghanCardDataHelper()
    }

    override fun isMultiSelect(): Boolean = true

    override fun removeCardAt(i: Int) {
        getCardAt(i)?.also { cardItemModel ->
            super.removeCardAt(i)
            // A card that lacks either value leaves the list without any server call.
            if (cardItemModel.token.hasContent() && cardItemModel.bindId.hasContent()) {
                payWithToken(cardItemModel)
            }
        } ?: run {
            postDeleteFailed()
        }
    }

    private fun payWithToken(cardItemModel: RonghanPayTypeModel) {
        showLoading()
        getCardApi().fetchCardToken(
            getView(), cardItemModel.token, cardItemModel.bindId
        ) {
            onBindResult(it)
        }
    }


    override fun loadCardList() {
        getCardApi().loadCardList(Consumer { cardList -> getRonghanCardListResult(cardList) })
    }

    private fun onBindResult(message: String?) {
        // A non-empty callback message is shown as a toast, and the card list is reloaded
        // afterwards in every case.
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
    private fun getRonghanCardListResult(serverCardList: List<RonghanPayTypeModel>) {
        val localCards = loadCards()
        this.serverCards.value = serverCardList
        this.localCards.clear()
        this.localCards.addAll(localCards)

        updateCardList(getCardApi().mergeCardLists(serverCardList, localCards))
    }
}
