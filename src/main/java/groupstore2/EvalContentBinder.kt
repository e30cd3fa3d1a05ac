/*
 * Binds one evaluation row by passing the row view, the model's evalBean and its isExpand flag to
 * a SoldaRenItemRenderer. The renderer is created once per binder from baseView and reused for
 * every row. convert does not call super.convert, so BaseMarginBinder's margins are not applied
 * here.
 */
package groupstore2

import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.EvalContentBinderModel
import soldaren.SoldaRenItemRenderer
import app.resources3.LayoutIds

class EvalContentBinder(private val baseView: BaseView<*>) : BaseMarginBinder<EvalContentBinderModel>() {

    override fun getLayoutId(): Int {
        return LayoutIds.layout_group_store_detail_element_evaluate
    }

    override fun convert(holder: BaseViewHolder, data: EvalContentBinderModel) {
        presenter.bindView(holder.itemView, data.evalBean, true, data.isExpand)
    }

    private val presenter: SoldaRenItemRenderer by lazy { createPresenter() }

    private fun createPresenter(): SoldaRenItemRenderer {
        return SoldaRenItemRenderer(baseView)
    }
}
