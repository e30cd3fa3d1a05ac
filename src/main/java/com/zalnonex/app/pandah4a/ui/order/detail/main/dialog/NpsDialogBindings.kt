/*
 * Supplies the view binding for NPSDialogFragment through ViewBindingHelper's binding holder,
 * whose factory inflates DialogFragmentNpsBinding without attaching it to the container.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.DialogFragmentNpsBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private inline fun inflate(
  inflater: LayoutInflater,
  container: ViewGroup?
) =
  DialogFragmentNpsBinding.inflate(inflater, container, false)

fun NPSDialogFragment.getBinding() = ViewBindingHelper.getInstanceLazy()
  .getBindingHolder<DialogFragmentNpsBinding>(this) { layoutInflater, viewGroup ->
    inflate(layoutInflater, viewGroup)
  }
