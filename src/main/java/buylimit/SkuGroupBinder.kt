/*
 * Binds one SKU group row. It shows the group name and fills a nested RecyclerView with the
 * group's spec values, laid out in wrapping flex rows. Clicks inside the nested list go to the
 * outer adapter's listener.
 */
package buylimit

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.zalnonex.app.pandah4a.ui.sale.store.sku.adapter.SkuItemAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SpecValueBean
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuGroupModel
import app.resources3.LayoutIds
import app.resources3.ViewIds

class SkuGroupBinder : QuickItemBinder<SkuGroupModel>() {
    override fun getLayoutId(): Int = LayoutIds.item_recycler_sku_group

    override fun convert(holder: BaseViewHolder, data: SkuGroupModel) {
        holder.setText(ViewIds.tv_sku_group_name, data.skuBean.specGroupName)

        val skuRecyclerView = holder.getView<RecyclerView>(ViewIds.rv_sku_group)
        // A new SkuItemAdapter is built on every bind, so the nested list always reflects the
        // current model.
        val adapter: BaseQuickAdapter<SpecValueBean, BaseViewHolder> = SkuItemAdapter(data)
        // The nested adapter shares the parent adapter's click listener, so spec-value taps reach
        // the same handler. If the parent has no listener, the nested one has none either.
        adapter.setOnItemClickListener(this.adapter.getOnItemClickListener())
        skuRecyclerView.adapter = adapter
        skuRecyclerView.layoutManager = FlexboxLayoutManager(context)
    }

    /**
     * Adds nothing beyond the base behaviour.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
    }
}
