/*
 * Gives the exchange goods dialog fragment a lazily created view binding, built through
 * ViewBindingHelper from its layout.
 */
package com.zalnonex.app.pandah4a.ui.fresh.exchange

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.DialogFragmentExchangeGoodsListBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Passes false so inflation does not attach the root view to parent.
 */
private fun ExchangeGoodsListDialogFragment.inflateBinding(
  inflater: LayoutInflater,
  parent: ViewGroup?
) =
  DialogFragmentExchangeGoodsListBinding.inflate(inflater, parent, false)

fun ExchangeGoodsListDialogFragment.binding() = ViewBindingHelper.getInstanceLazy()
  .createBinding<DialogFragmentExchangeGoodsListBinding>(this) { inflater, parent ->
    inflateBinding(inflater, parent)
  }
