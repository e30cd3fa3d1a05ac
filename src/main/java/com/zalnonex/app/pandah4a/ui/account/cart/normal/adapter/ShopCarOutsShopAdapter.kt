/*
 * Renders one cart row per shop with no fees or checkout. convert sets the shop name, the more
 * toggle and a goods sub-list, then binds the row view for SPM tracking. Goods come from a new
 * ShopCarGoodsItemAdapter, built with false, fed by the helper's processGoodsList and the
 * adapter-wide expanded flag. Tapping a good opens the store detail page, and a long press opens
 * the helper's delete dialog, after which the more toggle is rebound.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.normal.adapter

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.ui.account.cart.normal.ShopCarAdapterHelper as CylaRaHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaStoreContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import res.R
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils

/**
 * 购物车-商铺列表 Adapter
 *
 * 列表项为 [CylaRaStoreContainerBean]，只展示单家商铺的商品汇总，不含结算逻辑。
 */
class ShopCarOutsShopAdapter(private val baseView: BaseView<*>) :
    BaseQuickAdapter<CylaRaStoreContainerBean, BaseViewHolder>(R.layout.item_recycler_shop_car_outs_adapter) {

    /** 当前"更多商品"展开状态，所有商铺 item 共享 */
    private var expanded = false
    /**
     * Created lazily through the companion factory and reused by every row for list trimming,
     * label text and the delete dialog.
     */
    private val helper: CylaRaHelper by lazy { createHelper() }

    override fun convert(holder: BaseViewHolder, item: CylaRaStoreContainerBean) {
        holder.setText(R.id.tv_item_outs_shop_name, item.shopName)
        bindMoreView(holder, item)
        bindGoodsList(holder, item)
        // Unlike the checkout adapter, a new SpmParams is built on every bind.
        SpmUtils.bindView(SpmParams(baseView.screenName).withModule("店铺入口"), holder.itemView)
    }

    private fun bindMoreView(holder: BaseViewHolder, item: CylaRaStoreContainerBean) {
        // The toggle shows only above three goods; 4 goods give a tip count of 4 - 3 = 1.
        holder.setGone(R.id.ll_item_outs_more_view, item.items.size <= 3)
        if (item.items.size > 3) {
            holder.setText(
                R.id.tv_item_outs_more_tv,
                context.getString(R.string.shop_car_has_product_tip, item.items.size - 3)
            )
        }

        holder.getView<LinearLayout>(R.id.ll_item_outs_more_view).setOnClickListener {
            // The flag is shared by all rows, but only this row's goods list is rebuilt now; other
            // rows follow on their next convert.
            expanded = !expanded
            bindGoodsList(holder, item)
            holder.setText(
                R.id.tv_item_outs_more_tv,
                helper.getMoreString(expanded, item)
            )
            holder.setImageResource(
                R.id.iv_item_outs_more_img,
                if (expanded) R.drawable.ic_up else R.drawable.ic_down
            )
        }
    }

    private fun bindGoodsList(holder: BaseViewHolder, item: CylaRaStoreContainerBean) {
        // Each call installs a new adapter and layout manager, so the sub-list reflects the
        // current expanded flag.
        val goodsAdapter = createGoodsAdapter(holder, item)

        val recyclerView = holder.getView<RecyclerView>(R.id.rv_item_outs_shop)
        recyclerView.adapter = goodsAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    private fun createGoodsAdapter(holder: BaseViewHolder, item: CylaRaStoreContainerBean): ShopCarGoodsItemAdapter {
        val goodsAdapter = ShopCarGoodsItemAdapter(false, baseView)
        // The sub-list shows only what the helper returns for the full goods list and the flag.
        goodsAdapter.setList(helper.processGoodsList(item.items, expanded))
        goodsAdapter.setOnItemClickListener { _, view, _ ->
            SpmUtils.trackViewClick(baseView.page, view)
            baseView.navi.navigateTo(
                "/app/ui/sale/store/detail/StoreDetailContainerActivity",
                StoreDetailViewParams.Builder(item.shopId).builder()
            )
        }
        // The delete dialog's callback rebinds the toggle so the hidden count follows deletions;
        // returning true consumes the long press so no click follows.
        goodsAdapter.setOnItemLongClickListener { _, _, position ->
            helper.showDeleteProductDialog(context, item, position, goodsAdapter) {
                bindMoreView(holder, item)
            }
            true
        }
        return goodsAdapter
    }

    companion object {
        private fun createHelper() = CylaRaHelper()
    }
}
