/*
 * Talks to the card service to list and delete saved cards of this payment type. Each request
 * carries the current country code, is dispatched through RequestHelper, and is delivered on the
 * main thread to a private observer. That observer turns the reply into a plain callback value: a
 * list of models for fetching, a Boolean for deleting. Failed fetches are reported as an empty
 * list, so callers see no difference between an error and having no cards.
 */
package app.elvavel.card

import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.ElvavelPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.ElvavelCardListBean
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params.DeleteElvavelCardRequestParams
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params.ObtainElvavelCardRequestParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.api2.CardApi
import app.config3.CountryConfigHelper
import net.jalvovia.RequestHelper
import scheduler.SchedulerProvider
import java.util.Collections
import java.util.function.Consumer

class ElvavelCardManager {

    fun fetchCards(callback: Consumer<List<ElvavelPayTypeModel>>) {
        val params = ObtainElvavelCardRequestParams(CountryConfigHelper.getCountryCode())
        val observable = RequestHelper.dispatch(CardApi.queryElvavelCardList(params))
        observable.observeOn(SchedulerProvider.mainThread()).subscribe(ObtainCardsObserver(callback, this))
    }

    fun deleteCard(cardDataModel: ElvavelPayTypeModel, callback: Consumer<Boolean>) {
        // The server takes an array of payment tokens; only this card's token is sent.
        val params = DeleteElvavelCardRequestParams(CountryConfigHelper.getCountryCode(), arrayOf(cardDataModel.paymentToken))
        val observable = RequestHelper.dispatch(CardApi.deleteElvavelCard(params))
        observable.observeOn(SchedulerProvider.mainThread()).subscribe(DeleteCardObserver(callback))
    }

    private class ObtainCardsObserver(
        private val callback: Consumer<List<ElvavelPayTypeModel>>,
        private val manager: ElvavelCardManager,
    ) : SimpleObserver<ElvavelCardListBean>() {
        /**
         * Failure and error both hand back a new empty list, so the callback is still called.
         */
        override fun onFailure(t: ElvavelCardListBean) {
            callback.accept(ArrayList())
        }

        override fun onSuccess(t: ElvavelCardListBean) {
            callback.accept(manager.convertCards(t))
        }

        override fun onErrors(e: Throwable) {
            callback.accept(ArrayList())
        }
    }

    /**
     * Copies the card type, number, expiry year, expiry month and payment token from each non-null
     * entry into a new model. A null bean or an empty card list gives an immutable empty list.
     */
    private fun convertCards(bean: ElvavelCardListBean?): List<ElvavelPayTypeModel> {
        if (bean == null || !CollectionUtils.isNotEmpty(bean.getCardModels())) {
            return Collections.emptyList()
        }
        val results = mutableListOf<ElvavelPayTypeModel>()
        for (source in bean.getCardModels()) {
            if (source == null) {
                continue
            }
            val dataModel = ElvavelPayTypeModel()
            dataModel.setCardType(source.getCardTypeName())
            dataModel.setCardNumber(source.getCardNumber())
            dataModel.setYear(source.getExpiryYear())
            dataModel.setMonth(source.getExpiryMonth())
            dataModel.paymentToken = source.paymentToken
            results.add(dataModel)
        }
        return results
    }

    private class DeleteCardObserver(private val callback: Consumer<Boolean>) :
        SimpleObserver<DefaultDataBean>() {
        override fun onLastCall(isLastCall: Boolean, bean: DefaultDataBean?, e: Throwable?) {
            // Success needs both a bean and a logically OK flag. A null bean, as when only an
            // error arrives, counts as failure.
            val success = bean != null && bean.isLogicOk
            callback.accept(success)
        }

        /**
         * Left empty because the outcome is reported from onLastCall instead.
         */
        override fun onSuccess(t: DefaultDataBean) {
            // no-op
        }
    }
}
