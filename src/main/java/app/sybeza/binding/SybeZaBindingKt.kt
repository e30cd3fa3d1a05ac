/*
 * Gives SybeZaDetailsActivity its view binding through an extension property that delegates to
 * ViewBindingHelper.
 */
package app.sybeza.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivitySybeZaDetailsBinding
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.product.SybeZaDetailsActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Inflates the details layout detached from the optional container.
 */
private fun inflateSybeZaBinding(inflater: LayoutInflater, container: ViewGroup?) =
    ActivitySybeZaDetailsBinding.inflate(inflater, container, false)

/**
 * Each read looks up this activity's binding holder, passing the lambda that inflates the layout.
 */
val SybeZaDetailsActivity.getSybeZaBinding: ActivitySybeZaDetailsBinding
    get() = ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflate, container ->
        inflateSybeZaBinding(inflate, container)
    }
