/*
 * Binds each GoodsBean into a goods card: name, rounded image, property label, tag row, prices and
 * a cart count controller. convert resets and fills every recycled view. bindLiveData links the
 * controller to the item's cart count through LanvaRioBusiness, with the holder as lifecycle
 * owner. The image request, the corner transform and the item width come from companion factories;
 * each is created lazily once per adapter and then reused for every row.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.TextView
import app.intercept.InterceptorChainHolder
import com.bumptech.glide.RequestBuilder
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import lanvario.business.LanvaRioBusiness
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.ViewIds
import transform.RoundedCornersTransform
import app.fresh.util.GlideImages
import app.fresh.util.GoodsPriceFormatter
import app.fresh.util.GoodsTagHelper

class IncludeGoodsAdapter(
  private val list: List<GoodsBean>?,
  private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
  private val interceptorChainHelper: InterceptorChainHolder
) : BaseLifecycleQuickAdapter<GoodsBean, BaseLifecycleViewHolder>(
  LayoutIds.item_recycler_include_goods,
  list as MutableList<GoodsBean>?
) {

    /**
     * Built on the first image load: a request with 4 dp rounded corners, used as the thumbnail
     * while the main image loads with the 6 dp corner transform.
     */
    private val requestBuilder: Lazy<RequestBuilder<Drawable>> =
      lazy { createRequestBuilder(context) }

    private fun getRequestBuilder(): RequestBuilder<Drawable> = requestBuilder.value

    private val cornerTransform: Lazy<RoundedCornersTransform> = lazy { createCornerTransform() }

    /**
     * Computed once per adapter, so a later change in screen width does not resize the items.
     */
    private val itemWidth: Lazy<Int> = lazy { computeItemWidth(context) }

    private fun getCornerTransform(): RoundedCornersTransform = cornerTransform.value

    private fun getItemWidth(): Int = itemWidth.value

    private fun loadImage(item: GoodsBean, holder: BaseLifecycleViewHolder) {
      ComponentLocator.getInstance().forContext(context).load(item.goodsPic)
        .thumbnail(getRequestBuilder())
        .transform(getCornerTransform())
        .into(holder.getView(ViewIds.iv_goods))
  }

  override fun convert(holder: BaseLifecycleViewHolder, item: GoodsBean) {
    adjustItemWidth(holder)

    GoodsTagHelper.bindGoodsName(holder.getView(ViewIds.tv_goods_name), item)

    loadImage(item, holder)

    GoodsTagHelper.loadGoodsLabelImage(
      holder.getView(ViewIds.iv_goods_property_label), item)

    // Only items with inventoryType 1 pass their pre-sell delivery time to the tag row; any other
    // type passes null.
    val obtainTimeOfPreSell = if (item.inventoryType == 1) item.deliveryTimeOfPreSell else null

    val flLabel = holder.getView<FlexboxLayout>(ViewIds.fl_goods_label).apply {
      // Tags are cleared first because a recycled row still holds the previous item's tag views.
      removeAllViews()
    }
    GoodsTagHelper.addTagsWithDiscount(
      flLabel,
      item.goodsTag?.discountTagList,
      obtainTimeOfPreSell
    )

    bindPrice(holder, item)

    bindCountController(holder, item)
  }

  private fun adjustItemWidth(holder: BaseLifecycleViewHolder) {
    (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
      it.width = getItemWidth()
    }
  }

  private fun bindPrice(holder: BaseLifecycleViewHolder, item: GoodsBean) {
    holder.setText(ViewIds.tv_goods_sale_price, GoodsPriceFormatter.formatSalePrice(item.price, item.originalPrice, item.currency))
    // The strike-through price is hidden unless the item counts as discounted. Its text and strike
    // flag are set only when price is non-empty, and OR-ing the flag keeps the other paint flags.
    holder.setGone(
      ViewIds.tv_goods_strike_through_price,
      !GoodsPriceFormatter.isGoodsDiscounted(item)
    )
    if (StringUtils.isNotEmpty(item.price)) {
      holder.getView<TextView>(ViewIds.tv_goods_strike_through_price).apply {
        text = String.format("", item.currency, item.originalPrice)
        paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
      }
    }
  }

  private fun bindCountController(holder: BaseLifecycleViewHolder, item: GoodsBean) {
    // The goods, chain, start-count flag and shared listener are set on every bind, because a
    // recycled controller may still hold another item.
    holder.getView<GoodsCountControllerView>(ViewIds.gccv_cart_count)
      .setGoods(item)
      .setInterceptorChain(interceptorChainHelper.getChain())
      .setStartCountEnabled(true)
      .setOnSizeChangeListener(onCountChangedListener)
  }

  override fun bindLiveData(holder: BaseLifecycleViewHolder, item: GoodsBean) {
    // Observes with the holder as LifecycleOwner, so updates follow the holder's lifecycle and
    // reach this row's own count controller.
    LanvaRioBusiness
      .observeCartCount(item)
      .observe(
        holder,
        GoodsCartNumObserver(holder.getView(ViewIds.gccv_cart_count))
      )
  }


  companion object {
    private fun createRequestBuilder(context: Context): RequestBuilder<Drawable> {
      return GlideImages.loadRoundedImage(context, DensityUtils.dpToPx(4f))
    }

    private fun createCornerTransform(): RoundedCornersTransform {
      return RoundedCornersTransform(DensityUtils.dpToPx(6f))
    }

    private fun computeItemWidth(context: Context): Int {
      // Truncates 67% of the screen width: for example, 1080 px gives 723.6, which becomes 723.
      return (ScreenUtils.getScreenWidth(context) * 0.67).toInt()
    }
  }
}
