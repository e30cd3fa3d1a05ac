/*
 * Gives BargainProductContainerActivity a binding property that ViewBindingHelper's binding holder
 * supplies, with a factory that inflates the layout without attaching it to the parent.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.bargain.container

import com.zalnonex.app.pandah4a.databinding.ActivityBargainProductContainerBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val BargainProductContainerActivity.binding: ActivityBargainProductContainerBinding
    get() = ViewBindingHelper.Companion.getInstance().getBindingHolder(this) { inflater, group ->
        ActivityBargainProductContainerBinding.inflate(inflater, group, false)
    }
