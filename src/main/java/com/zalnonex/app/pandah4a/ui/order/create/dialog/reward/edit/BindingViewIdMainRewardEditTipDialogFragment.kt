/*
 * Extension functions give RewardEditTipDialogFragment typed access to the views of its tip-input
 * dialog layout. Every view getter goes through getHolder, which asks DefaultViewBindingFactory
 * for this fragment's DialogTipInputBinding and supplies a lambda that inflates it.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.edit

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zalnonex.app.pandah4a.databinding.DialogTipInputBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

fun RewardEditTipDialogFragment.getBtnTipInputCancel(): TextView {
    return getHolder().btnTipInputCancel
}

fun RewardEditTipDialogFragment.getBtnTipInputSure(): TextView {
    return getHolder().btnTipInputSure
}

fun RewardEditTipDialogFragment.getEtTipInputAmount(): EditText {
    return getHolder().etTipInputAmount
}

/**
 * The lambda inflates with attachToParent false, so the new view hierarchy is not added to root
 * here. The view getters call this method on every access rather than holding their own binding
 * reference.
 */
fun RewardEditTipDialogFragment.getHolder(): DialogTipInputBinding {
    val holder : DialogTipInputBinding = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        DialogTipInputBinding.inflate(inflater, root, false)
    }
    return holder
}

fun RewardEditTipDialogFragment.getIvTipInput(): ImageView {
    return getHolder().ivTipInput
}

fun RewardEditTipDialogFragment.getLlTipInputContent(): LinearLayout {
    return getHolder().llTipInputContent
}

fun RewardEditTipDialogFragment.getTvTipInputSymbol(): TextView {
    return getHolder().tvTipInputSymbol
}

fun RewardEditTipDialogFragment.getTvTipInputTip(): TextView {
    return getHolder().tvTipInputTip
}
