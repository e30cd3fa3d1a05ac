/*
 * Supplies the Stripe card list from server data through a lazily created helper. loadCardData
 * fetches the remote cards. The result handler stores them, appends the local cards and passes a
 * duplicate-filtered merge to updateCardList. Deleting a card runs the base deletion first; when
 * the card has a paymentMethodId, it then deletes the card on the server and reloads the list.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.provider.stripe

import com.zalnonex.app.pandah4a.ui.pay.card.add.component.stripe.entity.StripePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.BaseCardDataProvider
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.toast.ToolToast

class StripeCardDataProvider(
    val isChildProvider: Boolean = false
) : BaseCardDataProvider<StripePayTypeModel>(50, isChildProvider) {

    private val stripeCardDataHelper: StripeCardDataHelper by lazy {
        StripeCardDataHelper()
    }

    override fun hasRemoteData(): Boolean = true


    override fun getCardModelClass(): Class<StripePayTypeModel> = StripePayTypeModel::class.java

    override fun loadCardData() {
        stripeCardDataHelper.getStripeCardList {
            getStripeCardListResult(it)
        }
    }

    override fun deleteCard(position: Int) {
        val cardDataModel = getCardDataModel(position)
        // An invalid position reports failure and skips all deletion.
        if (cardDataModel == null) {
            onCardDeleteFail()
            return
        }
        super.deleteCard(position)
        // Only a non-empty paymentMethodId can identify the card to the server; without one, only
        // the base deletion runs.
        if (ToolText.isNotEmpty2(cardDataModel.paymentMethodId)) {
            deleteRemoteCardData(cardDataModel)
        }
    }

    private fun deleteRemoteCardData(cardDataModel: StripePayTypeModel) {
        showLoading()
        stripeCardDataHelper.deleteRemoteStripeCard4PaymentMethodId(
            cardDataModel.paymentMethodId
        ) {
            if (ToolText.isNotEmpty2(it)) {
                ToolToast.showToast(it)
            }
            // Reloads after the server responds, whether or not a message was shown.
            loadCardData()
        }
    }

    private fun getStripeCardListResult(remoteCardList: List<StripePayTypeModel>) {
        // A single snapshot of the local cards feeds both localCardList and the duplicate filter.
        val localCardDataList = getLocalCardDataList()
        serverCardList.value = remoteCardList
        localCardList.clear()
        localCardList.addAll(localCardDataList)
        val cardList =
            stripeCardDataHelper.filterRepeatCardData(remoteCardList, localCardDataList)
        updateCardList(cardList)
    }
}
