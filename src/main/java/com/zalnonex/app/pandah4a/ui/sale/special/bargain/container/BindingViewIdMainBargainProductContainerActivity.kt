/*
 * Gives BargainProductContainerActivity typed access to the views of its layout through extension
 * properties. Every view property reads through holder, which asks DefaultViewBindingFactory for
 * the binding tied to this activity. Views are therefore reached as binding fields rather than by
 * id lookups, and adding a view means adding one more property that reads from holder.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.bargain.container

import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.zalnonex.app.pandah4a.databinding.ActivityBargainProductContainerBinding
import com.zalnonex.app.pandah4a.databinding.LayoutEmptyStoreListBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The factory receives a lambda that inflates the binding without attaching it to the container.
 * The result is cast, so the factory must return this binding type for the activity.
 */
val BargainProductContainerActivity.holder: ActivityBargainProductContainerBinding
    get() = DefaultViewBindingFactory.getInstance()
        .getBindingHolder(this) { inflater, container ->
            ActivityBargainProductContainerBinding.inflate(inflater, container, false)
        }

val BargainProductContainerActivity.ablBargainProduct: AppBarLayout
    get() = holder.ablBargainProduct

val BargainProductContainerActivity.clTitleContainer: ConstraintLayout
    get() = holder.clTitleContainer

val BargainProductContainerActivity.ctlBargainProduct: CollapsingToolbarLayout
    get() = holder.ctlBargainProduct

/**
 * Returns the nested binding of an included layout, not a single view.
 */
val BargainProductContainerActivity.includeEmpty: LayoutEmptyStoreListBinding
    get() = holder.includeEmpty

val BargainProductContainerActivity.ivBargainProductTopic: ImageView
    get() = holder.ivBargainProductTopic

val BargainProductContainerActivity.ivTitleBack: ImageView
    get() = holder.ivTitleBack

val BargainProductContainerActivity.ivTopicRule: ImageView
    get() = holder.ivTopicRule

val BargainProductContainerActivity.ivTopicTitleDefault: ImageView
    get() = holder.ivTopicTitleDefault

val BargainProductContainerActivity.ivTopicTitleSticky: ImageView
    get() = holder.ivTopicTitleSticky

val BargainProductContainerActivity.tlBargainProduct: TabLayout
    get() = holder.tlBargainProduct

val BargainProductContainerActivity.toolbarBargainProduct: Toolbar
    get() = holder.toolbarBargainProduct

val BargainProductContainerActivity.vpBargainProduct: ViewPager2
    get() = holder.vpBargainProduct
