/*
 * Exposes the views of the single-category landing screen as extension properties on
 * CategorySingleLandingActivity. Each one reads holder, which asks DefaultViewBindingFactory for
 * this activity's binding and passes a lambda that inflates it without attaching it to the root.
 */
package com.zalnonex.app.pandah4a.ui.sale.category.single

import android.widget.FrameLayout

import com.zalnonex.app.pandah4a.databinding.ActivityCategorySingleLandingBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * 单个分类落地页 {@link CategorySingleLandingActivity}
 *
 */
val CategorySingleLandingActivity.holder:ActivityCategorySingleLandingBinding get()= DefaultViewBindingFactory.getInstance().getBindingHolder(this){ inflater, root -> ActivityCategorySingleLandingBinding.inflate(inflater,root,false)}

val CategorySingleLandingActivity.flContainer:FrameLayout get()=holder.flContainer

/**
 * Typed as the library's ToolbarExt, not a platform Toolbar.
 */
val CategorySingleLandingActivity.toolbarExtMainView:ToolbarExt get()=holder.toolbarExtMainView
