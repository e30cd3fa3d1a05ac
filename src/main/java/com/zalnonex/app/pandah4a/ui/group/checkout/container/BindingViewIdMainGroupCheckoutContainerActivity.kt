/*
 * Exposes each view of the group checkout container layout as a read-only extension property on
 * GroupCheckoutContainerActivity. Every property goes through holder. holder hands
 * DefaultViewBindingFactory this activity and a lambda that inflates
 * ActivityGroupCheckoutContainerBinding without attaching it to a parent, then casts the returned
 * holder to that binding type.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.container

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout

import com.zalnonex.app.pandah4a.databinding.ActivityGroupCheckoutContainerBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
@Description: Binding GroupCheckoutContainerActivity ViewId
 */

val GroupCheckoutContainerActivity.holder: ActivityGroupCheckoutContainerBinding
	get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater: LayoutInflater, root: ViewGroup? ->
		ActivityGroupCheckoutContainerBinding.inflate(inflater, root, false)
	}

/**
 * Each getter below reads holder again, so view access depends on the binding the factory keeps
 * for this activity.
 */
val GroupCheckoutContainerActivity.clCheckoutContent: ConstraintLayout
	get() = holder.clCheckoutContent
val GroupCheckoutContainerActivity.flGroupCheckoutContainer: FrameLayout
	get() = holder.flGroupCheckoutContainer
val GroupCheckoutContainerActivity.ivBack: ImageView
	get() = holder.ivBack
val GroupCheckoutContainerActivity.ivClose: ImageView
	get() = holder.ivClose
val GroupCheckoutContainerActivity.mlCheckoutContainer: MotionLayout
	get() = holder.mlCheckoutContainer
val GroupCheckoutContainerActivity.tvGroupCheckoutTitle: TextView
	get() = holder.tvGroupCheckoutTitle
val GroupCheckoutContainerActivity.vCheckoutMask: View
	get() = holder.vCheckoutMask
