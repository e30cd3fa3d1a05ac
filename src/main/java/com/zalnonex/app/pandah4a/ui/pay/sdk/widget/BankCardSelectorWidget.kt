/*
 * Bridges the payment library's bank-card selection requests to the app's card screens and returns
 * the chosen card as LiveData. doSelectBankCard and doSelectSpecialBank each swap in a fresh
 * LiveData, start a navigation or the Stripe bank-account launcher, and return that LiveData. The
 * result arrives later through onActivityResultInner or the launcher callback, which post into
 * whichever LiveData is current at that moment. buildCardInfo converts a selected BasePayTypeModel
 * into a BankCardInfo, and getExtraParams adds keys that depend on the model's type to its extra
 * map. initCollectBankAccountLauncher must run before pay type 141 can open the launcher.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.widget

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.local.db.pay.PayCacheDaoManager
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.lanlatia.entity.LanlatiaPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.braintree.entity.BrainTreePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.checkout.entity.CheckOutPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.KaKaoPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.PinPaymentPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.pingpong.entity.PingPongPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.ronghan.entity.RonghanPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.stripe.entity.StripePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.AddCardViewParams
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.ElvavelPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BaseTokenPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.braintree.entity.BrainTreeCardListViewParams
import com.zalnonex.app.pandah4a.ui.pay.card.list.braintree.entity.BrainTreeV2PayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params.CardListViewParams
import com.zalnonex.app.pandah4a.ui.pay.center.entity.WindCaveCardPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.main.PaymentActivity
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.listener.IBankCardSelector
import com.ixrotix.panda.android.lib.pay.braintree.getNoPasswordStatusPair
import com.ixrotix.panda.android.lib.tool.EncryptType
import com.ixrotix.panda.android.lib.tool.ToolEncrypt
import com.ixrotix.panda.android.lib.tool.ToolJson
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolText
import com.stripe.android.payments.bankaccount.CollectBankAccountConfiguration
import com.stripe.android.payments.bankaccount.CollectBankAccountLauncher
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResult
import java.util.Locale

class BankCardSelectorWidget(private val iBaseView: IBaseView<*>) : IBankCardSelector {

    /**
     * Pay types whose CardListActivity screen gets mergeBankCard set to true, decided by a
     * membership check in goCardListActivity; for example pay type 60 sets it and 62 does not.
     */
    private val mergeBankCardList by lazy {
        arrayListOf(
            50,
            60,
            120,
            134,
            135
        )
    }
    /**
     * Created only by initCollectBankAccountLauncher and null until then, in which case the safe
     * call in doSelectSpecialBank opens nothing.
     */
    private var launcher: CollectBankAccountLauncher? = null
    /**
     * Replaced on every doSelectBankCard call; later results are posted to whichever instance is
     * current, so an observer of an earlier returned LiveData receives nothing more.
     */
    private var cardInfoLive = MutableLiveData<BankCardInfo>()
    /**
     * Replaced on every doSelectSpecialBank call and read again by the launcher callback each time
     * a result arrives.
     */
    private var specialBankInfoLive = MutableLiveData<Intent>()

    fun initCollectBankAccountLauncher(paymentActivity: PaymentActivity) {
        // The callback reads specialBankInfoLive when the result arrives, not when the launcher is
        // created, so it posts into the LiveData of the latest doSelectSpecialBank call; the
        // result travels as an Intent extra under the same key that the failure path uses.
        launcher = CollectBankAccountLauncher.create(paymentActivity) { result ->
            val bundle = Intent()
            bundle.putExtra("stripe_collect_bank_result", result)
            specialBankInfoLive.postValue(bundle)
        }
    }

    override fun doSelectBankCard(payType: Int, payParams: PayParams): LiveData<BankCardInfo> {
        // A fresh LiveData per request keeps a value posted for an earlier selection from being
        // replayed to the new observer, since LiveData hands its last value to new observers.
        cardInfoLive = MutableLiveData()
        // Pay type 48 skips the card list entirely: it uses the first cached KaKaoPayTypeModel or
        // opens the add-card screen.
        if (payType == 48) {
            val payBean = PayItemBean().apply {
                this.payType = payType
                this.paymentPattern = payParams.paymentPattern
            }
            // 走单独逻辑
            processKaKaoPay(payBean)
        } else {
            val payBean = PayItemBean().apply {
                this.payType = payType
                paymentVersion = getPaymentVersion(payParams)
                paymentPattern = payParams.paymentPattern
                // Only marketingDiscount is taken from the PayItemBean serialized as JSON under
                // key_pay_item_bean; when json2Object yields null, marketingDiscount stays null.
                marketingDiscount = ToolJson.json2Object(
                    payParams.extra["key_pay_item_bean"],
                    PayItemBean::class.java
                )?.marketingDiscount
                // The pair's first element tells whether a no-password status is present; when it
                // is false the bean gets -1 instead of the second element.
                noPasswordStatus = with(getNoPasswordStatusPair(payParams)) {
                    if (first) second else -1
                }
            }
            goCardListActivity(payBean)
        }
        return cardInfoLive
    }

    override fun doSelectSpecialBank(payType: Int, payParams: PayParams): LiveData<Intent> {
        specialBankInfoLive = MutableLiveData()
        // Only pay type 141 is handled; any other type returns the fresh LiveData without ever
        // posting to it.
        when (payType) {
            141 -> {
                val publishableKey: String? = payParams.extra?.get("stripe_publishable_key")
                val stripeClientSecret: String? = payParams.extra?.get("stripe_client_secret")
                val cardHolderName: String? = payParams.extra?.get("KEY_CARD_HOLDER_NAME")
                val cardHolderEmail: String? = payParams.extra?.get("key_card_holder_email")
                // The key, the secret and the holder name must all be present, while the email may
                // be null; otherwise a Failed result is posted at once, so the observer is not
                // left waiting.
                if (publishableKey != null && stripeClientSecret != null && cardHolderName != null) {
                    launcher?.presentWithPaymentIntent(
                        publishableKey,
                        null,
                        stripeClientSecret,
                        CollectBankAccountConfiguration.USBankAccount(cardHolderName, cardHolderEmail)
                    )
                } else {
                    val bundle = Intent()
                    bundle.putExtra("stripe_collect_bank_result", CollectBankAccountResult.Failed(Exception()))
                    specialBankInfoLive.postValue(bundle)
                }
            }
        }
        return specialBankInfoLive
    }

    fun goCardListActivity(payBean: PayItemBean) {
        // Beans that isBraintreePaymentV2 accepts go to BrainTreeCardListActivity with the whole
        // bean attached; all others go to CardListActivity together with the mergeBankCard flag
        // and the payment version.
        if (isBraintreePaymentV2(payBean.payType, payBean.paymentVersion)) {
            iBaseView.navi.go(
                "/app/ui/pay/card/list/braintree/BrainTreeCardListActivity",
                BrainTreeCardListViewParams(payBean.payType).also {
                    it.payItemBean = payBean
                }
            )
        } else {
            iBaseView.navi.go(
                "/app/ui/pay/card/list/CardListActivity",
                CardListViewParams(payBean).also {
                    it.mergeBankCard = mergeBankCardList.contains(it.payBean.payType)
                    it.paymentVersion = payBean.paymentVersion
                    it.payItemBean = payBean
                }
            )
        }
    }

    private fun getPaymentVersion(payParams: PayParams): String {
        // Returns an empty string when extra is null or has no payment_version entry, so
        // isBraintreePaymentV2 then returns false.
        return if (payParams.extra != null) payParams.extra["payment_version"] ?: "" else ""
    }

    private fun isBraintreePaymentV2(payType: Int, paymentVersion: String?): Boolean {
        // True only when the version is exactly "v2", case-sensitive, and the pay type is 62, 75
        // or 96; for example, 62 with "V2" or with an empty version goes to CardListActivity.
        return "v2" == paymentVersion && (payType == 62 || payType == 75 || payType == 96)
    }

    /**
     * 处理 KaKao 支付逻辑
     */
    private fun processKaKaoPay(payBean: PayItemBean) {
        // The cache is read twice. When its list has an element at index 0, that model is posted
        // right away; with a null or empty list the add-card screen opens and the result comes
        // back later through onActivityResultInner.
        if (ToolList.hasPosition(getKaKaoPayTypeModelList(), 0)) {
            getKaKaoPayTypeModelList()?.get(0)?.let {
                cardInfoLive.postValue(buildCardInfo(it))
            }
        } else {
            iBaseView.navi.go(
                "/app/ui/pay/card/add/AddCardActivity",
                AddCardViewParams(payBean)
            )
        }
    }

    private fun getKaKaoPayTypeModelList(): MutableList<KaKaoPayTypeModel>? {
        // Cached models are looked up by pay type 48 and the current user id.
        return PayCacheDaoManager.getInstance().getPayValue4Entity(
            48,
            UserConfig.getInstance().userId,
            KaKaoPayTypeModel::class.java
        )
    }

    /**
     * 提供给外面调用
     */
    fun onActivityResultInner(resultModel: ActivityResultModel, cancelCallback: () -> Unit) {
        // Result code 2055 rereads the cache instead of the result bundle: the first cached
        // KaKaoPayTypeModel is posted if there is one, otherwise cancelCallback runs.
        if (resultModel.resultCode == 2055) {
            if (ToolList.hasPosition(getKaKaoPayTypeModelList(), 0)) {
                cardInfoLive.postValue(buildCardInfo(getKaKaoPayTypeModelList()?.get(0)))
            } else {
                cancelCallback.invoke()
            }
            return
        }
        // Braintree 的返回逻辑
        if (resultModel.resultCode == 2103) {
            onBraintreeCardListActivityResult(resultModel, cancelCallback)
            return
        }

        // For every other code nothing happens when the bundle is absent. pay_cancel_back_press
        // set to true runs cancelCallback; otherwise pay_data is converted even when it is null,
        // which gives a BankCardInfo with null card number and CVC, year and month 0, and an empty
        // extra map.
        resultModel.bundleOp.ifPresent { res ->
            val payBackCancel = res.getBoolean("pay_cancel_back_press")
            if (payBackCancel) {
                cancelCallback.invoke()
                return@ifPresent
            }

            val payItem = res.getParcelable<BasePayTypeModel>("pay_data")
            cardInfoLive.postValue(buildCardInfo(payItem))
        }
    }

    private fun onBraintreeCardListActivityResult(resultModel: ActivityResultModel, cancelCallback: () -> Unit) {
        // Checks run in order: a selected card with a cardBean is posted first,
        // pay_switch_new_card posts an empty BankCardInfo instead of cancelling, and only
        // otherwise does cancelCallback run. With no bundle, neither a value nor cancelCallback
        // follows.
        resultModel.bundleOp.ifPresent {
            val payItem = it.getParcelable<BrainTreeV2PayTypeModel>("pay_data")
            // 选择卡支付
            if (payItem != null && payItem.cardBean != null) {
                cardInfoLive.postValue(buildCardInfo(payItem))
                return@ifPresent
            }

            // 点击切换卡支付取消
            if (it.getBoolean("pay_switch_new_card")) {
                cardInfoLive.postValue(BankCardInfo())
                return@ifPresent
            }

            // 点击返回键取消支付
            cancelCallback.invoke()
        }
    }

    /**
     * Year and month are parsed as Ints, and null or empty text becomes 0; for example, year "27"
     * and month "03" give 27 and 3.
     */
    fun buildCardInfo(payModel: BasePayTypeModel?): BankCardInfo {
        return BankCardInfo().apply {
            setCardNumber(payModel?.cardNumber)
                .setValidYear(if (ToolText.isNullOrEmpty2(payModel?.year)) 0 else payModel?.year?.toInt() ?: 0)
                .setValidMonth(if (ToolText.isNullOrEmpty2(payModel?.month)) 0 else payModel?.month?.toInt() ?: 0)
                .setCvcNumber(payModel?.cvc)
                .setExtra(getExtraParams(payModel))
        }
    }

    /**
     * 需要按照这个格式进行添加
     */
    private fun getExtraParams(payModel: BasePayTypeModel?): HashMap<String, String> {
        // Keys depend on the model's type, and the when takes the first branch whose type matches,
        // so branch order matters if the types overlap. After it, the shared fields are added for
        // every non-null model.
        val extraParams = hashMapOf<String, String>()
        when (payModel) {
            is StripePayTypeModel -> {
                extraParams["key_payment_method_id"] = payModel.paymentMethodId
                extraParams.putCardNumberMd5ExtraParams(payModel)
            }
            is PinPaymentPayTypeModel -> {
                extraParams["email"] = payModel.email
                extraParams["nameOnCard"] = payModel.holderName
                extraParams["addressLine1"] = payModel.address
                extraParams["addressCity"] = payModel.city
                extraParams["addressCountry"] = payModel.country
            }
            is ElvavelPayTypeModel -> {
                extraParams["key_payment_token"] = payModel.paymentToken
            }
            is KaKaoPayTypeModel -> {
                extraParams["key_email"] = payModel.email
                extraParams["key_first_name"] = payModel.firstName
                extraParams["key_last_name"] = payModel.lastName
                extraParams["key_user_telephone"] = payModel.phone
            }
            is WindCaveCardPayTypeModel -> {
                extraParams["key_payment_token"] = payModel.paymentCardToken
            }
            is CheckOutPayTypeModel -> {
                extraParams["key_payment_token"] = payModel.paymentCardToken
                extraParams["key_payment_cardSign"] = payModel.cardSign
            }
            is PingPongPayTypeModel -> {
                extraParams["key_payment_token"] = payModel.token
                extraParams["key_postal_code"] = payModel.postCode
                extraParams.putCardNumberMd5ExtraParams(payModel)
            }
            is BrainTreeV2PayTypeModel -> {
                // Unlike the other branches, both keys are always written here, with empty strings
                // when cardBean or its fields are null.
                extraParams["payment_method_token"] = payModel.cardBean?.paymentCardToken ?: ""
                extraParams["card_number_md5"] = payModel.cardBean?.cardNoMd5 ?: ""
            }
            is BrainTreePayTypeModel -> {
                extraParams["payment_method_token"] = payModel.token ?: ""
                extraParams.putCardNumberMd5ExtraParams(payModel)
            }
            is RonghanPayTypeModel -> {
                extraParams["key_payment_token"] = payModel.token
                extraParams["key_postal_code"] = payModel.postCode
                extraParams.putCardNumberMd5ExtraParams(payModel)
            }
            is LanlatiaPayTypeModel -> {
                extraParams["key_payment_token"] = payModel.token
                extraParams["key_postal_code"] = payModel.postCode
                extraParams.putCardNumberMd5ExtraParams(payModel)
            }
        }

        // A non-null postCode overwrites any key_postal_code that a branch above already put.
        payModel?.postCode?.let {
            extraParams["key_postal_code"] = it
        }

        payModel?.let {
            // key_card_is_discount is present for every non-null model and stores isDiscount as
            // its toString text.
            extraParams["key_card_is_discount"] = it.isDiscount.toString()
        }
        payModel?.localCardType?.let {
            extraParams["key_local_card_type"] = it
        }

        payModel?.cardCountryCode?.let {
            extraParams["key_card_country_code"] = it
        }
        return extraParams
    }

    /**
     * 放入 cardMd5
     */
    private fun HashMap<String, String>.putCardNumberMd5ExtraParams(
        tokenPayTypeModel: BaseTokenPayTypeModel,
    ) {
        // A stored cardNoMd5 is preferred. Otherwise the card number with its spaces removed is
        // hashed and lowercased with Locale.US, so "4111 1111" is hashed as "41111111" and the hex
        // case does not depend on the device locale. With neither value, no card_number_md5 key is
        // added.
        when {
            ToolText.isNotEmpty2(tokenPayTypeModel.cardNoMd5) -> {
                this["card_number_md5"] = tokenPayTypeModel.cardNoMd5
            }
            tokenPayTypeModel.cardNumber != null -> {
                tokenPayTypeModel.cardNumber?.let {
                    this["card_number_md5"] = ToolEncrypt.getEncryptString(it.replace(" ", ""), EncryptType.ENC_TYPE_MD5)
                        .lowercase(Locale.US)
                }
            }
        }
    }
}
