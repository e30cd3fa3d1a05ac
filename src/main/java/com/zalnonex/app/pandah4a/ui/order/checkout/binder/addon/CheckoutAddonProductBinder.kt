/*
 * Binds the checkout add-on product section: a title whose placeholder keys are swapped for
 * highlighted values, and a nested RecyclerView of products. The nested adapter is created on
 * first bind and reused on later binds of the same view, where it receives the new model and
 * detail list.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.adapter.CheckoutAddonProductAdapter
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity.CheckoutAddonProductBinderModel

class CheckoutAddonProductBinder : QuickItemBinder<CheckoutAddonProductBinderModel>() {

    override fun getLayoutId(): Int {
        return R.layout.layout_check_out_addon_product_container
    }

    override fun convert(holder: BaseViewHolder, data: CheckoutAddonProductBinderModel) {
        val titleSpanBuild = SpannableStringBuilder(data.addonProductContainerBean?.superValueExchangeTitle
            ?: ""
        )
        // For each map entry, only the first occurrence of the key is replaced, and absent keys
        // are skipped. Spans use the value's length because replacing changes the text length. For
        // example, key "{n}" at index 4 replaced by "3" gets spans over 4 to 5. Later keys are
        // searched in the already-replaced text.
        data.addonProductContainerBean?.superValueExchangeTitleMap?.forEach { entry ->
            val start = titleSpanBuild.indexOf(entry.key)
            if (start != -1) {
                titleSpanBuild.replace(start, start + entry.key.length, entry.value)
                titleSpanBuild.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_f73b3b)),
                    start,
                    start + entry.value.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                titleSpanBuild.setSpan(RelativeSizeSpan(1.3f),
                    start,
                    start + entry.value.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }

        holder.setText(R.id.tv_addon_product_title, titleSpanBuild)

        // 配置内部商品列表对象
        holder.getView<RecyclerView>(R.id.rv_addon_product).run {
            if (adapter != null && adapter is CheckoutAddonProductAdapter) {
                val adapter = adapter as CheckoutAddonProductAdapter?
                if (adapter != null) {
                    // 切换配送方式后重新刷新
                    val needScrollTop = data.deliveryType != adapter.addonProductModel.deliveryType

                    adapter.addonProductModel = data
                    adapter.setNewInstance(data.addonProductContainerBean?.details)
                    adapter.notifyDataSetChanged()

                    if (needScrollTop) {
                        scrollToPosition(0)
                    }
                }
            } else {
                val productAdapter = CheckoutAddonProductAdapter(data)
                productAdapter.setOnItemChildClickListener(
                    this@CheckoutAddonProductBinder.adapter.getOnItemChildClickListener())
                adapter = productAdapter
            }

        }
    }
}
