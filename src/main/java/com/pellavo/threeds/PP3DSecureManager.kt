/*
 * Wraps the Cardinal 3-D Secure SDK. The private constructor configures the shared Cardinal
 * instance with the environment, render types and UI settings, and keeps the server JWT. Callers
 * get an instance through createInstance, which returns null when the SDK classes can't be loaded.
 * validateTS starts the SDK session with that JWT and reports the consumer session id through the
 * init callback. continueTSValidation hands a transaction id and payload to the SDK challenge flow
 * and maps the outcome to a numeric validationStatus, which it delivers through the validation
 * callback.
 */
package com.pellavo.threeds

import android.app.Activity
import com.solretix.cardinalmobilesdk.Cardinal
import com.solretix.cardinalmobilesdk.enums.CardinalEnvironment
import com.solretix.cardinalmobilesdk.enums.CardinalRenderType
import com.solretix.cardinalmobilesdk.enums.CardinalUiType
import com.solretix.cardinalmobilesdk.models.CardinalConfigurationParameters
import com.solretix.cardinalmobilesdk.models.ValidateResponse
import com.solretix.cardinalmobilesdk.services.CardinalInitService
import com.solretix.shared.userinterfaces.UiCustomization
import com.pellavo.pppay.util.PPLog
import com.pellavo.threeds.model.ThreeDSConfigurationData
import com.pellavo.threeds.model.ThreeDSValidationData
import org.json.JSONArray

/**
 * The constructor is private so that a missing SDK class during init can be caught in
 * createInstance; both callbacks are kept for the life of the instance and are invoked from inside
 * SDK callbacks.
 */
class PP3DSecureManager private constructor(
    data: ThreeDSConfigurationData,
    private var threeDSInitComplete: (String) -> Unit,
    private var validationComplete:  (ThreeDSValidationData) -> Unit){

    private val cardinal: Cardinal
    private val serverJwt: String
    private var mValidateResponse: ValidateResponse? = null
    /**
     * Starts empty and gains one line of text for each setup-completed or validated SDK callback;
     * it is public, so callers can read the accumulated text.
     */
    var initError = ""

    companion object{
        fun createInstance(
            configurationData: ThreeDSConfigurationData,
            onInitComplete: (String) -> Unit,
            onValidationComplete: (ThreeDSValidationData) -> Unit): PP3DSecureManager? {
            // Only NoClassDefFoundError is caught, so any other exception thrown while configuring
            // the SDK reaches the caller.
            return try {
                PP3DSecureManager(configurationData, onInitComplete, onValidationComplete)
            } catch (ex: NoClassDefFoundError) {
                // Cardinal SDK is not on the classpath
                null
            }
        }
    }

    init {
        cardinal = Cardinal.getInstance()
        val cardinalConfigurationParameters = CardinalConfigurationParameters()
        // A null isTest counts as false, so only an explicit true selects STAGING.
        cardinalConfigurationParameters.environment = if (data.isTest == true) CardinalEnvironment.STAGING else CardinalEnvironment.PRODUCTION
        cardinalConfigurationParameters.requestTimeout = 8000
        cardinalConfigurationParameters.challengeTimeout = 5
        val renderTypes = JSONArray()
        renderTypes.put(CardinalRenderType.OTP)
        renderTypes.put(CardinalRenderType.SINGLE_SELECT)
        renderTypes.put(CardinalRenderType.MULTI_SELECT)
        renderTypes.put(CardinalRenderType.OOB)
        renderTypes.put(CardinalRenderType.HTML)
        cardinalConfigurationParameters.renderType = renderTypes
        cardinalConfigurationParameters.uiType = CardinalUiType.BOTH
        cardinalConfigurationParameters.setUICustomization(UiCustomization())
        // configure runs against the singleton Cardinal instance, so every PP3DSecureManager
        // shares and reconfigures the same SDK object.
        cardinal.configure(data.ctx, cardinalConfigurationParameters)
        serverJwt = data.jwt
        initError = ""
    }

    fun validateTS() {
        // Each call starts a new SDK init with the JWT stored at construction.
        cardinal.init(serverJwt, object : CardinalInitService {
            override fun onSetupCompleted(consumerSessionId: String) {
                initError += "onSetupCompleteCall:$consumerSessionId\n"
                PPLog.e("onSetupCompleted $initError")
                threeDSInitComplete(consumerSessionId)
            }

            // Inside this callback the serverJwt parameter shadows the field and is not read;
            // every onValidated reports status 1 whatever the response holds.
            override fun onValidated(validateResponse: ValidateResponse, serverJwt: String?) {
                initError += "onValidatedCall:$validateResponse\n"
                PPLog.e("onValidated $initError")
                PPLog.e("onValidated ${validateResponse.getErrorDescription()}")
                val threeDsValidationData = ThreeDSValidationData()
                threeDsValidationData.validationStatus = 1
                validationComplete(threeDsValidationData)
                mValidateResponse = validateResponse
            }
        })
    }

    /**
     * sdkTermUrl is copied only into the SUCCESS result, and ctx is the Activity handed to
     * cca_continue.
     */
    fun continueTSValidation(transactionID: String, payload: String, sdkTermUrl: String, ctx: Activity) {
        PPLog.e("cca_continue start.")
        try {
            cardinal.cca_continue(
                transactionID, payload, ctx
            ) { _, validateResponse, _ ->
                PPLog.e("cca_continue  ${validateResponse?.actionCode?.name}")
                // This matches on the enum name. A null response or any other action code is reported
                // as an error.
                when (validateResponse?.actionCode?.name) {
                    "SUCCESS" -> {
                        // The token is null when the response has no payment object.
                        val token = validateResponse.payment?.processorTransactionId
                        val threeDsValidationData = ThreeDSValidationData(token)
                        threeDsValidationData.validationStatus = 0
                        threeDsValidationData.sdkTermUrl = sdkTermUrl
                        validationComplete(threeDsValidationData)
                    }
                    "ERROR" -> {
                        val threeDsValidationData = ThreeDSValidationData()
                        threeDsValidationData.validationStatus = 3
                        validationComplete(threeDsValidationData)
                    }
                    "CANCEL" -> {
                        val threeDsValidationData = ThreeDSValidationData()
                        threeDsValidationData.validationStatus = 2
                        validationComplete(threeDsValidationData)
                    }
                    else -> {
                        // A null response or an unlisted action code reports status 3, as ERROR
                        // does; for example, CANCEL gives 2 and SUCCESS gives 0.
                        val threeDsValidationData = ThreeDSValidationData()
                        threeDsValidationData.validationStatus = 3
                        validationComplete(threeDsValidationData)
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            // Exceptions thrown while calling cca_continue land here and report status 3, the same
            // as an SDK ERROR.
            PPLog.e("cca_continue Exception")
            val threeDsValidationData = ThreeDSValidationData()
            threeDsValidationData.validationStatus = 3
            validationComplete(threeDsValidationData)
        }
    }

}
