/*
 * Fetches the device phone number through the Google Play services hint picker and turns it into
 * an AutoGetPhoneResultModel holding a country and a local number.
 * registerAutoGetPhoneActivityResult must run first, because startAutoGetPhone launches through
 * the launcher it creates. The picker's result comes back through that launcher into
 * processCallback. Every outcome also writes UserConfig's auto-get flag, which isOpenAutoGetPhone
 * reads together with Play services availability.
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
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.AutoGetPhoneResultModel
import com.ixrotix.panda.android.lib.tool.ToolText

class LoginAutoGetPhoneForGoogleHelper(val activity: AppCompatActivity) {

    private var hintLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    private var autoGetPhoneCallback: ((AutoGetPhoneResultModel) -> Unit)? = null

    /**
     * Cleared on the first startAutoGetPhone call whether or not it succeeds; callers use it to
     * allow only one picker launch.
     */
    var isFirstGetPhone = true
        private set

    fun isOpenAutoGetPhone(): Boolean {
        // Any exception from the availability check or the config read is treated as disabled.
        return try {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) ==
                    ConnectionResult.SUCCESS && UserConfig.getInstance().isEnableGoogleAutoGetPhone
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun registerAutoGetPhoneActivityResult() {
        // registerForActivityResult must be called before the activity reaches STARTED, so this
        // belongs in early setup.
        hintLauncher = activity.registerForActivityResult(ActivityResultContracts
            .StartIntentSenderForResult()) {
            processCallback(getPhoneFromResult(it))
        }
    }

    fun startAutoGetPhone(autoGetPhoneCallback: (AutoGetPhoneResultModel) -> Unit) {
        try {
            isFirstGetPhone = false
            this.autoGetPhoneCallback = autoGetPhoneCallback
            val hintRequest: HintRequest = HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build()
            val intent = Credentials.getClient(activity).getHintPickerIntent(hintRequest)
            // If the launcher was never registered, nothing is launched and the callback is never
            // called.
            hintLauncher?.launch(
                IntentSenderRequest.Builder(intent.intentSender).build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // If building or launching the picker fails, an empty, unsuccessful result is reported
            // and auto-get is disabled.
            processCallback(null)
        }
    }

    private fun processCallback(phone: String?) {
        val phoneResult = AutoGetPhoneResultModel()

        // 去除认证后自带的"+"号
        val phoneNum = phone?.replace("+", "")
        if (ToolText.isNotEmpty2(phoneNum)) {
            phoneNum?.let {
                val countryModel = PhoneMatchCountryHelper().getCountryModelForPhone(it)
                phoneResult.countryModel = countryModel
                if (countryModel != null) {
                    // The country's phoneCode is cut off the front: with phoneCode "44",
                    // "447700900123" becomes "7700900123". If no country matches, the result stays
                    // unsuccessful.
                    phoneResult.phone = it.substring(countryModel.phoneCode.length, it.length)
                    phoneResult.isSuccess = true
                }
            }

            // Any non-empty number keeps auto-get enabled, even when no country matched. An empty
            // or missing number turns it off, so isOpenAutoGetPhone returns false afterwards.
            UserConfig.getInstance().setEnableGoogleAutoGetPhone(true).apply()
        } else {
            UserConfig.getInstance().setEnableGoogleAutoGetPhone(false).apply()
        }
        // The callback is always invoked, including for failures.
        autoGetPhoneCallback?.invoke(phoneResult)
    }

    private fun getPhoneFromResult(result: ActivityResult): String? {
        val data = result.data
        // A cancelled picker gives null data, so this returns null and the result is handled as a
        // failure.
        val credential: Credential? = data?.getParcelableExtra("com.google.android" +
                ".gms.credentials.Credential")
        return credential?.id
    }

    fun doAction4HuaweiLoginTest(editPhone: String, runnable: Runnable): Boolean {
        return false
    }

}
