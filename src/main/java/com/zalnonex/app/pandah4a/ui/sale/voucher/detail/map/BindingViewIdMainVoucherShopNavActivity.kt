/*
 * Extension properties give VoucherShopNavActivity access to the views of its
 * ActivityVoucherShopNavBinding. The holder getter asks DefaultViewBindingFactory for the binding
 * tied to this activity, passing a lambda that inflates the layout into the given parent without
 * attaching it.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.map

import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.databinding.ActivityVoucherShopNavBinding
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory
import android.widget.TextView

/**
 * Every view property below reads through this getter, so they all resolve to whatever binding the
 * factory holds for this activity.
 */
val VoucherShopNavActivity.holder: ActivityVoucherShopNavBinding
  get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, parent ->
    ActivityVoucherShopNavBinding.inflate(inflater, parent, false) }

val VoucherShopNavActivity.clBottomShopInfo: ConstraintLayout
  get() = holder.clBottomShopInfo

val VoucherShopNavActivity.mvMap: MapBoxMapView
  get() = holder.mvMap

val VoucherShopNavActivity.toolbarExtMainView: ToolbarExt
  get() = holder.toolbarExtMainView

val VoucherShopNavActivity.tvVoucherShopAddressDetail: TextView
  get() = holder.tvVoucherShopAddressDetail

val VoucherShopNavActivity.tvVoucherShopDistance: TextView
  get() = holder.tvVoucherShopDistance

val VoucherShopNavActivity.tvVoucherShopName: TextView
  get() = holder.tvVoucherShopName

val VoucherShopNavActivity.tvVoucherShopOpenNavigation: TextView
  get() = holder.tvVoucherShopOpenNavigation
