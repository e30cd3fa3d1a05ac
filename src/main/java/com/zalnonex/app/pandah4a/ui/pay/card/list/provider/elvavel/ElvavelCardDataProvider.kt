/*
 * Supplies the Elvavel saved-card list to BaseCardDataProvider, with ElvavelCardDataHelper doing
 * the network work. A load stores the fetched list in serverCardList and passes it to
 * updateCardList. A delete removes the card remotely and, on success, drops it from a copy of the
 * current cardDataLiveData list.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.provider.elvavel

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.ElvavelPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.BaseCardDataProvider
import com.ixrotix.panda.android.lib.tool.ToolList

/**
 * 巴克莱
 */
class ElvavelCardDataProvider : BaseCardDataProvider<ElvavelPayTypeModel>(47) {

    /**
     * Created on first use, so no helper exists until a load or delete runs.
     */
    private val elvavelCardDataHelper by lazy {
        ElvavelCardDataHelper()
    }

    override fun loadCardData() {
        elvavelCardDataHelper.getElvavelCardList(this::getElvavelCardResult)
    }

    override fun deleteCard(position: Int) {
        val cardDataModel: ElvavelPayTypeModel? = getCardDataModel(position)

        if (cardDataModel == null) {
            // A position with no model fails at once, without showing loading or sending a
            // request.
            onCardDeleteFail()
            return
        }

        showLoading()
        elvavelCardDataHelper.deleteElvavelCard(cardDataModel) {
            if (it) {
                processElvavelCardListData(position)
            } else {
                onCardDeleteFail()
            }

            // Runs after either branch, pairing with the showLoading above.
            hideLoading()
        }
    }

    /**
     * Works on a copy of the shown list and stops silently when there is no list or the position
     * is out of range.
     */
    private fun processElvavelCardListData(position: Int) {
        val cardList = getCardDataLiveData().value?.toMutableList() ?: return
        if (!ToolList.hasPosition(cardList, position)) {
            return
        }

        cardList.removeAt(position)
        updateCardList(cardList)
    }

    private fun getElvavelCardResult(list: List<ElvavelPayTypeModel>) {
        serverCardList.value = list
        updateCardList(list)
    }


    override fun getCardModelClass(): Class<ElvavelPayTypeModel> {
        return ElvavelPayTypeModel::class.java
    }

}
