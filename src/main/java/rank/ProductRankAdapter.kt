/*
 * Shows store products the way the parent binder does and adds a numbered rank badge to each row.
 * convert first lets the parent bind the product. bindRankView then hides the content label,
 * empties the rank container and inserts a badge whose number is the row's adapter position plus
 * one. Rows 0-2 use the first-three layout at 28x32dp, and later rows use the other layout at
 * 24x28dp.
 */
package rank

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import app.store.bought.StoreProductItemBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.renbebex.ProductSaleInterceptorFactory
import app.resources3.LayoutIds
import app.resources3.ViewIds

@StabilityInferred(parameters = 1)
internal class ProductRankAdapter(
    onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    interceptorChainHelper: ProductSaleInterceptorFactory,
) : StoreProductItemBinder(onCountChangedListener, interceptorChainHelper) {

    @Suppress("SetTextI18n")
    @SuppressLint("SetTextI18n")
    private fun createFirstThreeRankView(pos: Int) = LayoutInflater.from(context)
        .inflate(LayoutIds.layout_product_rank_first_three_tip, null)
        .apply {
            findViewById<TextView>(ViewIds.tv_rank_num).text = (pos + 1).toString()
        }

    @Suppress("SetTextI18n")
    @SuppressLint("SetTextI18n")
    private fun createOtherRankView(pos: Int) = LayoutInflater.from(context)
        .inflate(LayoutIds.layout_product_rank_other_tip, null)
        .apply {
            findViewById<TextView>(ViewIds.tv_rank_num).text = (pos + 1).toString()
        }

    private fun bindRankView(helper: BaseLifecycleViewHolder) {
        ViewUtils.setViewsGone(helper.getViewOrNull<View>(ViewIds.tv_product_content_label))

        val rankLayout =
            helper.getView<FrameLayout>(ViewIds.fl_item_store_product_content_rank).apply {
                ViewUtils.setViewsVisible(this)
                // Rows are reused, so any earlier badge is removed before the new one is added;
                // otherwise badges would pile up.
                removeAllViews()
            }
        val position = helper.bindingAdapterPosition
        // the first three ranks use a larger badge
        val lp = if (position < 3) {
            FrameLayout.LayoutParams(dpToPx(28f), dpToPx(32f))
        } else {
            FrameLayout.LayoutParams(dpToPx(24f), dpToPx(28f))
        }

        rankLayout.addView(
            if (position < 3) {
                createFirstThreeRankView(position)
            } else {
                createOtherRankView(position)
            }, lp
        )
    }

    override fun convert(helper: BaseLifecycleViewHolder, item: StoreProductShowModel) {
        super.convert(helper, item)
        // Runs after super.convert, so the rank binding is the last step for each row.
        bindRankView(helper)
    }
}
