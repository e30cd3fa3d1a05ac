/*
 * Gives TorroZaDetailsActivity an extension that gets its ActivityTorroZaBinding from
 * ViewBindingHelper, passing a factory that inflates the layout against the given parent without
 * attaching it.
 */
package app.torroza.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityTorroZaBinding
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.TorroZaDetailsActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun TorroZaDetailsActivity.getTorroZaBinding(): ActivityTorroZaBinding = ViewBindingHelper.instanceLazy
    .getBindingHolder(this) { inflater: LayoutInflater, parent: ViewGroup? ->
        ActivityTorroZaBinding.inflate(inflater, parent, false)
    }
