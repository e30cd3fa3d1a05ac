/*
 * Binds the cart section for stores within delivery range: an empty-state panel plus a nested list
 * of the stores in ShopInsModel.ins. Each convert builds a new ShopCarInsShopAdapter, fills it
 * with ins and attaches it. The adapter's listeners index back into the same ins list, so a tap
 * position maps straight to the store shown in that row. Deleting a store is handed to
 * ShopCarAdapterHelper.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.normal.adapter.binder

import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.account.cart.normal.ShopCarAdapterHelper
import com.zalnonex.app.pandah4a.ui.account.cart.normal.adapter.ShopCarInsShopAdapter
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.ShopInsModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import spm.SpmUtils
import com.ixrotix.panda.android.lib.tool.ToolList

class ShopInsBinder(val baseView: IBaseView<*>) : QuickItemBinder<ShopInsModel>() {
    /**
     * Created on first use, after which one helper serves every row's delete dialog.
     */
    private val adapterHelper: ShopCarAdapterHelper by lazy { ShopCarAdapterHelper() }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_shop_car_ins
    }

    override fun convert(holder: BaseViewHolder, data: ShopInsModel) {
        showEmptyView(data, holder)
        showInsGoods(holder, data)
    }

    private fun showEmptyView(
        data: ShopInsModel,
        holder: BaseViewHolder
    ) {
        // setGone hides the empty panel whenever ins has items, so the panel shows only for a null
        // or empty list.
        holder.setGone(
            R.id.ll_recycler_shop_car_empty,
            ToolList.isNotEmpty2(data.ins)
        )
        holder.getView<Button>(R.id.btn_recycler_shop_car_empty_to_shop).setOnClickListener {
            // The empty-state button leaves the cart screen through goBackWithResult.
            baseView.navi.goBackWithResult()
        }
    }

    private fun showInsGoods(
        holder: BaseViewHolder,
        data: ShopInsModel
    ) {
        val shopCarInsGoodsAdapter: ShopCarInsShopAdapter = createAdapter(data)
        shopCarInsGoodsAdapter.setList(data.ins)
        holder.getView<RecyclerView>(R.id.rv_item_ins).apply {
            adapter = shopCarInsGoodsAdapter
            layoutManager =
                LinearLayoutManager(context)
        }
    }

    private fun createAdapter(
        data: ShopInsModel
    ): ShopCarInsShopAdapter {
        val shopCarInsGoodsAdapter: ShopCarInsShopAdapter = ShopCarInsShopAdapter(baseView)
        shopCarInsGoodsAdapter.apply {
            // An item tap records the tracking spot on the tapped view, then opens the store
            // detail page for that row's shopId.
            setOnItemClickListener { _, view, position ->
                SpmUtils.trackClick(baseView.page, view)
                baseView.navi.go(
                    "/app/ui/sale/store/detail/StoreDetailContainerActivity",
                    StoreDetailViewParams.Builder(data.ins.get(position).shopId).builder()
                )
            }
            addChildClickViewIds(R.id.iv_item_ins_clear)
            // addChildClickViewIds registers only the clear icon, and the id check confirms it
            // before the delete-store dialog opens for that row.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_item_ins_clear)
                    adapterHelper.showDeleteShopDialog(
                        baseView,
                        data.ins.get(position)
                    )
            }
        }
        return shopCarInsGoodsAdapter
    }
}
