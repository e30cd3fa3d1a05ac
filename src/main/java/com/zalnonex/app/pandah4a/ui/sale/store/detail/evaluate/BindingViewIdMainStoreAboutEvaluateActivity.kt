/*
 * Gives the activity typed access to its header tab views and its ViewPager2 through extension
 * properties. Each property reads a field of holder, which gets the activity's binding from
 * DefaultViewBindingFactory.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.zalnonex.app.pandah4a.databinding.ActivityStoreAboutEvaluateBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The lambda inflates ActivityStoreAboutEvaluateBinding without attaching it to root. The cast
 * relies on the factory returning that same type, and each property below resolves holder again on
 * every access.
 */
val StoreAboutEvaluateActivity.holder: ActivityStoreAboutEvaluateBinding get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { layoutInflater, root -> ActivityStoreAboutEvaluateBinding.inflate(layoutInflater, root, false)}

val StoreAboutEvaluateActivity.clTab: ConstraintLayout get() = holder.clTab

val StoreAboutEvaluateActivity.ivBack: ImageView get() = holder.ivBack

val StoreAboutEvaluateActivity.tvEvaluate: TextView get() = holder.tvEvaluate

val StoreAboutEvaluateActivity.tvEvaluateCount: TextView get() = holder.tvEvaluateCount

val StoreAboutEvaluateActivity.tvStore: TextView get() = holder.tvStore

val StoreAboutEvaluateActivity.vIndicator: View get() = holder.vIndicator

val StoreAboutEvaluateActivity.vpEvaluateStore: ViewPager2 get() = holder.vpEvaluateStore
