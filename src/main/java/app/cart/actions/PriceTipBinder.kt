/*
 * Shows a product's member price tip and, when needed, keeps it in step with the store's count
 * LiveData from CartCacheManager. bindPriceTip sets the immediate text and registers an observer.
 * Each emission calls updateMemberPriceTip, which moves, hides or rewrites the tip. tipObservers
 * maps each TextView to the unsubscribe action for its current observer.
 */
package app.cart.actions

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.advert.PriceFormatter
import app.cart.CartCacheManager
import app.resources3.StringIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object PriceTipBinder {

    /**
     * Weak keys let a discarded TextView drop out of the map; each value removes that view's
     * observer from the LiveData.
     */
    private val tipObservers = WeakHashMap<TextView, () -> Unit>()

    private fun updateMemberPriceTip(storeId: Long, bean: ProductBean, tv: TextView, limit: Int) {
        // The tip counts as mandatory only when the emitted count is positive and the store
        // manager reports the store as mandatory.
        val mandatory = limit > 0 && StoreShopCarManager.getInstance().isMandatory(storeId)
        if (bean.memberDiscountInfo.estimatedPrice < 0) {
            (tv.layoutParams as ConstraintLayout.LayoutParams).topToBottom = if (mandatory) ViewIds.space_price else ViewIds.epv_estimated
            // Reassigning the same params object applies the changed constraint.
            tv.layoutParams = tv.layoutParams
        } else {
            if (mandatory) {
                // INVISIBLE rather than gone keeps the tip's space in the layout.
                ViewUtils.setViewsVisibility(View.INVISIBLE, tv)
            } else {
                ViewUtils.setViewsVisible(tv)
                tv.text = "${tv.context.getString(StringIds.member_coupon_price_label)} ${PriceFormatter.concatPriceTextInt(bean.currency, bean.memberDiscountInfo.estimatedPrice)}"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindPriceTip(
        holder: LifecycleOwner, productBean: ProductBean,
        storeId: Long, tvPriceTip: TextView, vg: View? = null
    ) {
        // Runs first so a reused TextView never keeps an observer left over from its previous
        // product.
        tipObservers.remove(tvPriceTip)?.invoke()
        if (productBean.memberDiscountInfo == null) {
            ViewUtils.setViewsGone(tvPriceTip,vg);
        } else {
            ViewUtils.setViewsVisible(vg);
            if (productBean.memberDiscountInfo.estimatedPrice < 0) {
                ViewUtils.setViewsVisible(tvPriceTip);
                tvPriceTip.text =  "${tvPriceTip.context.getString(StringIds.member_price_label)} ${PriceFormatter.concatPriceTextInt(productBean.currency, productBean.memberDiscountInfo.productPrice)}"

                // With a negative member estimate, observation continues only when the product's
                // own estimatedPrice is non-negative and a container view was passed.
                if (productBean.estimatedPrice < 0 || vg == null) return;
            }
            // Each bind replaces the previous observer of this tip, and the tip is recomputed on
            // every change to the store's count.
            val liveData = CartCacheManager.getInstance().countShopLive(storeId)
            // The observer holds the view weakly so the LiveData subscription does not keep it
            // alive.
            val tipRef = WeakReference(tvPriceTip)
            val observer = Observer<Int> { limit ->
                tipRef.get()?.let { updateMemberPriceTip(storeId, productBean, it, limit) }
            }
            liveData.observe(holder, observer)
            tipObservers[tvPriceTip] = { liveData.removeObserver(observer) }
        }
    }
}
