/*
 * Shows a pickup map as a recycler item. Each bind first resizes the row, then puts a map fragment
 * into the item's map container through the base view's fragment manager. The fragment is tagged
 * with this class's simple name. If a fragment with that tag already exists, it is put back into
 * the container rather than built again. Otherwise a new fragment is built from a route path,
 * using the shop's coordinates and logo. Both transactions use commitAllowingStateLoss.
 */
package checkout.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutCalsaTecMapBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.CalsaTecMapBinderModel
import com.zalnonex.app.pandah4a.ui.order.create.main.component.header.child.pickup.CheckoutMapViewFragmentViewParams
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.CreateOrderStoreBean
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.config2.PropertiesConfig
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class CheckoutCalsaTecMapBinder(
    private val baseView: BaseView<*>
) : QuickViewBindingItemBinder<CalsaTecMapBinderModel, LayoutCheckOutCalsaTecMapBinding>() {

    override fun convert(
        holder: BinderVBHolder<LayoutCheckOutCalsaTecMapBinding>,
        data: CalsaTecMapBinderModel
    ) {
        adjustHeight(holder)
        // Reuse the map fragment if one is already attached under this tag
        val mapFragment =
            baseView.currentFragmentManager.findFragmentByTag(CheckoutCalsaTecMapBinder::class.simpleName)
        // Replace removes whatever fragment sits in the container before adding the tagged one, so
        // rebinding does not stack a second map there.
        if (mapFragment != null) {
            baseView.currentFragmentManager.beginTransaction().replace(
                ViewIds.fl_map_container,
                mapFragment,
                CheckoutCalsaTecMapBinder::class.simpleName
            ).commitAllowingStateLoss()
        } else {
            baseView.currentFragmentManager.beginTransaction().add(
                ViewIds.fl_map_container,
                baseView.navi.buildFragment(
                    "/app/ui/order/create/main/component/header/child/pickup/CheckoutMapViewFragment",
                    CheckoutMapViewFragmentViewParams(
                        CreateOrderStoreBean().apply {
                            latitude =
                                NumberUtils.toDouble(data.orderBean.shop?.shopAddress?.addLatitude ?: 0.0)
                            longitude =
                                NumberUtils.toDouble(data.orderBean.shop?.shopAddress?.addLongitude ?: 0.0)
                            // A missing logo becomes an empty string rather than null.
                            shopLogo = data.orderBean.shop?.shopLogo ?: ""
                        }
                    )
                ),
                CheckoutCalsaTecMapBinder::class.simpleName
            ).commitAllowingStateLoss()
        }
    }

    private fun adjustHeight(holder: BinderVBHolder<LayoutCheckOutCalsaTecMapBinding>) {
        // Sets new layout params on every bind: full width, and a height of 120dp when the
        // confirm-order AB test flag is on, otherwise 140dp, converted to pixels.
        holder.itemView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (if (PropertiesConfig.isConfirmOrderABTestEnabled()) 120f else 140f).dpToPx()
        )
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutCheckOutCalsaTecMapBinding {
        // Inflates with attachToParent set to false, because the recycler view attaches the row
        // itself.
        val binding =
            LayoutCheckOutCalsaTecMapBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        return binding
    }
}
