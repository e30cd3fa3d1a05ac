/*
 * Extension properties give MyCollectActivity typed access to the views in
 * ActivityCollectListBinding. Each view property reads from holder, so every view lookup goes
 * through the same binding.
 */
package com.zalnonex.app.pandah4a.ui.account.collect

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.zalnonex.app.pandah4a.databinding.ActivityCollectListBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Asks the shared DefaultViewBindingFactory for this activity's binding, passing a lambda that
 * inflates the layout with attachToRoot false.
 */
val MyCollectActivity.holder: ActivityCollectListBinding
  get() = DefaultViewBindingFactory.instance.getBindingHolder<ActivityCollectListBinding>(this) {
    inflater, root ->
    ActivityCollectListBinding.inflate(inflater, root, false)
  }

val MyCollectActivity.llMain: ConstraintLayout
  get() = holder.container

val MyCollectActivity.tlCollectStore: TabLayout
  get() = holder.tlCollectStore

val MyCollectActivity.toolbarExtMainView: ToolbarExt
  get() = holder.toolbarExtMainView

val MyCollectActivity.vpCollectStore: ViewPager2
  get() = holder.vpCollectStore
