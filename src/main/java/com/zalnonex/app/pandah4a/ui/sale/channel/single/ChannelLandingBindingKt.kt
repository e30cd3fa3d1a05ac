/*
 * Builds the view binding for ChannelLandingActivity. getActivityBinding passes
 * ViewBindingHelper.createBinding a lambda, and the private bridge inflates the layout without
 * attaching it to the container.
 */
package com.zalnonex.app.pandah4a.ui.sale.channel.single

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityChannelLandingBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun _bridge_view_binding_inflate_ChannelLandingActivity(inflater: LayoutInflater, container: ViewGroup?): ActivityChannelLandingBinding {
  return ActivityChannelLandingBinding.inflate(inflater, container, false)
}

fun ChannelLandingActivity.getActivityBinding(): ActivityChannelLandingBinding {
  val _binding = ViewBindingHelper.getInstanceLazy().createBinding(this) { inflater, container ->
    _bridge_view_binding_inflate_ChannelLandingActivity(inflater, container)
  }
  return _binding
}
