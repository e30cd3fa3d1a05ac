/*
 * Extension properties give DeliveryMethodDialogFragment typed access to the views of its
 * FragmentDialogDeliveryMethodBinding. The holder property asks the shared
 * DefaultViewBindingFactory for the fragment's binding. Every view accessor reads its field
 * through holder, so the accessors keep no state of their own and each read goes back to the
 * factory.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.method

import android.view.View
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import com.zalnonex.app.pandah4a.databinding.FragmentDialogDeliveryMethodBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The lambda inflates the binding with attachToParent set to false, which leaves adding the root
 * to the container to the caller. The returned holder is cast, so an object of another binding
 * type throws ClassCastException.
 */
val DeliveryMethodDialogFragment.holder: FragmentDialogDeliveryMethodBinding
	get() {
		return DefaultViewBindingFactory.instance
				.getBindingHolder(this) { inflater, container ->
					FragmentDialogDeliveryMethodBinding.inflate(inflater, container, false)
				}
	}

val DeliveryMethodDialogFragment.cgDeliveryMethod: RadioGroup
   get() {
      return  holder.cgDeliveryMethod
   }

val DeliveryMethodDialogFragment.etDeliveryRemark: EditText
   get() {
      return  holder.etDeliveryRemark
   }

val DeliveryMethodDialogFragment.ivClose: ImageView
   get() {
      return  holder.ivClose
   }

val DeliveryMethodDialogFragment.nsvDeliveryMethod: HorizontalScrollView
   get() {
      return  holder.nsvDeliveryMethod
   }

val DeliveryMethodDialogFragment.tvDeliveryMethodTitle: TextView
   get() {
      return  holder.tvDeliveryMethodTitle
   }

val DeliveryMethodDialogFragment.tvDeliveryRemarkTitle: TextView
   get() {
      return  holder.tvDeliveryRemarkTitle
   }

val DeliveryMethodDialogFragment.tvRemarksWordsCountHint: TextView
   get() {
      return  holder.tvRemarksWordsCountHint
   }

val DeliveryMethodDialogFragment.tvSave: TextView
   get() {
      return  holder.tvSave
   }

val DeliveryMethodDialogFragment.tvTitle: TextView
   get() {
      return  holder.tvTitle
   }

val DeliveryMethodDialogFragment.vDivider: View
   get() {
      return  holder.vDivider
   }
