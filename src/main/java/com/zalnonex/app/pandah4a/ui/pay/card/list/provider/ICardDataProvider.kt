/*
 * Sets out the contract a card list screen uses to load, show and delete saved cards for one pay
 * type, without knowing which provider backs it. Results arrive through the three LiveData
 * getters, not through return values.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.provider

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.DeleteCardResultModel

interface ICardDataProvider<T : BasePayTypeModel> {

    fun getPayType(): Int

    fun setIBaseView(iBaseView: IBaseView<*>)

    fun registerLifecycle(lifecycleOwner: LifecycleOwner)

    fun requestCardDataList()

    fun deleteCard(cardData: BasePayTypeModel)

    fun getCardDataLiveData(): MutableLiveData<List<T>>

    fun getLoadingLiveData(): MutableLiveData<Boolean>

    fun deleteCardLiveData(): MutableLiveData<DeleteCardResultModel>

    fun hasRemoteData(): Boolean

    fun getLocalCardDataList(): List<T>

    /**
     * Declares its own type parameter, which hides the interface's T, so any card model may be
     * passed. The result tells whether the stored entry was removed.
     */
    fun <T : BasePayTypeModel> deleteLocalCardData(model: T): Boolean

    /**
     * The position refers to the list currently held in getCardDataLiveData.
     */
    fun deleteCard(position: Int)

    fun onActivityResultInner(resultModel: ActivityResultModel)
}
