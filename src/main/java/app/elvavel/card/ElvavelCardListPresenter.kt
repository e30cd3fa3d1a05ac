/*
 * Drives the card list for this payment type: it loads cards through ElvavelCardManager into the
 * shared list state, and deletes a card by sending a server request. The card at that index is
 * removed locally only once the server confirms. Loading is shown before a delete request and
 * hidden in the confirmation handler for both outcomes.
 */
package app.elvavel.card

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.ElvavelPayTypeModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import pay.card.list.BaseCardListProvider

class ElvavelCardListPresenter : BaseCardListProvider<ElvavelPayTypeModel>(47) {

    /**
     * Created on first use, so a presenter that never loads or deletes builds no manager.
     */
    private val cardManager by lazy { createCardManager() }

    override fun removeCardAt(index: Int) {
        val card = getCardAt(index)
        if (card == null) {
            postDeleteFailed()
            return
        }

        showLoading()
        // The index is captured when the request starts and reused when the reply arrives.
        cardManager.deleteCard(card) { success -> onDeleteConfirmed(this, index, success) }
    }

    companion object {
        private fun createCardManager(): ElvavelCardManager {
            return ElvavelCardManager()
        }

        private fun onDeleteConfirmed(
            instance: ElvavelCardListPresenter,
            index: Int,
            confirmed: Boolean,
        ) {
            if (confirmed) {
                instance.removeCardAt2(index)
            } else {
                instance.postDeleteFailed()
            }
            instance.hideLoading()
        }
    }

    override fun getModelClass(): Class<ElvavelPayTypeModel> =
        ElvavelPayTypeModel::class.java

    public override fun loadCardList() {
        cardManager.fetchCards { result -> setCardList(result) }
    }

    private fun setCardList(list: List<ElvavelPayTypeModel>) {
        serverCards.value = list
        updateCardList(list)
    }

    private fun removeCardAt2(index: Int) {
        // Works on a copy of the current list. A null list ends the removal silently, and an index
        // that is no longer valid is ignored.
        val cards = cardList.value?.toMutableList() ?: return
        if (CollectionUtils.isIndexValid(cards, index)) {
            cards.removeAt(index)
            updateCardList(cards)
        }
    }
}
