/*
 * Extension properties give OrderDetailBannerInfoWidget typed access to its
 * LayoutWidgetOrderDetailBannerInfoBinding, its banner icon and its background view; each view
 * accessor reads holder anew.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.zalnonex.app.pandah4a.databinding.LayoutWidgetOrderDetailBannerInfoBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The inflate lambda passes false, so the view is not attached to root; a result of another type
 * makes the cast throw.
 */
val OrderDetailBannerInfoWidget.holder: LayoutWidgetOrderDetailBannerInfoBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater: LayoutInflater, root: ViewGroup? -> LayoutWidgetOrderDetailBannerInfoBinding.inflate(inflater, root, false) }

val OrderDetailBannerInfoWidget.ivBannerInfoIcon: ImageView get() = holder.ivBannerInfoIcon

val OrderDetailBannerInfoWidget.vBannerInfoBg: View get() = holder.vBannerInfoBg
