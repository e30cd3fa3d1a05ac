/*
 * Exposes the activity's inflated layout binding and its frame container as extension properties,
 * so the activity reaches its views without looking them up by id.
 */
package com.zalnonex.app.pandah4a.ui.group.local

import android.widget.FrameLayout
import com.zalnonex.app.pandah4a.databinding.ActivityLocalLifeWithMapBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val LocalLifeWithMapActivity.holder: ActivityLocalLifeWithMapBinding
  get() = DefaultViewBindingFactory.getInstance()
    .getBindingHolder(this) { inflater, root ->
      ActivityLocalLifeWithMapBinding.inflate(
        inflater,
        root,
        false
      )
    }

val LocalLifeWithMapActivity.flLocalLife: FrameLayout
  get() = holder.flLocalLife
