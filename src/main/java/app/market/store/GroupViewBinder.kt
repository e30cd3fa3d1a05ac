/*
 * Binds one goods group card on the market store page and, on every bind, builds a fresh nested
 * adapter for its horizontal goods list. menuType chooses the background, the gift icon and the
 * tracking title. The outer adapter's click listeners are handed to the inner adapter and reused
 * when the horizontal layout is released. Each bind also attaches tracking params to the row view,
 * and the row spans the full width when the list uses a staggered grid.
 */
package app.market.store

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.renbebex.ProductSaleInterceptorFactory
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.group.MarketStoreGroupAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreGoodsGroupBean
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreNormalGoodsGroupModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout
import com.ixrotix.panda.android.lib.tool.StringUtils

/**
 * 商品组件
 *
 */
internal class GroupViewBinder(
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory
) : QuickItemBinder<MarketStoreNormalGoodsGroupModel>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_market_store_goods_group
    }

    override fun convert(holder: BaseViewHolder, data: MarketStoreNormalGoodsGroupModel) {
        val bean = data.marketStoreGoodsGroupBean
        holder.setText(ViewIds.tv_group_name, bean.groupTitle)
        holder.setText(ViewIds.tv_group_desc, bean.groupDesc)
        // Hides the description view when its text is empty, so no blank line is left.
        holder.setGone(ViewIds.tv_group_desc, StringUtils.isEmpty(bean.groupDesc))
        // 11：买过模块，10：新人模块
        holder.setGone(
            ViewIds.iv_group_name_bg,
            bean.menuType == 11 ||
                    bean.menuType == 10
        )

        bindGiftIcon(holder, bean)
        holder.setBackgroundResource(ViewIds.cl_group_container, getGroupBackground(bean))

        val recyclerView = holder.getView<RecyclerView>(ViewIds.rv_group_goods)
        // A new adapter is built on each bind with the group model and a position counted from 1.
        val groupAdapter = MarketStoreGroupAdapter(
            onCountChangedListener,
            interceptorChainHelper,
            data,
            holder.bindingAdapterPosition + 1
        )
        // Items inside the group report to the same click handlers as the outer list.
        groupAdapter.setOnItemClickListener(adapter.getOnItemClickListener())
        groupAdapter.setOnItemChildClickListener(adapter.getOnItemChildClickListener())
        recyclerView.adapter = groupAdapter

        val title = getGroupTitleText(bean)
        // The module is "position@&title"; e.g. the second row with menuType 10 gives "2@&新人模块".
        val spmParams = SpmParams("超市店铺首页")
            .setModule((holder.bindingAdapterPosition + 1).toString() + "@&" + title)
        SpmUtils.bind(spmParams, holder.itemView)

        val horizontalScrollLayout = holder.getView<HorizontalScrollLayout>(ViewIds.hsl_group_goods)
        // On release, the tracking params are bound to the scroll layout as well. The outer item
        // click then fires with that layout as the view and the position read at release time.
        horizontalScrollLayout.setOnReleaseListener {
            SpmUtils.bind(
                spmParams,
                horizontalScrollLayout
            )
            adapter.getOnItemClickListener()?.onItemClick(
                adapter,
                horizontalScrollLayout,
                holder.bindingAdapterPosition
            )
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)

        // Only staggered-grid params have a span flag, so other layout managers are left
        // unchanged.
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    private fun getGroupBackground(bean: MarketStoreGoodsGroupBean): Int {
        // 10 and 11 have their own backgrounds, and any other value gets the normal one.
        return when (bean.menuType) {
            10 -> DrawableIds.bg_market_new_customer_group
            11 -> DrawableIds.bg_market_bought_group
            else -> DrawableIds.bg_market_normal_group
        }
    }

    private fun getGroupTitleText(bean: MarketStoreGoodsGroupBean): String {
        // This title is used only in the tracking module string, not shown on screen.
        return when (bean.menuType) {
            10 -> "新人模块"
            11 -> "买过模块"
            else -> "专题模块"
        }
    }

    private fun bindGiftIcon(holder: BaseViewHolder, bean: MarketStoreGoodsGroupBean) {
        val imageView = holder.getView<ImageView>(ViewIds.iv_new_customer_gift)
        // The else branch must hide the icon because row views are recycled; a view last bound
        // with menuType 10 would otherwise keep its icon.
        when (bean.menuType) {
            10 -> {
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(DrawableIds.ic_market_new_customer_gift)
            }
            11 -> {
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(DrawableIds.ic_market_bought_menu)
            }
            else -> imageView.visibility = View.GONE
        }
    }

    companion object
}
