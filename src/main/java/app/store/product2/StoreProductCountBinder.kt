/*
 * Binds a store product card by running the base card binding and then changing two things for
 * this layout: the item background color, set from the c_ffffff resource, and the start margin of
 * the icon border view.
 */
package app.store.product2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.resources3.ResourceIds
import app.resources3.ViewIds
import app.store.product.StoreProductCardProvider
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.dpToPx

class StoreProductCountBinder(
    baseView: BaseView<*>,
    onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
) : StoreProductCardProvider(baseView, onCountChangedListener) {

    override fun convert(holder: BaseLifecycleViewHolder, data: StoreProductShowModel) {
        // The base binding runs first so that the background and margin set below override
        // whatever it applied.
        super.convert(holder, data)
        holder.itemView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                ResourceIds.c_ffffff
            )
        )
        holder.getView<View>(ViewIds.v_icon_border).run {
            // The cast assumes the border view sits in a ConstraintLayout. The params are assigned
            // back so the view picks up the 12dp start margin.
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart = dpToPx(12F)
            this.layoutParams = layoutParams
        }
    }
}
