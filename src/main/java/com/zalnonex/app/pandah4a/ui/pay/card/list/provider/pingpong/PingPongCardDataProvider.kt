/*
 * Supplies the PingPong card list from server data through a helper that is created lazily.
 * loadCardData fetches the remote cards. The result handler stores them, adds the local cards and
 * passes the merged list, after duplicate filtering, to updateCardList. Deleting a card runs the
 * base deletion first; when the card has a token, it then deletes the card on the server and
 * reloads the whole list.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.provider.pingpong

import com.zalnonex.app.pandah4a.ui.pay.card.add.component.pingpong.entity.PingPongPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.BaseCardDataProvider
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.toast.ToolToast

class PingPongCardDataProvider(
    val isChildProvider: Boolean = false
) : BaseCardDataProvider<PingPongPayTypeModel>(120, isChildProvider) {

    private val pingPongCardDataHelper: PingPongCardDataHelper by lazy {
        PingPongCardDataHelper()
    }


    override fun getCardModelClass(): Class<PingPongPayTypeModel> = PingPongPayTypeModel::class.java

    override fun hasRemoteData(): Boolean = true

    /**
     * 加载服务端的银行卡列表数据
     */
    override fun loadCardData() {
        pingPongCardDataHelper.loadCardList {
            getPingPongCardListResult(it)
        }
    }

    /**
     * 删除银行卡
     */
    override fun deleteCard(position: Int) {
        val cardDataModel = getCardDataModel(position)
        // An invalid position reports failure and skips both the base deletion and the remote
        // deletion.
        if (cardDataModel == null) {
            onCardDeleteFail()
            return
        }

        super.deleteCard(position)
        if (ToolText.isNotEmpty2(cardDataModel.token)) {
            deleteRemoteCardData(cardDataModel)
        }
    }

    private fun deleteRemoteCardData(cardDataModel: PingPongPayTypeModel) {
        showLoading()
        pingPongCardDataHelper.deleteCard(
            baseView,
            cardDataModel.token
        ) {
            if (ToolText.isNotEmpty2(it)) {
                ToolToast.showToast(it)
            }

            // Reloads after the server call, whether or not a message was shown.
            loadCardData()
        }
    }

    private fun getPingPongCardListResult(remoteCardList: List<PingPongPayTypeModel>) {
        // Reads the local list once, so the same snapshot is appended to localCardList and used
        // for filtering.
        val localCardDataList = getLocalCardDataList()

        serverCardList.value = remoteCardList
        localCardList.clear()
        localCardList.addAll(localCardDataList)

        val cardList =
            pingPongCardDataHelper.mergeCardLists(remoteCardList, localCardDataList)
        updateCardList(cardList)
    }
}
