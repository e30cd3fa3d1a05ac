/*
 * Supplies the Braintree saved-card list by fetching server cards through BraintreeCardDataHelper
 * and merging them with locally stored cards before publishing the result. Remote data is used
 * only when the payment version is "v2". Deleting a card first runs the base deletion. If the card
 * has a non-empty token, the server is also asked to remove it, and the list is reloaded
 * afterwards.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.provider.braintree

import com.zalnonex.app.pandah4a.ui.pay.card.add.component.braintree.entity.BrainTreePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.BaseCardDataProvider
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.toast.ToolToast

/**
 * The base class is built with 60 and the child flag. noPasswordStatus defaults to -1 and is
 * passed unchanged to every list request.
 */
class BraintreeCardDataProvider(
    /**
     * 支付版本
     */
    private val paymentVersion: String? = null,
    /**
     * 是否子组件
     */
    val isChildProvider: Boolean = false,
    private val noPasswordStatus: Int? = -1
) : BaseCardDataProvider<BrainTreePayTypeModel>(60, isChildProvider) {

    private val braintreeCardDataHelper by lazy { BraintreeCardDataHelper() }

    override fun hasRemoteData(): Boolean {
        // Only the exact string "v2" matches, so the default null or any other version gives
        // false.
        return "v2" == paymentVersion
    }

    override fun requestCardDataList() {
        braintreeCardDataHelper.getBraintreeCardList(noPasswordStatus, {
            getBraintreeCardListResult(it)
        })
    }

    /**
     * Local cards are read before anything is stored. The unfiltered server list goes into the
     * server LiveData and the local cards are appended to the local list. Only the output of
     * filterRepeatCardData over both lists is shown.
     */
    private fun getBraintreeCardListResult(remoteCardList: List<BrainTreePayTypeModel>) {
        val localCardDataList = getLocalCardDataList()
        serverCardList.value = remoteCardList
        localCardList.addAll(localCardDataList)
        val cardList = braintreeCardDataHelper.filterRepeatCardData(remoteCardList, localCardDataList)
        updateCardList(cardList)
    }

    override fun deleteCard(position: Int) {
        val cardDataModel = getCardDataModel(position)
        if (cardDataModel != null) {
            super.deleteCard(position)
            // A card without a token is handled only by the base deletion, with no server call.
            if (ToolText.isNotEmpty2(cardDataModel.token)) {
                deleteRemoteCardData(cardDataModel)
            }
        } else {
            onCardDeleteFail()
        }
    }

    private fun deleteRemoteCardData(cardDataModel: BrainTreePayTypeModel) {
        showLoading()
        val token: String = cardDataModel.token
        // The list is reloaded whatever the server answers. A non-empty message is shown as a
        // toast first.
        braintreeCardDataHelper.deleteRemoteBrainTreeCardByToken(token) {
            if (ToolText.isNotEmpty2(it)) {
                ToolToast.showToast(it)
            }
            loadCardData()
        }
    }

    override fun getCardModelClass(): Class<BrainTreePayTypeModel> {
        return BrainTreePayTypeModel::class.java
    }
}
