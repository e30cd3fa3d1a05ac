/*
 * Gives FreshCheckoutActivity a binding property that comes from ViewBindingHelper's
 * getBindingHolder, passing a lambda that inflates ActivityPfCheckoutBinding without attaching it.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.main

import com.zalnonex.app.pandah4a.databinding.ActivityPfCheckoutBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val FreshCheckoutActivity.binding: ActivityPfCheckoutBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        ActivityPfCheckoutBinding.inflate(inflater, group, false)
    }
