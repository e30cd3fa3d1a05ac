/*
 * Gives CardHolderInfoDialogFragment typed getters for the views of its cardholder name and email
 * dialog. Each getter resolves the binding through getHolder. getHolder passes
 * DefaultViewBindingFactory a lambda that inflates without attaching to the root, and casts the
 * result to DialogFragmentCardHolderInfoBinding.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.holder

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.zalnonex.app.pandah4a.databinding.DialogFragmentCardHolderInfoBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * ViewBinding 辅助方法 (com.zalnonex.app.pandah4a.databinding.DialogFragmentCardHolderInfoBinding)
 */
fun CardHolderInfoDialogFragment.getHolder(): DialogFragmentCardHolderInfoBinding =
    DefaultViewBindingFactory.instance.getBindingHolder(this) { inflater, root ->
        DialogFragmentCardHolderInfoBinding.inflate(inflater, root, false)
    }

fun CardHolderInfoDialogFragment.getEtInputEmail(): EditText = getHolder().etInputEmail

fun CardHolderInfoDialogFragment.getEtInputName(): EditText = getHolder().etInputName

fun CardHolderInfoDialogFragment.getIvClose(): ImageView = getHolder().ivClose

fun CardHolderInfoDialogFragment.getTvInputEmailTitle(): TextView = getHolder().tvInputEmailTitle

fun CardHolderInfoDialogFragment.getTvInputNameTitle(): TextView = getHolder().tvInputNameTitle

/**
 * The submit control is a TextView here, unlike the Button in the CVC dialog.
 */
fun CardHolderInfoDialogFragment.getTvSubmit(): TextView = getHolder().tvSubmit

fun CardHolderInfoDialogFragment.getTvTitle(): TextView = getHolder().tvTitle
