/*
 * Binds one checkout goods row: it inflates the goods item layout, then fills the image, name,
 * spec, count, expiry hint, prices, purchase-limit hint and promotion-limit notice from a
 * CheckoutGoodsBean. Every visibility and background is set on each bind, because view holders are
 * recycled and would otherwise keep the previous row's state. The row looks up its own position in
 * the adapter's data to decide its background.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.fresh.checkout.list.entity.CheckoutGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessFreshPrice
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessGlide
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import transform.RoundedCornersTransform as CornersTransformation
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

class CheckoutGoodsListBinder : BaseItemBinder<CheckoutGoodsBean, BaseViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
		val view = LayoutInflater.from(context)
			.inflate(R.layout.item_recycler_checkout_list_goods, parent, false)
		return BaseViewHolder(view)
	}

	/**
	 * Called for every bind. Each optional hint has its text set and is then hidden with setGone
	 * when its source string is null or empty.
	 */
	override fun convert(holder: BaseViewHolder, data: CheckoutGoodsBean) {
		ImageLoader.getIns().with(context)
			.load(data.goodsPic).thumbnail4Drawable(BusinessGlide.getDefaultThumbnail(context, ToolSize.dp2px(6f)))
			.transform(CornersTransformation(ToolSize.dp2px(6f)))
			.into(holder.getView<ImageView>(R.id.iv_checkout_list_goods))
		holder.setText(R.id.tv_checkout_list_goods_name, data.goodsName)
		holder.setText(R.id.tv_checkout_list_goods_sku, context.getString(R.string.label_sku, data.specValue))
		// The spec text is formatted even when specValue is empty, but this call then hides it, so
		// that placeholder text is never seen.
		holder.setGone(R.id.tv_checkout_list_goods_sku, ToolText.isEmptyOrNull(data.specValue))
		holder.setText(R.id.tv_checkout_list_goods_count, data.goodsCount.toString())

		holder.setText(R.id.tv_bbd_hint, context.getString(R.string.bbd_goods_hint, data.expireDate))
		holder.setGone(R.id.tv_bbd_hint, ToolText.isNullOrEmpty2(data.expireDate))

		val priceStr: CharSequence = BusinessFreshPrice.buildPriceString(
			data.price,
			data.originalPrice, data.currency
		)
		holder.setText(R.id.tv_checkout_list_goods_price, priceStr)
		val tvStrikePrice = holder.getView<TextView>(R.id.tv_checkout_list_goods_strike_price)
		// The strike-through view is shown only when hasStrikeThroughPrice approves the price
		// pair. Its text is still written below, so a hidden view keeps a current value.
		ToolView.toggle(BusinessFreshPrice.hasStrikeThroughPrice(data.price, data.originalPrice), tvStrikePrice)
		tvStrikePrice.text = data.currency + data.originalPrice
		// The strike flag is applied on the paint on every bind, not just once, so a recycled view
		// always has it.
		tvStrikePrice.paint.isStrikeThruText = true
		holder.setGone(R.id.tv_checkout_list_purchase_limit_hint, ToolText.isNullOrEmpty2(data.restrictionText))
		holder.setText(R.id.tv_checkout_list_purchase_limit_hint, data.restrictionText)
		// Only the final row, at position size minus one, gets the bottom-rounded drawable. For
		// example, with three items, position 2 is rounded and positions 0 and 1 get plain white.
		// Both branches must run, or a recycled row would keep the wrong background.
		if (holder.adapterPosition == ToolList.getSize(adapter.data) - 1) {
			holder.itemView.setBackgroundResource(R.drawable.bg_ffffff_bottom_radius_10)
		} else {
			holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.c_ffffff))
		}
		val goodsPromotionLimitBean = data.preferentialMutualExclusion
		// true 表示隐藏布局
		var formatPromotionLimitHintBackground = true
		// The notice is shown only when all three conditions hold: a bean exists, the offer is not
		// available, and there is a non-empty description. A null bean keeps it hidden.
		if (goodsPromotionLimitBean != null && !goodsPromotionLimitBean.isAvailable
			&& !ToolText.isNullOrEmpty2(goodsPromotionLimitBean.description)
		) {
			// 优惠不可用且有描述时，展示布局
			formatPromotionLimitHintBackground = false
		}
		holder.setGone(R.id.fl_promotion_limit, formatPromotionLimitHintBackground)
		// The description is written whenever the bean exists, even if the layout stays hidden.
		if (goodsPromotionLimitBean != null) {
			holder.setText(R.id.tv_promotion_limit, goodsPromotionLimitBean.description)
		}
	}
}
