/*
 * Gives the long-distance notice dialog typed access to its view binding through extension
 * properties. The holder property gets the binding from the shared factory and supplies a lambda
 * that inflates the layout without attaching it to the parent. The container and text properties
 * each read their matching field from that binding.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.distance

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.databinding.FragmentDialogStoreLongDistanceNoticeBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val StoreLongDistanceNoticeDialogFragment.holder: FragmentDialogStoreLongDistanceNoticeBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        FragmentDialogStoreLongDistanceNoticeBinding.inflate(inflater, root, false)
    }

val StoreLongDistanceNoticeDialogFragment.clLongDistanceNoticeContainer: ConstraintLayout
    get() = holder.contentLayout

val StoreLongDistanceNoticeDialogFragment.tvBottom: TextView
    get() = holder.tvBottom

val StoreLongDistanceNoticeDialogFragment.tvContent: TextView
    get() = holder.tvContent

val StoreLongDistanceNoticeDialogFragment.tvTitle: TextView
    get() = holder.tvTitle
