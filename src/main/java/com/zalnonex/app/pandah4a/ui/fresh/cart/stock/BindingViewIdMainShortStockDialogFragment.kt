/*
 * Extension accessors that hand ShortStockDialogFragment its views from a
 * FragmentDialogShortStockBinding. Every accessor goes through getHolder, which asks
 * DefaultViewBindingFactory for the binding held for this fragment and passes a lambda that
 * inflates the layout without attaching it to the parent.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.stock

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.FragmentDialogShortStockBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The unchecked cast throws at run time if the factory returns a binding of another type for this
 * fragment.
 */
@JvmName(name = "getHolder")
fun ShortStockDialogFragment.getHolder() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { layoutInflater: LayoutInflater, viewGroup: ViewGroup? -> FragmentDialogShortStockBinding.inflate(layoutInflater, viewGroup, false) }

fun ShortStockDialogFragment.getRvShortStock(): RecyclerView = this.getHolder().rvShortStock

fun ShortStockDialogFragment.getTvPositive(): TextView = this.getHolder().tvPositive

fun ShortStockDialogFragment.getTvSubTitle(): TextView = this.getHolder().tvSubTitle

fun ShortStockDialogFragment.getTvTitle(): TextView = this.getHolder().tvTitle

fun ShortStockDialogFragment.getVDividerBottom(): View = this.getHolder().vDividerBottom

fun ShortStockDialogFragment.getVDividerTop(): View = this.getHolder().vDividerTop
