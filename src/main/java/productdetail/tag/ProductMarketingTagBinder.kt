/*
 * Binds one marketing tag model to a single TextView in a recycler item. The text, text color,
 * background and an optional start icon all come from the model, with the color, background and
 * icon given as resource ids.
 */
package productdetail.tag

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.ProductMarketingTagBinderModel

class ProductMarketingTagBinder : QuickItemBinder<ProductMarketingTagBinderModel>() {

    @Override
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_product_marketing_tag
    }

    @Override
    override fun convert(holder: BaseViewHolder, data: ProductMarketingTagBinderModel) {
        val textView = holder.getView<TextView>(ViewIds.tv_product_detail_tag)
        textView.text = data.text
        // textColorRes is a color resource id, resolved through the binder context, not a raw ARGB
        // value.
        textView.setTextColor(ContextCompat.getColor(context, data.textColorRes))
        textView.setBackgroundResource(data.backgroundRes)
        // Passing 0 for top, end and bottom clears any drawable left from a previous bind. A
        // startDrawableRes of 0 also removes the start icon, and "start" follows the layout
        // direction.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            data.startDrawableRes, 0, 0, 0
        )
    }
}
