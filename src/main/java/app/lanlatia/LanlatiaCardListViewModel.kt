/*
 * Shows the card list with multiple selection, built from cards returned by the server merged with
 * locally cached cards through LanlatiaCardRepository. Each refresh goes from loadCardList through
 * the repository to getLanlatiaCardListResult. A deletion that reaches the server ends by
 * reloading the list.
 */
package app.lanlatia

import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.lanlatia.entity.LanlatiaPayTypeModel
import com.ixrotix.panda.android.lib.tool.StringUtilsKt
import pay.card.list.BaseCardListProvider
import com.white.lib.utils.ToastUtil

/**
 * Lanlatia 卡列表。
 *
 * 数据层委托给 [LanlatiaCardRepository]。
 */
class LanlatiaCardListViewModel(private val cacheEnabled: Boolean = false) :
    BaseCardListProvider<LanlatiaPayTypeModel>(135, cacheEnabled) {

    private val repository: LanlatiaCardRepository by lazy { LanlatiaCardRepository() }

    override fun isMultiSelect(): Boolean = true

    /**
     * An unknown position reports a failed delete. Otherwise the card leaves the base list first.
     * Only cards holding a token are also deleted on the server, so cards that exist only in the
     * cache vanish without a request.
     */
    override fun removeCardAt(position: Int) {
        getCardAt(position)?.let {
            super.removeCardAt(position)
            if (StringUtilsKt.hasContent(it.token)) {
                deleteCard(it)
            }
        } ?: run {
            postDeleteFailed()
        }
    }

    private fun deleteCard(model: LanlatiaPayTypeModel) {
        showLoading()
        repository.deleteCardByToken(model.token, callback = ::onDeleteResult)
    }

    /**
     * An empty message means the delete succeeded. Any other text is shown as a toast. The list is
     * reloaded in both cases.
     */
    private fun onDeleteResult(msg: String) {
        if (StringUtilsKt.hasContent(msg)) {
            ToastUtil.showToast(msg)
        }
        loadCardList()
    }

    override fun getModelClass(): Class<LanlatiaPayTypeModel> {
        return LanlatiaPayTypeModel::class.java
    }

    override fun loadCardList() {
        repository.loadCardList(Consumer(::getLanlatiaCardListResult))
    }

    /**
     * The raw server list goes to serverCards and localCards is refilled from the cache before the
     * merged list is shown.
     */
    private fun getLanlatiaCardListResult(serverCardList: List<LanlatiaPayTypeModel>) {
        val localCacheCardList = loadCards()
        this.serverCards.setValue(serverCardList)
        localCards.clear()
        localCards.addAll(localCacheCardList)
        updateCardList(repository.mergeCardLists(serverCardList, localCacheCardList))
    }
}
