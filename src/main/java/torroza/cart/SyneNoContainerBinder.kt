/*
 * Binds one deal in a cart list as a segment of a rounded card, with its image, name, delivery
 * time, price, discount and a quantity controller. Consecutive rows that share a specialTopicId
 * are drawn as one card. applyItemBackground asks the neighbour checks, which read the items just
 * before and after in the adapter, and then sets corners, margins and the top divider. The deal's
 * goods appear in a nested BaseBinderAdapter that uses SyneNoGoodsBinder, collapsed to two rows
 * unless the model's isExpendGoods is set. Count changes go to the listener and the interceptor
 * chain passed to the constructor.
 */
package torroza.cart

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
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.SyneNoContainerModel
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.SyneNoContainerBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.SyneNoGoodsBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils

import app.fresh.util.GlideImages
import app.fresh.util.GoodsPriceFormatter

import app.intercept.InterceptorChainHolder

import app.provider.ComponentLocator

import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds

import kotlin.Lazy

import transform.RoundedCornersTransform

/**
 * The two constructor arguments are handed to every row's count controller. The binder itself
 * holds no per-row state.
 */
class SyneNoContainerBinder(
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
    private val interceptorChainHelper: InterceptorChainHolder,
) : QuickItemBinder<SyneNoContainerModel>() {
    /**
     * Built once on the first bind and then reused for every row, as the thumbnail request shown
     * while the main image loads.
     */
    private val glideRequest: Lazy<RequestBuilder<Drawable>> = lazy {
        GlideImages.loadRoundedImage(context, DisplayUtils.dpToPx(6f))
    }
    private val roundedTransform: Lazy<RoundedCornersTransform> = lazy {
        RoundedCornersTransform(DisplayUtils.dpToPx(6f))
    }

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_meal_deal_cart_container
    }

    override fun convert(holder: BaseViewHolder, data: SyneNoContainerModel) {
        // Background, margins and divider depend only on the topics of the neighbouring adapter
        // items, not on anything else in this row.
        applyItemBackground(holder, data.syneNoContainerBean)
        val containerBean = data.syneNoContainerBean

        // The thumbnail and the full image both get the same 6dp rounding, so they are rounded
        // alike.
        ComponentLocator.getInstance().forContext(context).load(containerBean.goodsPic).thumbnail(glideRequest.value)
            .transform(roundedTransform.value)
            .into(holder.getView<ImageView>(ViewIds.iv_meal_deal))

        holder.setText(ViewIds.tv_meal_deal_name, containerBean.goodsName)
        holder.setText(ViewIds.tv_pre_sale_time, containerBean.deliveryTimeText)
        holder.setGone(ViewIds.tv_pre_sale_time, StringUtils.isNullOrEmpty(containerBean.deliveryTimeText))
        // price is shown; originalPrice only when price is empty.
        holder.setText(
            ViewIds.tv_meal_deal_price,
            GoodsPriceFormatter.formatPrice(
                if (StringUtils.isEmptyOrNull(containerBean.price)) containerBean.originalPrice else containerBean.price,
                containerBean.currency,
            ),
        )
        holder.setText(
            ViewIds.tv_discount_content,
            GoodsPriceFormatter.formatPrice(containerBean.preferentialPrice, containerBean.currency),
        )
        // The discount text is formatted even when preferentialPrice is null or empty, but the
        // whole discount group is hidden in that case.
        holder.setGone(
            ViewIds.group_discount, StringUtils.isNullOrEmpty(containerBean.preferentialPrice)
        )
        bindCountController(holder, containerBean)

        // The goods beans are changed in place so that SyneNoGoodsBinder can format each price
        // with the deal's currency; this must run before the inner adapter binds them.
        val goodsList: List<SyneNoGoodsBean> = containerBean.torroZaGoodsCartList

        // 为每个商品设置货币类型
        goodsList.forEach { it.currency = containerBean.currency }

        // A new inner adapter is built on every bind. Collapsed, it holds only the first two
        // goods, and take(2) keeps the whole list if it is shorter. Expanded, it holds all of
        // them. isExpendGoods is only read here.
        val adapter = BaseBinderAdapter(
            if (data.isExpendGoods) goodsList.toMutableList()
            else goodsList.take(2).toMutableList()
        )
        adapter.addItemBinder(
            SyneNoGoodsBean::class.java,
            SyneNoGoodsBinder()
        )
        // The local val adapter shadows the binder's own adapter, hence the qualified this. The
        // outer list's item-click listener is reused for taps on goods rows.
        adapter.setOnItemClickListener(this@SyneNoContainerBinder.adapter.getOnItemClickListener())

        holder.getView<RecyclerView>(ViewIds.rv_meal_deal_goods).apply {
            this.adapter = adapter
        }

        val tvMoreGoods: TextView = holder.getView(ViewIds.tv_meal_deal_more)
        tvMoreGoods.apply {
            text = if (data.isExpendGoods) {
                this@SyneNoContainerBinder.context.getString(StringIds.meal_deal_collapse)
            } else {
                // Example: 5 goods while collapsed fill the expend string with 3. With 2 or fewer
                // goods the number is 0 or negative, but the view is hidden below in that case.
                this@SyneNoContainerBinder.context.getString(StringIds.meal_deal_expend, containerBean.torroZaGoodsCartList.size - 2)
            }
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0,
                if (data.isExpendGoods) {
                    DrawableIds.ic_arrow_up_grey
                } else {
                    DrawableIds.ic_arrow_down_grey
                },
                0
            )
        }
        holder.setGone(ViewIds.tv_meal_deal_more, containerBean.torroZaGoodsCartList.size <= 2)
    }


    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            // 当是瀑布流布局时保证是通栏
            layoutParams.isFullSpan = true
        }
    }

    /**
     * 设置项目背景
     * 1. 只有一套特价商品时,设置整个项目为圆角
     * 2. 有多套特价商品时,设置组的第一和最后一个元素为圆角
     */
    private fun applyItemBackground(holder: BaseViewHolder, bean: SyneNoContainerBean) {
        // 如果同一 topicId 的项目总数为 1
        if (isAddDisabled(holder, bean)) {
            setItemMargins(holder, true)
            holder.setGone(ViewIds.v_divider_top, true)
            holder.itemView.setBackgroundResource(DrawableIds.bg_ripple_ffffff_rect_10)
            return
        }

        // 设置组的第一个元素为圆角
        if (isFirstOfGroup(holder, bean)) {
            setItemMargins(holder, true)
            holder.setGone(ViewIds.v_divider_top, true)
            holder.itemView.setBackgroundResource(DrawableIds.bg_ripple_ffffff_top_radius_10)
            return
        }

        // 设置组的最后一个元素为圆角
        if (isLastOfGroup(holder, bean)) {
            setItemMargins(holder, false)
            // Last and middle rows keep the top divider, which separates them from the row above
            // in the same card.
            holder.setGone(ViewIds.v_divider_top, false)
            holder.itemView.setBackgroundResource(DrawableIds.bg_ripple_ffffff_bottom_radius_10)
            return
        }

        // 其他元素不设置圆角
        setItemMargins(holder, false)
        // Middle rows, with the same topic on both sides, end up here. For example, topics A, A,
        // A, B make positions 0 to 3 first, middle, last and lone.
        holder.setGone(ViewIds.v_divider_top, false)
        holder.itemView.setBackgroundResource(DrawableIds.bg_ripple_ffffff)
    }

    /**
     * 检查是否为某一specialTopicId项目总数为1
     */
    private fun isAddDisabled(holder: BaseViewHolder, bean: SyneNoContainerBean): Boolean {
        val position = holder.bindingAdapterPosition
        val nextData = adapter.getItemOrNull(position + 1)
        val preData = adapter.getItemOrNull(position - 1)
        // At either end of the list, or next to an item of another type, the neighbour is not a
        // SyneNoContainerModel. isSameTopic is then false, so the row counts as starting or ending
        // a group.
        return !isSameTopic(nextData, bean) && !isSameTopic(preData, bean)
    }

    /**
     * 检查是否为组的第一个元素
     */
    private fun isFirstOfGroup(holder: BaseViewHolder, bean: SyneNoContainerBean): Boolean {
        val position = holder.bindingAdapterPosition
        val nextData = adapter.getItemOrNull(position + 1)
        val preData = adapter.getItemOrNull(position - 1)
        return isSameTopic(nextData, bean) && !isSameTopic(preData, bean)
    }

    /**
     * 检查是否为组的最后一个元素
     */
    private fun isLastOfGroup(holder: BaseViewHolder, bean: SyneNoContainerBean): Boolean {
        val position = holder.bindingAdapterPosition
        val nextData = adapter.getItemOrNull(position + 1)
        val preData = adapter.getItemOrNull(position - 1)
        return !isSameTopic(nextData, bean) && isSameTopic(preData, bean)
    }

    /**
     * 检查数据是否属于同一组
     */
    private fun isSameTopic(data: Any?, bean: SyneNoContainerBean): Boolean {
        // Items of any other type never match; only the specialTopicId of container models is
        // compared.
        return data is SyneNoContainerModel &&
                data.syneNoContainerBean.specialTopicId == bean.specialTopicId
    }

    /**
     * 设置项目外边距
     */
    private fun setItemMargins(holder: BaseViewHolder, isFirst: Boolean) {
        // Only MarginLayoutParams get margins: 12dp left and right, 8dp on top for a group's first
        // or lone row and 0 otherwise, and never a bottom margin. Reassigning layoutParams makes
        // the view lay out again.
        holder.itemView.layoutParams?.let { params ->
            (params as? ViewGroup.MarginLayoutParams)?.let { marginParams ->
                val topMargin = DisplayUtils.dpToPx(if (isFirst) 8f else 0f)
                marginParams.setMargins(DisplayUtils.dpToPx(12f), topMargin, DisplayUtils.dpToPx(12f), 0)
                holder.itemView.layoutParams = marginParams
            }
        }
    }

    /**
     * 数量增减控制
     */
    private fun bindCountController(holder: BaseViewHolder, bean: SyneNoContainerBean) {
        // The count starts from bean.goodsCount and every change passes through
        // interceptorChainHelper.chain. Rows here are never shown as sold out.
        holder.getView<GoodsCountControllerView>(ViewIds.gccv_cart_count)
            .setGoods(bean)
            .setInterceptorChain(interceptorChainHelper.getChain())
            .setOnSizeChangeListener(onCountChangedListener)
            .setCount(bean.goodsCount)
            .setSoldOut(false)
    }
}
