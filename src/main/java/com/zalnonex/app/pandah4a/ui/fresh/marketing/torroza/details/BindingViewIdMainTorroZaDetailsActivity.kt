/*
 * Extension properties on TorroZaDetailsActivity expose the views of the ActivityTorroZaBinding
 * layout, so activity code can write rvTorroZa instead of going through the binding. Every
 * accessor reads through holder, which asks the shared DefaultViewBindingFactory for this
 * activity's binding holder.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zalnonex.app.pandah4a.databinding.ActivityTorroZaBinding
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.MaxLinesTextCollapseTextView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The lambda passes attachToRoot false, so inflate itself does not add the inflated view to root.
 * The cast throws ClassCastException if the factory returns any other binding type for this
 * activity.
 */
val TorroZaDetailsActivity.holder: ActivityTorroZaBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this)
    {inflater,root->
        ActivityTorroZaBinding.inflate(inflater,root,false)
    }

/**
 * Each getter reads holder again on every access, so each use goes through the factory lookup;
 * hold a local reference when a view is touched repeatedly.
 */
val TorroZaDetailsActivity.ablTorroZa: AppBarLayout get() = holder.ablTorroZa

val TorroZaDetailsActivity.clTorroZaAddCart: ConstraintLayout get() = holder.clTorroZaAddCart

val TorroZaDetailsActivity.clTorroZaContent: ConstraintLayout get() = holder.clTorroZaContent

val TorroZaDetailsActivity.clTorroZaInvalid: ConstraintLayout get() = holder.clTorroZaInvalid

val TorroZaDetailsActivity.clTorroZaTitle: ConstraintLayout get() = holder.clTorroZaTitle

val TorroZaDetailsActivity.ctlTorroZa: CollapsingToolbarLayout get() = holder.ctlTorroZa

/**
 * A ConstraintLayout Group applies its visibility to all views it references, so setting this
 * group's visibility shows or hides those views together.
 */
val TorroZaDetailsActivity.groupTorroZaTitle: Group get() = holder.groupTorroZaTitle

val TorroZaDetailsActivity.ivBack: ImageView get() = holder.ivBack

val TorroZaDetailsActivity.ivTorroZa: ImageView get() = holder.ivTorroZa

val TorroZaDetailsActivity.ivTorroZaInvalid: ImageView get() = holder.ivTorroZaInvalid

val TorroZaDetailsActivity.rvTorroZa: RecyclerView get() = holder.rvTorroZa

val TorroZaDetailsActivity.rvTorroZaMenu: RecyclerView get() = holder.rvTorroZaMenu

val TorroZaDetailsActivity.tbTitleContainer: Toolbar get() = holder.tbTitleContainer

val TorroZaDetailsActivity.tvDiscountContent: TextView get() = holder.tvDiscountContent

val TorroZaDetailsActivity.tvDiscountTitle: TextView get() = holder.tvDiscountTitle

val TorroZaDetailsActivity.tvTorroZaAddCart: TextView get() = holder.tvTorroZaAddCart

val TorroZaDetailsActivity.tvSyneNo: TextView get() = holder.tvSyneNo

/**
 * This accessor returns the binding's own MaxLinesTextCollapseTextView type rather than TextView,
 * so callers can use that class's methods without a cast.
 */
val TorroZaDetailsActivity.tvTorroZaDesc: MaxLinesTextCollapseTextView get() = holder.tvTorroZaDesc

val TorroZaDetailsActivity.tvTorroZaInvalid: TextView get() = holder.tvTorroZaInvalid

val TorroZaDetailsActivity.tvTorroZaName: TextView get() = holder.tvTorroZaName

val TorroZaDetailsActivity.tvSalePriceBottom: TextView get() = holder.tvSalePriceBottom

val TorroZaDetailsActivity.tvSalePriceTop: TextView get() = holder.tvSalePriceTop

val TorroZaDetailsActivity.tvStrikeThroughPriceBottom: TextView get() = holder.tvStrikeThroughPriceBottom

val TorroZaDetailsActivity.tvTitleCenter: TextView get() = holder.tvTitleCenter

val TorroZaDetailsActivity.vDividerBottom: View get() = holder.vDividerBottom

val TorroZaDetailsActivity.vTopBg: View get() = holder.vTopBg
