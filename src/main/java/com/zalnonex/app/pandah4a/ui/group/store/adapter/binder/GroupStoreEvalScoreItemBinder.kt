/*
 * Binds the overall rating row: the score as text and on a BaseRatingBar, followed by a row of
 * per-aspect sub-scores. The 12dp margin reset from the base binder is applied only when the
 * model's resetLayout flag is set. Sub-score views are built from an inflated layout each time the
 * row is bound.
 */
package com.zalnonex.app.pandah4a.ui.group.store.adapter.binder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenInfoBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.EvalScoreBinderModel
import com.zalnonex.app.pandah4a.widget.ratingbar.BaseRatingBar
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * @description: 评价总分Item
 */
class GroupStoreEvalScoreItemBinder : BaseGroupItemBinder<EvalScoreBinderModel>() {

    override fun getLayoutId() = R.layout.item_recycler_group_store_eval_score

    override fun convert(holder: BaseViewHolder, data: EvalScoreBinderModel) {
        if(data.resetLayout){
            super.convert(holder, data)
        }
        // The same score value feeds both the label text and the rating bar.
        holder.setText(R.id.tv_total_score, data.score.toString())
        holder.getView<BaseRatingBar>(R.id.rb_eval_rating).rating = data.score

        processInfoView(holder, data.evalTotal, data.scoreInfoList)
    }

    /**
     * 处理评分详情（细项）
     */
    private fun processInfoView(
        holder: BaseViewHolder,
        evalTotal: Int,
        infoList: List<SoldaRenInfoBean>?
    ) {
        val llInfo = holder.getView<LinearLayout>(R.id.ll_score_info)

        // The container is emptied on every bind so a recycled holder does not keep sub-scores
        // from another row.
        llInfo.removeAllViews()
        holder.getView<View>(R.id.v_line).visibility = View.GONE

        if (ToolList.isNullOrEmpty(infoList) || llInfo.childCount > 0) {
            return
        }

        // Sub-scores appear only when the total evaluation count is at least 5. Below that, the
        // container stays empty and this method does not show v_line.
        if (evalTotal < 5) {
            return
        }

        val infoParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        infoParams.marginEnd = ToolSize.dp2px(16f)

        infoList?.forEach {
            llInfo.addView(createInfoItemView(it), infoParams)
        }

        // The divider is shown only after at least one sub-score view has been added.
        ToolView.showView(holder.getView<View>(R.id.v_line))
    }

    /**
     * 创建一个详情Item
     */
    @SuppressLint("InflateParams")
    private fun createInfoItemView(infoBean: SoldaRenInfoBean): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.layout_group_store_eval_info, null).apply {
                findViewById<TextView>(R.id.tv_name).text = infoBean.evaluateName
                // The score is shown through its plain toString form, with no rounding or
                // formatting.
                findViewById<TextView>(R.id.tv_score).text = infoBean.evaluateScore.toString()
            }
    }
}
