/*
 * Binds the evaluation score row: the total score as text and as a rating bar, plus an optional
 * row of per-category score views built in code. Margins from BaseMarginBinder are applied only
 * when the model's resetLayout is set. The category views are rebuilt on every bind: the container
 * is cleared first, and the divider stays hidden unless views are added.
 */
package groupstore2

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenInfoBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.EvalScoreBinderModel
import com.zalnonex.app.pandah4a.widget.ratingbar.BaseRatingBar
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.resources3.LayoutIds
import app.resources3.ViewIds

class EvalScoreBinder : BaseMarginBinder<EvalScoreBinderModel>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_group_store_eval_score
    }

    override fun convert(holder: BaseViewHolder, data: EvalScoreBinderModel) {
        if (data.resetLayout) {
            super.convert(holder, data)
        }
        holder.setText(ViewIds.tv_total_score, data.score.toString())
        holder.getView<BaseRatingBar>(ViewIds.rb_eval_rating).rating = data.score.toFloat()
        bindScoreInfo(holder, data.evalTotal, data.scoreInfoList)
    }

    private fun bindScoreInfo(holder: BaseViewHolder, evalTotal: Int, ds: List<SoldaRenInfoBean>?) {
        val layoutScore = holder.getView<LinearLayout>(ViewIds.ll_score_info)
        layoutScore.removeAllViews()
        ViewUtils.gone(holder.getView<View>(ViewIds.v_line))
        // The breakdown shows only for a non-empty list and an evalTotal of at least 5. An
        // evalTotal of 4 leaves the container empty and the divider gone, while 5 with three items
        // adds three views and shows the divider.
        if (CollectionUtils.isEmpty(ds) || layoutScore.childCount > 0 || evalTotal < 5) {
            return
        }
        val layoutParams = LinearLayout.LayoutParams(-2, -2)
        layoutParams.marginEnd = DensityUtils.dpToPx(16f)
        ds?.forEach {
            layoutScore.addView(createEvalInfoView(it), layoutParams)
        }
        ViewUtils.toVisible(holder.getView<View>(ViewIds.v_line))
    }

    private fun createEvalInfoView(item: SoldaRenInfoBean): View {
        // The view is inflated without a parent, so its root layout params are dropped and the
        // shared wrap-content params with a 16dp end margin are used instead.
        val contentView = LayoutInflater.from(context).inflate(LayoutIds.layout_group_store_eval_info, null)
        contentView.findViewById<TextView>(ViewIds.tv_name).text = item.evaluateName
        contentView.findViewById<TextView>(ViewIds.tv_score).text = item.evaluateScore.toString()
        return contentView
    }
}
