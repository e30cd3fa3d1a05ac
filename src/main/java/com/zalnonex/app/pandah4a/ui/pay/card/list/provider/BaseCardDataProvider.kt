/*
 * Keeps one pay type's saved cards in LiveData for a screen to observe, reading them from the
 * local pay cache for the current user and deleting them there. requestCardDataList raises the
 * loading flag and calls loadCardData, which subclasses may override. Every load or delete ends in
 * updateCardList, which publishes the list, clears loading and, unless this is a child provider,
 * logs the local, server and resulting lists in masked form. Delete outcomes go out through the
 * delete LiveData, and an activity result with code 2055 triggers a reload.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.provider

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.local.db.pay.PayCacheDaoManager
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.DeleteCardResultModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.model.CardTecLogModel
import com.ixrotix.panda.android.lib.tec.log.TecLog
import com.ixrotix.panda.android.lib.tool.EncryptType
import com.ixrotix.panda.android.lib.tool.ToolEncrypt
import com.ixrotix.panda.android.lib.tool.ToolJson
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * payType keys every cache read and delete, and isChildProvider only switches off the report in
 * updateCardList.
 */
abstract class BaseCardDataProvider<T : BasePayTypeModel>(
    private val payType: Int,
    private val isChildProvider: Boolean = false
) : ICardDataProvider<T> {

    protected var baseView: IBaseView<*>? = null

    private var lifecycleOwner: LifecycleOwner? = null

    private val loadingLiveData = MutableLiveData<Boolean>()
    private val cardListLiveData = MutableLiveData<List<T>>()
    private val deleteCardLiveData = MutableLiveData<DeleteCardResultModel>()
    /**
     * Filled from the cache on each loadCardData call; within this class it is otherwise only read
     * by the report in updateCardList.
     */
    val localCardList = ArrayList<T>()
    /**
     * Within this class this is only read for the report in updateCardList.
     */
    val serverCardList = MutableLiveData<List<T>>()
    fun getLifecycle() = lifecycleOwner

    override fun registerLifecycle(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    override fun setIBaseView(iBaseView: IBaseView<*>) {
        baseView = iBaseView
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        if (resultModel.isResultCode(2055)) {
            requestCardDataList()
        }
    }

    override fun getLoadingLiveData() = loadingLiveData

    override fun getCardDataLiveData() = cardListLiveData

    override fun deleteCardLiveData() = deleteCardLiveData

    override fun requestCardDataList() {
        showLoading()
        loadCardData()
    }


    /**
     * An empty list or an out-of-range position is ignored, with no failure event sent.
     */
    override fun deleteCard(position: Int) {
        val cardModel = getCardDataModel(position)
        if (null != cardModel) {
            deleteCard(cardModel)
        }
    }

    /**
     * Reads the currently published list, returning null when it is null or empty or when position
     * is outside it.
     */
    fun getCardDataModel(position: Int): T? =
        if (ToolList.isNotEmpty2(cardListLiveData.value) && ToolList.hasPosition(cardListLiveData.value, position)) {
            cardListLiveData.value?.get(position)
        } else {
            null
        }

    open fun loadCardData() {
        val localCardDataList = getLocalCardDataList()
        localCardList.clear()
        localCardList.addAll(localCardDataList)
        updateCardList(localCardDataList)
    }

    /**
     * Deletes only when the card number exists in the cache for this pay type and the current
     * user. Otherwise it returns false without touching the cache, so deleteCard reports a
     * failure.
     */
    override fun <T : BasePayTypeModel> deleteLocalCardData(model: T): Boolean = if (hasCardFromLocalDB(model.cardNumber)) {
        PayCacheDaoManager.getInstance().deleteByTypeAndNumber(
            getPayType(),
            UserConfig.getInstance().userId,
            model.cardNumber
        )
    } else false

    override fun getLocalCardDataList() = getLocalCardDataList(getPayType())

    override fun getPayType() = payType

    abstract fun getCardModelClass(): Class<T>

    fun onCardDeleteFail() {
        deleteCardLiveData.value = DeleteCardResultModel(false, null)
    }

    fun onCardDeleteSuccess(model: T) {
        deleteCardLiveData.value = DeleteCardResultModel(true, model)
    }

    /**
     * Uses setValue, so it must be called on the main thread. It also ends the loading state
     * started by requestCardDataList.
     */
    fun updateCardList(cardList: List<T>) {
        cardListLiveData.value = cardList
        hideLoading()
        if (!isChildProvider) {
            TecLog.getIns().json("pd_payment_card_list", "卡支付场景银行卡信息上报") {
                it.put("class", javaClass.simpleName)
                it.put("payType", getPayType())
                it.put("localCardList", ToolJson.list2Json(transformCard2TecLogModel(localCardList)))
                it.put("serverCardList", ToolJson.list2Json(transformCard2TecLogModel(serverCardList.value)))
                it.put("resultCardList", ToolJson.list2Json(transformCard2TecLogModel(cardList)))
            }
        }
    }

    /**
     * Reduces each card to its type, expiry, last four digits and an MD5 of the space-stripped
     * number, reusing cardNoMd5 when it is set, so full numbers never reach the log. For example,
     * "4242 4242 4242 1234" gives last4 "1234". A null list gives null.
     */
    private fun transformCard2TecLogModel(cardList: List<T>?) = cardList?.map {
        CardTecLogModel().apply {
            type = it.type
            last4 = it.cardNumber.replace(" ", "").takeLast(4)
            cardNoMd5 = if (ToolText.isNullOrEmpty2(it.cardNoMd5)) ToolEncrypt.getEncryptString(it.cardNumber.replace(" ", ""), EncryptType.ENC_TYPE_MD5) else it.cardNoMd5
            expiryYear = it.year
            expiryMonth = it.month
        }
    }

    fun hasCardFromLocalDB(cardNumber: String) = PayCacheDaoManager.getInstance().hasData(getPayType(), UserConfig.getInstance().userId, cardNumber)

    /**
     * The list copy is taken before the cache delete. On success the card is removed from that
     * copy by equality and republished, then the success event carries the card. On failure the
     * visible list stays as it was.
     */
    override fun deleteCard(cardData: BasePayTypeModel) {
        val newCardList = cardListLiveData.value?.toMutableList()
        val deleteResult = deleteLocalCardData(cardData)
        if (deleteResult) {
            newCardList?.remove(cardData as T)
            updateCardList(newCardList ?: ArrayList())
            onCardDeleteSuccess(cardData as T)
        } else {
            onCardDeleteFail()
        }
    }

    fun showLoading() {
        getLoadingLiveData().value = true
    }

    fun hideLoading() {
        getLoadingLiveData().value = false
    }


    /**
     * Base providers work only from the local cache.
     */
    override fun hasRemoteData() = false

    /**
     * Reads the user's cached entries for payType, parsed as getCardModelClass().
     */
    private fun getLocalCardDataList(payType: Int): List<T> = PayCacheDaoManager.getInstance()
        .getPayValue4Entity(
            payType,
        UserConfig.getInstance().userId,
        getCardModelClass()
        )
}
