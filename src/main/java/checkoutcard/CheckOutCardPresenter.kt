/*
 * Presenter for the checkout card list: it loads saved cards, deletes one by its payment token,
 * and passes a finished card result back to its caller. Each repository call is preceded by
 * showLoading, and the matching callback ends with hideLoading, so the spinner closes on success
 * and on failure. Callbacks run on the main thread because the repository observes there, which
 * makes it safe to set LiveData values directly.
 */
package checkoutcard

import android.content.Intent
import pay.card.list.BaseCardListProvider
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.checkout.entity.CheckOutPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.flags.LiveDataCache

class CheckOutCardPresenter :
    BaseCardListProvider<CheckOutPayTypeModel>(54) {

    /**
     * Lazy, so the repository is only built on the first load or delete.
     */
    private val repository: CheckOutCardRepository by lazy { createRepository() }

    override fun getModelClass(): Class<CheckOutPayTypeModel> = CheckOutPayTypeModel::class.java

    override fun loadCardList() {
        showLoading()
        repository.loadCards(::onCardsLoaded)
    }

    override fun removeCard(cardData: BasePayTypeModel) {
        showLoading()
        val checkOutCard = cardData as? CheckOutPayTypeModel
        // A model that is not a CheckOutPayTypeModel, or a null token, gives an empty token, which
        // is still sent to deleteCard.
        val cardToken = checkOutCard?.paymentCardToken.orEmpty()

        repository.deleteCard(cardToken) { isSuccess ->
            onDeleteResult(cardToken, isSuccess)
        }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // Only result code 2055 is handled. Any other result leaves this screen open.
        if (resultModel.isResultCode(2055)) {
            val data = Intent().apply {
                putExtra("pay_type", payType)
                putExtra("pay_data", resultModel.resultIntent.getParcelableExtra<CheckOutPayTypeModel>("pay_data"))
                putExtra("pay_cancel_back_press", false)
            }

            // The same Intent is published on the shared LiveData key and returned through
            // finishWithIntent, so listeners and the calling screen get identical data.
            LiveDataCache.getInstance().getLiveData<Intent>("event_key_card_list_return").value = data
            getView()?.navi?.finishWithIntent(2057, data)
        }
    }

    private fun createRepository(): CheckOutCardRepository = CheckOutCardRepository()

    private fun onCardsLoaded(cards: List<CheckOutPayTypeModel>) {
        // serverCards keeps the list as fetched. updateCardList drives what is shown, including
        // the empty list a failed load delivers.
        serverCards.value = cards
        updateCardList(cards)
        hideLoading()
    }

    private fun onDeleteResult(cardToken: String, isSuccess: Boolean) {
        if (isSuccess) {
            // Works on a copy so the LiveData value is not changed in place. A null value becomes
            // an empty list.
            val cards = cardList.value?.toMutableList() ?: ArrayList()
            if (CollectionUtils.isNotEmpty(cards)) {
                // Removes every card with a matching token. For example, [A, B] with B's token
                // deleted becomes [A].
                cards.removeIf { card -> matchesToken(cardToken, card) }
            }
            updateCardList(cards)
        }
        // On failure the list is left as it was and only the spinner is closed.
        hideLoading()
    }

    private fun matchesToken(cardToken: String, card: CheckOutPayTypeModel): Boolean {
        return card.paymentCardToken == cardToken
    }
}
