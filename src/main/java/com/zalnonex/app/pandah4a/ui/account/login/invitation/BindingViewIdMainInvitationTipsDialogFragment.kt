/*
 * Typed accessors for the invitation tips dialog's views, each reading one view from the binding
 * that getHolder obtains from DefaultViewBindingFactory for this fragment.
 */
package com.zalnonex.app.pandah4a.ui.account.login.invitation

import android.widget.TextView

import com.zalnonex.app.pandah4a.databinding.FragmentDialogInvitationTipsBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

fun InvitationTipsDialogFragment.getHolder(): FragmentDialogInvitationTipsBinding {
    return DefaultViewBindingFactory.getInstance()
        .getBindingHolder(this) { inflater, container -> FragmentDialogInvitationTipsBinding.inflate(inflater, container, false) }
}

/**
 * Each getter calls getHolder again rather than keeping the binding itself.
 */
fun InvitationTipsDialogFragment.getTvAgree() : TextView = getHolder().tvAgree
fun InvitationTipsDialogFragment.getTvContent() : TextView = getHolder().tvContent
fun InvitationTipsDialogFragment.getTvRefuse() : TextView = getHolder().tvRefuse
