/*
 * Exposes the views of the biometrics-enable dialog layout as extension properties on
 * BiometricsAuthEnableDialogFragment. Every property reads through holder, which asks the shared
 * DefaultViewBindingFactory for this fragment's binding and supplies an inflate lambda for the
 * factory to call.
 */
package com.zalnonex.app.pandah4a.ui.account.login.biometrics.enable

import android.widget.TextView

import com.zalnonex.app.pandah4a.databinding.DialogFragmentBiometricsAuthEnableBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The lambda passes false for attachToParent, so the container supplies only layout parameters and
 * the root view is not added to it here.
 */
public val com.zalnonex.app.pandah4a.ui.account.login.biometrics.enable.BiometricsAuthEnableDialogFragment.holder: DialogFragmentBiometricsAuthEnableBinding get() { return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, container -> DialogFragmentBiometricsAuthEnableBinding.inflate(inflater, container, false) }}

public inline val com.zalnonex.app.pandah4a.ui.account.login.biometrics.enable.BiometricsAuthEnableDialogFragment.tvBiometricsEnable: TextView get() = holder.tvBiometricsEnable

public inline val com.zalnonex.app.pandah4a.ui.account.login.biometrics.enable.BiometricsAuthEnableDialogFragment.tvBiometricsEnableTitle: TextView get() = holder.tvBiometricsEnableTitle

public inline val com.zalnonex.app.pandah4a.ui.account.login.biometrics.enable.BiometricsAuthEnableDialogFragment.tvBiometricsNextTime: TextView get() = holder.tvBiometricsNextTime
