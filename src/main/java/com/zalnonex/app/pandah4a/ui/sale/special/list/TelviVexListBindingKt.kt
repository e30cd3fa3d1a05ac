/*
 * Exposes the activity's view binding as an extension property, handing creation to
 * ViewBindingHelper with an inflate lambda that does not attach the layout to the parent.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.list

import com.zalnonex.app.pandah4a.databinding.ActivityTelviVexListBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val TelviVexListActivity.binding: ActivityTelviVexListBinding get() {
    return ViewBindingHelper.instance.createBinding<ActivityTelviVexListBinding>(this) { inflater, parent ->
        ActivityTelviVexListBinding.inflate(inflater, parent, false)
    }
}
