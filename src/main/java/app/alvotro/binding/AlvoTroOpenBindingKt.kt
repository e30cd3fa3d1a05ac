/*
 * Gives AlvoTroOpenActivity its ActivityAlvoTroOpenBinding. The extension asks ViewBindingHelper
 * to create the binding for this activity and passes a factory that inflates the layout from the
 * inflater and container it is handed.
 */
package app.alvotro.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityAlvoTroOpenBinding
import com.zalnonex.app.pandah4a.ui.account.alvotro.open.AlvoTroOpenActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Passes attachToParent as false, so the binding's root is not added to the container here.
 */
private fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
): ActivityAlvoTroOpenBinding =
    ActivityAlvoTroOpenBinding.inflate(inflater, container, false)

/**
 * Activity 中获取 ViewBinding
 */
fun AlvoTroOpenActivity.getAlvoTroOpenBinding(): ActivityAlvoTroOpenBinding {
    val viewBinding =
        ViewBindingHelper.getInstanceLazy().createBinding(this) { inflater, container ->
            inflateBinding(inflater, container)
        }
    return viewBinding
}
