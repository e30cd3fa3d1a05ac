/*
 * Binds a list of product tag strings into a FlexboxLayout inside a recycler item. It creates one
 * TextView per string, styled as a small grey rounded chip, and the flexbox wraps the chips onto
 * new rows as needed.
 */
package productdetail.tag

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources3.ResourceIds as ColorIds
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.ProductDetailTagBinderModel
import com.ixrotix.panda.android.lib.tool.DensityUtils

class ProductDetailTagBinder : QuickItemBinder<ProductDetailTagBinderModel>() {

    @Override
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_product_detail_tag
    }

    @Override
    override fun convert(holder: BaseViewHolder, data: ProductDetailTagBinderModel) {
        val tags = holder.getView<FlexboxLayout>(ViewIds.fl_product_detail_tag)
        // Without clearing, a recycled view holder would append these tags after the ones left
        // from its previous item.
        tags.removeAllViews()
        // A null tag list leaves the container empty, and an empty string still produces an empty
        // chip.
        data.productTags?.forEach { text ->
            tags.addView(createTagView(text))
        }
    }

    private fun createTagView(tagText: String): View {
        // Each call builds a new view with the binder's context, so chip views are not reused
        // between binds.
        val textView = TextView(context)
        textView.text = tagText
        textView.textSize = 13f
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.setTextColor(ContextCompat.getColor(context, ColorIds.c_999999))
        textView.setBackgroundResource(DrawableIds.bg_rect_f7f7f7_radius_4)
        // Padding is 4dp left and right and 2dp top and bottom, converted to pixels for the
        // current screen density.
        textView.setPadding(DensityUtils.dpToPx(4f), DensityUtils.dpToPx(2f), DensityUtils.dpToPx(4f), DensityUtils.dpToPx(2f))
        return textView
    }

}
