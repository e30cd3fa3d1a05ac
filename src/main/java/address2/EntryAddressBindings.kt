/*
 * Gives EntryAddressActivity its view binding by passing an inflater function to
 * ViewBindingHelper, which builds the binding holder for the activity. inflateBinding never
 * attaches the layout to the parent.
 */
package address2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityEntryAddressBinding
import com.zalnonex.app.pandah4a.ui.other.start.address.entry.EntryAddressActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ActivityEntryAddressBinding {
    return ActivityEntryAddressBinding.inflate(inflater, parent, false)
}

fun EntryAddressActivity.getEntryAddressBinding(): ActivityEntryAddressBinding {
    return ViewBindingHelper.getInstanceLazy().getBindingHolder(this, ::inflateBinding)
}
