/*
 * Exposes the views of the fresh main screen's binding as extension properties on
 * BeldeNiaActivity. getHolder asks the shared DefaultViewBindingFactory for the binding holder
 * tied to this activity. It supplies a lambda that inflates ActivityBeldeNiaBinding, then casts
 * the result. Every property calls getHolder on each read, so all of them resolve against whatever
 * binding the factory returns for this activity, and none of them stores a view.
 */
package com.zalnonex.app.pandah4a.ui.fresh.main

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.zalnonex.app.pandah4a.databinding.ActivityBeldeNiaBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/* ktlint-disable */
fun BeldeNiaActivity.getHolder(): ActivityBeldeNiaBinding {
    // The lambda gets an inflater and parent and inflates without attaching to the parent; whether
    // and when it runs is up to the factory.
    val viewBinding = DefaultViewBindingFactory.getInstance().getBindingHolder(this) {
        inflater, parent -> ActivityBeldeNiaBinding.inflate(inflater, parent, false)
    }
    // The cast throws ClassCastException if the factory returns a binding of another type for this
    // activity.
    return viewBinding
}
/* ktlint-enable */

val BeldeNiaActivity.ablBeldeNia: AppBarLayout
    get() = getHolder().ablBeldeNia

/**
 * A ConstraintLayout Barrier is a layout helper placed by the views it references, not a drawn
 * view.
 */
val BeldeNiaActivity.barrierScoreAndMarketingTag: Barrier
    get() = getHolder().barrierScoreAndMarketingTag

val BeldeNiaActivity.clEmpty: ConstraintLayout
    get() = getHolder().clEmpty

val BeldeNiaActivity.clFloatAd: ConstraintLayout
    get() = getHolder().clFloatAd

/**
 * Unlike the other cl-prefixed properties here, this one is a CoordinatorLayout.
 */
val BeldeNiaActivity.clBeldeNia: CoordinatorLayout
    get() = getHolder().clBeldeNia

val BeldeNiaActivity.clBeldeNiaHeader: ConstraintLayout
    get() = getHolder().clBeldeNiaHeader

val BeldeNiaActivity.clInviteAd: ConstraintLayout
    get() = getHolder().clInviteAd

val BeldeNiaActivity.ctlBeldeNia: CollapsingToolbarLayout
    get() = getHolder().ctlBeldeNia

val BeldeNiaActivity.flDiscountContainer: FrameLayout
    get() = getHolder().flDiscountContainer

val BeldeNiaActivity.flLanvaRio: FrameLayout
    get() = getHolder().flLanvaRio

val BeldeNiaActivity.ivEmpty: ImageView
    get() = getHolder().ivEmpty

val BeldeNiaActivity.ivFloatAdvert: ImageView
    get() = getHolder().ivFloatAdvert

val BeldeNiaActivity.ivInviteAd: ImageView
    get() = getHolder().ivInviteAd

val BeldeNiaActivity.ivTitleBack: ImageView
    get() = getHolder().ivTitleBack

val BeldeNiaActivity.tlBeldeNia: TabLayout
    get() = getHolder().tlBeldeNia

/**
 * This is an AppCompat Toolbar, while tlBeldeNia is a material TabLayout; the shared prefix does
 * not mean the same type.
 */
val BeldeNiaActivity.tlBeldeNiaHeader: Toolbar
    get() = getHolder().tlBeldeNiaHeader

val BeldeNiaActivity.tvEmptyAction: TextView
    get() = getHolder().tvEmptyAction

val BeldeNiaActivity.tvEmptyHint: TextView
    get() = getHolder().tvEmptyHint

val BeldeNiaActivity.tvBeldeNiaSearch: TextView
    get() = getHolder().tvBeldeNiaSearch

val BeldeNiaActivity.tvInviteAdSubtitle: TextView
    get() = getHolder().tvInviteAdSubtitle

val BeldeNiaActivity.tvInviteAdTitle: TextView
    get() = getHolder().tvInviteAdTitle

val BeldeNiaActivity.tvMarketingTag: TextView
    get() = getHolder().tvMarketingTag

val BeldeNiaActivity.tvNotice: TextView
    get() = getHolder().tvNotice

val BeldeNiaActivity.tvScore: TextView
    get() = getHolder().tvScore

val BeldeNiaActivity.tvStoreName: TextView
    get() = getHolder().tvStoreName

/**
 * Like every property here, this is read again through getHolder on each access.
 */
val BeldeNiaActivity.vpBeldeNia: ViewPager2
    get() = getHolder().vpBeldeNia

val BeldeNiaActivity.binding: ActivityBeldeNiaBinding
    get() = getHolder()
