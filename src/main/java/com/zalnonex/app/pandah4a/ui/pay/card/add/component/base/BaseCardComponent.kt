/*
 * Collects bank card details through a set of keyed input views and saves them locally for the
 * current user. Subclasses add their own views in initView and build their own model in
 * getCardData. saveCardData runs the flow: verify every view, fill the model with number, expiry,
 * CVC and pay type, store it as JSON, then report success or failure. On success it sends a server
 * record of the card's last four digits and MD5, and, if the page is still active, returns to the
 * previous page with the pay type. Failures are logged through TecLog with masked card values.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.component.base

import android.content.Context
import android.content.Intent
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.local.db.pay.PayCacheDaoManager
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.view.BaseCardInfoView
import com.zalnonex.app.pandah4a.ui.pay.card.add.view.CardCvcView
import com.zalnonex.app.pandah4a.ui.pay.card.add.view.CardNumberView
import com.zalnonex.app.pandah4a.ui.pay.card.add.view.ExpiryDateView
import com.zalnonex.app.pandah4a.ui.pay.common.api.IPayApi
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean
import com.ixrotix.panda.android.lib.tec.log.TecLog
import com.ixrotix.panda.android.lib.tool.EncryptType
import com.ixrotix.panda.android.lib.tool.ToolEncrypt
import com.ixrotix.panda.android.lib.tool.ToolJson
import com.ixrotix.panda.android.lib.tool.ToolText
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import java.util.Locale

/**
添加卡基础控件
 */
abstract class BaseCardComponent<T : BasePayTypeModel>(
    iBaseView: IBaseView<*>,
    payType: Int,
    protected var payConfigBean: PaymentConfigBean
) : ICardComponent<T> {

    /**
     * The page is held weakly, so every use goes through get() and is skipped once the reference
     * is cleared.
     */
    protected var baseViewWeakRef: WeakReference<IBaseView<*>>? = WeakReference(iBaseView)
    /**
     * Insertion order is kept, so verification and the error log follow it: card number, expiry
     * date, CVC, then any subclass views.
     */
    private val cardInfoViewMap = LinkedHashMap<String, BaseCardInfoView>()
    private var cardPayType: Int = -1

    // 数组长度
    private val ARRAY_LENGTH_MAX = 2

    /**
     * The pay type must be set before the views are built, because CardNumberView is created with
     * getPayType().
     */
    init {
        this.cardPayType = payType
        buildCardItemViews()
    }

    abstract fun initView()

    /**
     * 创建卡包视图
     */
    private fun buildCardItemViews() {
        // If the page is already gone, no views are added and initView is not called, so the map
        // stays empty.
        val baseView = baseViewWeakRef?.get() ?: return
        val context = baseView.activityCtx
        putCardView("key_card_number", CardNumberView(context, getPayType()))
        putCardView("key_expiry_date", ExpiryDateView(baseView))
        putCardView("key_cvc", CardCvcView(baseView))
        // Runs after the three common views are added, so a subclass using one of their keys is
        // ignored by putCardView.
        initView()
    }

    /**
     * The first view put under a key wins; a later put with the same key does nothing.
     */
    fun <V : BaseCardInfoView> putCardView(key: String, cardView: V) {
        if (!cardInfoViewMap.containsKey(key)) {
            cardInfoViewMap[key] = cardView
        }
    }

    /**
     * 分发系统回调
     */
    open fun onActivityResultInner(resultModel: ActivityResultModel) {
        // Keys with no view in the map are skipped by the safe call.
        cardInfoViewMap["key_card_number"]?.onActivityResultInner(resultModel)
        cardInfoViewMap["key_expiry_date"]?.onActivityResultInner(resultModel)
        cardInfoViewMap["key_phone"]?.onActivityResultInner(resultModel)
    }

    override fun saveCardData() {
        // Verification comes first; on failure nothing is built or stored, and only the masked
        // field values are logged.
        val verifyResult = verifyCardData()
        if (verifyResult) {
            val cardModel = getCardData()
            bindCommonCardData(cardModel)
            val saveStatus = saveCardDataToDb(cardModel)

            if (saveStatus) {
                onSaveCardSuccess(cardModel)
            } else {
                onSaveCardFail()
                // The failure log carries the pay type and the card number with all but its last
                // four digits masked.
                sendBindCardErrorLog(
                    ToolJson.object2Json(
                        mapOf(
                            "type" to cardModel.type,
                            "cardNumber" to maskCardNumber(cardModel.cardNumber)
                        )
                    ),
                    "保存本地数据库失败"
                )
            }
        } else {
            // 数据验证失败发送日志
            sendBindCardDataErrorLog()
        }
    }

    /**
     * 验证卡数据
     */
    open fun verifyCardData(): Boolean {
        // Stops at the first view that rejects its value. An empty map passes.
        for (view in cardInfoViewMap.values) {
            if (!view.checkValue(null)) {
                return false
            }
        }
        return true
    }

    /**
     * 获取卡数据
     */
    abstract override fun getCardData(): T

    /**
     * 组装通用的卡数据
     */
    open fun bindCommonCardData(cardModel: T) {
        // Number and CVC are trimmed only at the ends; inner spaces in the number remain in the
        // model and in the stored JSON.
        cardModel.cardNumber = getCardView4CardNumber().trim()
        cardModel.month = getCardView4Month()
        cardModel.year = getCardView4Year()
        cardModel.cvc = getCardView4CVC().trim()
        cardModel.type = getPayType()
    }

    /**
     * 存储卡信息到表中
     */
    private fun saveCardDataToDb(cardModel: T): Boolean {
        val payAuthDataJson = JSON.toJSONString(cardModel)
        // An empty JSON string returns false without touching the database. The stored entry is
        // keyed by pay type, user id and card number.
        return ToolText.isNotEmpty2(payAuthDataJson) && PayCacheDaoManager.getInstance()
            .saveNewPayValue(
                getPayType(),
                UserConfig.getInstance().getUserId(),
                cardModel.cardNumber,
                payAuthDataJson
            )
    }

    override fun onSaveCardSuccess(cardData: T) {
        // The record request is sent even when the page is no longer active; only the message and
        // the navigation depend on isActive.
        recordOnCardSaveSuccess(cardData)
        if (isActive) {
            showMsg(R.string.pay_save_card_save_success)
            val intent = Intent()
            intent.putExtra("pay_type", getPayType())
            // Returns with result code 2055 and the pay type under "pay_type".
            baseViewWeakRef?.get()?.navi?.goBackWithResult(2055, intent)
        }
    }


    protected fun recordOnCardSaveSuccess(cardModel: T) {
        val cardNumber = cardModel.cardNumber
        // A null card number sends no record.
        cardNumber?.let { number ->
            val cardNumberTrim = number.replace(" ", "")
            // For "1234 5678 9012 3456" the spaces are removed, giving suffix "3456" and the
            // lowercase MD5 of the 16 digits.
            val cardNumberSuffix4Number = cardNumberTrim.takeLast(4)
            val cardNumberMd5 =
                ToolEncrypt.getEncryptString(
                    cardNumberTrim,
                    EncryptType.ENC_TYPE_MD5
                ).lowercase(Locale.US)

            // The response is observed on the main thread, but the observer adds no handling of
            // its own.
            Http.sendRequest4NoToast(
                IPayApi.createAddCardRecordRequest(
                    cardNumberSuffix4Number,
                    cardNumberMd5
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NoToastNetObserver<DefaultDataBean>() {

                })
        }
    }

    override fun onSaveCardFail() {
        showMsg(R.string.pay_save_card_save_fail)
    }


    private fun getCardView4CardNumber(): String {
        return getCardViewValue("key_card_number")
    }

    private fun getCardView4Month(): String {
        return getMonthOrYear(1)
    }

    private fun getCardView4Year(): String {
        return getMonthOrYear(2)
    }

    private fun getCardView4CVC(): String {
        return getCardViewValue("key_cvc")
    }

    /**
     * Returns "" both when no view has the key and when the view's value is null.
     */
    fun getCardViewValue(viewKey: String): String {
        cardInfoViewMap[viewKey]?.getValue()?.let { value ->
            return value
        }
        return ""
    }

    /**
     * After clearing, verifyCardData passes and every getCardViewValue call returns "".
     */
    fun clearAllCardView() {
        cardInfoViewMap.clear()
    }

    /**
     * Type 1 gives the month and any other type the year. "12/27" gives "12" and "27"; an empty
     * value, "1227" or "1/2/3" gives "".
     */
    private fun getMonthOrYear(type: Int): String {
        if (ToolText.isNullOrEmpty2(getCardViewValue("key_expiry_date"))) {
            return ""
        }

        val dateArray = getCardViewValue("key_expiry_date").split("/")
        if (dateArray.size != ARRAY_LENGTH_MAX) {
            return ""
        }

        return if (type == 1) dateArray[0] else dateArray[1]
    }

    fun getIBaseView(): WeakReference<IBaseView<*>>? = baseViewWeakRef

    /**
     * 当前页面是否处于激活状态
     */
    val isActive: Boolean
        get() = baseViewWeakRef?.get()?.isActive ?: false

    fun showMsg(msg: String) {
        if (isActive) {
            baseViewWeakRef?.get()?.msgBox?.showMsg(msg)
        }
    }

    /**
     * Returns a new list, so changing it does not change the map.
     */
    fun getAllViews(): ArrayList<BaseCardInfoView> = ArrayList(cardInfoViewMap.values)

    fun showMsg(msgRes: Int) {
        if (isActive) {
            baseViewWeakRef?.get()?.msgBox?.showMsg(msgRes)
        }
    }

    val context: Context?
        get() = baseViewWeakRef?.get()?.activityCtx

    fun getPayType(): Int = cardPayType

    /**
     * 上报卡数据格式错误日志
     */
    protected fun sendBindCardDataErrorLog() {
        val params = ToolJson.object2Json(
            cardInfoViewMap.mapValues { (key, view) -> maskCardViewValue(key, view.getValue()) }
        )
        sendBindCardErrorLog(params, "卡数据格式错误")
    }

    private fun maskCardViewValue(key: String, value: String?): String {
        // The number keeps its last four digits, CVC and expiry become stars of the same length,
        // and any other key, such as a post code, is logged as is.
        return when (key) {
            "key_card_number" -> maskCardNumber(value)
            "key_cvc", "key_expiry_date" -> "*".repeat(value?.length ?: 0)
            else -> value.orEmpty()
        }
    }

    private fun maskCardNumber(number: String?): String {
        val digits = number?.replace(" ", "").orEmpty()
        // "1234 5678 9012 3456" has 16 digits after removing spaces and becomes twelve stars plus
        // "3456". "123" becomes "***" and null becomes "".
        return if (digits.length > 4) {
            "*".repeat(digits.length - 4) + digits.takeLast(4)
        } else {
            "*".repeat(digits.length)
        }
    }

    /**
     * 向服务端发送添加卡出错
     */
    fun sendBindCardErrorLog(params: String, errorMsg: String) {
        // The event carries the pay type from the constructor together with the caller's params
        // JSON and error text.
        TecLog.getIns().json("pd_payment_card_binding_failure", "绑定银行卡失败") {
            it.put("payType", cardPayType)
            it.put("params", params)
            it.put("errorMsg", errorMsg)
        }
    }
}
