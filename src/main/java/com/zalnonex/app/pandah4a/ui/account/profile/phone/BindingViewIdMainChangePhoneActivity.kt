/*
 * Gives ChangePhoneActivity typed extension-property access to the views of its phone-change
 * layout, each resolved through one binding holder from DefaultViewBindingFactory. The properties
 * have no backing field, so every read goes back through holder.
 */
package com.zalnonex.app.pandah4a.ui.account.profile.phone

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.zalnonex.app.pandah4a.databinding.ActivityChangePhoneBinding
import com.zalnonex.app.pandah4a.databinding.LayoutLoginPhoneBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Supplies an inflate lambda with attachToRoot false and casts whatever the factory returns to
 * ActivityChangePhoneBinding.
 */
val ChangePhoneActivity.holder: ActivityChangePhoneBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(
        this
    ) { inflater: LayoutInflater, root: ViewGroup? ->
        ActivityChangePhoneBinding.inflate(
            inflater,
            root,
            false
        )
    }
/**
 * Returns the nested binding of the included phone layout, not a single view.
 */
val ChangePhoneActivity.clPhoneCode: LayoutLoginPhoneBinding
    get() = holder.phoneCodeLayout
val ChangePhoneActivity.etVerifyCode: EditText
    get() = holder.etVerifyCode
val ChangePhoneActivity.toolbarExtMainView: ToolbarExt
    get() = holder.toolbar
val ChangePhoneActivity.tvChangeBtn: CustomSpaceTextView
    get() = holder.tvChangeBtn
val ChangePhoneActivity.tvGetCode: CustomSpaceTextView
    get() = holder.tvGetCode
val ChangePhoneActivity.tvPhonePrompt: TextView
    get() = holder.tvPhonePrompt
val ChangePhoneActivity.tvTip: TextView
    get() = holder.tvTip
val ChangePhoneActivity.tvTitle: TextView
    get() = holder.tvTitle
