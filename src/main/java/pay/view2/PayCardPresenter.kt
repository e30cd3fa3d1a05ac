/*
 * Picks the page a payer uses to choose or add a card, then turns the page's result into a
 * BankCardInfo posted on a LiveData. queryBankCard opens the add-card or card-list page and
 * returns a fresh LiveData; handleActivityResult later converts the returned model through
 * toBankCardInfo and buildPayRequestMap and posts it there. createPayIntent for pay type 141
 * starts Stripe bank-account collection through the launcher that initBankAccountLauncher sets,
 * and the launcher's callback posts to intentLiveData. Both LiveData fields are replaced on each
 * query, so results go to the most recent caller only, and initBankAccountLauncher must run before
 * createPayIntent for collection to start.
 */
package pay.view2

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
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
import com.ixrotix.panda.android.lib.pay.braintree.getNoPasswordStatus
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.HashType
import com.ixrotix.panda.android.lib.tool.HashUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.stripe.android.payments.bankaccount.CollectBankAccountConfiguration
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResult
import app.qualalix.AppPreferences
import com.zalnonex.app.pandah4a.base.local.db.pay.PayCacheDaoManager as PayCacheManager
import com.stripe.android.payments.bankaccount.CollectBankAccountLauncher as BankAccountLauncher
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import lazyinit.LazyFactory
import pay.api.PayRepository
import java.util.HashMap
import java.util.Locale

/**
 * 选择卡片页 presenter
 *
 */
class PayCardPresenter(private val iBaseView: BaseView<*>) : PayRepository {

    /**
     * Replaced by every queryBankCard call; navigateToAddCard and handleActivityResult post to
     * whichever instance is current, so LiveData returned by an earlier query receives nothing
     * more.
     */
    private var bankCardLiveData = MutableLiveData<BankCardInfo>()

    private var intentLiveData = MutableLiveData<Intent>()

    /**
     * Stays null until initBankAccountLauncher runs; while it is null, a complete pay type 141
     * request posts no value at all.
     */
    private var bankAccountLauncher: BankAccountLauncher? = null
    /**
     * Pay types whose card list is opened with mergeBankCard set; the list is built on first use
     * in navigateToCardList.
     */
    private val mergeCardTypes: Lazy<ArrayList<Int>> = LazyFactory.create { arrayListOf(50, 60, 120, 134, 135) }

    override fun queryBankCard(
        payType: Int, payParams: PayParams
    ): LiveData<BankCardInfo> {
        bankCardLiveData = MutableLiveData()
        // Pay type 48, the same value used to load cached KaKaoPay models, goes to the add-card
        // path; every other type opens a card list.
        if (payType == 48) {
            navigateToAddCard(PayItemBean().apply {
                this.payType = payType
                this.paymentPattern = payParams.paymentPattern
            })
        } else {
            navigateToCardList(PayItemBean().apply {
                this.payType = payType
                this.paymentVersion = paymentVersionOf(payParams)
                this.paymentPattern = payParams.paymentPattern
                // The marketing discount comes from a PayItemBean stored as JSON under
                // key_pay_item_bean in the extras; the safe call leaves it null when fromJson
                // returns null.
                this.marketingDiscount =
                    JsonUtils.fromJson(payParams.extra?.get("key_pay_item_bean"),
                        PayItemBean::class.java)?.marketingDiscount
                // The pair's second value is used only when its first is true; otherwise the
                // status is -1.
                val pair = payParams.getNoPasswordStatus()
                this.noPasswordStatus = if (pair.first) pair.second else -1
            })
        }

        // Returned before any value is set; postValue delivers on the main thread later, so even
        // the immediate cached-card result in navigateToAddCard reaches an observer attached after
        // this returns.
        return bankCardLiveData
    }


    override fun createPayIntent(payType: Int, payParams: PayParams): LiveData<Intent> {
        intentLiveData = MutableLiveData()

        when (payType) {
            141 -> {
                val params = payParams.extra
                val stripePublishableKey = params?.get("stripe_publishable_key")
                val stripeClientSecret = params?.get("stripe_client_secret")
                val cardHolderName = params?.get("KEY_CARD_HOLDER_NAME")
                // If any of the three extras is missing, a Failed result with an empty Exception
                // is posted under stripe_collect_bank_result, the same key the launcher callback
                // uses, so observers handle both paths alike.
                if (stripePublishableKey == null || stripeClientSecret == null || cardHolderName == null) {
                    val payIntent = Intent()
                    payIntent.putExtra(
                        "stripe_collect_bank_result", CollectBankAccountResult.Failed(Exception())
                    )
                    intentLiveData.postValue(payIntent)
                } else {
                    // The holder email is optional and may be passed as null.
                    val configuration = CollectBankAccountConfiguration.USBankAccount(
                        cardHolderName, params?.get("key_card_holder_email")
                    )
                    bankAccountLauncher?.let {
                        it.collectBankAccount(
                            publishableKey = stripePublishableKey,
                            clientSecret = stripeClientSecret,
                            usBankAccount = configuration,
                        )
                    }
                }
            }
            else -> {

            }
        }
        // For pay types other than 141 the returned LiveData never receives a value.
        return intentLiveData

    }

    /**
     * Yields an empty string both when extras are null and when payment_version is absent.
     */
    private fun paymentVersionOf(params: PayParams): String {
        if (params.extra == null) {
            return ""
        }
        return params.extra["payment_version"] ?: ""
    }

    /**
     * A stored MD5 is preferred; otherwise the card number is hashed with spaces removed, so "4111
     * 1111" is hashed as "41111111", and lowercased with Locale.US to keep the hex
     * locale-independent. With neither value the key is left unset.
     */
    private fun putCardNumberMd5(map: HashMap<String, String>, payTypeModel: BaseTokenPayTypeModel) {
        if (StringUtils.hasContent(payTypeModel.cardNoMd5)) {
            map["card_number_md5"] = payTypeModel.cardNoMd5
        } else {
            payTypeModel.cardNumber?.replace(" ", "")?.let {
                map["card_number_md5"] = HashUtils.hashString(
                    it, HashType.ENC_TYPE_MD5
                ).lowercase(Locale.US)
            }
        }
    }

    /**
     * Subtype branches add provider-specific keys first, then the shared base fields are applied;
     * a null model yields an empty map.
     */
    private fun buildPayRequestMap(payTypeModel: BasePayTypeModel?): HashMap<String, String> {
        val map: HashMap<String, String> = HashMap()

        // Subtypes with no branch here get only the shared fields added below.
        when (payTypeModel) {
            is StripePayTypeModel -> {
                map["key_payment_method_id"] = payTypeModel.paymentMethodId
                putCardNumberMd5(map, payTypeModel)
            }
            is PinPaymentPayTypeModel -> {
                map["email"] = payTypeModel.email
                map["nameOnCard"] = payTypeModel.holderName
                map["addressLine1"] = payTypeModel.address
                map["addressCity"] = payTypeModel.city
                map["addressCountry"] = payTypeModel.country
            }
            is ElvavelPayTypeModel -> {
                map["key_payment_token"] = payTypeModel.paymentToken
            }
            is KaKaoPayTypeModel -> {
                map["key_email"] = payTypeModel.email
                map["key_first_name"] = payTypeModel.firstName
                map["key_last_name"] = payTypeModel.lastName
                map["key_user_telephone"] = payTypeModel.phone
            }
            is WindCaveCardPayTypeModel -> {
                map["key_payment_token"] = payTypeModel.paymentCardToken
            }
            is CheckOutPayTypeModel -> {
                map["key_payment_token"] = payTypeModel.paymentCardToken
                map["key_payment_cardSign"] = payTypeModel.cardSign
            }
            is PingPongPayTypeModel -> {
                map["key_payment_token"] = payTypeModel.token
                map["key_postal_code"] = payTypeModel.postCode
                putCardNumberMd5(map, payTypeModel)
            }
            is BrainTreeV2PayTypeModel -> {
                // A missing cardBean writes empty strings rather than leaving the keys out.
                map["payment_method_token"] =
                    payTypeModel.cardBean?.paymentCardToken ?: ""
                map["card_number_md5"] =
                    payTypeModel.cardBean?.cardNoMd5 ?: ""
            }
            is BrainTreePayTypeModel -> {
                map["payment_method_token"] =
                    payTypeModel.token ?: ""
                putCardNumberMd5(map, payTypeModel)
                // Stored as the text "true" or "false".
                map["is_cba"] = payTypeModel.isCba.toString()
            }
            is RonghanPayTypeModel -> {
                map["key_payment_token"] = payTypeModel.token
                map["key_postal_code"] = payTypeModel.postCode
                putCardNumberMd5(map, payTypeModel)
            }
            is LanlatiaPayTypeModel -> {
                map["key_payment_token"] = payTypeModel.token
                map["key_postal_code"] = payTypeModel.postCode
                putCardNumberMd5(map, payTypeModel)
            }
        }

        // A non-null base postCode overwrites any key_postal_code written by a subtype branch
        // above.
        payTypeModel?.postCode?.let {
            map["key_postal_code"] = it
        }
        // Unlike the optional fields around it, this key is present for every non-null model.
        payTypeModel?.let { map["key_card_is_discount"] = it.isDiscount.toString() }
        payTypeModel?.localCardType?.let {
            map["key_local_card_type"] = it
        }
        payTypeModel?.cardCountryCode?.let {
            map["key_card_country_code"] = it
        }
        return map
    }

    /**
     * Cached KaKaoPay models are keyed by pay type 48 and the current user's id.
     */
    private fun loadKakaoPayModels(): List<KaKaoPayTypeModel>? {
        return PayCacheManager.getInstance().getPayValue4Entity(
            48,
            AppPreferences.getInstance().userId,
            KaKaoPayTypeModel::class.java
        )
    }

    // v2 版本下这几种支付方式使用 BrainTree 卡列表
    private fun isPaymentVersionV2Card(payType: Int, paymentVersion: String?): Boolean {
        // Only the exact, case-sensitive "v2" matches, and only for types 62, 75 and 96; a null
        // version never matches.
        return "v2" == paymentVersion && (payType == 62 || payType == 75 || payType == 96)
    }


    /**
     * 根据payBean判断跳转BrainTree卡列表页或卡列表页
     */
    fun navigateToCardList(payBean: PayItemBean) {
        if (isPaymentVersionV2Card(payBean.payType, payBean.paymentVersion)) {
            iBaseView.navi.openPageWithParams(
                "/app/ui/pay/card/list/braintree/BrainTreeCardListActivity",
                BrainTreeCardListViewParams(payBean.payType).apply {
                    payItemBean = payBean
                }
            )
        } else {
            iBaseView.navi.openPageWithParams(
                "/app/ui/pay/card/list/CardListActivity", CardListViewParams(payBean).apply {
                    // For example payType 60 is in the merge list and sets mergeBankCard to true,
                    // while 62 is not and sets it to false.
                    mergeBankCard = mergeCardTypes.value.contains(this.payBean.payType)
                    paymentVersion = payBean.paymentVersion
                    payItemBean = payBean
                }
            )
        }
    }

    private fun navigateToAddCard(payBean: PayItemBean) {
        // Whenever the cache has an entry at index 0, this method returns without opening the
        // add-card page; the cache is read again below to get that entry.
        if (CollectionUtils.isValidIndex(loadKakaoPayModels(), 0)) {
            //已绑定
            loadKakaoPayModels()?.let { list ->
                list[0]?.let {
                    val bankCardInfo = toBankCardInfo(it)
                    bankCardLiveData.postValue(bankCardInfo)
                }
            }
            return
        }
        //未绑定
        iBaseView.navi.openPageWithParams(
            "/app/ui/pay/card/add/AddCardActivity", AddCardViewParams(payBean)
        )
    }

    /**
     * The callback wraps every collection result in an Intent under stripe_collect_bank_result,
     * the same key used for the missing-extras failure in createPayIntent.
     */
    fun initBankAccountLauncher(paymentActivity: PaymentActivity) {
        this.bankAccountLauncher =
            BankAccountLauncher.create(paymentActivity) {
                // Posts to the intentLiveData current when the result arrives, the one made by the
                // latest createPayIntent.
                intentLiveData.postValue(Intent().apply {
                    putExtra(
                        "stripe_collect_bank_result", it
                    )
                })
            }
    }


    fun handleActivityResult(resultModel: ActivityResultModel, cancelCallback: () -> Unit) {
        // The result code chooses how the returned bundle is read; in the 2103 and other branches
        // nothing happens when the bundle is absent.
        when (resultModel.resultCode) {
            2055 -> {
                // For 2055 the cache is re-read: the first cached KaKaoPay model is posted if
                // present, otherwise the cancel callback runs.
                if (CollectionUtils.isValidIndex(loadKakaoPayModels(), 0)) {
                    val bankCardInfo = toBankCardInfo(loadKakaoPayModels()?.get(0))
                    bankCardLiveData.postValue(bankCardInfo)
                } else {
                    cancelCallback()
                }
            }
            2103 -> {
                resultModel.bundleOp.ifPresent {
                    val payTypeModel: BrainTreeV2PayTypeModel? = it.getParcelable("pay_data")
                    // A BrainTreeV2 model counts only with a cardBean; failing that, the
                    // pay_switch_new_card flag posts an empty BankCardInfo, and with neither the
                    // flow is cancelled.
                    if (payTypeModel != null && payTypeModel.cardBean != null) {
                        bankCardLiveData.postValue(toBankCardInfo(payTypeModel))
                    } else if (it.getBoolean("pay_switch_new_card")) {
                        bankCardLiveData.postValue(BankCardInfo())
                    } else {
                        cancelCallback()
                    }
                }
            }
            else -> {
                resultModel.bundleOp.ifPresent {
                    // A back-press flag cancels; otherwise pay_data is converted even when absent,
                    // since toBankCardInfo accepts null and then yields zero dates and a map
                    // without provider keys.
                    if (it.getBoolean("pay_cancel_back_press")) {
                        cancelCallback()
                    } else {
                        val payTypeModel = it.getParcelable<BasePayTypeModel>("pay_data")
                        bankCardLiveData.postValue(toBankCardInfo(payTypeModel))
                    }
                }
            }
        }
    }

    /**
     * Empty year or month texts become 0, others are parsed, so "2027" and "09" give 2027 and 9;
     * the extra map comes from buildPayRequestMap.
     */
    fun toBankCardInfo(payTypeModel: BasePayTypeModel?): BankCardInfo {
        return BankCardInfo().apply {
            setCardNumber(payTypeModel?.cardNumber)
                .setValidYear(if (StringUtils.isEmpty(payTypeModel?.year)) 0 else payTypeModel?.year?.toInt() ?: 0)
                .setValidMonth(if (StringUtils.isEmpty(payTypeModel?.month)) 0 else payTypeModel?.month?.toInt() ?: 0)
                .setCvcNumber(payTypeModel?.cvc)
                .setExtra(buildPayRequestMap(payTypeModel))
        }
    }
}
