/*
 * Extension properties give OrderDetailAdModWidget typed access to its
 * LayoutWidgetOrderDetailAdModInfoBinding and to the ad frame and advert image within it. Both
 * view accessors go through holder on every read.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.zalnonex.app.pandah4a.databinding.LayoutWidgetOrderDetailAdModInfoBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Inflates without attaching to root and casts the factory result to the binding type.
 */
val OrderDetailAdModWidget.holder: LayoutWidgetOrderDetailAdModInfoBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater: LayoutInflater, root: ViewGroup? -> LayoutWidgetOrderDetailAdModInfoBinding.inflate(inflater, root, false) }

val OrderDetailAdModWidget.flGoogleAd: FrameLayout get() = holder.flGoogleAd

val OrderDetailAdModWidget.ivAdvert: ImageView get() = holder.ivAdvert
