/*
 * Exposes the views of the card detail screen's layout as extension properties on the activity.
 * Each property reads one field of the same binding holder, so callers can use the views by name
 * without holding the binding themselves.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.ActivityAlvoTroDetailBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Every property below goes through this getter, so each read calls the factory again. The lambda
 * inflates the layout with attachToParent set to false, which leaves attaching the root view to
 * the factory or its caller.
 */
val AlvoTroDetailActivity.holder: ActivityAlvoTroDetailBinding
    get() = DefaultViewBindingFactory.Companion.getInstance().getBindingHolder(this) { inflater, root ->
        ActivityAlvoTroDetailBinding.inflate(inflater, root, false)
    }

/**
 * Group and Layer entries stand for sets of views in the ConstraintLayout, so changing their
 * visibility changes every view they reference.
 */
val AlvoTroDetailActivity.gContent: Group get() = holder.gContent

val AlvoTroDetailActivity.gLockedHidden: Group get() = holder.gLockedHidden

val AlvoTroDetailActivity.gLockedShow: Group get() = holder.gLockedShow

val AlvoTroDetailActivity.ivTopIcon: ImageView get() = holder.ivTopIcon

val AlvoTroDetailActivity.layerRecharge: Layer get() = holder.layerRecharge

val AlvoTroDetailActivity.nsvContent: NestedScrollView get() = holder.nsvContent

val AlvoTroDetailActivity.rvRecord: RecyclerView get() = holder.rvRecord

val AlvoTroDetailActivity.srlRecord: SmartRefreshLayout get() = holder.srlRecord

val AlvoTroDetailActivity.toolbarExtMainView: ToolbarExt get() = holder.toolbar

val AlvoTroDetailActivity.tvBalance: TextView get() = holder.tvBalance

val AlvoTroDetailActivity.tvBalanceValue: TextView get() = holder.tvBalanceValue

val AlvoTroDetailActivity.tvCardInfo: TextView get() = holder.tvCardInfo

val AlvoTroDetailActivity.tvCardLocked: TextView get() = holder.tvCardLocked

val AlvoTroDetailActivity.tvCardNum: TextView get() = holder.tvCardNum

val AlvoTroDetailActivity.tvPaymentCode: TextView get() = holder.tvPaymentCode

val AlvoTroDetailActivity.tvRecharge: TextView get() = holder.tvRecharge

val AlvoTroDetailActivity.tvRecordTitle: TextView get() = holder.tvRecordTitle

val AlvoTroDetailActivity.tvScanCode: TextView get() = holder.tvScanCode

val AlvoTroDetailActivity.vPaymentCode: View get() = holder.vPaymentCode

val AlvoTroDetailActivity.vScanCode: View get() = holder.vScanCode

val AlvoTroDetailActivity.vTopIconMask: View get() = holder.vTopIconMask
