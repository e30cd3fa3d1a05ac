/*
 * Renders a single integer as a checkout-list count row: onCreateViewHolder inflates the count
 * layout, then convert formats the number through a string resource and writes it into the row's
 * text view.
 */
package checkout4

import android.view.ViewGroup
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CheckoutCountBinder : BaseItemBinder<Int, BaseViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = android.view.LayoutInflater.from(context).inflate(LayoutIds.item_recycler_checkout_list_count, parent, false)
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, data: Int) {
        // The integer item is passed as the format argument of checkout_list_count, so the
        // displayed wording comes entirely from that resource.
        holder.setText(ViewIds.tv_checkout_list_count, context.getString(StringIds.checkout_list_count, data))
    }
}
