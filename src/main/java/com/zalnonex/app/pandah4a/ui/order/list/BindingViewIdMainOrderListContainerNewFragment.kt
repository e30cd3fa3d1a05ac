/*
 * Exposes each view of the order-list container layout as a read-only extension property on
 * OrderListContainerNewFragment, so fragment code can name views directly. Every getter goes
 * through holder, which hands the shared DefaultViewBindingFactory this fragment and a lambda that
 * inflates FragmentOrderListContainerNewBinding without attaching it to the parent. Property types
 * must match the binding's generated field types, so changing a view's class in the layout means
 * changing its line here too.
 */
package com.zalnonex.app.pandah4a.ui.order.list

import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.databinding.FragmentOrderListContainerNewBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout
import com.zalnonex.app.pandah4a.widget.horizontal.ScrollViewMoreLayout
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory
import com.scwang.smart.refresh.layout.SmartRefreshLayout

// Binding cached per fragment by the factory; inflated on first access.
val OrderListContainerNewFragment.holder: FragmentOrderListContainerNewBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        FragmentOrderListContainerNewBinding.inflate(inflater, root, false)
    }

/**
 * No getter keeps its view in a field; each read goes back through holder and the factory lookup,
 * so these properties are cheap wrappers rather than cached references.
 */
val OrderListContainerNewFragment.ablTitle: AppBarLayout get() = holder.ablTitle
val OrderListContainerNewFragment.clBoughtContainer: ConstraintLayout get() = holder.clBoughtContainer
val OrderListContainerNewFragment.clOpenNotificationHint: ConstraintLayout get() = holder.clOpenNotificationHint
val OrderListContainerNewFragment.clRoot: ConstraintLayout get() = holder.clRoot
val OrderListContainerNewFragment.flOrderContent: FrameLayout get() = holder.flOrderContent
/**
 * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
 * references, so the views it groups are shown or hidden together.
 */
val OrderListContainerNewFragment.gUnLoginTip: Group get() = holder.gUnLoginTip
val OrderListContainerNewFragment.hslStoreContent: HorizontalScrollLayout get() = holder.hslStoreContent
val OrderListContainerNewFragment.hsvTab: HorizontalScrollView get() = holder.hsvTab
val OrderListContainerNewFragment.ivArrow: ImageView get() = holder.ivArrow
val OrderListContainerNewFragment.ivInviteClose: ImageView get() = holder.ivInviteClose
val OrderListContainerNewFragment.ivInviteExpandIcon: ImageView get() = holder.ivInviteExpandIcon
val OrderListContainerNewFragment.ivInviteIcon: ImageView get() = holder.ivInviteIcon
val OrderListContainerNewFragment.ivMessage: ImageView get() = holder.ivMessage
val OrderListContainerNewFragment.ivOpenNotificationNegative: ImageView get() = holder.ivOpenNotificationNegative
val OrderListContainerNewFragment.ivUnLoginTip: ImageView get() = holder.ivUnLoginTip
val OrderListContainerNewFragment.rvStoreContent: RecyclerView get() = holder.rvStoreContent
/**
 * This refresh container comes from the scwang SmartRefreshLayout library, not from the platform's
 * SwipeRefreshLayout, so its listener and API differ.
 */
val OrderListContainerNewFragment.srlContent: SmartRefreshLayout get() = holder.srlContent
val OrderListContainerNewFragment.toolbarExtMainView: ToolbarExt get() = holder.toolbarExtMainView
val OrderListContainerNewFragment.tvBoughtTitle: CustomSpaceTextView get() = holder.tvBoughtTitle
val OrderListContainerNewFragment.tvOpenNotificationHint: TextView get() = holder.tvOpenNotificationHint
val OrderListContainerNewFragment.tvOpenNotificationPositive: TextView get() = holder.tvOpenNotificationPositive
val OrderListContainerNewFragment.tvTabAll: CustomSpaceTextView get() = holder.tvTabAll
val OrderListContainerNewFragment.tvTabEvaluate: CustomSpaceTextView get() = holder.tvTabEvaluate
/**
 * Unlike the other tab labels, tvTabGroup is typed as a plain TextView, so
 * CustomSpaceTextView-specific calls are not reachable through this property.
 */
val OrderListContainerNewFragment.tvTabGroup: TextView get() = holder.tvTabGroup
val OrderListContainerNewFragment.tvTabRefund: CustomSpaceTextView get() = holder.tvTabRefund
val OrderListContainerNewFragment.tvToLogin: CustomSpaceTextView get() = holder.tvToLogin
val OrderListContainerNewFragment.vMessageTip: View get() = holder.vMessageTip
val OrderListContainerNewFragment.vTabIndicator: View get() = holder.vTabIndicator
val OrderListContainerNewFragment.vTopBg: View get() = holder.vTopBg
/**
 * A view added to the layout is only reachable by name once it gets a line like these; otherwise
 * callers must read it from holder.
 */
val OrderListContainerNewFragment.vtvMore: ScrollViewMoreLayout get() = holder.vtvMore
