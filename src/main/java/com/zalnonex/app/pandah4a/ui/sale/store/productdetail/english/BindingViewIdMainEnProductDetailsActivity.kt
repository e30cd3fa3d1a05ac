/*
 * Gives EnProductDetailsActivity typed access to its layout's views through extension properties.
 * Each property calls getHolder, which asks a shared factory for the binding tied to this activity
 * and passes a lambda that can inflate it. It then reads the matching view field from that
 * binding.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.legacy.widget.Space
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.databinding.ActivityEnProductDetailsBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Returns the binding as ActivityEnProductDetailsBinding, and the cast throws if the factory holds
 * a different binding for this activity.
 */
fun EnProductDetailsActivity.getHolder(): ActivityEnProductDetailsBinding {
	// The lambda inflates without attaching to root, leaving the factory to decide where the view
	// goes.
	return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
		ActivityEnProductDetailsBinding.inflate(inflater, root, false)
	}
}

/**
 * Every getter calls getHolder anew on each read rather than caching the view in the property.
 */
val EnProductDetailsActivity.ablProductContent: AppBarLayout
	get() {
		return getHolder().ablProductContent
	}
val EnProductDetailsActivity.clProductBottom: ConstraintLayout
	get() {
		return getHolder().clProductBottom
	}
val EnProductDetailsActivity.clProductContent: CoordinatorLayout
	get() {
		return getHolder().clProductContent
	}
val EnProductDetailsActivity.clProductTitle: ConstraintLayout
	get() {
		return getHolder().clProductTitle
	}
val EnProductDetailsActivity.ivClose: ImageView
	get() {
		return getHolder().ivClose
	}
val EnProductDetailsActivity.ivProduct: ImageView
	get() {
		return getHolder().ivProduct
	}
val EnProductDetailsActivity.mlProductDetails: MotionLayout
	get() {
		return getHolder().mlProductDetails
	}
val EnProductDetailsActivity.rvProductContent: RecyclerView
	get() {
		return getHolder().rvProductContent
	}
val EnProductDetailsActivity.spaceAddCart: Space
	get() {
		return getHolder().spaceAddCart
	}
val EnProductDetailsActivity.tvAddCart: TextView
	get() {
		return getHolder().tvAddCart
	}
val EnProductDetailsActivity.tvTitle: TextView
	get() {
		return getHolder().tvTitle
	}
val EnProductDetailsActivity.vProductMask: View
	get() {
		return getHolder().vProductMask
	}
