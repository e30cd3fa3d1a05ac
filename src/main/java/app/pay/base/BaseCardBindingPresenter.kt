/*
 * Drives the bank-card binding form. The constructor registers card number, expiry and CVC field
 * views in order, then calls onViewsReady for subclasses. saveCard validates every registered
 * view, builds a model through createModel, fills it from the field values and stores its JSON in
 * the local pay cache. After a successful local save it posts the card's first six digits, last
 * four digits and an MD5 digest to the server. If the screen is still active, it then shows a
 * message and finishes with the pay type. The screen is held only weakly, so UI calls go through
 * null-safe lookups.
 */
package app.pay.base

import android.content.Context
import android.content.Intent
import api.ApiParams
import app.qualalix.AppPreferences
import com.zalnonex.app.pandah4a.base.local.db.pay.PayCacheDaoManager
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import cardinfo.CardNumberFieldView
import cardinfo.CvcFieldView
import cardinfo.ExpiryDateFieldView
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.AddCardRequestParams
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.view.BasePayCardInfoView
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean
import com.ixrotix.panda.android.lib.tec.log.LogReporter
import com.ixrotix.panda.android.lib.tool.HashType
import com.ixrotix.panda.android.lib.tool.HashUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import net.jalvovia.RequestHelper
import scheduler.SchedulerProvider
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * 订单支付-银行卡信息绑定 Presenter
 */
abstract class BaseCardBindingPresenter<T : BasePayTypeModel> : CardModelProvider<T> {

    /**
     * Number of segments expected when the expiry text is split on "/": month first, then year.
     */
    private val partCount = 2

    /**
     * Stays -1 until the public constructor assigns it. It then feeds the model, the cache key,
     * failure logs and the finish intent.
     */
    private var payType = -1
    /**
     * Insertion order is kept, so isAllValid and getViews see card number, expiry, then CVC,
     * followed by any fields a subclass adds.
     */
    private val cardViews: LinkedHashMap<String, BasePayCardInfoView> = LinkedHashMap()
    /**
     * Held weakly so the presenter does not keep a closed screen alive; it can read as null at any
     * time.
     */
    private var viewRef: WeakReference<BaseView<*>>? = null

    private var payConfig: PaymentConfigBean? = null

    private constructor()

    constructor(baseView: BaseView<*>, payType: Int, payConfig: PaymentConfigBean) : this() {
        this.viewRef = WeakReference(baseView)
        this.payType = payType
        this.payConfig = payConfig

        // Runs only after viewRef and payType are set, because the card number view is built from
        // payType and activityContext.
        bindViews()
    }

    private fun bindViews() {
        // If the screen is already gone, no fields are registered and onViewsReady is skipped.
        val baseView = viewRef?.get() ?: return

        putView("key_card_number", CardNumberFieldView(activityContext, payType))
        putView("key_expiry_date", ExpiryDateFieldView(baseView))
        putView("key_cvc", CvcFieldView(baseView))

        onViewsReady()
    }

    abstract fun onViewsReady()

    /**
     * Returns at the first invalid field, so fields after it are not validated on that pass.
     */
    open fun isAllValid(): Boolean {
        for (view in cardViews.values) {
            if (!view.validate(null)) {
                return false
            }
        }
        return true
    }

    /**
     * Text with exactly one "/" gives the month before it and the year after it. Text with no
     * slash or two slashes gives empty strings for both.
     */
    open fun fillModel(model: T) {
        model.cardNumber = readCardNumber().trim()
        model.month = readMonth()
        model.year = readYear()
        model.cvc = readCvc().trim()
        model.type = payType
    }

    /**
     * Returns a copy, so changing the list does not touch the registered map.
     */
    fun getViews(): ArrayList<BasePayCardInfoView> = ArrayList(cardViews.values)

    fun clearViews() {
        cardViews.clear()
    }

    fun getFieldValue(key: String): String {
        // A missing key and a null value both read as an empty string.
        return cardViews[key]?.value ?: ""
    }

    fun <V : BasePayCardInfoView> putView(key: String, cardView: V) {
        // The first registration wins; a later putView with the same key is ignored.
        if (!cardViews.containsKey(key)) {
            cardViews[key] = cardView
        }
    }

    private fun readCvc(): String {
        return getFieldValue("key_cvc")
    }

    private fun readCardNumber(): String {
        return getFieldValue("key_card_number")
    }

    private fun readMonth(): String {
        return readExpiryPart(1)
    }

    private fun readYear(): String {
        return readExpiryPart(2)
    }

    /**
     * 读取有效期分段 (月/年)
     */
    private fun readExpiryPart(position: Int): String {
        // position is 1-based: 1 reads the month, 2 reads the year.
        val value = getFieldValue("key_expiry_date")
        if (value.isNullOrEmpty()) {
            return ""
        }

        val dates = value.split("/")
        // Any count other than two segments, e.g. "abc" with one or "a/b/c" with three, yields an
        // empty string.
        if (dates.size != partCount) {
            return ""
        }
        return dates[position - 1]
    }

    protected fun reportCardFormatError() {
        // Logs only the registered field keys, not their values.
        reportBindFailure(JsonUtils.toJson(ArrayList(cardViews.keys)), "卡数据格式错误")
    }

    protected fun reportBindFailure(params: String?, message: String?) {
        LogReporter.getInstance()
            .logJsonWithContent("pd_payment_card_binding_failure", "绑定银行卡失败") { map ->
                map["payType"] = payType
                map["params"] = params
                map["errorMsg"] = message
            }
    }

    open fun dispatchResult(model: ActivityResultModel) {
        // A subclass can register a view under key_phone; the safe calls skip any key that is not
        // registered.
        cardViews["key_card_number"]?.onActivityResult(model)
        cardViews["key_expiry_date"]?.onActivityResult(model)
        cardViews["key_phone"]?.onActivityResult(model)
    }

    open fun onSaveFailed() {
        showMessage(StringIds.pay_save_card_save_fail)
    }

    open fun onCardSaved(model: T) {
        // The request is sent before the view check, so it goes out even when the screen is gone.
        requestSaveCard(model)
        if (isViewActive) {
            showMessage(StringIds.pay_save_card_save_success)
            val intent = Intent()
            intent.putExtra("pay_type", payType)
            viewRef?.get()?.navi?.finishWithIntent(
                2055,
                intent
            )
        }
    }

    /**
     * 去除空格后，将卡号后4位、MD5 摘要及前6位提交到服务端
     */
    protected fun requestSaveCard(model: T) {
        val cardNumber = model.cardNumber
        // With a null card number nothing is sent.
        if (cardNumber != null) {
            // Spaces are stripped before slicing and hashing. For example, "1234 5678 9012 3456"
            // sends "123456", "3456" and the lowercase MD5 of the 16 digits.
            val number = cardNumber.replace(" ", "")
            // take and takeLast return the whole string when it is shorter than 6 or 4 characters.
            val lastFour = number.takeLast(4)
            val firstSix = number.take(6)
            // Locale.US keeps lowercasing independent of the device locale.
            val digest = HashUtils.hash(number, HashType.ENC_TYPE_MD5).lowercase(Locale.US)
            RequestHelper.dispatch(ApiParams.addCard(AddCardRequestParams(lastFour, digest, firstSix)))
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(SaveCardObserver())
        }
    }

    open fun saveCard() {
        // Invalid input only logs a format error; no message is shown from here.
        if (isAllValid()) {
            val model = createModel()
            fillModel(model)
            // Server submission happens only after the local cache write succeeds.
            if (saveToLocal(model)) {
                onCardSaved(model)
                return
            }
            onSaveFailed()
            reportBindFailure(null, "保存本地数据库失败")
            return
        }
        reportCardFormatError()
    }

    protected fun saveToLocal(model: T): Boolean {
        val json = JSON.toJSONString(model)
        // A serialization without content counts as a failed save. Otherwise the JSON is cached
        // under pay type, current user id and card number.
        if (hasContent(json)) {
            return PayCacheDaoManager.getInstance()
                .saveNewPayValue(payType, AppPreferences.getInstance().getUserId(), model.cardNumber, json)
        }
        return false
    }

    private class SaveCardObserver : SimpleObserver<DefaultDataBean>()

    val isViewActive: Boolean
        get() = viewRef?.get()?.isActive == true

    fun showMessage(message: Int) {
        if (isViewActive) {
            viewRef?.get()?.msgBox?.showMessageRes(message)
        }
    }

    protected val viewReference: WeakReference<BaseView<*>>?
        get() = viewRef

    val viewRef2: WeakReference<BaseView<*>>?
        get() = viewRef

    protected val payConfig2: PaymentConfigBean?
        get() = payConfig

    val payType2: Int
        get() = payType

    val activityContext: Context?
        get() = viewRef?.get()?.activityCtx
}
