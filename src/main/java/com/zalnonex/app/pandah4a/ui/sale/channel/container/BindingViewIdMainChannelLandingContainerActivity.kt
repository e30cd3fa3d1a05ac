/*
 * Gives ChannelLandingContainerActivity typed, named access to the views of its channel landing
 * layout through extension properties. Every property reads holder, so each access goes through
 * DefaultViewBindingFactory.getBindingHolder with a lambda that inflates
 * ActivityChannelLandingContainerBinding unattached. The views cover an app bar with a banner and
 * toolbar, a category list, a pager, a search row and an empty state with its own back button and
 * action.
 */
package com.zalnonex.app.pandah4a.ui.sale.channel.container

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.databinding.ActivityChannelLandingContainerBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory
import com.youth.banner.Banner

/**
 * 频道落地页 {@link ChannelLandingContainerActivity}
 *
 */
val ChannelLandingContainerActivity.holder:ActivityChannelLandingContainerBinding get()= DefaultViewBindingFactory.getInstance().getBindingHolder(this){ inflater, root -> ActivityChannelLandingContainerBinding.inflate(inflater,root,false)}

/**
 * AppBarLayout comes from Material components, not the platform widget set.
 */
val ChannelLandingContainerActivity.ablChannelContainer:AppBarLayout get()=holder.ablChannelContainer

/**
 * Banner comes from the com.youth.banner library rather than the platform.
 */
val ChannelLandingContainerActivity.bannerChannelContainer:Banner get()=holder.banner

/**
 * This one is a CoordinatorLayout, not a ConstraintLayout, even though it shares the cl prefix
 * with clEmpty.
 */
val ChannelLandingContainerActivity.clChannelContainer:CoordinatorLayout get()=holder.container

val ChannelLandingContainerActivity.clEmpty:ConstraintLayout get()=holder.clEmpty

val ChannelLandingContainerActivity.ivEmptyBack:ImageView get()=holder.ivEmptyBack

val ChannelLandingContainerActivity.ivEmptyHint:ImageView get()=holder.ivEmptyHint

val ChannelLandingContainerActivity.ivTitleBack:ImageView get()=holder.ivTitleBack

/**
 * The ml prefix here still maps to a ConstraintLayout.
 */
val ChannelLandingContainerActivity.mlChannelContainer:ConstraintLayout get()=holder.mlChannelContainer

val ChannelLandingContainerActivity.rlSearch:RelativeLayout get()=holder.rlSearch

val ChannelLandingContainerActivity.rlSearchTitle:RelativeLayout get()=holder.rlSearchTitle

val ChannelLandingContainerActivity.rvChannelCategory:RecyclerView get()=holder.rvChannelCategory

/**
 * This is an AndroidX appcompat Toolbar, not the ToolbarExt used on the single-category page.
 */
val ChannelLandingContainerActivity.tlChannelContainer:Toolbar get()=holder.tlChannelContainer

val ChannelLandingContainerActivity.tvEmptyAction:TextView get()=holder.tvEmptyAction

val ChannelLandingContainerActivity.tvEmptyHint:TextView get()=holder.tvEmptyHint

val ChannelLandingContainerActivity.tvTitle:TextView get()=holder.tvTitle

/**
 * This is AndroidX ViewPager2, so its pages come from a RecyclerView.Adapter rather than a
 * PagerAdapter.
 */
val ChannelLandingContainerActivity.vpChannel:ViewPager2 get()=holder.vpChannel
