/*
 * Binds a cart row for the model's ins shops: an empty-state block with a button that leaves the
 * page, and a nested list whose rows open the store detail page or start a delete dialog for that
 * shop. Each call to convert runs both binds in that order. The nested list gets a new adapter,
 * new click handlers and a new layout manager on every bind.
 */
package shop.cart

import android.widget.Button
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import spm.SpmUtils
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.cart.normal.adapter.ShopCarInsShopAdapter
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaStoreContainerBean
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.ShopInsModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.zalnonex.app.pandah4a.ui.account.cart.normal.ShopCarAdapterHelper as ShopCarHelper

@StabilityInferred(parameters = 0)
class InsShopBinder(
    private val baseView: BaseView<*>
) : QuickItemBinder<ShopInsModel>() {

    /**
     * Created on first use and then reused for every row this binder binds.
     */
    private val shopCarHelper by lazy { ShopCarHelper() }

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_shop_car_ins
    }

    override fun convert(holder: BaseViewHolder, data: ShopInsModel) {
        bindEmptyView(data, holder)
        bindInsList(holder, data)
    }

    private fun bindEmptyView(data: ShopInsModel, holder: BaseViewHolder) {
        // The empty block is gone whenever ins has at least one entry, so it shows only for an
        // empty list.
        holder.setGone(
            ViewIds.ll_recycler_shop_car_empty,
            !CollectionUtils.isEmpty(data.ins)
        )
        holder.getView<Button>(
            ViewIds.btn_recycler_shop_car_empty_to_shop
        ).setOnClickListener {
            // Goes back to the previous page with a result rather than opening the shop list.
            baseView.navi.goBackWithResult()
        }
    }

    private fun bindInsList(holder: BaseViewHolder, data: ShopInsModel) {
        val adapter = ShopCarInsShopAdapter(baseView)
        // The position indexes data.ins, the same list given to the adapter below, so it matches
        // the tapped row.
        adapter.setOnItemClickListener { _, view, position ->
            SpmUtils.trackViewClick(baseView.page, view)
            baseView.navi.navigate(
                "/app/ui/sale/store/detail/StoreDetailContainerActivity",
                StoreDetailViewParams.Builder(data.ins[position].shopId).builder()
            )
        }
        // Child click callbacks fire only for view ids registered here; the id check in the
        // listener below repeats that filter.
        adapter.addChildClickViewIds(ViewIds.iv_item_ins_clear)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == ViewIds.iv_item_ins_clear) {
                // The delete dialog gets the shop entry at the tapped position of data.ins.
                shopCarHelper.showDeleteShopDialog(baseView, data.ins[position])
            }
        }

        adapter.setList(data.ins)

        // A rebound holder replaces the previous adapter and layout manager with the new ones.
        holder.getView<RecyclerView>(ViewIds.rv_item_ins).apply {
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(context)
        }
    }
}
