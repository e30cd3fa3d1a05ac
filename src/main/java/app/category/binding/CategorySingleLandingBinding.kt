/*
 * Supplies the single-category landing activity with its layout binding: the extension gives
 * ViewBindingHelper a lambda that inflates the layout, and the helper creates the binding for this
 * activity.
 */
package app.category.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityCategorySingleLandingBinding
import com.zalnonex.app.pandah4a.ui.sale.category.single.CategorySingleLandingActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(
    inflater: LayoutInflater,
    group: ViewGroup?
): ActivityCategorySingleLandingBinding {
    // Passing false leaves attaching the root view to the caller; the possibly null group only
    // supplies layout parameters.
    return ActivityCategorySingleLandingBinding.inflate(inflater, group, false)
}

fun CategorySingleLandingActivity.getBinding(): ActivityCategorySingleLandingBinding {
    return ViewBindingHelper.getInstanceLazy()
        .createBinding(this) { layoutInflater, viewGroup ->
            inflateBinding(layoutInflater, viewGroup)
        }
}
