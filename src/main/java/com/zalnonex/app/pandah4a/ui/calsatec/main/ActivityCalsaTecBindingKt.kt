/*
 * Supplies CalsaTecActivity with its ActivityCalsaTecBinding through ViewBindingHelper's binding
 * holder. The lambda inflates the layout with attachToParent false, so the root is returned
 * unattached for the activity to set as its content.
 */
package com.zalnonex.app.pandah4a.ui.calsatec.main

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityCalsaTecBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateActivityCalsaTecBinding(inflater: LayoutInflater, container: ViewGroup?): ActivityCalsaTecBinding =
    ActivityCalsaTecBinding.inflate(inflater, container, false)

fun CalsaTecActivity.binding(): ActivityCalsaTecBinding {
    return ViewBindingHelper.getInstanceLazy().getBindingHolder(this)
    { layoutInflater, viewGroup -> inflateActivityCalsaTecBinding(layoutInflater, viewGroup) }
}
