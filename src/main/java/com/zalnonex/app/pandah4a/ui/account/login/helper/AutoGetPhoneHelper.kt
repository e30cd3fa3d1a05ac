/*
 * Gets a phone number from the Google Play services hint picker and passes it to a callback, split
 * into a country and a local number. registerLauncher must run before requestHint, or the launch
 * is skipped because the launcher is still null. AndroidX also requires that registration to
 * happen before the activity reaches STARTED. The picker result goes through onHintResult, then
 * extractCredentialId, then deliverPhone. deliverPhone builds the result model, saves whether the
 * feature stays enabled, and invokes the stored callback.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.AutoGetPhoneResultModel
import com.ixrotix.panda.android.lib.tool.hasContent
import app.qualalix.AppPreferences

class AutoGetPhoneHelper(private val activity: AppCompatActivity) {

    /**
     * Null until registerLauncher runs; requestHint skips the launch while it is null.
     */
    private var resultLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    /**
     * Set by requestHint and invoked by deliverPhone; a new request replaces the earlier callback.
     */
    private var phoneCallback: ((AutoGetPhoneResultModel) -> Unit)? = null

    /**
     * True until the first requestHint; PhoneFieldBinder checks this flag so the picker is offered
     * only once.
     */
    private var hintPending = true

    fun canHandleFill(editPhone: String, runnable: Runnable): Boolean {
        return false
    }

    fun isHintPending(): Boolean = hintPending

    /**
     * Needs both a working Play services install and the enabled preference; any exception counts
     * as unavailable.
     */
    fun isAvailable(): Boolean =
        try {
            (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
                    == ConnectionResult.SUCCESS) && AppPreferences.getInstance().isEnableGoogleAutoGetPhone()
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }

    fun registerLauncher() {
        resultLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { onHintResult(it) }
    }

    fun requestHint(autoGetPhoneCallback: (AutoGetPhoneResultModel) -> Unit) {
        try {
            // Cleared before the request is built, so a request that throws also counts as used.
            hintPending = false
            phoneCallback = autoGetPhoneCallback
            val hintRequest = HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build()
            val intent = Credentials.getClient(activity).getHintPickerIntent(hintRequest)
            val senderRequest = IntentSenderRequest.Builder(intent.intentSender)
            resultLauncher?.launch(senderRequest.build())
        } catch (ex: Exception) {
            ex.printStackTrace()
            // On failure the callback still gets an unsuccessful model, and the preference is
            // switched off.
            deliverPhone(null)
        }
    }

    private fun onHintResult(result: ActivityResult) {
        // A cancelled picker returns no data, so the credential id is null and the result is
        // unsuccessful.
        deliverPhone(extractCredentialId(result))
    }

    private fun extractCredentialId(result: ActivityResult): String? {
        // The hint picker returns the chosen phone number as the credential id.
        val credential = result.data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
        return credential?.id
    }

    private fun deliverPhone(raw: String?) {
        val model = AutoGetPhoneResultModel()

        // Removing "+" leaves only digits that start with the dial code, e.g. "+447911123456"
        // becomes "447911123456".
        val financePhone = raw?.replace("+", "")

        if (financePhone.hasContent()) {
            if (financePhone != null) {
                // When no country matches, the model keeps a null country and is not marked
                // successful.
                val countryModel = PhoneCountryResolver().findCountryByPhone(financePhone)
                model.setCountryModel(countryModel)
                if (countryModel != null) {
                    // Drops the dial-code digits; with phoneCode "44", "447911123456" becomes
                    // "7911123456".
                    val phone = financePhone.substring(
                        countryModel.phoneCode.length,
                        financePhone.length
                    )
                    model.phone = phone
                    model.isSuccess = true
                }
            }
            // Any non-empty number keeps the feature enabled, even without a country match. An
            // empty or missing number disables it, so isAvailable returns false from then on.
            AppPreferences.getInstance().setEnableGoogleAutoGetPhone(true).apply()
        } else {
            AppPreferences.getInstance().setEnableGoogleAutoGetPhone(false).apply()
        }

        // Runs whether or not the lookup succeeded; nothing runs if requestHint never set a
        // callback.
        phoneCallback?.invoke(model)
    }
}
