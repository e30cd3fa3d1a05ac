/*
 * Loads the user's BrainTree cards from the server, merges them with cards cached on the device,
 * and hands the merged list to the base provider. Deleting a card that has a token also unbinds it
 * on the server, shows any message returned, and then reloads the whole list. All network work
 * goes through a repository that is created on first use.
 */
package pay.braintree

import com.zalnonex.app.pandah4a.ui.pay.card.add.component.braintree.entity.BrainTreePayTypeModel
import com.ixrotix.panda.android.lib.tool.StringUtils
import pay.card.list.BaseCardListProvider
import com.white.lib.utils.ToastUtil

/**
 * Card list provider for BrainTree cards, merging server cards with locally cached ones.
 */
class BrainTreeCardListViewModel constructor(
    private val apiVersion: String? = null,
    private val cacheEnabled: Boolean = false,
    private val pageIndex: Int,
    private val pageSize: Int? = -1,
) : BaseCardListProvider<BrainTreePayTypeModel>(
    60, cacheEnabled
) {
    /**
     * Created only on the first getRepository call.
     */
    private val repository = lazy { BrainTreeCardRepository() }

    override fun getModelClass(): Class<BrainTreePayTypeModel> {
        return BrainTreePayTypeModel::class.java
    }

    override fun isMultiSelect(): Boolean {
        // True only for the exact string "v2", so a null or any other version gives single
        // selection.
        return "v2" == apiVersion
    }

    /**
     * Stores the server list and replaces the contents of localCards with the freshly loaded cache
     * before merging, so both collections match the list that is shown.
     */
    private fun getBraintreeCardListResult(cardList: List<BrainTreePayTypeModel>) {
        val localCacheCardList = loadCards()
        serverCards.setValue(cardList)
        localCards.clear()
        localCards.addAll(localCacheCardList)
        val mergedList = getRepository().mergeCardLists(cardList, localCacheCardList)

        updateCardList(mergedList)
    }

    private fun checkCardToken(model: BrainTreePayTypeModel) {
        // The loading state is left to the reload that follows in handleCheckResult, whether the
        // unbind succeeds or fails.
        showLoading()
        getRepository().unbindCard(model.token) { handleCheckResult(it) }
    }

    private fun handleCheckResult(tip: String) {
        // An empty tip means the unbind succeeded, so a toast appears only for a failure message.
        if (StringUtils.hasContent(tip)) {
            ToastUtil.show(tip)
        }

        loadCardList()
    }

    private fun getRepository(): BrainTreeCardRepository {
        return repository.value
    }

    /**
     * The function reference is passed where the repository expects a Consumer.
     */
    override fun reload() {
        getRepository().loadCardList(
            pageSize, pageIndex,
            ::getBraintreeCardListResult
        )
    }

    override fun removeCardAt(index: Int) {
        val model = getCardAt(index)
        if (model != null) {
            super.removeCardAt(index)
            // A card without a token is only removed from the list and is never unbound on the
            // server.
            if (StringUtils.hasContent(model.token)) {
                checkCardToken(model)
            }
        } else {
            // Reached when the index has no card.
            postDeleteFailed()
        }
    }
}
