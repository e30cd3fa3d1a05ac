/*
 * Supplies the Ronghan card list from server data through a lazily created helper. loadCardData
 * fetches the remote cards. The result handler stores them, adds the local cards and passes a
 * duplicate-filtered merge to updateCardList. Deleting a card runs the base deletion first; when
 * the card has both a token and a bindId, it then deletes the card on the server and reloads the
 * list.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.provider.ronghan

import com.zalnonex.app.pandah4a.ui.pay.card.add.component.ronghan.entity.RonghanPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.BaseCardDataProvider
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.toast.ToolToast

class RonghanCardDataProvider(
    val isChildProvider: Boolean = false
) : BaseCardDataProvider<RonghanPayTypeModel>(134, isChildProvider) {

    private val ronghanCardDataHelper: RonghanCardDataHelper by lazy {
        RonghanCardDataHelper()
    }


    override fun getCardModelClass(): Class<RonghanPayTypeModel> = RonghanPayTypeModel::class.java

    override fun hasRemoteData(): Boolean = true

    /**
     * 加载服务端的银行卡列表数据
     */
    override fun loadCardData() {
        ronghanCardDataHelper.loadCardList {
            getRonghanCardListResult(it)
        }
    }

    /**
     * 删除银行卡
     */
    override fun deleteCard(position: Int) {
        val cardDataModel = getCardDataModel(position)
        // An invalid position reports failure and stops before any deletion.
        if (cardDataModel == null) {
            onCardDeleteFail()
            return
        }

        super.deleteCard(position)
        // Remote deletion needs both the token and the bindId; a card missing either gets only the
        // base deletion.
        if (ToolText.isNotEmpty2(cardDataModel.token) && ToolText.isNotEmpty2(cardDataModel.bindId)) {
            deleteRemoteCardData(cardDataModel)
        }
    }

    private fun deleteRemoteCardData(cardDataModel: RonghanPayTypeModel) {
        showLoading()
        ronghanCardDataHelper.fetchCardToken(
            baseView,
            cardDataModel.token,
            cardDataModel.bindId
        ) {
            if (ToolText.isNotEmpty2(it)) {
                ToolToast.showToast(it)
            }

            // Reloads once the server call answers, whether or not a message was shown.
            loadCardData()
        }
    }

    private fun getRonghanCardListResult(remoteCardList: List<RonghanPayTypeModel>) {
        // Takes one snapshot of the local cards, used both for appending and for filtering.
        val localCardDataList = getLocalCardDataList()

        serverCardList.value = remoteCardList
        localCardList.clear()
        localCardList.addAll(localCardDataList)

        val cardList =
            ronghanCardDataHelper.mergeCardLists(remoteCardList, localCardDataList)
        updateCardList(cardList)
    }
}
