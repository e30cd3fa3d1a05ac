/*
 * Binds one valid meal deal entry in the cart: its image, name, delivery time, price, discount, a
 * quantity controller, and a nested list of the goods it contains, drawn by
 * SyneNoGoodsBinder. The nested list shows only the first two goods unless the model's
 * isExpendGoods flag is set. A more/collapse button shows how many goods are hidden. The card
 * shape depends on the neighbouring items in the parent adapter: consecutive entries with the same
 * specialTopicId are drawn as one rounded card with dividers between them. Quantity changes go
 * through the chain from interceptorChainHelper and are reported to onCountChangedListener. In a
 * staggered grid the row always spans the full width.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.adapter.torroza

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.RequestBuilder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.fresh.cart.business.interceptor.FreshAddCartChainHelper
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.SyneNoContainerModel
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessFreshPrice
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessGlide
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.SyneNoContainerBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.SyneNoGoodsBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import transform.RoundedCornersTransform as CornersTransformation
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * 餐食优惠有效的 Binder.
 *
 * @param onCountChangedListener 商品数量变化的事件监听器
 * @param interceptorChainHelper 商品数量增减 chain helper
 */
class SyneNoValidBinder(
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: FreshAddCartChainHelper
) : QuickItemBinder<SyneNoContainerModel>() {

    /**
     * The placeholder and corner transform are built once per binder and shared by every container
     * row.
     */
    private val defaultGoodsThumbnail: RequestBuilder<Drawable> by lazy {
        BusinessGlide.getDefaultThumbnail(context, ToolSize.dp2px(6f))
    }

    private val defaultGoodsTransformation: CornersTransformation by lazy {
        CornersTransformation(ToolSize.dp2px(6f))
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_meal_deal_cart_container
    }

    override fun convert(holder: BaseViewHolder, data: SyneNoContainerModel) {
        val syneNoBean = data.syneNoContainerBean
        // Runs first because the background, margins and divider depend on this holder's current
        // adapter position and on its neighbours.
        bindLayoutAndBackgroundRes(holder, syneNoBean)

        ImageLoader.getIns().with(context)
            .load(syneNoBean.goodsPic).thumbnail4Drawable(defaultGoodsThumbnail)
            .transform(defaultGoodsTransformation).into(holder.getView<ImageView>(R.id.iv_meal_deal))

        holder.setText(R.id.tv_meal_deal_name, syneNoBean.goodsName)

        holder.setText(R.id.tv_pre_sale_time, syneNoBean.deliveryTimeText)
        holder.setGone(
            R.id.tv_pre_sale_time, ToolText.isNullOrEmpty2(syneNoBean.deliveryTimeText)
        )

        // price is shown as the current price; originalPrice only when price is empty.
        holder.setText(
            R.id.tv_meal_deal_price,
            BusinessFreshPrice.buildPriceString(
                if (ToolText.isEmptyOrNull(syneNoBean.price)) syneNoBean.originalPrice else syneNoBean.price,
                syneNoBean.currency
            )
        )
        holder.setText(
            R.id.tv_discount_content,
            BusinessFreshPrice.buildPriceString(
                syneNoBean.preferentialPrice, syneNoBean.currency
            )
        )
        // The whole discount group is hidden when preferentialPrice is null or empty, whatever
        // buildPriceString would have produced for it.
        holder.setGone(
            R.id.group_discount, ToolText.isNullOrEmpty2(syneNoBean.preferentialPrice)
        )

        setGoodsNum(holder, syneNoBean)

        // Each goods bean gets the container's currency, because SyneNoGoodsBinder formats
        // prices from the bean's own currency field. This changes the shared bean objects in
        // place.
        val goodsList = syneNoBean.torroZaGoodsCartList
        goodsList.forEach {
            it.currency = syneNoBean.currency
        }
        // A new nested adapter is created on every bind. When collapsed, take(2) keeps at most the
        // first two goods, so a list of 5 shows 2 rows.
        val goodsAdapter = BaseBinderAdapter(
            if (data.isExpendGoods) {
                goodsList.toMutableList()
            } else {
                goodsList.take(2).toMutableList()
            }
        ).apply {
            addItemBinder(SyneNoGoodsBean::class.java, SyneNoGoodsBinder())
        }
        // Clicks on nested rows go to the parent adapter's item click listener, with the position
        // inside the nested list.
        goodsAdapter.setOnItemClickListener(adapter.onItemClickListener)
        holder.getView<RecyclerView>(R.id.rv_meal_deal_goods).adapter = goodsAdapter

        // 查看更多或者收起
        val moreButton = holder.getView<TextView>(R.id.tv_meal_deal_more)
        // When collapsed, the label is given the hidden count, size minus 2. For 5 goods that is
        // 3.
        moreButton.text = if (data.isExpendGoods) {
            context.getString(R.string.meal_deal_collapse)
        } else {
            context.getString(
                R.string.meal_deal_expend, syneNoBean.torroZaGoodsCartList.size - 2
            )
        }
        moreButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (data.isExpendGoods) {
                R.drawable.ic_arrow_up_grey
            } else {
                R.drawable.ic_arrow_down_grey
            }, 0
        )
        // The button is hidden when there are two goods or fewer, since the collapsed view already
        // shows them all. This also covers the case where the size minus 2 count would be zero or
        // negative.
        holder.setGone(
            R.id.tv_meal_deal_more,
            (syneNoBean.torroZaGoodsCartList.size <= 2)
        )
    }

    /**
     * In a StaggeredGridLayoutManager, the meal deal card is made to span all columns. Other
     * layout managers are left alone.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }

    /**
     * Hands the controller the bean, the add-cart chain and the listener before setting the
     * current count. setSoldOut(false) marks the entry as having no SKU choice.
     */
    private fun setGoodsNum(
        holder: BaseViewHolder, syneNoBean: SyneNoContainerBean
    ) {
        holder.getView<GoodsCountControllerView>(R.id.gccv_cart_count).apply {
            setGoods(syneNoBean)
            setChain(interceptorChainHelper.chain)
            setOnCountChangedListener(onCountChangedListener)
            setCount(syneNoBean.goodsCount)
            setSoldOut(false)
        }
    }

    /**
     * The four cases come from whether the previous and next items share this specialTopicId. Take
     * three consecutive entries of one topic: the first gets top corners, the middle gets a plain
     * background, and the last gets bottom corners. A lone entry gets all four corners. Only rows
     * that start a group get a top margin and hide the top divider.
     */
    private fun bindLayoutAndBackgroundRes(
        holder: BaseViewHolder, syneNoBean: SyneNoContainerBean,
    ) {
        when {
            isAllRoundCorner(holder, syneNoBean) -> {
                setItemMargins(holder, true)
                holder.setGone(R.id.v_divider_top, true)
                holder.itemView.setBackgroundResource(R.drawable.bg_ripple_ffffff_rect_10)
            }
            isTopRoundCorner(holder, syneNoBean) -> {
                setItemMargins(holder, true)
                holder.setGone(R.id.v_divider_top, true)
                holder.itemView.setBackgroundResource(
                    R.drawable.bg_ripple_ffffff_top_radius_10
                )
            }
            isBottomRoundCorner(holder, syneNoBean) -> {
                setItemMargins(holder, false)
                holder.setGone(R.id.v_divider_top, false)
                holder.itemView.setBackgroundResource(
                    R.drawable.bg_ripple_ffffff_bottom_radius_10
                )
            }
            else -> {
                setItemMargins(holder, false)
                holder.setGone(R.id.v_divider_top, false)
                holder.itemView.setBackgroundResource(R.drawable.bg_ripple_ffffff)
            }
        }
    }

    /**
     * The sides always get 12dp, the top gets 8dp only for group starts, and the bottom gets 0.
     * The params are assigned back so the view lays out again with the new margins.
     */
    private fun setItemMargins(holder: BaseViewHolder, isNeedTopMargin: Boolean) {
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(
                ToolSize.dp2px(12f),
                ToolSize.dp2px(if (isNeedTopMargin) 8f else 0f),
                ToolSize.dp2px(12f),
                0
            )
            holder.itemView.layoutParams = layoutParams
        }
    }

    /**
     * 前后两个 item 都不属于同一餐食优惠专题时，显示四个圆角。
     */
    private fun isAllRoundCorner(
        holder: BaseViewHolder, syneNoBean: SyneNoContainerBean
    ): Boolean {
        // getItemOrNull returns null for positions out of range. The first and last items
        // therefore count as having no matching neighbour on that side.
        val position = holder.bindingAdapterPosition
        val nextItem = adapter.getItemOrNull(position + 1)
        val lastItem = adapter.getItemOrNull(position - 1)

        return !isSameTorroZaTopic(nextItem, syneNoBean) &&
            !isSameTorroZaTopic(lastItem, syneNoBean)
    }

    /**
     * 后一个 item 属于同一餐食优惠专题而前一个不属于时，显示顶部圆角。
     */
    private fun isTopRoundCorner(
        holder: BaseViewHolder, syneNoBean: SyneNoContainerBean
    ): Boolean {
        val position = holder.bindingAdapterPosition
        val nextItem = adapter.getItemOrNull(position + 1)
        val lastItem = adapter.getItemOrNull(position - 1)

        return isSameTorroZaTopic(nextItem, syneNoBean) &&
            !isSameTorroZaTopic(lastItem, syneNoBean)
    }

    /**
     * 前一个 item 属于同一餐食优惠专题而后一个不属于时，显示底部圆角。
     */
    private fun isBottomRoundCorner(
        holder: BaseViewHolder, syneNoBean: SyneNoContainerBean
    ): Boolean {
        val position = holder.bindingAdapterPosition
        val nextItem = adapter.getItemOrNull(position + 1)
        val lastItem = adapter.getItemOrNull(position - 1)

        return !isSameTorroZaTopic(nextItem, syneNoBean) &&
            isSameTorroZaTopic(lastItem, syneNoBean)
    }

    /**
     * Only container models can match. Any other neighbour item type, or null, always ends the
     * group.
     */
    private fun isSameTorroZaTopic(item: Any?, syneNoBean: SyneNoContainerBean): Boolean {
        return item is SyneNoContainerModel &&
            item.syneNoContainerBean.specialTopicId == syneNoBean.specialTopicId
    }
}
