/*
 * Extension accessors give FreshCheckoutActivity typed access to the views and included
 * sub-bindings of its checkout layout. Every getter calls getHolder, which asks the shared
 * DefaultViewBindingFactory for this activity's binding. It supplies a lambda that inflates
 * ActivityPfCheckoutBinding, and the result is cast to that type. Because of this, callers need no
 * binding field of their own, and each getter just reads one property from the returned binding.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.main

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import android.widget.TextView
import com.zalnonex.app.pandah4a.databinding.ActivityPfCheckoutBinding
import com.zalnonex.app.pandah4a.databinding.LayoutCheckoutDeliveryTypeBinding
import com.zalnonex.app.pandah4a.databinding.LayoutCheckoutOrderCostBinding
import com.zalnonex.app.pandah4a.databinding.LayoutCheckoutTimeAndGoodsBinding
import com.zalnonex.app.pandah4a.databinding.LayoutPfCheckoutDeliveryMethodBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

//fresh_main_checkout

//generate_start checkout calculate
fun FreshCheckoutActivity.getHolder(): ActivityPfCheckoutBinding {
    // The lambda inflates with attachToParent set to false, and the factory is given the root. The
    // cast assumes the factory returns an ActivityPfCheckoutBinding for this activity; any other
    // type throws a ClassCastException.
    return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        ActivityPfCheckoutBinding.inflate(inflater, root, false)
    }
}
fun FreshCheckoutActivity.getClCheckoutBottom(): ConstraintLayout{
    return getHolder().clCheckoutBottom
}
fun FreshCheckoutActivity.getClCheckoutOrderRemark(): ConstraintLayout{
    return getHolder().clCheckoutOrderRemark
}
/**
 * The include getters return the nested binding objects rather than views, so callers reach the
 * sub-layout's own views through them.
 */
fun FreshCheckoutActivity.getIncludeCheckoutDeliveryMethod(): LayoutPfCheckoutDeliveryMethodBinding{
    return getHolder().includeCheckoutDeliveryMethod
}
fun FreshCheckoutActivity.getIncludeCheckoutDeliveryType(): LayoutCheckoutDeliveryTypeBinding{
    return getHolder().includeCheckoutDeliveryType
}
fun FreshCheckoutActivity.getIncludeCheckoutOrderCost(): LayoutCheckoutOrderCostBinding{
    return getHolder().includeCheckoutOrderCost
}
fun FreshCheckoutActivity.getIncludeCheckoutTimeAndGoods(): LayoutCheckoutTimeAndGoodsBinding{
    return getHolder().includeCheckoutTimeAndGoods
}
fun FreshCheckoutActivity.getNsvCheckout(): NestedScrollView{
    return getHolder().nsvCheckout
}
fun FreshCheckoutActivity.getToolbarExtMainView(): ToolbarExt{
    return getHolder().toolbarExtMainView
}
fun FreshCheckoutActivity.getTvCheckout(): TextView{
    return getHolder().tvCheckout
}
fun FreshCheckoutActivity.getTvCheckoutRemark(): TextView{
    return getHolder().tvCheckoutRemark
}
fun FreshCheckoutActivity.getTvCheckoutRemarkTitle(): TextView{
    return getHolder().tvCheckoutRemarkTitle
}
fun FreshCheckoutActivity.getTvCheckoutSmallOrderRemind(): TextView{
    return getHolder().tvCheckoutSmallOrderRemind
}
fun FreshCheckoutActivity.getTvDisclaimer(): TextView{
    return getHolder().tvDisclaimer
}
fun FreshCheckoutActivity.getTvOrderAmount(): TextView{
    return getHolder().tvOrderAmount
}
fun FreshCheckoutActivity.getTvOrderDiscountAmount(): TextView{
    return getHolder().tvOrderDiscountAmount
}
//generate_end checkout calculate
