/*
 * Supplies GroupStoreListFragment's FragmentGroupStoreListBinding through ViewBindingHelper. The
 * layout is inflated with attachToParent false, so the root is returned rather than added to the
 * group.
 */
package com.zalnonex.app.pandah4a.ui.group.storelist

import com.zalnonex.app.pandah4a.databinding.FragmentGroupStoreListBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val GroupStoreListFragment.fragmentBinding: FragmentGroupStoreListBinding
    get() {
        return ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
            FragmentGroupStoreListBinding.inflate(inflater, group, false)
        }
    }
