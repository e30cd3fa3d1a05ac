/*
 * Extension property that gives GroupStoreDetailActivity its layout binding, built by
 * ViewBindingHelper from inflateBinding.
 */
package com.zalnonex.app.pandah4a.ui.group.store

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityGroupStoreDetailBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Inflates without attaching to the container; a non-null container only lends layout parameters,
 * and the caller attaches the root.
 */
private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
    ActivityGroupStoreDetailBinding.inflate(inflater, container, false)

/**
 * Get view binding [ActivityGroupStoreDetailBinding] of [GroupStoreDetailActivity]
 */
val GroupStoreDetailActivity.binding: ActivityGroupStoreDetailBinding get() {
    return ViewBindingHelper.getInstanceLazy()
        .createBinding(this) { inflater, container -> inflateBinding(inflater, container) }
}
