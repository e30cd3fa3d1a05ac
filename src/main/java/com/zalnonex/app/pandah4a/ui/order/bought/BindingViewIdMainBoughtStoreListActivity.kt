/*
 * Extension properties that give BoughtStoreListActivity direct access to the views in its
 * ActivityBoughtStoreListBinding.
 */
package com.zalnonex.app.pandah4a.ui.order.bought

import com.zalnonex.app.pandah4a.databinding.ActivityBoughtStoreListBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Every property below calls this. It passes the activity to the shared DefaultViewBindingFactory,
 * along with a lambda that inflates the layout without attaching it to the root.
 */
fun BoughtStoreListActivity.getHolder() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root -> ActivityBoughtStoreListBinding.inflate(inflater, root, false) }
val BoughtStoreListActivity.ablTitle get() = getHolder().ablTitle
val BoughtStoreListActivity.clTopContent get() = getHolder().clTopContent
val BoughtStoreListActivity.ivTop get() = getHolder().ivTop
val BoughtStoreListActivity.rvContent get() = getHolder().rvContent
val BoughtStoreListActivity.toolbarExtMainView get() = getHolder().toolbarExtMainView
val BoughtStoreListActivity.tvTopSubTitle get() = getHolder().tvTopSubTitle
val BoughtStoreListActivity.tvTopTitle get() = getHolder().tvTopTitle
