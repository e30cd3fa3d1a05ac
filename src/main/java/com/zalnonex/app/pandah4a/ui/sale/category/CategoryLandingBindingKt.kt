/*
 * Extension that returns the category landing activity's view binding, obtained through
 * ViewBindingHelper's binding holder and inflated without attaching to a parent.
 */
package com.zalnonex.app.pandah4a.ui.sale.category

import com.zalnonex.app.pandah4a.databinding.ActivityCategoryLandingBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun CategoryLandingActivity.getCategoryLandingBinding(): ActivityCategoryLandingBinding {
    return ViewBindingHelper
        .getInstanceLazy()
        .getBindingHolder(this) { inflater, parent -> ActivityCategoryLandingBinding.inflate(inflater, parent, false) }
}
