/*
 * Extension properties give BindingPhoneActivity typed access to the views of its
 * ActivityBindingPhoneBinding layout. Every view property reads through holder, which asks the
 * shared DefaultViewBindingFactory for the binding tied to this activity and hands it an inflate
 * lambda. Each accessor then returns the matching field of that binding. Because the getters are
 * inline, every access repeats the factory lookup instead of keeping a reference.
 */
package com.zalnonex.app.pandah4a.ui.account.login.bind

import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalnonex.app.pandah4a.databinding.ActivityBindingPhoneBinding
import com.zalnonex.app.pandah4a.databinding.LayoutSmsLoginPhoneBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * inflate is called with attachToRoot false, so this lambda does not add the inflated tree to
 * root.
 */
inline val BindingPhoneActivity.holder: ActivityBindingPhoneBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        ActivityBindingPhoneBinding.inflate(inflater, root, false)
    }

inline val BindingPhoneActivity.clPhoneCode: LayoutSmsLoginPhoneBinding
    get() = holder.clPhoneCode

inline val BindingPhoneActivity.clVerCode: ConstraintLayout
    get() = holder.clVerCode

inline val BindingPhoneActivity.etCode: EditText
    get() = holder.etCode

inline val BindingPhoneActivity.toolbarExtMainView: ToolbarExt
    get() = holder.toolbarExtMainView

inline val BindingPhoneActivity.tvBindingPhoneText: TextView
    get() = holder.tvBindingPhoneText

inline val BindingPhoneActivity.tvCodeError: TextView
    get() = holder.tvCodeError

inline val BindingPhoneActivity.tvCodeHelp: TextView
    get() = holder.tvCodeHelp

inline val BindingPhoneActivity.tvCommit: TextView
    get() = holder.tvCommit

inline val BindingPhoneActivity.tvCustomService: TextView
    get() = holder.tvCustomService

inline val BindingPhoneActivity.tvGetCode: TextView
    get() = holder.tvGetCode

inline val BindingPhoneActivity.tvPhoneError: TextView
    get() = holder.tvPhoneError

inline val BindingPhoneActivity.tvSubTitle: TextView
    get() = holder.tvSubTitle
