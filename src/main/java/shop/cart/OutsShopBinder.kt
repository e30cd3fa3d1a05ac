/*
 * Binds a cart row for the model's outs shops, with the selected address, a shop count and a
 * toggle that shows or hides the nested list. The expanded flag and the outs list are fields of
 * the binder, not of the row, so every row this binder binds shares them, and they keep their
 * values across rebinds. convert first refreshes outs from the model. After that, every toggle
 * rebuilds the inner adapter from outs, and the click handlers look up shops by position in outs.
 */
package shop.cart

import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import spm.SpmUtils
import app.qualalix.AppPreferences
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.cart.normal.adapter.ShopCarOutsShopAdapter
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaStoreContainerBean
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.ShopOutModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.account.cart.normal.ShopCarAdapterHelper as ShopCarHelper

@StabilityInferred(parameters = 0)
class OutsShopBinder(
    private val baseView: BaseView<*>
) : QuickItemBinder<ShopOutModel>() {

    private val shopCarHelper by lazy { ShopCarHelper() }
    /**
     * Starts expanded, is flipped only by the toggle click and is not reset when a row is rebound.
     */
    private var expanded = true
    /**
     * Holds the shops on display: a copy of data.outs while expanded and empty while collapsed.
     */
    private var outs = ArrayList<CylaRaStoreContainerBean>()

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_shop_car_outs
    }

    override fun convert(holder: BaseViewHolder, data: ShopOutModel) {
        updateOuts(data)
        bindAddress(holder)
        // The count comes from data.outs, so it shows the full number even when the list is
        // collapsed.
        holder.setText(
            ViewIds.tv_item_outs_num,
            context.getString(StringIds.shop_car_out_of_delivery_store, data.outs.size)
        )
        holder.getView<LinearLayout>(ViewIds.ll_item_outs_show)
            .setOnClickListener {
                // Flip the flag, make outs match it, then redraw; for example, going from
                // collapsed to expanded copies every entry of data.outs back into the empty outs.
                expanded = !expanded
                if (expanded) {
                    outs.addAll(data.outs)
                } else {
                    outs.clear()
                }
                bindToggle(holder, data)
            }
        bindToggle(holder, data)
    }

    private fun updateOuts(data: ShopOutModel) {
        // Clearing first keeps entries from being added twice when the same row is bound again.
        outs.clear()
        if (expanded) outs.addAll(data.outs)
    }

    private fun bindAddress(holder: BaseViewHolder) {
        val address = AppPreferences.getInstance().selectedLocation
        // Shows empty text when no location is selected.
        holder.setText(ViewIds.tv_item_outs_address, address?.location ?: "")
    }

    private fun bindToggle(holder: BaseViewHolder, data: ShopOutModel) {
        bindList(holder)
        // The label names the action the next tap performs: collapse while expanded, expand while
        // collapsed.
        holder.setText(
            ViewIds.tv_item_outs_show_bt_tv,
            if (expanded) context.getString(StringIds.collapse) else context.getString(StringIds.expand)
        )
        holder.setImageResource(
            ViewIds.iv_item_outs_show_bt_img, if (expanded) DrawableIds.ic_down
            else DrawableIds.ic_up
        )
    }

    private fun bindList(holder: BaseViewHolder) {
        val adapter = ShopCarOutsShopAdapter(baseView)
        adapter.setOnItemClickListener { _, view, position ->
            SpmUtils.trackViewClick(baseView.page, view)
            // The position indexes outs, which is filled in the same order as the list handed to
            // the adapter.
            baseView.navi.navigate(
                "/app/ui/sale/store/detail/StoreDetailContainerActivity",
                StoreDetailViewParams.Builder(outs[position].shopId).builder()
            )
        }
        adapter.addChildClickViewIds(ViewIds.iv_item_outs_clear)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == ViewIds.iv_item_outs_clear) {
                shopCarHelper.showDeleteShopDialog(baseView, outs[position])
            }
        }

        holder.getView<RecyclerView>(ViewIds.rv_item_outs).apply {
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(context)
        }

        // The list is set last, after the RecyclerView already holds the new adapter; while
        // collapsed this gives an empty list.
        adapter.setList(outs)
    }
}
