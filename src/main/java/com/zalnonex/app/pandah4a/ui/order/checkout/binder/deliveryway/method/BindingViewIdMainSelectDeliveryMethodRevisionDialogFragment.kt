/*
 * Gives SelectDeliveryMethodRevisionDialogFragment typed extension properties for the views in its
 * dialog layout. The holder getter asks DefaultViewBindingFactory for this fragment's binding,
 * passing a lambda that inflates DialogSelectDeliveryMethodRevisionBinding without attaching it to
 * the container. It casts the result to that type, which throws ClassCastException if another type
 * comes back. Every view property below reads holder on each access rather than storing a view.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.deliveryway.method

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.NestedScrollView
import com.google.android.material.imageview.ShapeableImageView
import com.zalnonex.app.pandah4a.databinding.DialogSelectDeliveryMethodRevisionBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * DialogFragment 类与xml布局文件中id属性转换的Android View对象扩展类
 */
internal val SelectDeliveryMethodRevisionDialogFragment.holder: DialogSelectDeliveryMethodRevisionBinding
	get() = DefaultViewBindingFactory.instance
		.getBindingHolder(this) { inflater: LayoutInflater, container: ViewGroup? ->
			DialogSelectDeliveryMethodRevisionBinding.inflate(inflater, container,false)
		}

/**
 * The ComposeView lets the dialog host Compose content inside this view-based layout.
 */
internal val SelectDeliveryMethodRevisionDialogFragment.cvCompose: ComposeView
	get() = holder.cvCompose
internal val SelectDeliveryMethodRevisionDialogFragment.edtRemark: EditText
	get() = holder.edtRemark
internal val SelectDeliveryMethodRevisionDialogFragment.ivClearPicture: ImageView
	get() = holder.ivClearPicture
internal val SelectDeliveryMethodRevisionDialogFragment.ivClose: ImageView
	get() = holder.ivClose
/**
 * Typed as ShapeableImageView, so callers can use its shape APIs without a cast.
 */
internal val SelectDeliveryMethodRevisionDialogFragment.ivUploadDeliveryPicture: ShapeableImageView
	get() = holder.ivUploadDeliveryPicture
/**
 * A NestedScrollView, so it can take part in nested scrolling with a parent that supports it.
 */
internal val SelectDeliveryMethodRevisionDialogFragment.scrollView: NestedScrollView
	get() = holder.scrollView
internal val SelectDeliveryMethodRevisionDialogFragment.tvDeliveryAddress: TextView
	get() = holder.tvDeliveryAddress
internal val SelectDeliveryMethodRevisionDialogFragment.tvDisclaimerHint: TextView
	get() = holder.tvDisclaimerHint
internal val SelectDeliveryMethodRevisionDialogFragment.tvRemark: TextView
	get() = holder.tvRemark
internal val SelectDeliveryMethodRevisionDialogFragment.tvSave: TextView
	get() = holder.tvSave
internal val SelectDeliveryMethodRevisionDialogFragment.tvTitle: TextView
	get() = holder.tvTitle
internal val SelectDeliveryMethodRevisionDialogFragment.tvUploadDeliveryPictureHint: TextView
	get() = holder.tvUploadDeliveryPictureHint
internal val SelectDeliveryMethodRevisionDialogFragment.tvUploadDeliveryPictureTitle: TextView
	get() = holder.tvUploadDeliveryPictureTitle
