/*
 * Lazily gets the view binding for the notification-opening tip dialog from a shared binding
 * factory and exposes each of its views as an extension property. Every view property reads
 * through holder, so the layout is inflated only when the binding holder builds it.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.dialog

import com.zalnonex.app.pandah4a.databinding.FragmentDialogAppNoticeOpenTipBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The lambda inflates the layout without attaching it to the container.
 */
val AppNoticeOpenTipDialogFragment.holder: FragmentDialogAppNoticeOpenTipBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { layoutInflater, container ->
        FragmentDialogAppNoticeOpenTipBinding.inflate(layoutInflater, container, false)
    }


val AppNoticeOpenTipDialogFragment.ivAppIcon get() = holder.ivAppIcon

val AppNoticeOpenTipDialogFragment.layer get() = holder.layer

val AppNoticeOpenTipDialogFragment.tvNotOpen get() = holder.tvNotOpen

val AppNoticeOpenTipDialogFragment.tvOpen get() = holder.tvOpen

val AppNoticeOpenTipDialogFragment.tvOrderStatus get() = holder.tvOrderStatus

val AppNoticeOpenTipDialogFragment.tvOrderStatusDesc get() = holder.tvOrderStatusDesc

val AppNoticeOpenTipDialogFragment.tvSubTitle get() = holder.tvSubTitle

val AppNoticeOpenTipDialogFragment.tvTime get() = holder.tvTime

val AppNoticeOpenTipDialogFragment.tvTitle get() = holder.tvTitle
