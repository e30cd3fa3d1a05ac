/*
 * Wraps androidx BiometricPrompt for one FragmentActivity. The prompt is built once, on first use,
 * with the caller's callback run on the main executor. The prompt info is built lazily with a
 * title, a cancel button and no confirmation step. authenticate() shows the prompt only when the
 * device passes BiometricsAuthManager.canUseBiometrics.
 */
package biometric

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.resources3.StringIds

class BiometricPromptHelper(
    private val activity: FragmentActivity,
    private val callback: BiometricPrompt.AuthenticationCallback,
) {

    private var prompt: BiometricPrompt? = null

    private val promptInfo: BiometricPrompt.PromptInfo by lazy {
        BiometricPrompt.PromptInfo.Builder().setTitle(
            activity.getString(StringIds.account_safe_login_auth)
        ).setConfirmationRequired(false)
            .setNegativeButtonText(activity.getString(StringIds.cancel))
            .build()
    }

    /**
     * Later calls return the same instance, so the callback is bound only once per helper.
     */
    fun getOrCreatePrompt(): BiometricPrompt? {
        if (prompt == null) {
            prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback)
        }
        return prompt
    }

    fun authenticate() {
        // If the device cannot authenticate, nothing is shown and the callback is never invoked.
        if (BiometricsAuthManager.canUseBiometrics(activity)) {
            getOrCreatePrompt()?.authenticate(promptInfo)
        }
    }
}
