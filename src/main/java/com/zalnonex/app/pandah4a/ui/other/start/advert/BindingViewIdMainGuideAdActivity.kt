/*
 * Extension properties expose the views of GuideAdActivity's ActivityGuideAdBinding. The holder
 * getter fetches this activity's binding from DefaultViewBindingFactory, supplying an inflate
 * lambda that does not attach to the parent. Every view property, including the plain View vJump,
 * delegates to that same holder.
 */
package com.zalnonex.app.pandah4a.ui.other.start.advert

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zalnonex.app.pandah4a.databinding.ActivityGuideAdBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * 启动广告广告界面，自定义广告界面
 *
 */

val GuideAdActivity.holder : ActivityGuideAdBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, parent ->
        ActivityGuideAdBinding.inflate(inflater, parent, false)
    }

val GuideAdActivity.ivImage : ImageView
    get() = holder.ivImage

val GuideAdActivity.tvSkip : TextView
    get() = holder.tvSkip

val GuideAdActivity.tvTip : TextView
    get() = holder.tvTip

val GuideAdActivity.vJump : View
    get() = holder.vJump

val GuideAdActivity.tvJump : TextView
    get() = holder.tvJump
