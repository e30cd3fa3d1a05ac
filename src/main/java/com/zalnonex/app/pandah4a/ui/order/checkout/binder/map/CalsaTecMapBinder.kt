/*
 * Renders the pickup map row of the checkout list. Each bind first gives the row a fixed height.
 * It then makes sure one map fragment, built from the shop's coordinates and logo, sits in
 * fl_map_container. The fragment is looked up in the host's current fragment manager under this
 * binder's simple class name, so a rebind reuses it instead of stacking new copies. Only the first
 * bind builds it, through the host's navigator.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.map

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutCalsaTecMapBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.CalsaTecMapBinderModel
import com.zalnonex.app.pandah4a.ui.order.create.main.component.header.child.pickup.PickUpMapViewFragmentViewParams
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.CreateOrderStoreBean
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolSize

class CalsaTecMapBinder(val baseView: IBaseView<*>) : QuickViewBindingItemBinder<CalsaTecMapBinderModel, LayoutCheckOutCalsaTecMapBinding>() {
    override fun convert(holder: BinderVBHolder<LayoutCheckOutCalsaTecMapBinding>, data: CalsaTecMapBinderModel) {
        setMapLayoutParams(holder)
        // The tag here is the same one used by add and replace below, so after the first add this
        // lookup finds the fragment and the else branch runs.
        val fragment: Fragment? = baseView.currentFragmentManager.findFragmentByTag(CalsaTecMapBinder::class.simpleName)
        if (fragment == null) {
            val navi = baseView.navi
            // 商家地址经纬度
            val pickUpMapViewFragmentViewParams = PickUpMapViewFragmentViewParams(CreateOrderStoreBean().apply {
                // A missing shop, address or coordinate falls back to 0.0 before conversion.
                latitude = ToolNumber.toDouble(data.orderBean.shop?.shopAddress?.addLatitude ?: 0.0)
                longitude = ToolNumber.toDouble(data.orderBean.shop?.shopAddress?.addLongitude ?: 0.0)
                shopLogo = data.orderBean.shop?.shopLogo ?: ""
            })
            // The fragment is created by route path, with the store bean carried in the view
            // params.
            val newInstance = navi.buildFragment("/app/ui/order/create/main/component/header/child/pickup/PickUpMapViewFragment", pickUpMapViewFragmentViewParams)
            // commitAllowingStateLoss lets the transaction run even after the host has saved its
            // state, where commit() would throw.
            baseView.currentFragmentManager.beginTransaction()
                .add(R.id.fl_map_container, newInstance, CalsaTecMapBinder::class.simpleName)
                .commitAllowingStateLoss()
        } else {
            // The found fragment is put back into the container under the same tag, so the view is
            // not rebuilt from a new instance.
            baseView.currentFragmentManager.beginTransaction()
                .replace(R.id.fl_map_container, fragment, CalsaTecMapBinder::class.simpleName)
                .commitAllowingStateLoss()
        }
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): LayoutCheckOutCalsaTecMapBinding {
        return LayoutCheckOutCalsaTecMapBinding.inflate(layoutInflater, parent, false)
    }
    private fun setMapLayoutParams(holder: BinderVBHolder<LayoutCheckOutCalsaTecMapBinding>) {
        // The height is 120dp when the checkout AB test flag is on and 140dp otherwise, converted
        // to pixels.
        val mapHeight = ToolSize.dp2px(if (PropertiesConfig.isCheckoutABTest()) 120f else 140f)
        // Plain ViewGroup.LayoutParams replace whatever params the row had: full width, fixed
        // height.
        holder.itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mapHeight)
    }


}
