/*
 * Extension properties expose the views of MemberBenefitTipDialogFragment's layout. holder asks
 * DefaultViewBindingFactory for the fragment's DialogFragmentMemberBenefitTipBinding, passing a
 * lambda that inflates it without attaching to the root, and casts the result. The container,
 * title background and text views each read one field of that binding, so every access goes
 * through holder again.
 */
package com.zalnonex.app.pandah4a.ui.account.member.dialog.tip

import com.zalnonex.app.pandah4a.databinding.DialogFragmentMemberBenefitTipBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val MemberBenefitTipDialogFragment.holder: DialogFragmentMemberBenefitTipBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        DialogFragmentMemberBenefitTipBinding.inflate(inflater, root, false)
    }

val MemberBenefitTipDialogFragment.clContentContainer get() = holder.clContentContainer

val MemberBenefitTipDialogFragment.tvLookBenefit get() = holder.tvLookBenefit

val MemberBenefitTipDialogFragment.tvSubmit get() = holder.tvSubmit

val MemberBenefitTipDialogFragment.tvSubtitle get() = holder.tvSubtitle

val MemberBenefitTipDialogFragment.tvTipValue get() = holder.tvTipValue

val MemberBenefitTipDialogFragment.tvTitle get() = holder.tvTitle

val MemberBenefitTipDialogFragment.vTitleBg get() = holder.vTitleBg
