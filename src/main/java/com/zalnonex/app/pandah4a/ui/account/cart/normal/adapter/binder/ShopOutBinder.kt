/*
 * Binds the cart section for stores outside the delivery area: the current city location, a count
 * of those stores, and a collapsible nested list of them. The expand flag and outsList are fields
 * of the binder, so every item it renders shares them. Each convert refills outsList from
 * data.outs and rebuilds the nested adapter. Toggle clicks then change outsList and rebuild it
 * again.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.normal.adapter.binder

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.ui.account.cart.normal.ShopCarAdapterHelper
import com.zalnonex.app.pandah4a.ui.account.cart.normal.adapter.ShopCarOutsShopAdapter
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaStoreContainerBean
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.ShopOutModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import spm.SpmUtils

class ShopOutBinder(val baseView: IBaseView<*>) : QuickItemBinder<ShopOutModel>() {
    private val adapterHelper: ShopCarAdapterHelper by lazy { ShopCarAdapterHelper() }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_shop_car_outs
    }

    /**
     * Starts true to match initOutList filling the list, so a freshly bound section is shown
     * expanded.
     */
    private var isExpandInvalidStore: Boolean = true
    /**
     * Backs the nested adapter and is also the list the click listeners index into, which keeps
     * positions aligned with the rows on screen.
     */
    private var outsList: ArrayList<CylaRaStoreContainerBean> =
        ArrayList<CylaRaStoreContainerBean>()

    override fun convert(holder: BaseViewHolder, data: ShopOutModel) {
        initOutList(data)
        showLocation(holder)
        holder.setText(R.id.tv_item_outs_num, context.getString(R.string.shop_car_out_of_delivery_store, data.outs.size))
        holder.getView<LinearLayout>(R.id.ll_item_outs_show).apply {
            setOnClickListener {
                // A tap flips the state: collapsing clears the list, and expanding refills it with
                // all outs. With 4 outside stores, the first tap leaves 0 rows with the expand
                // label and up icon, and a second tap brings back 4.
                isExpandInvalidStore = !isExpandInvalidStore

                if (isExpandInvalidStore) {
                    outsList.addAll(data.outs)
                } else {
                    outsList.clear()
                }

                showOrHiddenInvalidStore(holder, data)
            }
        }
        showOrHiddenInvalidStore(holder, data)
    }

    private fun initOutList(data: ShopOutModel) {
        // Clearing before adding keeps repeated binds from duplicating stores.
        outsList.clear()
        if (isExpandInvalidStore) {
            outsList.addAll(data.outs)
        }
    }

    private fun showOutsShop(holder: BaseViewHolder) {
        // Each call replaces the RecyclerView's adapter and layout manager with fresh ones before
        // the list is set.
        val adapter: ShopCarOutsShopAdapter = createAdapter()
        holder.getView<RecyclerView>(R.id.rv_item_outs).apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
        }
        adapter.setList(outsList)
    }

    private fun createAdapter(): ShopCarOutsShopAdapter {
        val adapter: ShopCarOutsShopAdapter = ShopCarOutsShopAdapter(baseView)
        adapter.apply {
            setOnItemClickListener { _, view, position ->
                SpmUtils.trackClick(baseView.page, view)
                baseView.navi.go(
                    "/app/ui/sale/store/detail/StoreDetailContainerActivity",
                    StoreDetailViewParams.Builder(outsList.get(position).shopId).builder()
                )
            }
            addChildClickViewIds(R.id.iv_item_outs_clear)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_item_outs_clear) {
                    adapterHelper.showDeleteShopDialog(baseView, outsList.get(position))
                }
            }
        }
        return adapter
    }

    private fun showOrHiddenInvalidStore(
        holder: BaseViewHolder,
        data: ShopOutModel
    ) {
        // The nested list is rebuilt first. The toggle then follows the flag, showing collapse
        // with ic_down when expanded and expand with ic_up when collapsed.
        showOutsShop(holder)
        holder.setText(
            R.id.tv_item_outs_show_bt_tv,
            context.getString(if (isExpandInvalidStore) R.string.collapse else R.string.expand)
        )
        holder.setImageResource(
            R.id.iv_item_outs_show_bt_img,
            if (isExpandInvalidStore) R.drawable.ic_down else R.drawable.ic_up
        )
    }

    private fun showLocation(holder: BaseViewHolder) {
        // Falls back to an empty string when there is no city location or no location text.
        holder.setText(
            R.id.tv_item_outs_address,
            UserConfig.getInstance().cityLocation?.location ?: ""
        )
    }
}
