/*
 * Keeps a card list for one pay type, read from the local payment cache for the current user, and
 * exposes it with loading and delete results as LiveData. reload shows loading, and loadCardList
 * reads the cache, snapshots the result into localCards and publishes it through updateCardList,
 * which clears loading and may send a log report. removeCard deletes from the cache first and
 * changes the visible list only if that succeeds. The view and lifecycle owner are stored for
 * subclasses and start as null until their setters are called.
 */
package pay.card.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.DeleteCardResultModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.model.CardTecLogModel
import app.qualalix.AppPreferences
import com.zalnonex.app.pandah4a.base.local.db.pay.PayCacheDaoManager as PayCacheManager
import com.ixrotix.panda.android.lib.tec.log.LogReporter
import com.ixrotix.panda.android.lib.tool.HashType
import com.ixrotix.panda.android.lib.tool.HashUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils

abstract class BaseCardListProvider<T : BasePayTypeModel>(
    override val payType: Int,
    private val reportEnabled: Boolean = false
) : CardListProvider<T> {

    private var lifecycleOwner: LifecycleOwner? = null

    private var view: BaseView<*>? = null

    override val loading = MutableLiveData<Boolean>()

    override val cardList = MutableLiveData<List<T>>()

    override val deleteResult = MutableLiveData<DeleteCardResultModel>()

    /**
     * 本地保存的一些银行卡
     */
    val localCards = ArrayList<T>()

    val serverCards = MutableLiveData<List<T>>()

    abstract fun getModelClass(): Class<T>

    /**
     * Returns null for a null list so the report field serializes as null instead of an empty
     * array.
     */
    private fun List<T>?.toLogModels(): List<CardTecLogModel>? {
        return this?.map { model ->
            CardTecLogModel().apply {
                type = model.type
                // Strips spaces before taking the tail, so "1234 5678" gives "5678"; numbers
                // shorter than four digits give all of their digits.
                last4 = model.cardNumber.replace(" ", "").takeLast(4)
                // Uses the stored hash when present; otherwise hashes the space-stripped number,
                // so spaced and unspaced forms of one number hash the same.
                cardNoMd5 = if (StringUtils.isNullOrEmpty(model.cardNoMd5)) {
                    HashUtils.hashString(model.cardNumber.replace(" ", ""), HashType.ENC_TYPE_MD5)
                } else {
                    model.cardNoMd5
                }
                expiryYear = model.year
                expiryMonth = model.month
            }
        }
    }

    /**
     * Reports three lists side by side: the cached snapshot, whatever serverCards currently holds
     * (null if never set), and the list just published.
     */
    private fun buildReportParams(
        cardListProvider: BaseCardListProvider<T>,
        cardList: List<T>?,
        map: MutableMap<String, Any?>
    ) {
        map["class"] = cardListProvider.javaClass.simpleName
        map["payType"] = cardListProvider.payType
        map["localCardList"] = JsonUtils.toJson(cardListProvider.localCards.toLogModels())
        map["serverCardList"] = JsonUtils.toJson(cardListProvider.serverCards.value.toLogModels())
        map["resultCardList"] = JsonUtils.toJson(cardList.toLogModels())
    }

    /**
     * Every path that changes the visible list ends here, so loading is cleared on reload and on
     * delete.
     */
    fun updateCardList(cardList: List<T>) {
        this.cardList.value = cardList
        hideLoading()
        if (reportEnabled) return
        LogReporter.getInstance()
            .logJsonWithContent(
                "pd_payment_card_list",
                "卡支付场景银行卡信息上报",
            ) {
                buildReportParams(this, cardList, it)
            }
    }

    override fun <M : BasePayTypeModel> deleteCard(model: M): Boolean {
        // Deletes only when the cache holds this number for the pay type and user; a missing card
        // returns false, and removeCard then posts a failure.
        return if (isCardExist(model.cardNumber)) {
            PayCacheManager.getInstance()
                .deleteByTypeAndNumber(payType, AppPreferences.getInstance().userId, model.cardNumber)
        } else {
            false
        }
    }

    override fun setView(iBaseView: BaseView<*>) {
        this.view = iBaseView
    }

    protected fun getView(): BaseView<*>? {
        return this.view
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    fun getLifecycleOwner(): LifecycleOwner? {
        return lifecycleOwner
    }

    override fun loadCards(): List<T> {
        return queryCards(payType)
    }

    override fun reload() {
        showLoading()
        loadCardList()
    }

    override fun isMultiSelect(): Boolean {
        return false
    }

    /**
     * An invalid position or a null list does nothing and posts no delete result.
     */
    override fun removeCardAt(position: Int) {
        getCardAt(position)?.let {
            removeCard(it)
        }
    }

    open fun removeCard(cardData: BasePayTypeModel) {
        // Works on a copy so the LiveData receives a new list instance.
        val list = cardList.value?.toMutableList()
        if (deleteCard(cardData)) {
            list?.remove(cardData)
            // A null current list still publishes an empty list after a successful delete.
            updateCardList(list ?: ArrayList())
            postDeleteSuccess(cardData as T)
        } else {
            postDeleteFailed()
        }
    }

    /**
     * Results are scoped to the current user id from preferences, so they change when the
     * signed-in user changes.
     */
    private fun queryCards(type: Int): List<T> {
        return PayCacheManager.getInstance()
            .getPayValue4Entity(type, AppPreferences.getInstance().userId, getModelClass())
    }

    /**
     * Returns null when the list is unset, empty, or the index is out of range.
     */
    fun getCardAt(index: Int): T? {
        return cardList.value?.let { list ->
            if (CollectionUtils.isNotEmpty(list) && CollectionUtils.isIndexValid(list, index)) {
                list[index]
            } else {
                null
            }
        }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // Only this result code triggers a reload; all other results are ignored.
        if (resultModel.isResultCode(2055)) {
            reload()
        }
    }

    fun isCardExist(cardNumber: String): Boolean {
        return PayCacheManager.getInstance()
            .hasData(payType, AppPreferences.getInstance().userId, cardNumber)
    }

    fun hideLoading() {
        loading.value = false
    }

    fun showLoading() {
        loading.value = true
    }

    open fun loadCardList() {
        val cardList = loadCards()
        // Replaces the snapshot before publishing so the report built in updateCardList sees the
        // same cards.
        localCards.clear()
        localCards.addAll(cardList)
        updateCardList(cardList)
    }

    fun postDeleteSuccess(model: T) {
        deleteResult.value = DeleteCardResultModel(true, model)
    }

    fun postDeleteFailed() {
        deleteResult.value = DeleteCardResultModel(false, null)
    }
}
