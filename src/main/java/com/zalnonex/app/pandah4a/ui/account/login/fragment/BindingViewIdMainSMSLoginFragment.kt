/*
 * Gives SMSLoginFragment typed access to the views of its SMS-login layout, in the same shape as
 * the password-login accessors in this package. holder resolves the FragmentSmsLoginBinding
 * through the shared DefaultViewBindingFactory with an inflate lambda, and each remaining inline
 * property reads one field from it. Because the getters are inline, every use expands at the call
 * site into a new factory lookup. Code that touches many views in a row can read holder once into
 * a local instead.
 */
package com.zalnonex.app.pandah4a.ui.account.login.fragment

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.zalnonex.app.pandah4a.databinding.FragmentSmsLoginBinding
import com.zalnonex.app.pandah4a.databinding.LayoutLoginPhoneBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Inflation passes false for attachToParent, so the container contributes layout parameters only.
 */
public val com.zalnonex.app.pandah4a.ui.account.login.fragment.SMSLoginFragment.holder: FragmentSmsLoginBinding get() { return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, container -> FragmentSmsLoginBinding.inflate(inflater, container, false) }}

public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.SMSLoginFragment.clInvitationCode: ConstraintLayout get() = holder.clInvitationCode

/**
 * This is an included layout, so it yields a nested LayoutLoginPhoneBinding of the same type as
 * the password screen's clPhoneCode. Helpers typed against that binding can therefore serve both
 * fragments.
 */
public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.SMSLoginFragment.clPhoneCode: LayoutLoginPhoneBinding get() = holder.clPhoneCode

public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.SMSLoginFragment.clSmsLoginRootView: ConstraintLayout get() = holder.clSmsLoginRootView

public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.SMSLoginFragment.etInvitationCode: EditText get() = holder.etInvitationCode

public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.SMSLoginFragment.ivAgreement: ImageView get() = holder.ivAgreement

public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.SMSLoginFragment.ivLoginClear: ImageView get() = holder.ivLoginClear

/**
 * Typed as AppCompatImageView rather than ImageView, so AppCompat-only members are available
 * without a cast.
 */
public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.SMSLoginFragment.ivSlogan: AppCompatImageView get() = holder.ivSlogan

/**
 * Exposed as NestedScrollView, which lets callers use its scrolling methods, such as
 * smoothScrollTo, directly.
 */
public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.SMSLoginFragment.nsvLogin: NestedScrollView get() = holder.nsvLogin

public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.SMSLoginFragment.toolbarExtMainView: ToolbarExt get() = holder.toolbarExtMainView

public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.SMSLoginFragment.tvGetCode: TextView get() = holder.tvGetCode

public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.SMSLoginFragment.tvInputInvitationCode: TextView get() = holder.tvInputInvitationCode

public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.SMSLoginFragment.tvLoginInvitationCode: TextView get() = holder.tvLoginInvitationCode

public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.SMSLoginFragment.tvLoginProtocol: TextView get() = holder.tvLoginProtocol

public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.SMSLoginFragment.tvLoginWithPassword: TextView get() = holder.tvLoginWithPassword

public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.SMSLoginFragment.tvRegisterPrompt: TextView get() = holder.tvRegisterPrompt

public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.SMSLoginFragment.tvSlogan: TextView get() = holder.tvSlogan
