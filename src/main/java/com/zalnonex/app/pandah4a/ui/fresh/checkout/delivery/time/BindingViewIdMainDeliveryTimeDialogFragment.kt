/*
 * Extension properties expose the views of FragmentDialogDeliveryTimeBinding on
 * DeliveryTimeDialogFragment by passing the fragment itself to DefaultViewBindingFactory. Each
 * view getter goes through holder on every read rather than storing the view.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.FragmentDialogDeliveryTimeBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Inflation passes false for attaching to the container. The cast fails with ClassCastException if
 * the factory hands back another binding type.
 */
val DeliveryTimeDialogFragment.holder: FragmentDialogDeliveryTimeBinding
	get() {
		return DefaultViewBindingFactory.instance
				.getBindingHolder(this) { inflater, container ->
					FragmentDialogDeliveryTimeBinding.inflate(inflater, container, false)
				}
	}

val DeliveryTimeDialogFragment.ivDeliveryTimeClose: ImageView
   get() {
      return  holder.ivDeliveryTimeClose
   }

/**
 * This is typed as a plain View, so callers can change only generic state such as visibility
 * without a cast.
 */
val DeliveryTimeDialogFragment.pbLoading: View
   get() {
      return  holder.pbLoading
   }

val DeliveryTimeDialogFragment.rvDeliveryDate: RecyclerView
   get() {
      return  holder.rvDeliveryDate
   }

val DeliveryTimeDialogFragment.rvDeliveryTime: RecyclerView
   get() {
      return  holder.rvDeliveryTime
   }

val DeliveryTimeDialogFragment.tvConfirmDeliveryTime: TextView
   get() {
      return  holder.tvConfirmDeliveryTime
   }

val DeliveryTimeDialogFragment.tvDeliveryTimeTitle: TextView
   get() {
      return  holder.tvDeliveryTimeTitle
   }

val DeliveryTimeDialogFragment.vDividerDeliveryTime: View
   get() {
      return  holder.vDividerDeliveryTime
   }
