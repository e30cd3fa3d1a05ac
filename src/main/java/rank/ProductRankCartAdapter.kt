/*
 * Binds ranked products in the parent's card style, with live cart counts and price tips. convert
 * lets the parent bind the card, then gives the row a white rounded background. It adds the same
 * numbered rank badge as ProductRankAdapter, large for rows 0-2 and small after that, and picks
 * the sale price colour. bindLiveData replaces the parent's version: it observes the product's
 * cart count, binds the price tip and calls bindCountDownTimer. The view holder acts as the
 * lifecycle owner, so the observer follows the row's lifecycle.
 */
package rank

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.cart.CartCacheManager
import app.cart.actions.PickUpTypes
import app.cart.actions.PriceTipBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.config2.PropertiesConfig
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import app.store.product.StoreProductCardProvider

@StabilityInferred(parameters = 1)
internal class ProductRankCartAdapter(
    baseView: BaseView<*>,
    onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
) : StoreProductCardProvider(baseView, onCountChangedListener) {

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
        // Hides the content label, using this card layout's own id for it, which differs from the
        // one in ProductRankAdapter.
        ViewUtils.setViewsGone(helper.getViewOrNull<View>(ViewIds.tv_item_store_product_content_label))

        val rankLayout =
            helper.getView<FrameLayout>(ViewIds.fl_item_store_product_content_rank).apply {
                ViewUtils.setViewsVisible(this)
                // Clears any badge left from an earlier bind of the recycled row before the new
                // one is added.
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

    /**
     * Does not call the parent's bindLiveData, so only the three bindings below run for a rank
     * card.
     */
    override fun bindLiveData(helper: BaseLifecycleViewHolder, item: StoreProductShowModel) {
        // Keyed by shop id and product id. GoodsCartNumObserver passes each new count to the row's
        // count control for as long as the holder's lifecycle allows.
        CartCacheManager.getInstance().countProductLive(item.shopId, item.productBean.productId)
            .observe(
                helper,
                GoodsCartNumObserver(
                    helper.getView<GoodsCountControllerView>(ViewIds.num_item_store_product_content_add)
                )
            )
        val product = item.productBean
        // Uses the row's non-member price label and its spacer view.
        PriceTipBinder.bindPriceTip(
            helper,
            product,
            item.shopId,
            helper.getView<TextView>(ViewIds.tv_non_member_price_label),
            helper.getView<View>(ViewIds.v_member_price_label_space)
        )
        bindCountDownTimer(helper, item)
    }

    override fun convert(helper: BaseLifecycleViewHolder, item: StoreProductShowModel) {
        super.convert(helper, item)
        // Set on every bind, giving every rank card the same white rounded background.
        helper.itemView.setBackgroundResource(DrawableIds.bg_rect_ffffff_radius_12)
        bindRankView(helper)

        // ResourceIds.c_f73b3b is used only for a newcomer product while the product-info optimize
        // test is on; every other case uses the theme sale price colour.
        val colorId = if (PickUpTypes.isNewcomerProduct(item.productBean) && PropertiesConfig.isProductInfoOptimizeTest()) {
            ResourceIds.c_f73b3b
        } else {
            ResourceIds.theme_sale_price
        }
        // Set on every bind, so a recycled row never keeps the colour chosen for a previous
        // product.
        helper.getView<TextView>(ViewIds.tv_item_store_product_content_sale_price)
            .setTextColor(ContextCompat.getColor(context, colorId))
    }
}
