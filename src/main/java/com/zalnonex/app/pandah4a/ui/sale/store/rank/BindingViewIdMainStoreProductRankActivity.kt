/*
 * Extension properties give StoreProductRankActivity typed access to the views of its layout
 * binding. The holder property asks the DefaultViewBindingFactory singleton for this activity's
 * binding holder and supplies a lambda that inflates ActivityStoreProductRankBinding. Every other
 * property reads one view from holder, so each access goes through that same factory lookup.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.rank

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.databinding.ActivityStoreProductRankBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The factory result is cast to ActivityStoreProductRankBinding, so a holder of any other type
 * throws ClassCastException here.
 */
val StoreProductRankActivity.holder: ActivityStoreProductRankBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        ActivityStoreProductRankBinding.inflate(inflater, root, false)
    }

val StoreProductRankActivity.ablTitle: AppBarLayout
    get() = holder.ablTitle

val StoreProductRankActivity.clProductContainer: CoordinatorLayout
    get() = holder.clProductContainer

val StoreProductRankActivity.flShopCar: FrameLayout
    get() = holder.flShopCar

val StoreProductRankActivity.ivLeftOrnamental: ImageView
    get() = holder.ivLeftOrnamental

val StoreProductRankActivity.ivRightOrnamental: ImageView
    get() = holder.ivRightOrnamental

val StoreProductRankActivity.ivTop: ImageView
    get() = holder.ivTop

val StoreProductRankActivity.rvContent: RecyclerView
    get() = holder.rvContent

val StoreProductRankActivity.toolbarExtMainView: ToolbarExt
    get() = holder.toolbarExtMainView

val StoreProductRankActivity.tvTopTip: CustomSpaceTextView
    get() = holder.tvTopTip

val StoreProductRankActivity.tvTopTitle: CustomSpaceTextView
    get() = holder.tvTopTitle

val StoreProductRankActivity.vHeaderSpace: View
    get() = holder.vHeaderSpace
