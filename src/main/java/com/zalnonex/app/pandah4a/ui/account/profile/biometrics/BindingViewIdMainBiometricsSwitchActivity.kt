/*
 * Exposes the biometrics switch screen's views as extension properties on
 * BiometricsSwitchActivity, each reading through one binding holder from
 * DefaultViewBindingFactory.
 */
package com.zalnonex.app.pandah4a.ui.account.profile.biometrics

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.zalnonex.app.pandah4a.databinding.ActivityBiometricsSwitchBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Asks the factory for this activity's holder, passing a lambda that inflates the layout with
 * attachToRoot false; the result is cast, so a holder of another type throws ClassCastException.
 */
val BiometricsSwitchActivity.holder: ActivityBiometricsSwitchBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(
        this
    ) { inflater: LayoutInflater, root: ViewGroup? ->
        ActivityBiometricsSwitchBinding.inflate(
            inflater,
            root,
            false
        )
    }
val BiometricsSwitchActivity.toolbarExtMainView: ToolbarExt
    get() = holder.toolbarExtMainView
val BiometricsSwitchActivity.tvBiometricLoginLabel: TextView
    get() = holder.tvBiometricLoginLabel
val BiometricsSwitchActivity.tvBiometricLoginSwitch: TextView
    get() = holder.tvBiometricLoginSwitch
