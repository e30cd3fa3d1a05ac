/*
 * Binds the safe-delivery block on the checkout page. Each bind reports an exposure event for the
 * order's shop, and a tap anywhere on the item is forwarded to the checkout callback. The layout
 * is inflated through view binding.
 */
package order.checkout.safedelivery

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import taldemex.CheckOutCallback
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutSafeDeliveryBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.SafeDeliveryBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.safedelivery.CheckoutGuardTracker

class SafeDeliveryBinder(
    private val iBaseView: BaseView<*>,
    private val childViewClickListener: CheckOutCallback,
) : QuickViewBindingItemBinder<SafeDeliveryBinderModel, LayoutCheckOutSafeDeliveryBinding>() {

    override fun convert(
        holder: BinderVBHolder<LayoutCheckOutSafeDeliveryBinding>,
        data: SafeDeliveryBinderModel
    ) {
        // A missing order, shop or id gives an empty string, so the exposure event still fires.
        val shopId = data.orderBean?.shop?.shopId?.toString().orEmpty()
        // convert runs on every bind, including rebinds after scrolling, so one screen can report
        // this exposure more than once.
        CheckoutGuardTracker.trackCheckoutGuardExposure(iBaseView.analy, shopId)
        holder.itemView.setOnClickListener {
            childViewClickListener.onLoadFinished()
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = LayoutCheckOutSafeDeliveryBinding.inflate(layoutInflater, parent, false)
}
