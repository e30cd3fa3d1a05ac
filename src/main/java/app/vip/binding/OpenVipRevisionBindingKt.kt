/*
 * Gives OpenVipRevisionActivity its ActivityOpenVipRevisionBinding. The extension asks
 * ViewBindingHelper to create the binding for this activity and passes a factory that inflates the
 * layout from the inflater and container it is handed.
 */
package app.vip.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityOpenVipRevisionBinding
import com.zalnonex.app.pandah4a.ui.account.member.open.OpenVipRevisionActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Passes attachToParent as false, so the binding's root is not added to the container at
 * inflation.
 */
private fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
): ActivityOpenVipRevisionBinding =
    ActivityOpenVipRevisionBinding.inflate(inflater, container, false)

/**
 * Activity 中获取 ViewBinding
 */
fun OpenVipRevisionActivity.getOpenVipRevisionBinding(): ActivityOpenVipRevisionBinding {
    val viewBinding =
        ViewBindingHelper.getInstanceLazy().createBinding(this) { inflater, container ->
            inflateBinding(inflater, container)
        }
    return viewBinding
}
