/*
 * Gives a BeldeNiaActivity its ActivityBeldeNiaBinding by asking ViewBindingHelper's lazy instance
 * for a binding holder, supplying a factory that inflates the layout without attaching it to the
 * container.
 */
package beldenia

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityBeldeNiaBinding
import com.zalnonex.app.pandah4a.ui.fresh.main.BeldeNiaActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun BeldeNiaActivity.bind(): ActivityBeldeNiaBinding {
    return ViewBindingHelper.getInstanceLazy()
        .getBindingHolder(this) { inflater: LayoutInflater, container: ViewGroup? ->
            ActivityBeldeNiaBinding.inflate(
                inflater,
                container,
                false
            )
        }
}
