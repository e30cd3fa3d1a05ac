/*
 * Gives MemberBenefitsRevisionActivity a binding property by asking ViewBindingHelper for a
 * holder, with inflateBinding as the factory.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityMemberBenefitsRevisionBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun LayoutInflater.inflateBinding(parent: ViewGroup?): ActivityMemberBenefitsRevisionBinding {
    // The layout is inflated against parent without being attached to it.
    return ActivityMemberBenefitsRevisionBinding.inflate(this, parent, false)
}

val MemberBenefitsRevisionActivity.binding: ActivityMemberBenefitsRevisionBinding get() {
    return ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { layoutInflater, parent ->
        layoutInflater.inflateBinding(parent)
    }
}
