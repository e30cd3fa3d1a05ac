/*
 * Supplies the view binding for AppNoticeOpenTipDialogFragment through ViewBindingHelper's binding
 * holder, whose factory inflates the layout without attaching it to the container.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogAppNoticeOpenTipBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private inline fun inflate(
  inflater: LayoutInflater,
  container: ViewGroup?
) =
  FragmentDialogAppNoticeOpenTipBinding.inflate(inflater, container, false)

fun AppNoticeOpenTipDialogFragment.getBinding() = ViewBindingHelper.getInstanceLazy()
  .getBindingHolder<FragmentDialogAppNoticeOpenTipBinding>(this) { layoutInflater, viewGroup ->
    inflate(layoutInflater, viewGroup)
  }
