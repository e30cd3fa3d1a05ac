/*
 * Renders the reviews module of a group store page: a title with the module title and total, then
 * up to two review views separated by thin dividers. An empty-state view appears when there are no
 * reviews, and a look-all footer appears when the total exceeds two. convert fills the title and
 * hands the list to bindEvals, which rebuilds the review container from scratch on every bind. One
 * lazily created SoldaRenItemRenderer produces the review views for all rows of this binder.
 */
package group.store.binder

import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreEvalBinderModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import soldaren.SoldaRenItemRenderer

class EvalBinder(baseView: BaseView<*>): QuickItemBinder<GroupStoreEvalBinderModel>() {
    private val hostView = baseView
    /**
     * The renderer is created on first use, so none exists until a non-empty review list is bound.
     */
    private val evalView = lazy { SoldaRenItemRenderer(hostView) }
    private fun createEmptyView(): View {
        return View.inflate(context, LayoutIds.layout_group_store_eval_empty, null)
    }

    /**
     * bindEvals sets the divider's height and margins; this method only gives the view its line
     * colour.
     */
    private fun createDividerView(): View {
        return View(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, ResourceIds.c_e8e8e8))
        }
    }

    private fun createLookAllView():View{
        return View.inflate(context, LayoutIds.layout_group_store_eval_bottom_look_all, null)
    }

    private fun bindEvals(
        holder: BaseViewHolder,
        evalList: List<SoldaRenBean>?,
        total: Int,
    ) {
        val llEvalContainer = holder.getView<LinearLayout>(ViewIds.ll_eval_container)
        // Rows are recycled, so views added by an earlier bind must be removed before new ones are
        // added.
        llEvalContainer.removeAllViews()

        if (CollectionUtils.isEmpty(evalList)) {
            // 不显示 查看全部
            ViewUtils.setViewsGone(holder.getView(ViewIds.tv_look_all))
            llEvalContainer.addView(createEmptyView())
            return
        }
        // 显示 查看全部: the layout starts with it hidden, and only a module with reviews shows it.
        ViewUtils.setViewsVisible(holder.getView(ViewIds.tv_look_all))

        // Example: five reviews with a total of 12 give review one, a 0.5 dp divider inset 12 dp
        // on each side, review two, then the look-all footer.
        evalList?.take(2)
            ?.forEachIndexed { index, soldaRenBean ->
                if (index != 0) {
                    llEvalContainer.addView(
                        createDividerView(),
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(0.5F)).apply {
                            marginStart = dpToPx(12F)
                            marginEnd = dpToPx(12F)
                        }
                    )
                }
                val view = evalView.value.createView(context, soldaRenBean, false, false)
                llEvalContainer.addView(view)
            }

        // The check uses the server total, not the list size, so a list of two with a total of 3
        // still gets the footer.
        if (total > 2) {
            llEvalContainer.addView(createLookAllView())
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_group_store_module_evaluate
    }

    override fun convert(holder: BaseViewHolder, data: GroupStoreEvalBinderModel) {
        // Nothing is bound when soldaRenData is null.
        data.soldaRenData?.let {
            holder.setText(ViewIds.tv_eval_label, "${it.moduleTitle} (${it.total})")
            bindEvals(holder, it.evaluateList, it.total)
        }
    }
}
