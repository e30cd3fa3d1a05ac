/*
 * Binds the evaluation module. It sets a header holding the title and total, then rebuilds a list
 * container on every bind. An empty list gets a placeholder view and hides the look-all button.
 * Otherwise up to two evaluation items are added, each created by SoldaRenHelper and separated by
 * a thin divider. A look-all footer is appended when the total passes two.
 */
package com.zalnonex.app.pandah4a.ui.group.store.adapter.detail.binder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenBean
import com.zalnonex.app.pandah4a.ui.group.eval.helper.SoldaRenHelper
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreEvalBinderModel
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * 拼团门店 - 详情 - 评价模块
 */
class GroupStoreEvaluateBinder(private val baseView: IBaseView<*>) : QuickItemBinder<GroupStoreEvalBinderModel>() {

    /**
     * The helper is created lazily on first bind and is shared by all items this binder draws.
     */
    private val soldaRenHelper by lazy { SoldaRenHelper(baseView) }

    override fun convert(holder: BaseViewHolder, data: GroupStoreEvalBinderModel) {
        val soldaRen = data.soldaRenData ?: return

        // Rows with no evaluation data return early and leave the previous content in place.
        holder.setText(R.id.tv_eval_label, "${soldaRen.moduleTitle} (${soldaRen.total})")
        processEvalListUi(holder, soldaRen.evaluateList, soldaRen.total)
    }

    private fun processEvalListUi(holder: BaseViewHolder, evalList: List<SoldaRenBean>?, total: Int) {

        val llContainer = holder.getView<LinearLayout>(R.id.ll_eval_container)
        // The container is cleared first because the view is recycled, and appended children would
        // otherwise stack up.
        llContainer.removeAllViews()

        if (ToolList.isNullOrEmpty(evalList)) {
            //如果评价为空  就不显示到底部查看全部按钮
            ToolView.hideView(holder.getView<View>(R.id.tv_look_all))
            llContainer.addView(createEmptyView())
            return
        }
        holder.getView<View>(R.id.tv_look_all).visibility = View.VISIBLE

        // At most two evaluations are shown. A divider goes before every item but the first, so
        // two items get exactly one divider between them.
        evalList?.take(2)?.forEachIndexed { index, soldaRenBean ->
            if (index != 0) {
                // The divider is a 0.5dp-high full-width line inset 12dp on both sides.
                llContainer.addView(createDividingLine(), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ToolSize.dp2px(0.5f)).apply {
                    marginStart = ToolSize.dp2px(12f)
                    marginEnd = ToolSize.dp2px(12f)
                })
            }
            llContainer.addView(soldaRenHelper.createEvalItemLayout(context, soldaRenBean, false, false))
        }

        // Uses the server total rather than the list size. For example, total 5 with two items
        // loaded still adds the footer.
        if (total > 2) {
            llContainer.addView(createBottomLookAllView())
        }
    }

    private fun createDividingLine(): View {
        return View(context).apply {
            this.setBackgroundColor(ContextCompat.getColor(this.context, R.color.c_e8e8e8))
        }
    }

    private fun createEmptyView(): View {
        return View.inflate(context, R.layout.layout_group_store_eval_empty, null)
    }

    private fun createBottomLookAllView(): View {
        return View.inflate(context, R.layout.layout_group_store_eval_bottom_look_all, null)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_group_store_module_evaluate
    }
}
