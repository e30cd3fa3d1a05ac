/*
 * Extension properties give ValidCouponContainerActivity typed access to its
 * ActivityValidCouponBinding. holder gets the binding from the shared DefaultViewBindingFactory,
 * and the other properties read the app bar, tab layout, toolbar and view pager from it.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.container

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.zalnonex.app.pandah4a.databinding.ActivityValidCouponBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val ValidCouponContainerActivity.holder: ActivityValidCouponBinding
    get() {
        // Every read of holder asks the factory again. The lambda inflates the layout with
        // attachToRoot false, so inflate does not attach the new view to root.
        return DefaultViewBindingFactory.getInstance()
            .getBindingHolder(this) { inflater, root ->
                ActivityValidCouponBinding.inflate(inflater, root, false)
            }
    }

val ValidCouponContainerActivity.ablCoupon: AppBarLayout
    get() = holder.ablCoupon
val ValidCouponContainerActivity.tlCouponList: TabLayout
    get() = holder.tlCouponList
val ValidCouponContainerActivity.toolbarExtMainView: ToolbarExt
    get() = holder.toolbarExtMainView
val ValidCouponContainerActivity.vpCouponList: ViewPager2
    get() = holder.vpCouponList
