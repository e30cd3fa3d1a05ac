/*
 * Returns the dialog's layout binding through ViewBindingHelper's holder for this fragment,
 * passing a lambda that inflates the binding without attaching it to its parent.
 */
package com.zalnonex.app.pandah4a.ui.account.login.invitation

import com.zalnonex.app.pandah4a.databinding.FragmentDialogInvitationTipsBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun InvitationTipsDialogFragment.getBinding(): FragmentDialogInvitationTipsBinding {
    return ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        FragmentDialogInvitationTipsBinding.inflate(inflater, group, false)
    }
}
