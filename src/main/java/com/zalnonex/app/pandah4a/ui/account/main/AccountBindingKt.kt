package com.zalnonex.app.pandah4a.ui.account.main

import com.zalnonex.app.pandah4a.databinding.FragmentAccountBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Returns the view binding held for this fragment.
 * @see FragmentAccountBinding
 */
fun AccountFragment.accountBinding(): FragmentAccountBinding {
    // Inflates with attachToRoot false, so the binding root is not added to parent here.
    return ViewBindingHelper
        .getInstanceLazy()
        .getBindingHolder(this) { inflater, parent -> FragmentAccountBinding.inflate(inflater, parent, false) }
}
