/*
 * Binds one goods row of a category list. convert fills the name, image, price lines, cart
 * counter, property label, restock and ranking state, promotion tags and bottom margin, then sets
 * up exposure tracking. bindLiveData subscribes the cart counter to cart-count updates. A lazily
 * built thumbnail request and a rounded-corner transform are shared by every row this binder
 * draws. The tracked position is counted from the nearest SecondCategoryModel header above the row
 * in the same adapter.
 */
package fresh.category

import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.fresh.util.isZeroAndOne
import app.fresh.util.GlideImages
import app.fresh.util.GoodsPriceFormatter
import app.fresh.util.GoodsTagHelper
import app.intercept.InterceptorChainHolder
import app.provider.ComponentLocator
import app.resources3.DimenIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.bumptech.glide.RequestBuilder
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.ui.fresh.category.goods.entity.CategoryGoodsTrackModel
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.SecondCategoryModel
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import exposure.ExposureTracker
import lanvario.business.LanvaRioBusiness
import lazyinit.LazyFactory
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import transform.RoundedCornersTransform

class SecondCategoryGoodsBinder(
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
    private val interceptorChainHelper: InterceptorChainHolder,
) : BaseLifecycleBinder<CategoryGoodsTrackModel, BaseLifecycleViewHolder>() {

    /**
     * Built once on first use and reused for each row's thumbnail; corners are 6dp.
     */
    private val glideRequestBuilder by LazyFactory.create {
        GlideImages.loadRoundedImage(context, DensityUtils.dpToPx(6f))
    }
    private val rankingTransform by LazyFactory.create {
        RoundedCornersTransform(DensityUtils.dpToPx(6f))
    }

    private fun getImageRequest(): RequestBuilder<Drawable> = glideRequestBuilder

    private fun getRankingDecoration(): RoundedCornersTransform = rankingTransform

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        return BaseLifecycleViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.item_recycler_fresh_category_goods, parent, false)
        )
    }

    override fun convert(holder: BaseLifecycleViewHolder, model: CategoryGoodsTrackModel) {
        super.bindItem(holder, model)
        val goodsBean = model.goodsBean
        holder.bindNameText(goodsBean)
        holder.loadGoodsImage(goodsBean)
        holder.bindPrice(goodsBean)
        holder.bindCartCount(model)
        holder.bindTagLabel(goodsBean)
        holder.bindSecondary(goodsBean)
        holder.bindPromotionTags(goodsBean)
        holder.bindBottomMargin()
        trackGoodsExposure(holder, model)
    }

    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: CategoryGoodsTrackModel) {
        // Goods for which isZeroAndOne holds on status and arrivalNotice get no cart observer;
        // bindSecondary hides their counter.
        if (isZeroAndOne(item.goodsBean.status, item.goodsBean.arrivalNotice)) {
            return
        }
        // The holder is the lifecycle owner, so the observer is tied to that holder's lifecycle.
        LanvaRioBusiness.observeCartCount(item.goodsBean)
            .observe(holder, GoodsCartNumObserver(holder.getView(ViewIds.gccv_cart_count)))
    }

    private fun BaseLifecycleViewHolder.bindNameText(goodsBean: GoodsBean) {
        val tvGoodsTitle = getView<TextView>(ViewIds.tv_goods_name)
        GoodsTagHelper.bindGoodsName(tvGoodsTitle, goodsBean)
        // The description line is hidden when goodsTitle is null or empty.
        setGone(ViewIds.tv_goods_desc, StringUtils.isNullOrEmpty(goodsBean.goodsTitle))
        setText(ViewIds.tv_goods_desc, goodsBean.goodsTitle)
    }

    private fun BaseLifecycleViewHolder.loadGoodsImage(goodsBean: GoodsBean) {
        val ivGoods = getView<ImageView>(ViewIds.iv_goods)
        // The shared rounded request serves as the thumbnail while the full image loads with the
        // same 6dp rounding.
        ComponentLocator.getInstance().forContext(context)
            .load(goodsBean.goodsPic)
            .thumbnail(getImageRequest())
            .transform(getRankingDecoration())
            .into(ivGoods)
    }

    private fun BaseLifecycleViewHolder.bindPrice(goodsBean: GoodsBean) {
        // A non-empty estimatedPrice switches both the main price and the secondary price line.
        val hasEstimated = StringUtils.hasContent(goodsBean.estimatedPrice)
        val price = if (hasEstimated) {
            GoodsPriceFormatter.formatEstimatedPrice(goodsBean.estimatedPrice, goodsBean.currency)
                .apply {
                    // With estimatedPiece 3 the multiple-price string gets the count; 1 or less
                    // uses the unit string. Either is appended after a space at 11dp.
                    val value = if (goodsBean.estimatedPiece > 1) {
                        context.getString(
                            StringIds.estimated_multiple_price,
                            goodsBean.estimatedPiece
                        )
                    } else {
                        context.getString(StringIds.estimated_unit_price)
                    }
                    append(" $value", AbsoluteSizeSpan(DensityUtils.dpToPx(11f)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
        } else {
            GoodsPriceFormatter.formatPriceWithOriginal(goodsBean.price, goodsBean.originalPrice, goodsBean.currency)
        }
        setText(ViewIds.tv_goods_price, price)
        // The secondary line is gone unless an estimated price exists or isPriceHidden returns
        // true.
        setGone(ViewIds.tv_goods_original_price, !(GoodsPriceFormatter.isPriceHidden(goodsBean) || hasEstimated))
        val originalPrice = getView<TextView>(ViewIds.tv_goods_original_price)
        // Strike-through and the lighter colour apply only to an original price, not to an
        // estimated value. Both are set on every bind, so a recycled row takes no state from its
        // previous goods.
        originalPrice.paint.isStrikeThruText = !hasEstimated
        originalPrice.setTextColor(ContextCompat.getColor(context, if (hasEstimated) ResourceIds.c_666666 else ResourceIds.c_999999))
        // The text is the currency followed directly by the value, with no separator.
        originalPrice.text = goodsBean.currency + if (hasEstimated) {
            GoodsPriceFormatter.formatEstimatedValue(goodsBean)
        } else {
            goodsBean.originalPrice
        }

        setText(ViewIds.tv_newbie_price_tag, goodsBean.newPersonPriceLabelName)
        setGone(ViewIds.tv_newbie_price_tag, StringUtils.isNullOrEmpty(goodsBean.newPersonPriceLabelName))
    }

    private fun BaseLifecycleViewHolder.bindTagLabel(goodsBean: GoodsBean) {
        GoodsTagHelper.loadGoodsLabelImage(getView(ViewIds.iv_goods_property_label), goodsBean)
    }

    private fun BaseLifecycleViewHolder.bindSecondary(goodsBean: GoodsBean) {
        // These three views toggle together: the mask and restocking text show and the cart
        // counter hides for the same goods.
        val isArrivalNoticeGoods = isZeroAndOne(goodsBean.status, goodsBean.arrivalNotice)
        setGone(ViewIds.v_mask, !isArrivalNoticeGoods)
        setGone(ViewIds.tv_restocking, !isArrivalNoticeGoods)
        setGone(ViewIds.gccv_cart_count, isArrivalNoticeGoods)

        // The ranking strip is gone for status 0 or no rank. Its text is set whenever it is shown.
        setGone(ViewIds.cl_goods_ranking, goodsBean.status == 0 || goodsBean.hotSellRank == null)
        if (goodsBean.status != 0 && goodsBean.hotSellRank != null) {
            setText(ViewIds.tv_goods_ranking, goodsBean.hotSellRank?.hotSellName)
        }
    }

    private fun BaseLifecycleViewHolder.bindPromotionTags(goodsBean: GoodsBean) {
        // Pre-sale delivery text is passed only when inventoryType is 1, otherwise null.
        val presellText = goodsBean.deliveryTimeOfPreSell.takeIf { goodsBean.inventoryType == 1 }
        // Cleared first because a recycled holder still holds the previous goods' tags.
        val flGoodsLabel = getView<FlexboxLayout>(ViewIds.fl_goods_label).apply { removeAllViews() }
        GoodsTagHelper.addTagsWithDiscount(flGoodsLabel, goodsBean.goodsTag?.discountTagList, presellText)
        // The tag container is hidden when the helper added no tags.
        ViewUtils.setViewsVisibleIf(flGoodsLabel.childCount > 0, flGoodsLabel)
    }

    private fun BaseLifecycleViewHolder.bindCartCount(model: CategoryGoodsTrackModel) {
        // The interceptor chain is fetched again on every bind, not cached.
        getView<GoodsCountControllerView>(ViewIds.gccv_cart_count)
            .setGoods(model)
            .setInterceptorChain(interceptorChainHelper.getChain())
            .setStartCountEnabled(true)
            .setOnSizeChangeListener(onCountChangedListener)
    }

    private fun BaseLifecycleViewHolder.bindBottomMargin() {
        val layoutParams = itemView.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.bottomMargin =
            if (bindingAdapterPosition >= adapter.itemCount - 1) {
                context.resources.getDimensionPixelSize(DimenIds.fresh_bottom_discount_height)
            } else {
                0
            }
    }

    /**
     * Position of the goods item counted from the last second-category header before it.
     */
    private fun computeCategoryPosition(
        holder: BaseLifecycleViewHolder,
        model: CategoryGoodsTrackModel,
    ): Int {
        // Stays -1 when no header comes before the model.
        var lastItemIndex = -1
        for (index in 0..adapter.itemCount) {
            if (adapter.getItem(index) is SecondCategoryModel) {
                lastItemIndex = index
            }
            // The scan stops at the first item equal to model, so headers after it never count.
            if (model == adapter.getItem(index)) {
                break
            }
        }
        // With a header at index 3, the item at position 5 gets 5 - 3 - 1 = 1. When no header
        // precedes it, lastItemIndex stays -1, so the item at position 2 gets 2.
        return holder.bindingAdapterPosition - lastItemIndex - 1
    }

    private fun trackGoodsExposure(
        holder: BaseLifecycleViewHolder,
        model: CategoryGoodsTrackModel,
    ) {
        // The same parameters feed both the exposure event and the SPM binding below.
        val spmParams = SpmParams("PF首页")
            .setFirstCategory("分类@&" + model.firstCategoryPosition)
            .setSecondCategoryPosition(model.secondCategoryPosition)
            .setPosition(computeCategoryPosition(holder, model))
        // Exposure is keyed by adapter position and reports goods_id and the item SPM built from
        // these parameters.
        ExposureTracker.trackExposure(holder.itemView, holder.bindingAdapterPosition) {
            it["goods_id"] = model.goodsBean.goodsId
            it["item_spm"] = SpmUtils.buildItemSpm(spmParams)
        }
        // The item view, ranking strip and cart counter all get the same parameters, so their
        // events share one position.
        SpmUtils.bindSpm(
            spmParams,
            holder.itemView,
            holder.getView(ViewIds.cl_goods_ranking),
            holder.getView(ViewIds.gccv_cart_count)
        )
    }
}
