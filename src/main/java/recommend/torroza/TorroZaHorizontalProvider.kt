/*
 * Binds one deal card in a recycler list: its rounded image, title, discount and sale prices, a
 * struck-through original price, and a cart count control. The thumbnail request and corner
 * transform are created once, on first use, and shared by every card this binder binds.
 * `bindLiveData` keeps the cart count current by observing a count keyed by `specialTopicId`, tied
 * to the holder's lifecycle. `convert` fills the views, sets a bottom margin on the last card and
 * registers exposure and SPM tracking last.
 */
package recommend.torroza

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import exposure.ExposureTracker
import app.fresh.util.GlideImages
import app.fresh.util.GoodsPriceFormatter
import transform.RoundedCornersTransform
import app.intercept.InterceptorChainHolder
import app.torroza.SyneNo
import app.provider.ComponentLocator
import app.resources3.DimenIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import spm.SpmUtils
import lazyinit.LazyFactory
import com.bumptech.glide.RequestBuilder
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.SecondCategoryModel
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.bean.TorroZaBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.model.TorroZaTrackerModel
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty

class TorroZaHorizontalProvider(
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
    private val interceptorChainHelper: InterceptorChainHolder,
) : BaseLifecycleBinder<TorroZaTrackerModel, BaseLifecycleViewHolder>() {

    /**
     * Built on first access and reused for every card; it reads the binder's `context` at that
     * moment, not at construction.
     */
    private val imageRequestBuilder: Lazy<RequestBuilder<Drawable>> = LazyFactory.create { buildImageRequest(this) }
    /**
     * Same 6dp radius as the thumbnail request, so the placeholder and the final image have
     * matching corners.
     */
    private val cornerTransform: Lazy<RoundedCornersTransform> = LazyFactory.create(::createCornerTransform)
    private val imageRequest: RequestBuilder<Drawable> get() = imageRequestBuilder.value
    private val roundCorner: RoundedCornersTransform get() = cornerTransform.value

    // Index of the item counted from the closest category header above it.
    private fun findCategoryHeaderOffset(holder: BaseLifecycleViewHolder, item: TorroZaTrackerModel): Int {
        // Stays 0 when no `SecondCategoryModel` comes before the item. Example: header at 4 and
        // item at 7 gives 7 - 4 - 1 = 2, so the first card after a header gets 0.
        var headerPosition = 0
        for (j in 0..adapter.itemCount) {
            if (adapter.getItem(j) is SecondCategoryModel) headerPosition = j
            // The scan stops at the first entry equal to the item, so headers after it never
            // count.
            if (item == adapter.getItem(j)) break
        }
        return holder.bindingAdapterPosition - headerPosition - 1
    }

    private fun bindSpmTracking(holder: BaseLifecycleViewHolder, item: TorroZaTrackerModel) {
        // The SPM location is counted from the header, while exposure below uses the absolute
        // adapter position.
        val spmInfo = item.spmParams.setLocation(findCategoryHeaderOffset(holder, item))
        val spmValue = SpmUtils.createSpmItemValue(spmInfo)
        ExposureTracker.track(holder.itemView, holder.bindingAdapterPosition) {
            it["special_topic_id"] = item.torroZaBean.specialTopicId
            it["item_spm"] = spmValue
        }
        // The same SPM value is bound to both the card and its cart control.
        SpmUtils.bindSpmView(spmValue, holder.itemView, holder.getView<GoodsCountControllerView>(ViewIds.gccv_cart_count))
    }

    private fun bindCartControl(view: GoodsCountControllerView, item: TorroZaTrackerModel) {
        // Sold-out is always cleared here, and the count listener and interceptor chain come from
        // the constructor.
        view.setGoods(item.torroZaBean)
            .setChain(interceptorChainHelper.getChain())
            .setSoldOut(false)
            .setStartCountEnabled(true)
            .setOnSizeChangeListener(onCountChangedListener)
    }

    /**
     * The observer follows the holder's lifecycle, so updates stop when the holder's lifecycle
     * ends.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: TorroZaTrackerModel) {
        val countView = holder.getView<GoodsCountControllerView>(ViewIds.gccv_cart_count)
        SyneNo.observeCount(item.torroZaBean.specialTopicId).observe(holder, GoodsCartNumObserver(countView))
    }

    override fun convert(holder: BaseLifecycleViewHolder, data: TorroZaTrackerModel) {
        super.bindItem(holder, data)
        val deal = data.torroZaBean

        // The shared thumbnail request is shown until the full picture loads; both are rounded by
        // 6dp.
        ComponentLocator.getInstance().forContext(context)
            .load(deal.pic)
            .thumbnail(imageRequest)
            .transform(roundCorner)
            .into(holder.getView(ViewIds.iv_meal_deal))

        holder.setText(ViewIds.tv_meal_deal_name, deal.title)
        val discount = GoodsPriceFormatter.formatDiscount(deal.preferentialPrice, deal.currency)
        holder.setText(ViewIds.tv_discount_content, discount)
        // The discount text is still set, but its group is hidden when `preferentialPrice` is null
        // or empty.
        holder.setGone(ViewIds.group_discount, deal.preferentialPrice.isNullOrEmpty())
        holder.setText(ViewIds.tv_sale_price, GoodsPriceFormatter.formatSalePrice(deal.price, deal.originPrice, deal.currency))

        val originPriceView = holder.getView<TextView>(ViewIds.tv_strike_through_price)
        originPriceView.text = GoodsPriceFormatter.formatDiscount(deal.originPrice, deal.currency)
        // OR-ing keeps the other paint flags; setting it again on a recycled view has no further
        // effect.
        originPriceView.paint.flags = originPriceView.paint.flags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG

        // The original price shows only when `hasDiscount` finds a difference between `price` and
        // `originPrice`.
        ViewUtils.setViewsVisibleIf(
            GoodsPriceFormatter.hasDiscount(deal.price, deal.originPrice), originPriceView
        )

        val countView = holder.getView<GoodsCountControllerView>(ViewIds.gccv_cart_count)
        bindCartControl(countView, data)

        // Only the last item gets room for the bottom discount bar.
        (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Only the last position gets the margin. For example, with 5 items, position 4 gets
            // it. Every other card is reset to 0, because recycled holders keep their old margin.
            it.bottomMargin = if (holder.bindingAdapterPosition >= adapter.itemCount - 1) {
                context.resources.getDimensionPixelSize(DimenIds.fresh_bottom_discount_height)
            } else 0
        }

        bindSpmTracking(holder, data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        // Inflated against the parent with attach set to false, so it gets the parent's layout
        // params and the RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_recycler_recommend_meal_deal_horizontal, parent, false)
        return BaseLifecycleViewHolder(view)
    }

    companion object {
        /**
         * The companion has no instance, so the provider is passed in to reach its `context`.
         */
        private fun buildImageRequest(provider: TorroZaHorizontalProvider): RequestBuilder<Drawable> {
            return GlideImages.loadRoundedImage(provider.context, dpToPx(6f))
        }

        private fun createCornerTransform(): RoundedCornersTransform {
            return RoundedCornersTransform(dpToPx(6f))
        }
    }
}
