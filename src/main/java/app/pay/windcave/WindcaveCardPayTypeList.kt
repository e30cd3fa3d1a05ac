/*
 * Loads and deletes saved Windcave cards for a BaseCardListProvider, with WindcaveCardRepository
 * doing the network calls. Loading shows the loading state, stores the server list in serverCards
 * and publishes the same list through updateCardList. Deleting asks the server first and drops the
 * card from cardList only after the server reports success.
 */
package app.pay.windcave

import com.zalnonex.app.pandah4a.ui.pay.center.entity.WindCaveCardPayTypeModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import lazyinit.LazyFactory
import pay.card.list.BaseCardListProvider

class WindcaveCardPayTypeList : BaseCardListProvider<WindCaveCardPayTypeModel>(77) {
    private val repository = LazyFactory.create(::createRepository)

    override fun getModelClass(): Class<WindCaveCardPayTypeModel> {
        return WindCaveCardPayTypeModel::class.java
    }

    override fun loadCardList() {
        showLoading()
        repository.value.loadCards { paymentCardModelList ->
            serverCards.value = paymentCardModelList
            hideLoading()
            updateCardList(paymentCardModelList)
        }
    }

    /**
     * If getCardAt finds no card at index, the failure is posted at once and no request is sent.
     */
    override fun removeCardAt(index: Int) {
        val item = getCardAt(index)
        if (item != null) {
            showLoading()
            val cardId = item.paymentCardToken
            repository.value.deleteCard(cardId) { isSuccess ->
                if (isSuccess) {
                    postDeleteSuccess(item)
                    removeCard(index)
                } else {
                    postDeleteFailed()
                }
            }
        } else {
            postDeleteFailed()
        }
    }

    private fun createRepository() = WindcaveCardRepository()

    private fun removeCard(index: Int) {
        // Works on a copy so updateCardList receives a new list; returns without change when
        // cardList holds no value.
        val newCardList: MutableList<WindCaveCardPayTypeModel> = cardList.value?.toMutableList() ?: return
        // The index is checked again against the current list, which may differ from the one
        // getCardAt read before the request.
        if (CollectionUtils.isIndexValid(newCardList, index)) {
            newCardList.removeAt(index)
            updateCardList(newCardList)
        }
    }
}
