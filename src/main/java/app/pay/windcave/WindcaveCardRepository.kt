/*
 * Wraps the card API calls for Windcave cards. loadCards fetches the saved cards and turns each
 * returned entry into a WindCaveCardPayTypeModel. deleteCard asks the server to remove one card,
 * identified by its payment token. Both requests go through RequestHelper and are observed on the
 * main thread, so callers can update views in their callbacks. Callers receive plain values
 * through Consumer callbacks: a list of cards for loading and a Boolean for deleting.
 */
package app.pay.windcave

import app.api2.CardApi
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.WindcaveCardListBean
import com.zalnonex.app.pandah4a.ui.pay.center.entity.WindCaveCardPayTypeModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import java.util.function.Consumer
import net.jalvovia.RequestHelper
import scheduler.SchedulerProvider

class WindcaveCardRepository {

    fun loadCards(callback: Consumer<List<WindCaveCardPayTypeModel>>) {
        RequestHelper.dispatch(CardApi.requests.queryWindcaveCardList())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SimpleObserver<WindcaveCardListBean>() {
                override fun onLastCall(isSuccess: Boolean, result: WindcaveCardListBean?, error: Throwable?) {
                    // A null result, or one whose isLogicOk is not true, gives an empty list
                    // rather than an error, so a caller sees a failure the same way as having no
                    // cards.
                    if (result?.isLogicOk == true) {
                        val cardList = ArrayList<WindCaveCardPayTypeModel>()
                        addCardsToList(cardList, result)
                        callback.accept(cardList)
                    } else {
                        callback.accept(ArrayList())
                    }
                }

                // Left empty; the callback is fed only from onLastCall.
                override fun onSuccess(cardListBean: WindcaveCardListBean) {}

            })
    }

    fun deleteCard(paymentCardToken: String, callback: Consumer<Boolean>) {
        RequestHelper.dispatch(CardApi.requests.deleteWindcaveCard(paymentCardToken))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(DeleteCardCallback(callback))
    }

    private fun addCardsToList(cardList: ArrayList<WindCaveCardPayTypeModel>, result: WindcaveCardListBean) {
        if (CollectionUtils.isNotEmpty(result.list)) {
            for (card in result.list) {
                val model = WindCaveCardPayTypeModel()
                model.cardNumber = card.cardNumber
                model.year = card.expYear
                model.month = card.expMonth
                // This is the same 77 that WindcaveCardPayTypeList passes to BaseCardListProvider.
                model.type = 77
                model.cardType = card.brand
                model.paymentCardToken = card.paymentCardToken
                cardList.add(model)
            }
        }
    }

    /**
     * Reports true from onSuccess and false from onErrors.
     */
    internal class DeleteCardCallback(private val callback: Consumer<Boolean>) :
        SimpleObserver<DefaultDataBean>() {
        override fun onSuccess(dataBean: DefaultDataBean) {
            callback.accept(true)
        }

        override fun onErrors(e: Throwable?) {
            callback.accept(false)
        }
    }
}
