/*
 * Runs a payment SDK as a process-wide singleton: makePayments checks the caller's request map,
 * then sends a credit card or Google Pay payment through an optional 3DS step before the final
 * signed payment call. makePayments stores the request map, the 3DS init request, the loading
 * indicator and the result listener in fields that the later steps read. A second makePayments
 * call replaces them. setSDKEnvironment must run first, because the controllers and isTest read
 * the environment. Google Pay resumes only when the host activity passes its result to
 * handleGooglePaySuccessResult or handleGooglePayErrorResult. The bind, query, unbind and
 * query-payment calls stand apart: each signs the given map, drops its salt and answers its own
 * callback.
 */
package com.pellavo.pppay

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.annotation.Keep
import androidx.annotation.RequiresApi

import com.forter.mobile.fortersdk.models.TrackType
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.pellavo.mvvm.api.error.ErrorUtil
import com.pellavo.mvvm.util.GsonUtils
import com.pellavo.ppforter.PPForterManager
import com.pellavo.pppay.controller.PPPayController
import com.pellavo.pppay.enums.PPPayEnvironment
import com.pellavo.pppay.enums.PaymentStatusEnum
import com.pellavo.pppay.model.CanGooglePayResult
import com.pellavo.pppay.model.CardPayMethod
import com.pellavo.pppay.model.GooglePayMethod
import com.pellavo.pppay.model.PPThreeDSecureInitRequest
import com.pellavo.pppay.model.ThreeDResult
import com.pellavo.pppay.util.GooglePayUtils
import com.pellavo.pppay.util.PPLog
import com.pellavo.threeds.PP3DSecureManager
import com.pellavo.threeds.controller.PP3DSecureController
import com.pellavo.threeds.model.PPThreeDSecureInitResponse
import com.pellavo.threeds.model.ThreeDSConfigurationData
import com.pellavo.threeds.model.ThreeDSValidationData
import com.pellavo.threeds.model.ThreeDSValidationRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class PPPayManager private constructor() {

    /**
     * Holds the single instance. The nested object is initialised on first access, so the manager
     * is built lazily, and the JVM's class initialisation builds it only once.
     */
    private object SingletonHolder {
        val mInstance: PPPayManager = PPPayManager()
    }

    @Keep
    companion object {
        @JvmStatic
        fun getInstance() = SingletonHolder.mInstance

        /**
         * 谷歌支付跳转支付页需传此值，具体请查看[startGooglePay]方法
         */
        const val LOAD_PAYMENT_DATA_REQUEST_CODE: Int = 991

        /**
         * 谷歌支付错误结果，详情请查看[handleGooglePayErrorResult]方法
         */
        const val GOOGLE_PAY_RESULT_ERROR: Int = 1
    }

    /**
     * Built on first access from the current environment. If setSDKEnvironment has not run, that
     * access throws. Kotlin's lazy does not cache a failed initialiser, so a later access tries
     * again. Once built, the controller keeps the environment it was built with, even if
     * setSDKEnvironment is called again.
     */
    internal val mPPPayController: PPPayController by lazy {
        PPPayController(environment ?: throw Exception(PaymentStatusEnum.SDK_NOT_INITIALIZED.message))
    }

    /**
     * Follows the same lazy rule as mPPPayController. Used for the JWT request in startJWTCreate
     * and for posting validation data in onThreeDSValidationResult.
     */
    internal val mPP3DSecureController: PP3DSecureController by lazy {
        PP3DSecureController(environment ?: throw Exception(PaymentStatusEnum.SDK_NOT_INITIALIZED.message))
    }

    /**
     * Written only by setSDKEnvironment. It stays null until then, and isTest and both controllers
     * throw while it is null.
     */
    private var environment: PPPayEnvironment? = null
    /**
     * Replaced by a fresh instance in initForter on every credit payment that carries a siteId.
     */
    private var mPPForterManager: PPForterManager? = null
    /**
     * makePayments clears this, so a manager from an earlier payment is never reused. payment()
     * continues a 3DS challenge only when this is non-null.
     */
    private var mPP3DSecureManager: PP3DSecureManager? = null
    /**
     * This is the caller's own map, changed in place: sign, clientVersion, device, payMethodInfo
     * and jsGeneratedData are added, and salt and siteId are removed. Reading it before
     * makePayments throws UninitializedPropertyAccessException.
     */
    private lateinit var mPaymentRequest: MutableMap<String, Any>
    /**
     * Created in makePayments with both pay methods empty. The credit card path or the Google Pay
     * path fills one of them before startJWTCreate sends it.
     */
    private var threeDSecureInitRequest: PPThreeDSecureInitRequest? = null
    /**
     * Shown before network or 3DS work and dismissed when that work reports back. It may be null,
     * in which case no indicator appears.
     */
    private var mLoading: ILoading? = null
    /**
     * Every payment-flow result and error goes through this listener. The Google Pay result
     * handlers call it, so they must not run before makePayments has set it.
     */
    internal lateinit var mOnPaymentResponseListener: (Map<String, Any>) -> Unit

    /**
     * 解绑卡 Token（删除卡）
     *
     * @param request
     * @param onUnbindTokenResponseListener 解绑卡回调
     */
    fun unbindToken(request: MutableMap<String, Any>, onUnbindTokenResponseListener: ((Map<String, Any>) -> Unit)) {
        // The callback runs on the main thread, after the suspend controller call finishes.
        CoroutineScope(Dispatchers.Main).launch {
            var response: Map<String, Any>
            try {
                // Signing runs before salt is removed. Whatever the signer reads from the map
                // still includes salt, and the request is then sent without it.
                request["sign"] = mPPPayController.sign(signType = 0, request)
                request.remove("salt")
                response = mPPPayController.unbindToken(request)
            } catch (e: PayException) {
                // A PayException keeps its own code and message. Any other exception is mapped
                // through ErrorUtil.getError(0, e) into the same error-map shape.
                response = GooglePayUtils.error(e.code.toString(), e.message)
            } catch (e: Exception) {
                val exception = ErrorUtil.getError(0, e)
                response = GooglePayUtils.error(exception.code.toString(), exception.errMsg)
            }

            // Receives either the server response or an error map, never both.
            onUnbindTokenResponseListener(response)
        }
    }

    /**
     * 查询卡 Token（查询卡）
     *
     * @param request
     * @param onResponseListener 查询卡回调
     */
    fun queryCard(request: MutableMap<String, Any>, onResponseListener: (Map<String, Any>) -> Unit) {


        CoroutineScope(Dispatchers.Main).launch {
            var response: Map<String, Any>
            try {
                // This is the only signed call here that passes signType 1; the others pass 0.
                request["sign"] = mPPPayController.sign(signType = 1, request)
                request.remove("salt")
                response = mPPPayController.queryCard(request)
            } catch (e: PayException) {
                response = GooglePayUtils.error(e.code.toString(), e.message)
            } catch (e: Exception) {
                val exception = ErrorUtil.getError(0, e)
                response = GooglePayUtils.error(exception.code.toString(), exception.errMsg)
            }
            onResponseListener(response)
        }

    }

    /**
     * 注册绑卡接口
     *
     * @param request
     * @param onResponse
     */
    fun bindCard(
        request: MutableMap<String, Any>,
        onResponse: (Map<String, Any>) -> Unit,
    ) {

        CoroutineScope(Dispatchers.Main).launch {
            var response: Map<String, Any>
            try {
                // These fixed values overwrite any caller entries with the same keys. They are set
                // before signing, so they are part of the signed map.
                request["acquirerType"] = "PAY"
                request["amount"] = "0.00"
                request["version"] = "1.0"
                request["paymentType"] = "SALE"
                request["bizType"] = "CardOnFile"
                request["sign"] = mPPPayController.sign(signType = 0, request)
                request.remove("salt")

                response = mPPPayController.bindToken(request)
            } catch (e: PayException) {
                response = GooglePayUtils.error(e.code.toString(), e.message)
            } catch (e: Exception) {
                val exception = ErrorUtil.getError(0, e)
                response = GooglePayUtils.error(exception.code.toString(), exception.errMsg)
            }

            onResponse(response)
        }

    }

    /**
     * 判断当前设备是否可以使用谷歌支付
     *
     * @param context 上下文
     * @param onCanGooglePayResultListener 判断是否可以谷歌支付监听回调
     */
    fun canGooglePay(context: Context, onCanGooglePayResultListener: (CanGooglePayResult) -> Unit) {
        // If the readiness request cannot be built, a default result is reported at once, without
        // contacting Play services.
        val request = GooglePayUtils.isReadyToPayRequest(GooglePayConstants.SUPPORTED_NETWORKS)
            ?: run {
                onCanGooglePayResultListener(CanGooglePayResult())
                return
            }
        // isTest chooses a test or production client. It throws if no environment is set, and
        // because that happens outside the try, the exception reaches the caller.
        val paymentsClient = GooglePayUtils.createPaymentsClient(context, isTest())
        val task = paymentsClient.isReadyToPay(IsReadyToPayRequest.fromJson(request.toString()))
        // The listener is called later, when the Play services task completes, not before
        // canGooglePay returns.
        task.addOnCompleteListener { completedTask ->
            try {
                // getResult rethrows a task failure as ApiException. On success, canPay is the
                // device's readiness flag.
                val canPay = completedTask.getResult(ApiException::class.java)
                val canGooglePayResult = CanGooglePayResult().apply {
                    canUseGooglePay = canPay
                }
                onCanGooglePayResultListener(canGooglePayResult)
            } catch (e: ApiException) {
                PPLog.e("isReadyToPay failed", e)
                // A failed check is reported with the same default-constructed result used when
                // the request could not be built.
                onCanGooglePayResultListener(CanGooglePayResult())
            }
        }
    }

    /**
     * 谷歌成功结果
     *
     * @param activity
     * @param data
     */
    fun handleGooglePaySuccessResult(activity: Activity, data: Intent?) {
        // If the intent is null or holds no PaymentData, nothing is reported and the listener is
        // not called.
        data?.let {
            val paymentData = PaymentData.getFromIntent(it)
            paymentData?.let { paymentData ->
                handlePaymentSuccess(activity, paymentData)
            }
        }
    }

    /**
     * 谷歌错误结果
     *
     * @param activity
     * @param data
     */
    fun handleGooglePayErrorResult(activity: Activity, data: Intent?) {
        // If no status can be read from the intent, nothing is reported.
        val status = AutoResolveHelper.getStatusFromIntent(data)
        status?.let {
            handleError(activity, it.statusCode, it.statusMessage)
        }
    }

    /**
     * 拼接谷歌支付专用token
     *
     * @param token
     */
    private fun addGooglePayTokenToPayment(token: String) {
        // Replaces the whole payMethodInfo entry. Any card data stored under that key is dropped,
        // and the entry becomes {googlePay: {googleEncryptToken: token}}.
        mPaymentRequest["payMethodInfo"] = mapOf(
            "googlePay" to mapOf(
                "googleEncryptToken" to token
            )
        )
    }

    /**
     * 处理谷歌支付错误
     *
     * @param activity
     * @param errorCode
     * @param message
     */
    private fun handleError(activity: Activity, errorCode: Int, message: String?) {
        // A null message becomes the text "null" through toString before it goes into the error
        // map.
        PPLog.e("Google Pay API error, Error code: $errorCode, Message: $message")
        val error = GooglePayUtils.error(errorCode = errorCode.toString(), errorMessage = message.toString())
        mOnPaymentResponseListener(error)
    }

    /**
     * 谷歌支付成功，继续走 3DS 流程
     *
     * @param activity
     * @param paymentData
     */
    private fun handlePaymentSuccess(activity: Activity, paymentData: PaymentData) {
        // The token is read from paymentMethodData.tokenizationData.token. If any of those keys is
        // missing, org.json throws JSONException, which is reported below as GOOGLE_PAY_FAILED.
        val paymentInformation = paymentData.toJson()
        try {
            val paymentToken = JSONObject(paymentInformation)
                .getJSONObject("paymentMethodData")
                .getJSONObject("tokenizationData")
                .getString("token")
            PPLog.d("Google Pay token received")

            // getString does not return null, so in practice this catches an empty or
            // whitespace-only token.
            if (paymentToken.isNullOrBlank()) {
                val googlePayFailedError = GooglePayUtils.error(PaymentStatusEnum.GOOGLE_PAY_FAILED)
                mOnPaymentResponseListener(googlePayFailedError)
                return
            }

            // The token goes into both the payment request and the 3DS init request. The JWT step
            // then decides whether 3DS setup runs before payment.
            addGooglePayTokenToPayment(paymentToken)

            threeDSecureInitRequest?.googlePayMethod = GooglePayMethod(googleEncryptToken = paymentToken)
            startJWTCreate(activity)
        } catch (error: JSONException) {
            PPLog.e("handlePaymentSuccess, Error: $error")
            val googlePayFailedError = GooglePayUtils.error(PaymentStatusEnum.GOOGLE_PAY_FAILED)
            mOnPaymentResponseListener(googlePayFailedError)
        }
    }

    /**
     * 谷歌支付
     *
     * @param activity
     */
    private fun startGooglePay(activity: Activity) {
        // The merchant transaction id for Google Pay is read from accId, not from
        // merchantTransactionId.
        val amount = mPaymentRequest["amount"] as String?
        val tradeCountry = mPaymentRequest["tradeCountry"] as String?
        val currency = mPaymentRequest["currency"] as String?
        val merchantTransactionId = mPaymentRequest["accId"] as String?
        val merchantName = mPaymentRequest["merchantName"] as String?

        if (validParamIsNull("amount", amount)) {
            return
        }

        if (validParamIsNull("tradeCountry", tradeCountry)) {
            return
        }

        if (validParamIsNull("currency", currency)) {
            return
        }

        if (validParamIsNull("merchantName", merchantName)) {
            return
        }

        try {
            val paymentDataRequestJson = GooglePayUtils.getPaymentDataRequest(
                GooglePayConstants.SUPPORTED_NETWORKS,
                amount!!,
                tradeCountry,
                currency!!,
                merchantTransactionId!!,
                merchantName
            )

            val paymentsClient = GooglePayUtils.createPaymentsClient(activity, isTest())
            val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())

            // Opens the Google Pay sheet. The result comes back to the activity's onActivityResult
            // with LOAD_PAYMENT_DATA_REQUEST_CODE, and the host must pass it on to the two handle
            // methods.
            AutoResolveHelper.resolveTask(
                paymentsClient.loadPaymentData(request),
                activity,
                LOAD_PAYMENT_DATA_REQUEST_CODE
            )
        } catch (e: Exception) {
            // Any failure while building the JSON or the request is reported as GOOGLE_PAY_FAILED;
            // the original exception is not passed on.
            val googlePayFailedError = GooglePayUtils.error(PaymentStatusEnum.GOOGLE_PAY_FAILED)
            mOnPaymentResponseListener(googlePayFailedError)
        }
    }

    /**
     * 验证参数是否为空
     *
     * @param paramName
     * @param params
     * @return 参数为空时返回 true
     */
    private fun validParamIsNull(paramName: String, params: String?): Boolean {
        // A blank value counts as missing. For example, an amount of " " reports "amount is null"
        // with the PARAM_ERROR code. The error is sent to the listener here, so callers only need
        // to return.
        if (params.isNullOrBlank()) {
            val paramsError = GooglePayUtils.error(PaymentStatusEnum.PARAM_ERROR.code.toString(), "$paramName is null")
            mOnPaymentResponseListener(paramsError)
            return true
        }
        return false
    }

    /**
     * 支付主方法含谷歌支付，请留意成功后 3DS 继续走支付流程。
     *
     * @param activity 上下文
     * @param paymentRequest 支付接口所需参数
     * @param onPaymentResponse 支付接口回调
     * @param mLoading 加载中回调
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun makePayments(activity: Activity, paymentRequest: MutableMap<String, Any>, onPaymentResponse: (Map<String, Any>) -> Unit, mLoading: ILoading?) {
        // The listener, loading indicator and request are stored before validation, so validation
        // errors reach this call's listener.
        this.mOnPaymentResponseListener = onPaymentResponse
        this.mLoading = mLoading
        this.mPaymentRequest = paymentRequest

        // Each value must be a String or absent. Any other type makes the cast throw straight to
        // the caller.
        val accId = mPaymentRequest["accId"] as String?
        val merchantTransactionId = mPaymentRequest["merchantTransactionId"] as String?
        val clientId = mPaymentRequest["clientId"] as String?
        val payType = mPaymentRequest["payType"] as String?
        val signType = mPaymentRequest["signType"] as String?
        val salt = mPaymentRequest["salt"] as String?

        if (validParamIsNull("accId", accId)) {
            return
        }
        if (validParamIsNull("merchantTransactionId", merchantTransactionId)) {
            return
        }
        if (validParamIsNull("clientId", clientId)) {
            return
        }
        if (validParamIsNull("payType", payType)) {
            return
        }
        if (validParamIsNull("signType", signType)) {
            return
        }
        if (validParamIsNull("salt", salt)) {
            return
        }

        // Added after validation passes, so it is included when payment() signs the map.
        mPaymentRequest["clientVersion"] = "ACQUIRER_PP_SDK"
        // The card and Google Pay methods start as null. The chosen path fills one of them in.
        threeDSecureInitRequest = PPThreeDSecureInitRequest(merchantTransactionId, clientId, accId, null, null)
        mPP3DSecureManager = null

        // Routing: "CREDIT" goes to the card flow, and "APM" with paymentBrand "GooglePay" goes to
        // Google Pay. Anything else, such as "APM" with "ApplePay", is reported as
        // PAY_TYPE_NOT_SUPPORTED.
        if (payType == "CREDIT") {
            startCreditCardPay(activity)
        } else if (payType == "APM") {
            val paymentBrand = mPaymentRequest["paymentBrand"] as String?
            if (paymentBrand == "GooglePay") {
                startGooglePay(activity)
            } else {
                val notSupportError = GooglePayUtils.error(PaymentStatusEnum.PAY_TYPE_NOT_SUPPORTED)
                mOnPaymentResponseListener(notSupportError)
            }
        } else {
            val notSupportError = GooglePayUtils.error(PaymentStatusEnum.PAY_TYPE_NOT_SUPPORTED)
            mOnPaymentResponseListener(notSupportError)
        }
    }

    /**
     * 信用卡支付
     *
     * @param activity 上下文
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun startCreditCardPay(activity: Activity) {
        // siteId is optional. When it is present, device data is added and siteId is removed, so
        // the signed request holds the device map instead of the raw key.
        val siteId = mPaymentRequest["siteId"] as String?
        if (!siteId.isNullOrBlank()) {
            val application = activity.application
            val forterMobileUID = initForter(application, siteId)
            mPaymentRequest["version"] = "1.0"
            mPaymentRequest["device"] = mapOf(
                "forterSiteId" to siteId,
                "forterMobileUID" to forterMobileUID,
                "orderTerminal" to "05"
            )

            mPaymentRequest.remove("siteId")
            // Runs only when a siteId was given, because mPPForterManager is created in initForter
            // on this same path.
            mPPForterManager?.trackAction(TrackType.PAYMENT_INFO)
        }

        val request = mPaymentRequest
        val bindToken = request["tokenDetail"] as MutableMap<String, Any>?
        val tokenDetail = bindToken?.get("token") as String?
        val merchantUserId = request["merchantUserId"] as String?
        val payMethodInfo = request["payMethodInfo"] as MutableMap<String, Any>?
        val card = payMethodInfo?.get("card") as MutableMap<String, Any>?
        val number = card?.get("number") as String?
        val expireMonth = card?.get("expireMonth") as String?
        val expireYear = card?.get("expireYear") as String?

        val hasTokenDetail = tokenDetail?.isNotBlank() == true && merchantUserId?.isNotBlank() == true
        // A new card needs all three fields: number, expiry month and expiry year.
        val hasCardDetail = number?.isNotBlank() == true && expireMonth?.isNotBlank() == true && expireYear?.isNotBlank() == true

        if (!hasTokenDetail && !hasCardDetail) {
            val creditCardError = GooglePayUtils.error(PaymentStatusEnum.CREDIT_CARD_PARAM_ERROR)
            mOnPaymentResponseListener(creditCardError)
            return
        }

        // Both the token fields and the card fields are copied, including any null ones, so the
        // 3DS init request reflects exactly what the caller sent.
        threeDSecureInitRequest?.cardPayMethod = CardPayMethod(cardToken = tokenDetail, merchantUserId = merchantUserId, cardNumber = number, cardExpireMonth = expireMonth, cardExpireYear = expireYear)

        startJWTCreate(activity)
    }


    /**
     * 初始化 Forter，返回 mobileUID，初始化失败时返回空字符串
     *
     * @param application
     * @param forterData 站点 ID
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun initForter(application: Application, forterData: String): String {
        // Each call creates a new instance and replaces any earlier one.
        mPPForterManager = PPForterManager.createInstance()
        val mobileUID = mPPForterManager?.initForter(application, forterData)
        // A null mobile UID becomes an empty string, so the device map always holds a String.
        return mobileUID ?: ""
    }

    /**
     * 初始化 3DS
     *
     * @param activity 上下文
     */
    private fun initThreeDSecure(activity: Activity, ppThreeDSecureInitResponse: PPThreeDSecureInitResponse) {
        // Stays visible until the setup or validation callback dismisses it, or until the fallback
        // below does.
        mLoading?.show()
        // The access token cannot be null here, because startJWTCreate calls this method only when
        // the token is non-blank.
        val result = ThreeDSConfigurationData(activity, isTest(), ppThreeDSecureInitResponse.threeDSAccessToken!!)
        // Setup completion leads to onThreeDSSetupDone and then payment. A challenge result leads
        // to onThreeDSValidationResult.
        mPP3DSecureManager = PP3DSecureManager.createInstance(result, { status ->
            onThreeDSSetupDone(activity, ppThreeDSecureInitResponse, status)
        }, { validationData ->
            onThreeDSValidationResult(activity, validationData)
        })
        mPP3DSecureManager?.validateTS()
        // If createInstance gave back null, 3DS is skipped and payment goes ahead directly.
        if (mPP3DSecureManager == null) {
            mLoading?.dismiss()
            payment(activity)
        }
    }

    private fun isTest(): Boolean {
        // Both SANDBOX and TEST count as test environments; any other value uses production.
        val env = environment ?: throw Exception(PaymentStatusEnum.SDK_NOT_INITIALIZED.message)
        return env == PPPayEnvironment.SANDBOX || env == PPPayEnvironment.TEST
    }

    /**
     * 3DS 检查流程初始化完成
     *
     * @param status
     */
    private fun onThreeDSSetupDone(activity: Activity, ppThreeDSecureInitResponse: PPThreeDSecureInitResponse, status: String) {
        mLoading?.dismiss()
        // The whole init response is serialised into jsGeneratedData, which payment() then signs
        // along with the rest of the request.
        val data = GsonUtils.toJson(ppThreeDSecureInitResponse)
        mPaymentRequest["jsGeneratedData"] = data
        payment(activity)
    }

    /**
     * 3DS 检查流程验证完成
     *
     * @param validationData
     */
    private fun onThreeDSValidationResult(activity: Activity, validationData: ThreeDSValidationData) {
        mLoading?.dismiss()

        // 状态 1：继续支付
        if (1 == validationData.validationStatus) {
            payment(activity)
            return
        }
        // 状态 2：3DS 已取消
        if (2 == validationData.validationStatus) {
            val cancelError = GooglePayUtils.error(PaymentStatusEnum.THREE_DS_CANCEL)
            mOnPaymentResponseListener(cancelError)
            return
        }
        // 状态 3：3DS 出错
        if (3 == validationData.validationStatus) {
            val errorStatus = GooglePayUtils.error(PaymentStatusEnum.THREE_DS_ERROR)
            mOnPaymentResponseListener(errorStatus)
            return
        }
        // 其他状态：向服务端提交 3DS 验证数据
        mLoading?.show()
        CoroutineScope(Dispatchers.Main).launch {
            var response: Map<String, Any>
            try {
                val threeDSValidationRequest = ThreeDSValidationRequest(validationData.dsTransactionId)
                response = mPP3DSecureController.sendThreeDSValidationData(validationData.sdkTermUrl, threeDSValidationRequest)
            } catch (e: PayException) {
                response = GooglePayUtils.error(e.code.toString(), e.message)
            } catch (e: Exception) {
                val exception = ErrorUtil.getError(0, e)
                response = GooglePayUtils.error(exception.code.toString(), exception.errMsg)
            }
            mLoading?.dismiss()
            mOnPaymentResponseListener(response)
        }
    }

    /**
     * 支付
     *
     * @param activity 上下文
     */
    private fun payment(activity: Activity) {
        mLoading?.show()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The signature covers every field added so far, including device, payMethodInfo
                // and jsGeneratedData.
                mPaymentRequest["sign"] = mPPPayController.sign(signType = 0, mPaymentRequest)
                mPaymentRequest.remove("salt")
                val response = mPPPayController.payment(mPaymentRequest)
                mLoading?.dismiss()

                val threeDContinue = response["threeDContinue"] as String?
                val treeDUnionParams = response["threeDUnionParams"] as MutableMap<String, Any>?
                val sdkTermURL = treeDUnionParams?.get("sdkTermUrl") as String?
                val treeDResult = treeDUnionParams?.get("threeDResult") as String?

                // 支付接口有"3DS 判断"才继续下一步
                if ("true" == threeDContinue && !sdkTermURL.isNullOrBlank() && !treeDResult.isNullOrBlank()) {
                    val threeDResult = GsonUtils.fromJson(treeDResult, ThreeDResult::class.java)
                    val manager = mPP3DSecureManager
                    // If the JSON cannot be parsed, or 3DS was never set up for this payment,
                    // THREE_DS_ERROR is reported.
                    if (threeDResult != null && manager != null) {
                        manager.continueTSValidation(threeDResult.authenticationTransactionId, threeDResult.paReq, sdkTermURL, activity)
                    } else {
                        mOnPaymentResponseListener(GooglePayUtils.error(PaymentStatusEnum.THREE_DS_ERROR))
                    }
                    return@launch
                }

                mOnPaymentResponseListener(response)
            } catch (e: PayException) {
                // On the success path the indicator is dismissed right after the call, so each
                // error path must dismiss it itself.
                mLoading?.dismiss()
                val error = GooglePayUtils.error(e.code.toString(), e.message.toString())
                mOnPaymentResponseListener(error)
            } catch (e: Exception) {
                mLoading?.dismiss()
                val exception = ErrorUtil.getError(0, e)
                val error = GooglePayUtils.error(exception.code.toString(), exception.errMsg)
                mOnPaymentResponseListener(error)
            }
        }
    }

    /**
     * 获取 3DS 认证令牌
     *
     * @param activity 上下文
     */
    private fun startJWTCreate(activity: Activity) {
        // Without an init request, payment goes ahead directly with no 3DS step.
        if (threeDSecureInitRequest == null) {
            payment(activity)
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = mPP3DSecureController.startCreateJWTRequest(threeDSecureInitRequest!!)
                // If the JWT call fails, the server's own code and message are passed to the
                // listener.
                if (!response.isSuccess()) {
                    // 获取 `3DS 认证令牌` 接口失败
                    val createJWTError = GooglePayUtils.error(response.code.toString(), response.msg)
                    mOnPaymentResponseListener(createJWTError)
                    return@launch
                }

                val data = response.data
                // A missing or blank access token means no 3DS setup is needed, so payment goes
                // ahead directly.
                if (data == null || data.threeDSAccessToken.isNullOrBlank()) {
                    payment(activity)
                    return@launch
                }
                initThreeDSecure(activity, data)
            } catch (e: PayException) {
                val error = GooglePayUtils.error(e.code.toString(), e.message.toString())
                mOnPaymentResponseListener(error)
            } catch (e: Exception) {
                val exception = ErrorUtil.getError(0, e)
                val error = GooglePayUtils.error(exception.code.toString(), exception.errMsg)
                mOnPaymentResponseListener(error)
            }
        }
    }

    /**
     * 查询订单
     *
     * @param queryPaymentRequest
     * @param onQueryPaymentResponseListener 查询订单回调
     */
    fun queryPayment(queryPaymentRequest: MutableMap<String, Any>, onQueryPaymentResponseListener: (Map<String, Any>) -> Unit) {

        CoroutineScope(Dispatchers.Main).launch {
            var response: Map<String, Any>
            try {
                // Follows the same rule as the other signed calls: sign first, then remove salt
                // before sending.
                queryPaymentRequest["sign"] = mPPPayController.sign(signType = 0, queryPaymentRequest)
                queryPaymentRequest.remove("salt")
                response = mPPPayController.queryPayment(queryPaymentRequest)
            } catch (e: PayException) {
                response = GooglePayUtils.error(e.code.toString(), e.message)
            } catch (e: Exception) {
                val exception = ErrorUtil.getError(0, e)
                response = GooglePayUtils.error(exception.code.toString(), exception.errMsg)
            }
            onQueryPaymentResponseListener(response)
        }

    }

    /**
     * SDK 环境设置
     *
     * @param environment 环境
     */
    fun setSDKEnvironment(environment: PPPayEnvironment) {
        this.environment = environment
        // Logging is switched on only for SANDBOX and TEST environments.
        PPLog.setLogOpen(isTest())
    }

}
