/*
 * Exposes the group checkout result layout's views as extension properties on
 * GroupCheckoutResultFragment. Each is read through holder, which gets this fragment's binding
 * from DefaultViewBindingFactory using a non-attaching inflate lambda and casts it to
 * FragmentGroupCheckoutResultBinding.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.result

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import com.airbnb.lottie.LottieAnimationView
import com.zalnonex.app.pandah4a.databinding.FragmentGroupCheckoutResultBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
@Description: Binding GroupCheckoutResultFragment ViewId
 */

val GroupCheckoutResultFragment.holder: FragmentGroupCheckoutResultBinding
	get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater: LayoutInflater, root: ViewGroup? ->
		FragmentGroupCheckoutResultBinding.inflate(inflater, root, false)
	}

/**
 * This is a ComposeView, so this part of the screen is drawn with Compose content.
 */
val GroupCheckoutResultFragment.cvContent: ComposeView
	get() = holder.cvContent
val GroupCheckoutResultFragment.lavSuccess: LottieAnimationView
	get() = holder.lavSuccess
