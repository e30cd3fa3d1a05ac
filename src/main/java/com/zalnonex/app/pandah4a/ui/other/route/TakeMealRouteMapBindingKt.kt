/*
 * Exposes the activity's view binding through ViewBindingHelper, which inflates the layout without
 * attaching it to a parent.
 */
package com.zalnonex.app.pandah4a.ui.other.route

import com.zalnonex.app.pandah4a.databinding.ActivityTakeMealRouteMapBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val TakeMealRouteMapActivity.binding: ActivityTakeMealRouteMapBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, parent ->
        ActivityTakeMealRouteMapBinding.inflate(inflater, parent, false)
    }
