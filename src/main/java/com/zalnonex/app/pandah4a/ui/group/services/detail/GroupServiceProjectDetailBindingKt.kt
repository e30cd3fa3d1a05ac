/*
 * Extension property that gives GroupServiceProjectDetailActivity its layout binding, built by
 * ViewBindingHelper from inflateBinding.
 */
package com.zalnonex.app.pandah4a.ui.group.services.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityGroupServiceProjectDetailBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Inflates the activity layout with attachToParent false, so a given container only supplies
 * layout parameters and the caller attaches the root.
 */
private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
    ActivityGroupServiceProjectDetailBinding.inflate(inflater, container, false)

/**
 * Get view binding [ActivityGroupServiceProjectDetailBinding] of [GroupServiceProjectDetailActivity]
 */
val GroupServiceProjectDetailActivity.binding: ActivityGroupServiceProjectDetailBinding get() {
    return ViewBindingHelper.getInstanceLazy()
        .createBinding(this) { inflater, container -> inflateBinding(inflater, container) }
}
