/*
 * Binds one evaluation entry in the group store detail list by passing the row view, its
 * SoldaRenBean and the expand flag to a SoldaRenHelper that is created on first use. The private
 * helpers below each fill one part of the row from the bean. They handle text capped at three
 * lines with an expand label, up to three product thumbnails whose clicks go to the adapter's
 * item-child click listener, a quality badge, and a background chosen by ShowType. The content
 * width and the thumbnail size both come from the screen width.
 */
package com.zalnonex.app.pandah4a.ui.group.store.adapter.binder

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.tool.ToolGlide
import com.zalnonex.app.pandah4a.base.tool.calTextViewLines
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenBean
import com.zalnonex.app.pandah4a.ui.group.eval.helper.SoldaRenHelper
import com.zalnonex.app.pandah4a.ui.group.store.const_.ShowType
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.EvalContentBinderModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolScreen
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * @description: 评价内容Item
 */
class GroupStoreEvalItemBinder(private val baseView: IBaseView<*>) :
    BaseGroupItemBinder<EvalContentBinderModel>() {

    override fun getLayoutId() = R.layout.layout_group_store_detail_element_evaluate

    /**
     * Created on the first bind and reused for every row this binder handles.
     */
    private val soldaRenHelper: SoldaRenHelper by lazy {
        SoldaRenHelper(baseView)
    }

    /**
     * 内容最大宽度
     */
    private val contentWidth by lazy {
        // This is the width used to count wrapped lines. For example, a 1080px screen at density 3
        // gives 1080 - 144 = 936px.
        ToolScreen.getScreenWidth(context) - ToolSize.dp2px(48f)
    }

    override fun convert(holder: BaseViewHolder, data: EvalContentBinderModel) {
        // The expanded state is read from the model, not kept in the view holder. This override
        // does not call super.convert, so the row keeps the layout params from its XML.
        soldaRenHelper.processEval(holder.itemView,data.evalBean,true,data.isExpand)
    }

    /**
     * 处理评价内容和展开/收起
     */
    private fun processContentValue(holder: BaseViewHolder, data: EvalContentBinderModel) {
        val view = holder.getView<TextView>(R.id.tv_content)
        // Lines are made unlimited before measuring, so the count reflects the full text and not a
        // three-line cap left on a recycled view.
        view.maxLines = Int.MAX_VALUE
        val content = data.evalBean.content
        view.text = content
        val lineCount = calTextViewLines(view, contentWidth)
        // Example: 5 measured lines with isExpand false shows the expand label and caps the text
        // at 3 lines. The same text with isExpand true shows every line and no label.
        val isShowExpand =
            lineCount > 3 && !data.isExpand
        holder.setGone(R.id.tv_expand, !isShowExpand)
        view.maxLines =
            if (isShowExpand) 3 else Int.MAX_VALUE
    }

    private fun processProductImg(holder: BaseViewHolder, evalBean: SoldaRenBean) {
        if (ToolList.isNullOrEmpty(evalBean.imgList)) {
            ToolView.toggle(false, holder.getView(R.id.ll_product_icon), holder.getView(R.id.tv_product_num))

            return
        }

        ToolView.toggle(true, holder.getView(R.id.ll_product_icon))
        // The count label appears only with more than three images, because only the first three
        // get thumbnails. It shows the full total, for example 5.
        ToolView.toggle(ToolList.getSize(evalBean.imgList) > 3, holder.getView(R.id.tv_product_num))
        holder.setText(R.id.tv_product_num, evalBean.imgList.size.toString())

        addProductImgView(holder, evalBean.imgList)
    }

    /**
     * 添加商品图片View
     */
    private fun addProductImgView(holder: BaseViewHolder, imgList: List<String>) {
        // The strip is cleared first because recycled holders still hold thumbnails from the row
        // bound before.
        holder.getView<LinearLayout>(R.id.ll_product_icon).removeAllViews()

        if (ToolList.isNullOrEmpty(imgList)) {
            return
        }

        // Three equal squares share the screen width minus 56dp, using integer division. For
        // example, 1080px at density 3 gives (1080 - 168) / 3 = 304px each, plus 2dp margins on
        // each side.
        val imgSize = (ToolScreen.getScreenWidth(context) - ToolSize.dp2px(56f)) / 3
        val itemParams = LinearLayout.LayoutParams(imgSize, imgSize)

        itemParams.marginStart = ToolSize.dp2px(2f)
        itemParams.marginEnd = ToolSize.dp2px(2f)
        imgList.take(3).forEach {
            holder.getView<LinearLayout>(R.id.ll_product_icon)
                .addView(createItemImgView(holder, it), itemParams)
        }
    }

    /**
     * 创建每一个图片展示View
     */
    private fun createItemImgView(holder: BaseViewHolder, url: String): ImageView {
        return ImageView(context).apply {
            // Every thumbnail has the same id, so a click handler can recognise a thumbnail by its
            // id and read its URL from the v_tag_object tag.
            id = R.id.iv_store_eval_item_pic
            setTag(R.id.v_tag_object, url)

            ToolGlide.loadRoundImageWithThumbnail(
                context, this, url, BusinessCommon.getGroupBuyDefaultShape(1), 6
            )
            setOnClickListener {
                val listener = adapter.onItemChildClickListener
                // The position is read when the click happens, so it stays current if rows move
                // after binding. It can be RecyclerView.NO_POSITION once the row is no longer
                // bound.
                listener?.onItemChildClick(adapter, this@apply, holder.bindingAdapterPosition)
            }
        }
    }

    /**
     * 处理评价标签
     */
    private fun processEvalType(ivType: ImageView, evalType: Int) {
        // 0 means no badge. The high-quality list is checked first, so a type found in both lists
        // gets the quality icon.
        var resId = 0
        if (SoldaRenBean.LEVEL_TYPE_HIGH_QUALITY.contains(evalType)) {
            resId = R.drawable.ic_quality_eval
        } else if (SoldaRenBean.LEVEL_TYPE_BOUTIQUE.contains(evalType)) {
            resId = R.drawable.ic_chosen_eval
        }

        ToolView.toggle(resId != 0, ivType)
        if (resId != 0) {
            ivType.setImageResource(resId)
        }
    }

    /**
     * 处理背景颜色
     */
    private fun processViewBg(clContainer: ConstraintLayout, data: EvalContentBinderModel) {
        // Mid rows get a plain white fill. Every other ShowType gets the white drawable with
        // rounded bottom corners.
        clContainer.setBackgroundResource(
            if (data.showType == ShowType.Mid) R.color.c_ffffff else R.drawable.bg_rect_ffffff_bottom_radius_10
        )
    }
}
