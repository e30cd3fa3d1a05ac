/*
 * Extension property that gives MemberBenefitTipDialogFragment its benefit-tip view binding from
 * ViewBindingHelper, inflated unattached to its parent.
 */
package com.zalnonex.app.pandah4a.ui.account.member.dialog.tip

import com.zalnonex.app.pandah4a.databinding.DialogFragmentMemberBenefitTipBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val MemberBenefitTipDialogFragment.binding: DialogFragmentMemberBenefitTipBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        DialogFragmentMemberBenefitTipBinding.inflate(inflater, group, false)
    }
