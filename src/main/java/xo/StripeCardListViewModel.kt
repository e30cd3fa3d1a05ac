/*
 * Shows the Stripe card list by combining cards fetched through StripeCardManager with locally
 * cached cards, and handles card deletion. loadCardList requests the server list. onCardsLoaded
 * stores that list in serverCards, refreshes localCards from loadCards() and passes the merged
 * list to updateCardList. Deleting a card that has a paymentMethodId also sends a server request
 * through bindSelected, which reloads the list once the server answers.
 */
package xo

import com.zalnonex.app.pandah4a.ui.pay.card.add.component.stripe.entity.StripePayTypeModel
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.white.lib.utils.ToastUtil
import pay.card.list.BaseCardListProvider

/**
 * Stripe 银行卡列表。
 *
 * 卡列表 CRUD 通过 [StripeCardManager] 操作。
 */
class StripeCardListViewModel(
    private val singleChoice: Boolean = false,
    private val channel: Int,
) : BaseCardListProvider<StripePayTypeModel>(
    50,
    singleChoice,
) {

    override fun isMultiSelect(): Boolean = true

    /**
     * Stripe 模块的信用卡仓库。
     *
     * 处理绑卡 / 查询 / 列表 / 合并。
     */
    private val cardRepo by lazy { StripeCardManager() }

    /**
     * 删除后，带 paymentMethodId 的卡还要请求服务端，再刷新列表。
     */
    override fun removeCardAt(position: Int) {
        val cardModel = getCardAt(position)
        val removed = cardModel != null

        // A null card at the position removes nothing and posts a deletion failure. Cards without
        // a non-empty paymentMethodId are removed only locally, with no server call.
        if (removed) {
            super.removeCardAt(position)
            cardModel?.paymentMethodId?.let { paymentMethodId ->
                if (StringUtils.isNotEmpty(paymentMethodId)) {
                    bindSelected(cardModel)
                }
            }
        } else {
            postDeleteFailed()
        }
    }

    /**
     * 按 paymentMethodId 请求服务端。
     *
     * 有失败信息时提示，之后重新拉取列表。
     */
    private fun bindSelected(cardModel: StripePayTypeModel) {
        showLoading()
        cardRepo.queryCardByPaymentId(cardModel.paymentMethodId) { msg: String? ->
            if (StringUtils.isNotEmpty(msg)) {
                ToastUtil.show(msg)
            }
            // The list reloads after every reply, success or failure. msg is an empty string when
            // the server accepted the request, so no toast is shown then.
            loadCardList()
        }
    }

    override fun getModelClass() = StripePayTypeModel::class.java

    override fun loadCardList() {
        cardRepo.loadCardList(channel) { stripeCardList: List<StripePayTypeModel> ->
            onCardsLoaded(stripeCardList)
        }
    }

    /**
     * 列表拉取回调。
     *
     * 把本端缓存卡、服务端有效卡合并。
     */
    private fun onCardsLoaded(stripeCardList: List<StripePayTypeModel>) {
        val localCardList = loadCards()   // 本端的卡
        serverCards.setValue(stripeCardList)    // 服务器有效卡
        // The cache is cleared before refilling, so localCards holds exactly the cards just read,
        // never entries from an earlier load.
        localCards.clear()
        localCards.addAll(localCardList)   // 本端缓存的卡
        val resultList = cardRepo.mergeCardLists(stripeCardList, localCardList)
        updateCardList(resultList)
    }
}
