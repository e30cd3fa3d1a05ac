/*
 * Gives EnterCvcDialogFragment typed access to its DialogFragmentEnterCvcBinding views through
 * extension functions. Every accessor goes through getHolder. getHolder hands
 * DefaultViewBindingFactory an inflate lambda that does not attach to the root, then casts the
 * returned holder to the concrete binding type.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.dialog

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.zalnonex.app.pandah4a.databinding.DialogFragmentEnterCvcBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

fun EnterCvcDialogFragment.getHolder(): DialogFragmentEnterCvcBinding =
    DefaultViewBindingFactory.instance.getBindingHolder(this) { inflater, root ->
        DialogFragmentEnterCvcBinding.inflate(inflater, root, false)
    }

/**
 * Each accessor calls getHolder again instead of keeping a local reference to the binding.
 */
fun EnterCvcDialogFragment.getBtnSubmit(): Button = getHolder().btnSubmit

fun EnterCvcDialogFragment.getEtInput(): EditText = getHolder().etInput

fun EnterCvcDialogFragment.getIvClose(): ImageView = getHolder().ivClose

fun EnterCvcDialogFragment.getTvTitle(): TextView = getHolder().tvTitle
