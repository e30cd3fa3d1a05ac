/*
 * Exposes the collect list screen's view binding as an extension property on MyCollectActivity,
 * with inflation handed to ViewBindingHelper.
 */
package app.collect.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityCollectListBinding
import com.zalnonex.app.pandah4a.ui.account.collect.MyCollectActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Inflates without attaching to the container, which may be null.
 */
private fun inflateCollectListBinding(inflater: LayoutInflater, container: ViewGroup?) =
    ActivityCollectListBinding.inflate(inflater, container, false)

/**
 * Each read asks the helper's lazily obtained instance for the holder of this activity, supplying
 * the inflate lambda.
 */
val MyCollectActivity.getCollectListBinding: ActivityCollectListBinding
    get() = ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflate, container ->
            inflateCollectListBinding(
                inflate,
                container
            )
        }
