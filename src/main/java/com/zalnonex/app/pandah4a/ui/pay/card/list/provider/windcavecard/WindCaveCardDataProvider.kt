/*
 * Supplies the WindCave saved-card list to the shared card-list provider. Loading fetches cards
 * through WindCaveCardHelper, keeps the raw result in serverCardList and pushes it to the
 * displayed list. Deleting removes a card on the server by its token, then drops it from the shown
 * list locally instead of reloading. Each request is started behind a loading indicator.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.provider.windcavecard

import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.BaseCardDataProvider
import com.zalnonex.app.pandah4a.ui.pay.center.entity.WindCaveCardPayTypeModel
import com.ixrotix.panda.android.lib.tool.ToolList

class WindCaveCardDataProvider : BaseCardDataProvider<WindCaveCardPayTypeModel>(77) {

    private val helper by lazy { WindCaveCardHelper() }

    override fun loadCardData() {
        showLoading()
        helper.getWindCaveCardList {
            serverCardList.value = it
            hideLoading()
            updateCardList(it)
        }
    }

    override fun deleteCard(position: Int) {
        // A position with no model fails at once, without any request.
        getCardDataModel(position)?.let { windcaveCardInfo ->
            showLoading()
            val paymentCardToken: String = windcaveCardInfo.paymentCardToken
            helper.deleteWindCaveCard(paymentCardToken) {
                if (it) {
                    onCardDeleteSuccess(windcaveCardInfo)
                    // Removing the card locally after a server success avoids a second list
                    // request.
                    refreshWindCaveList(position)
                } else {
                    onCardDeleteFail()
                }
            }
        } ?: onCardDeleteFail()
    }

    private fun refreshWindCaveList(position: Int) {
        // The copy is edited and then passed to updateCardList, so the live value itself is never
        // changed in place; an out-of-range position changes nothing.
        getCardDataLiveData().value?.toMutableList()?.also { cardPayList ->
            if (ToolList.hasPosition(cardPayList, position)) {
                cardPayList.removeAt(position)
                updateCardList(cardPayList)
            }
        }
    }

    override fun getCardModelClass(): Class<WindCaveCardPayTypeModel> {
        return WindCaveCardPayTypeModel::class.java
    }

}
