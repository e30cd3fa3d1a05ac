/*
 * Adds a getBinding extension to BiometricsSwitchActivity. It asks ViewBindingHelper for a binding
 * holder keyed by the activity and inflates ActivityBiometricsSwitchBinding without attaching it
 * to the parent.
 */
package app.biometrics

import com.zalnonex.app.pandah4a.databinding.ActivityBiometricsSwitchBinding
import com.zalnonex.app.pandah4a.ui.account.profile.biometrics.BiometricsSwitchActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun BiometricsSwitchActivity.getBinding(): ActivityBiometricsSwitchBinding {
    return ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, parent ->
        ActivityBiometricsSwitchBinding.inflate(inflater, parent, false)
    }
}
