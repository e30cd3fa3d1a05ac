/*
 * View model for the saved card list screen that hands all card work to a CardListProvider chosen
 * from the screen's params. It relays the provider's LiveData for cards, loading state and delete
 * results, and forwards view, lifecycle and activity results, so it holds no list state itself. It
 * adds index-checked reads of the current list. For pay types 47 and 77, adding a card ends the
 * screen with an empty card model, while other types open the add card screen.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.AddCardViewParams
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.ElvavelPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.DeleteCardResultModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params.CardListViewParams
import com.zalnonex.app.pandah4a.ui.pay.center.entity.WindCaveCardPayTypeModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.flags.LiveDataCache
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import pay.card.list.CardListProvider
import pay.card.list.CardListProviderFactory

class NewCardListViewModel(handler: SavedStateHandle?) : BaseActivityViewModel<CardListViewParams>(handler) {

    /**
     * Built on first access, so viewParams must be ready before any method that touches helper
     * runs. For example, payType 5 with mergeBankCard gives provider type 10005, and a missing
     * payItemBean gives paymentType 0 and noPasswordStatus -1.
     */
    private val helper: CardListProvider<*> by lazy {
        // 合并银行卡时支付类型加 10000
        val provider =
                CardListProviderFactory.createProvider(
                        if (viewParams.mergeBankCard) viewParams.payBean.payType + 10000 else viewParams.payBean.payType,
                        viewParams.payItemBean?.paymentType ?: 0,
                        viewParams.paymentVersion,
                        viewParams.payItemBean?.noPasswordStatus ?: -1
                )
        provider
    }

    private fun finishWithModel(model: BasePayTypeModel?) {
        callView {
            val intent = Intent()
            intent.putExtra("pay_type", viewParams.payBean.payType)
                    .putExtra("pay_cancel_back_press", false)
            intent.putExtra("pay_data", model)
            // The same Intent is posted to the shared event_key_card_list_return LiveData and
            // passed as the finish result with code 2057, so listeners on either path see
            // identical extras.
            LiveDataCache.getInstance().getLiveData<Intent>("event_key_card_list_return").value = intent
            it.navi.finishWithIntent(2057, intent)
        }
    }

    /**
     * For types 47 and 77 an empty list skips the list and goes straight to addCard.
     */
    fun onCardsLoaded(list: List<BasePayTypeModel>) {
        // 支付类型 47、77 在此条件下直接进入添加卡流程
        when (viewParams.payBean.payType) {
            47, 77 -> {
                // Non-empty lists and all other pay types need no action here.
                if (list.isEmpty()) {
                    addCard()
                }
            }
        }
    }

    fun observe(lifecycleOwner: LifecycleOwner) {
        helper.setLifecycleOwner(lifecycleOwner)
    }


    fun release() {
        helper.reload()
    }


    fun attachView(iBaseView: BaseView<*>) {
        helper.setView(iBaseView)
    }

    fun deleteCard(cardIndex: Int) {
        helper.removeCardAt(cardIndex)
    }

    fun getDeleteResult(): MutableLiveData<DeleteCardResultModel> {
        return helper.deleteResult
    }

    fun getCardList(): MutableLiveData<out List<BasePayTypeModel>?> {
        return helper.cardList
    }

    fun getLoadingState(): MutableLiveData<Boolean> {
        return helper.loading
    }

    fun getMaskedCardNumber(cardIndex: Int): String {
        // A null list or an invalid index both give an empty number. For example,
        // "4111111111111234" becomes "**** **** **** 1234", while a number of four or fewer
        // characters is returned unmasked.
        val cardModels = getCardList().value ?: arrayListOf()
        val cardNumber = if (CollectionUtils.isValidIndex(cardModels, cardIndex)) {
            cardModels[cardIndex].cardNumber ?: ""
        } else ""
        return if (cardNumber.length > 4) {
            "**** **** **** " + cardNumber.substring(cardNumber.length - 4, cardNumber.length)
        } else cardNumber
    }

    fun <T : BasePayTypeModel> getCardModel(position: Int): T? {
        val cardModels = getCardList().value
        return if (CollectionUtils.isValidIndex(cardModels, position)) {
            // The caller chooses T. Returns null for a null list or an invalid position.
            cardModels?.get(position) as T?
        } else null
    }

    fun onActivityResult(resultModel: ActivityResultModel) {
        helper.onActivityResultInner(resultModel)
    }

    fun addCard() {
        when (viewParams.payBean.payType) {
            // Instead of opening the add card screen, these types finish with a freshly created
            // model of their card type, sent as pay_data.
            47 -> finishWithModel(ElvavelPayTypeModel())
            77 -> finishWithModel(WindCaveCardPayTypeModel())
            else -> {
                callView {
                    it.navi.navigate("/app/ui/pay/card/add/AddCardActivity", AddCardViewParams(viewParams.payBean))
                }
            }
        }
    }
}
