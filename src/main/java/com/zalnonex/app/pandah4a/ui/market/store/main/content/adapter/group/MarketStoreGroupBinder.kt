/*
 * Binds one market store goods group row: it fills in the title, description and background from
 * the group's menuType, and sets up a nested horizontal goods list. menuType 10 and 11 get their
 * own icon, container background and tracking module name (MODULE_NAME_NEW_CUSTOMER and
 * MODULE_NAME_BOUGHT); every other value falls back to the normal style and MODULE_NAME_TOPIC. The
 * nested MarketStoreGroupAdapter shares the count listener and chain helper passed in here. It
 * also reuses the outer adapter's click listeners, so item clicks and releasing the scroll layout
 * both reach the same handlers as the outer list.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.group

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreGoodsGroupBean
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreNormalGoodsGroupModel
import app.renbebex.ProductSaleInterceptorFactory
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import com.ixrotix.panda.android.lib.tool.ToolText

class MarketStoreGroupBinder(
    val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
) : QuickItemBinder<MarketStoreNormalGoodsGroupModel>() {

    companion object {
        const val MODULE_NAME_TOPIC = "专题模块"
        const val MODULE_NAME_NEW_CUSTOMER = "新人模块"
        const val MODULE_NAME_BOUGHT = "买过模块"
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_market_store_goods_group
    }

    override fun convert(holder: BaseViewHolder, data: MarketStoreNormalGoodsGroupModel) {
        val groupBean = data.marketStoreGoodsGroupBean
        holder.setText(R.id.tv_group_name, groupBean.groupTitle)
        holder.setText(R.id.tv_group_desc, groupBean.groupDesc)
        // The description view is hidden when ToolText.isNullOrEmpty2 reports no text, so an empty
        // description leaves no blank gap.
        holder.setGone(R.id.tv_group_desc, ToolText.isNullOrEmpty2(groupBean.groupDesc))
        // The plain title background is hidden only for menuType 10 and 11, which show their own
        // icon from bindGroupTitleTag instead.
        holder.setGone(
            R.id.iv_group_name_bg,
            groupBean.menuType == 11 ||
                    groupBean.menuType == 10
        )

        bindGroupTitleTag(holder, groupBean)
        holder.setBackgroundResource(
            R.id.cl_group_container, getContainerBackgroundResource(groupBean)
        )
        // 分组中的商品列表
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_group_goods)
        // A new inner adapter is built on every bind, so it always reflects the current model. Its
        // position argument is 1-based: the row at adapter position 0 passes 1.
        val storeGroupAdapter = MarketStoreGroupAdapter(
            onCountChangedListener,
            interceptorChainHelper,
            data,
            holder.bindingAdapterPosition + 1
        )
        // Passing on the outer adapter's listeners lets clicks inside the nested list reach the
        // same handlers the host registered on the group list.
        storeGroupAdapter.setOnItemClickListener(adapter.onItemClickListener)
        storeGroupAdapter.setOnItemChildClickListener(adapter.onItemChildClickListener)
        recyclerView.adapter = storeGroupAdapter

        val spmLabel = getModuleName(groupBean)

        // The module string joins the 1-based row position and the module name. For example, a
        // topic group at position 2 becomes "3@&" followed by MODULE_NAME_TOPIC.
        val spmParams: SpmParams = SpmParams("超市店铺首页")
            .setModule("${holder.bindingAdapterPosition + 1}@&$spmLabel")
        ToolSpm.setSpmValue2View(spmParams, holder.itemView)

        // 横向滚动View
        val horizontalScrollLayout = holder.getView<HorizontalScrollLayout>(R.id.hsl_group_goods)
        // When the horizontal scroll is released, the scroll layout gets the same tracking params
        // as the row. Then a click on the outer adapter is reported with that layout as the view
        // and the row's position, so the host can tell it apart from a goods click.
        horizontalScrollLayout.setOnReleaseListener {
            ToolSpm.setSpmValue2View(spmParams, horizontalScrollLayout)
            adapter.onItemClickListener?.onItemClick(
                adapter,
                horizontalScrollLayout,
                holder.bindingAdapterPosition
            )
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        // In a staggered grid, this makes the group row span every column. Other layout managers
        // leave the params untouched.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    /**
     * Shows the icon for menuType 10 or 11 and hides it for all other types. The icon must be set
     * on every bind because recycled views keep their last state.
     */
    private fun bindGroupTitleTag(holder: BaseViewHolder, groupBean: MarketStoreGoodsGroupBean) {
        val ivNewCustomerGift = holder.getView<ImageView>(R.id.iv_new_customer_gift)
        val menuType = groupBean.menuType
        when (menuType) {
            10 -> {
                ivNewCustomerGift.visibility = View.VISIBLE
                ivNewCustomerGift.setImageResource(R.drawable.ic_market_new_customer_gift)

            }
            11 -> {
                ivNewCustomerGift.visibility = View.VISIBLE
                ivNewCustomerGift.setImageResource(R.drawable.ic_market_bought_menu)
            }
            else -> {
                ivNewCustomerGift.visibility = View.GONE
            }
        }

    }

    /**
     * Maps menuType to the container drawable, falling back to the normal group background for any
     * unlisted type.
     */
    private fun getContainerBackgroundResource(marketStoreGoodsGroupBean: MarketStoreGoodsGroupBean): Int {
        val containerBackgroundResource: Int
        when (marketStoreGoodsGroupBean.menuType) {
            10 -> {
                containerBackgroundResource = R.drawable.bg_market_new_customer_group
            }
            11 -> {
                containerBackgroundResource = R.drawable.bg_market_bought_group
            }
            else -> {
                containerBackgroundResource = R.drawable.bg_market_normal_group
            }
        }
        return containerBackgroundResource
    }

    /**
     * Picks the tracking module label for the group. Any menuType other than 10 or 11 is reported
     * as MODULE_NAME_TOPIC.
     */
    private fun getModuleName(groupBean: MarketStoreGoodsGroupBean): String {
        val moduleName: String
        val menuType = groupBean.menuType
        when (menuType) {
            10 -> {
                moduleName = MODULE_NAME_NEW_CUSTOMER
            }
            11 -> {
                moduleName = MODULE_NAME_BOUGHT
            }
            else -> {
                moduleName = MODULE_NAME_TOPIC
            }
        }
        return moduleName
    }
}
