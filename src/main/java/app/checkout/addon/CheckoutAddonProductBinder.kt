/*
 * Builds the title and nested product list for one checkout add-on section. The title starts from
 * a template text, and each placeholder key found in it is replaced by its value and styled. The
 * section's product details go into a nested RecyclerView. The nested adapter is created on the
 * first bind of a holder. Later binds reuse it, swap in the new model and list, and scroll back to
 * the top only when the delivery type differs from the one bound before.
 */
package app.checkout.addon

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.adapter.CheckoutAddonProductAdapter
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity.CheckoutAddonProductBinderModel

import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds

class CheckoutAddonProductBinder : QuickItemBinder<CheckoutAddonProductBinderModel>() {
    override fun getLayoutId(): Int = LayoutIds.layout_check_out_addon_product_container

    override fun convert(holder: BaseViewHolder, data: CheckoutAddonProductBinderModel) {
        val containerBean = data.addonProductContainerBean
        var title = containerBean?.superValueExchangeTitle ?: ""

        val builder = SpannableStringBuilder(title)

        // Replace each placeholder key with its value and highlight the inserted text
        val titleMap = data.addonProductContainerBean?.superValueExchangeTitleMap
        if (titleMap != null) {
            for ((key, value) in titleMap) {
                // Only the first case-sensitive match of each key is replaced. For example,
                // template "Save {a}" with {a}→"5" gives start 5, and the spans then cover 5 to 6.
                val start = builder.indexOf(key, 0, false)
                if (start != -1) {
                    builder.replace(start, start + key.length, value)
                    val foregroundSpan = ForegroundColorSpan(
                        ContextCompat.getColor(context, ResourceIds.c_f73b3b),
                    )
                    // The spans cover only the inserted value, not the key it replaced, so their
                    // end uses value.length.
                    builder.setSpan(foregroundSpan, start, start + value.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                    // Enlarges the inserted value to 1.3 times the surrounding text size.
                    val sizeSpan = RelativeSizeSpan(1.3f)
                    builder.setSpan(sizeSpan, start, start + value.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
        }

        holder.setText(ViewIds.tv_addon_product_title, builder)
        val rvAddonProduct = holder.getView<RecyclerView>(ViewIds.rv_addon_product)
        val adapter = rvAddonProduct.adapter

        if (adapter is CheckoutAddonProductAdapter) {
            // This must be read before the model is overwritten on the next line, or the
            // comparison would always see the new type.
            val needScrollToTop =
                data.deliveryType != adapter.addonProductModel.deliveryType
            adapter.addonProductModel = data
            adapter.setNewInstance(data.addonProductContainerBean?.details)
            adapter.notifyDataSetChanged()
            if (needScrollToTop) {
                rvAddonProduct.scrollToPosition(0)
            }
        } else {
            val subAdapter =
                CheckoutAddonProductAdapter(data)
            // Hands the outer adapter's child-click listener to the nested adapter, so clicks on
            // nested items reach the same handler.
            subAdapter.setOnItemChildClickListener(this.adapter.getOnItemChildClickListener())
            rvAddonProduct.setAdapter(subAdapter)
        }
    }
}
