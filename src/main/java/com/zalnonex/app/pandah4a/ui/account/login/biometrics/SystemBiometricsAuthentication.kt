/*
 * Wraps androidx BiometricPrompt for one FragmentActivity, showing a prompt with a cancel button
 * that needs no extra confirmation; results reach the given callback on the main executor.
 */
package com.zalnonex.app.pandah4a.ui.account.login.biometrics

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.zalnonex.app.pandah4a.R

class SystemBiometricsAuthentication(
    val activity: FragmentActivity,
    val callback: BiometricPrompt.AuthenticationCallback,
) {

    private val promptInfo: BiometricPrompt.PromptInfo by lazy {
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.account_safe_login_auth))
            .setConfirmationRequired(false)
            .setNegativeButtonText(activity.getString(R.string.cancel))
            .build()
    }

    /**
     * Created on first read and reused afterwards, so the callback is bound once per instance.
     */
    var biometricPrompt: BiometricPrompt? = null
        get() {
            if (field == null) {
                field = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback)
            }
            return field
        }


    fun showBiometricAuthentication() {
        // Does nothing when the device lacks usable weak biometrics, so the callback then gets no
        // event.
        if (BiometricsAuthenticationHelper.isSystemEnableBiometric(activity)) {
            biometricPrompt?.authenticate(promptInfo)
        }
    }
}
