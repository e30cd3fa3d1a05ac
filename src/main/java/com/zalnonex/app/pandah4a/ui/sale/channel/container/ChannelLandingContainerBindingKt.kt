/*
 * Builds the view binding for ChannelLandingContainerActivity. The extension property passes an
 * inflate lambda to ViewBindingHelper.createBinding, and the private bridge function does the
 * inflation.
 */
package com.zalnonex.app.pandah4a.ui.sale.channel.container

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityChannelLandingContainerBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun _bridge_view_binding_inflate_ChannelLandingContainerActivity(inflater: LayoutInflater, container: ViewGroup?): ActivityChannelLandingContainerBinding {
  // Passing false for attachToParent means the inflated root is not added to container here.
  return ActivityChannelLandingContainerBinding.inflate(inflater, container, false)
}

val ChannelLandingContainerActivity.containerBinding: ActivityChannelLandingContainerBinding get() {
  val _binding = ViewBindingHelper.getInstanceLazy().createBinding(this) { inflater, container ->
    _bridge_view_binding_inflate_ChannelLandingContainerActivity(inflater, container)
  }
  return _binding
}
