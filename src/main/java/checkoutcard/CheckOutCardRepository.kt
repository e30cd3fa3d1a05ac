/*
 * Sends card list and card delete requests and turns each response into one plain callback value.
 * Loading converts server beans into CheckOutPayTypeModel items, or yields an empty list after a
 * toast on error. Deleting yields a Boolean that is true only when the response reports logical
 * success. Both observers do all of their work in onLastCall, which receives the response and any
 * error together.
 */
package checkoutcard

import app.api2.CardApi
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.checkout.entity.CheckOutPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.CheckOutCardBean
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.CheckOutCardListBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import net.jalvovia.RequestHelper
import scheduler.SchedulerProvider
import com.white.lib.utils.ToastUtil

/**
 * Card list and delete requests. Results go to callbacks observed on SchedulerProvider.mainThread().
 */
class CheckOutCardRepository {

    companion object

    fun loadCards(callback: (List<CheckOutPayTypeModel>) -> Unit) {
        RequestHelper.dispatch(CardApi.queryCheckoutCardList())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(CardListObserver(callback, this))
    }

    fun deleteCard(paymentCardToken: String, callback: (Boolean) -> Unit) {
        RequestHelper.dispatch(CardApi.deleteCheckoutCard(paymentCardToken))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(DeleteCardObserver(callback))
    }

    private fun convertCards(cardList: List<CheckOutCardBean>?): List<CheckOutPayTypeModel> {
        val models = ArrayList<CheckOutPayTypeModel>()
        // A null or empty server list gives an empty result, never null.
        if (cardList == null || !CollectionUtils.isNotEmpty(cardList)) return models

        // One model per bean, in server order.
        cardList.forEach { card ->
            val model = CheckOutPayTypeModel().apply {
                year = card.expYear
                month = card.expMonth
                // Masked number that only shows the last four digits
                cardNumber = "0000 0000 0000 ${card.last4}"
                paymentCardToken = card.paymentCardToken
                cardType = card.brand
                cardSign = card.cardSign
            }
            models.add(model)
        }
        return models
    }

    private class CardListObserver(
        private val callback: (List<CheckOutPayTypeModel>) -> Unit,
        private val repository: CheckOutCardRepository,
    ) : SimpleObserver<CheckOutCardListBean>() {
        /**
         * Left empty; onLastCall handles success and failure alike.
         */
        override fun onSuccess(t: CheckOutCardListBean) {}

        override fun onLastCall(isSuccess: Boolean, t: CheckOutCardListBean?, e: Throwable?) {
            // A successful result needs both a response body and isLogicOk.
            if (t != null && t.isLogicOk) {
                callback(repository.convertCards(t.list))
                return
            }
            // The server's errorMsg is preferred, then the exception message, then an empty
            // string. For example, a null body with error "timeout" shows the toast "timeout" and
            // the callback receives an empty list.
            val msg = t?.errorMsg ?: e?.message.orEmpty()
            ToastUtil.show(msg)
            callback(ArrayList())
        }
    }

    private class DeleteCardObserver(
        private val callback: (Boolean) -> Unit,
    ) : SimpleObserver<DefaultDataBean>() {
        override fun onSuccess(t: DefaultDataBean) {}

        override fun onLastCall(isSuccess: Boolean, t: DefaultDataBean?, e: Throwable?) {
            // A null body counts as failure, so the callback gets false.
            callback(t?.isLogicOk == true)
            // A toast appears on a null body, a failed logic flag or any error, even when the
            // callback above received true.
            if (t == null || !t.isLogicOk || e != null) {
                val msg = t?.errorMsg ?: e?.message.orEmpty()
                ToastUtil.show(msg)
            }
        }
    }
}
