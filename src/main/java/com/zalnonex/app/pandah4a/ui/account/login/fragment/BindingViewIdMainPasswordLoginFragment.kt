/*
 * Gives PasswordLoginFragment typed access to the views of its password-login layout through
 * extension properties. holder fetches the fragment's FragmentPasswordLoginBinding from the shared
 * DefaultViewBindingFactory, passing an inflate lambda that the factory can call with an inflater
 * and a container. Each other property is an inline getter that reads one field off holder. As a
 * result, every access repeats the factory lookup instead of keeping a view reference in the
 * fragment.
 */
package com.zalnonex.app.pandah4a.ui.account.login.fragment

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalnonex.app.pandah4a.databinding.FragmentPasswordLoginBinding
import com.zalnonex.app.pandah4a.databinding.LayoutLoginPhoneBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The inflate call passes false for attachToParent, so the container is used only for layout
 * parameters and is not given the root view by this lambda.
 */
public val com.zalnonex.app.pandah4a.ui.account.login.fragment.PasswordLoginFragment.holder: FragmentPasswordLoginBinding get() { return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, container -> FragmentPasswordLoginBinding.inflate(inflater, container, false) }}

public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.PasswordLoginFragment.clLoginPasswd: ConstraintLayout get() = holder.clLoginPasswd

/**
 * This is not a view. The phone-entry block is an included layout, so it comes back as its own
 * LayoutLoginPhoneBinding, and its widgets are reached through that object.
 */
public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.PasswordLoginFragment.clPhoneCode: LayoutLoginPhoneBinding get() = holder.clPhoneCode

public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.PasswordLoginFragment.etLoginPwd: EditText get() = holder.etLoginPwd

public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.PasswordLoginFragment.ivAgreement: ImageView get() = holder.ivAgreement

public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.PasswordLoginFragment.ivLoginClear: ImageView get() = holder.ivLoginClear

public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.PasswordLoginFragment.ivPasswdEye: ImageView get() = holder.ivPasswdEye

/**
 * The ToolbarExt type comes from the toolbar library, so callers get its API directly without
 * casting from a plain View.
 */
public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.PasswordLoginFragment.toolbarExtMainView: ToolbarExt get() = holder.toolbarExtMainView

public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.PasswordLoginFragment.tvLoginForgetPwd: TextView get() = holder.tvLoginForgetPwd

public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.PasswordLoginFragment.tvLoginProtocol: TextView get() = holder.tvLoginProtocol

public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.PasswordLoginFragment.tvLoginQuickLogin: TextView get() = holder.tvLoginQuickLogin

public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.PasswordLoginFragment.tvPasswdLogin: TextView get() = holder.tvPasswdLogin

public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.PasswordLoginFragment.tvPwdLoginTitle: TextView get() = holder.tvPwdLoginTitle

public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.PasswordLoginFragment.tvRegisterPrompt: TextView get() = holder.tvRegisterPrompt

public inline val com.zalnonex.app.pandah4a.ui.account.login.fragment.PasswordLoginFragment.tvResetPwd: TextView get() = holder.tvResetPwd
