/*
 * Builds a store's evaluation section: an overall score with stars and per-item scores, up to five
 * evaluation entries, and a "more" tip row when there are more than five. showDataViews runs three
 * passes in order, and each fills views from the container layout inflated at construction. Each
 * entry is inflated separately, its text is folded to three lines with an expand control, and up
 * to three thumbnails are added. Clicks on the tip row, the title and the thumbnails go to the
 * inherited clickListener, and each click is also reported to the Sensors auto-tracking helper.
 */
package com.zalnonex.app.pandah4a.ui.group.store.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.tool.ToolGlide
import com.zalnonex.app.pandah4a.base.tool.calTextViewLines
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenBean
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenDataBean
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenInfoBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.widget.StarBarView
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolScreen
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SoldaRenContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : BaseGroupContainerView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        initViews()
    }

    companion object {
        /**
         * 超过 5 条的评论 进行折叠
         */
        private const val SHOW_EVAL_MORE_TIP_NUM = 5
    }

    /**
     * 评论内容的宽度
     */
    private val contentWidth by lazy {
        // Computed once, on first use, as the screen width minus 56dp. On a 1080px screen at
        // density 3 this is 1080 − 168 = 912px. It is the width used to count text lines before
        // the text view has been laid out.
        ToolScreen.getScreenWidth(context) - ToolSize.dp2px(56f)
    }


    fun showDataViews(evalDataBean: SoldaRenDataBean) {
        showEvalScoreViews(evalDataBean)
        showEvalContentViews(evalDataBean.evaluateList)
        showMoreTipView(evalDataBean.evaluateList)
    }

    private fun showMoreTipView(evalBeanList: List<SoldaRenBean>) {
        // With seven entries, hasMore is true, five are shown and the tip appears. With exactly
        // five, the tip stays hidden.
        val hasMore = ToolList.getSize(evalBeanList) > SHOW_EVAL_MORE_TIP_NUM
        ToolView.toggle(hasMore, findViewById<View>(R.id.g_more_tip))
        // When the tip is hidden, the list takes the drawable with rounded bottom corners.
        // Otherwise it gets plain white, and the tip row sits below it.
        findViewById<LinearLayout>(R.id.ll_content).setBackgroundResource(
            if (hasMore) R.color.c_ffffff else R.drawable.bg_rect_ffffff_bottom_radius_10
        )
        // The tip is formatted with the total entry count, so seven entries give 7, not the two
        // that are hidden.
        findViewById<TextView>(R.id.tv_more_tip).text =
            context.getString(R.string.group_store_eval_more_tip, ToolList.getSize(evalBeanList))
        findViewById<View>(R.id.v_more_tip_bg).setOnClickListener {
            clickListener?.onClick(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<TextView>(R.id.tv_title_more).setOnClickListener {
            clickListener?.onClick(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun showEvalContentViews(evalBeanList: List<SoldaRenBean>) {
        val llContainer = findViewById<LinearLayout>(R.id.ll_content)
        // Appends, in list order, at most the first five entries to the content list.
        evalBeanList.take(SHOW_EVAL_MORE_TIP_NUM).forEach {
            llContainer.addView(createEvalItemView(it))
        }
    }

    private fun createEvalItemView(evalBean: SoldaRenBean): View {
        // Inflated with a null root so it is not attached yet; addView in showEvalContentViews
        // attaches it to the list.
        val itemView = inflate(context, R.layout.item_recycler_group_store_eval, null)
        itemView.findViewById<TextView>(R.id.tv_name).text = evalBean.userNick
        itemView.findViewById<TextView>(R.id.tv_time).text = evalBean.createTimeStr
        itemView.findViewById<StarBarView>(R.id.rb_eval_rating).setStarRating(evalBean.totalScore)

        // The avatar is loaded through ToolGlide, passing the group-buy default shape from
        // BusinessCommon.
        ToolGlide.loadRoundImageWithThumbnail(
            itemView.context,
            itemView.findViewById<ImageView>(R.id.iv_icon),
            evalBean.userImg,
            BusinessCommon.getGroupBuyDefaultShape(1),
            18
        )
        processEvalContentValue(itemView, evalBean)
        processEvalImg(itemView, evalBean)
        return itemView
    }

    private fun processEvalContentValue(itemView: View, evalBean: SoldaRenBean) {
        val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
        // The limit is lifted before measuring, so calTextViewLines counts every line of the text
        // rather than a count already clamped.
        tvContent.maxLines = Int.MAX_VALUE
        tvContent.text = evalBean.content

        // 处理折叠
        val isShowExpand = calTextViewLines(tvContent, contentWidth) > 3
        ToolView.toggle(isShowExpand, itemView.findViewById<View>(R.id.tv_expand))
        tvContent.maxLines = if (isShowExpand) 3 else Int.MAX_VALUE
        // Tapping expand removes the limit and hides itself, and nothing collapses the text again.
        itemView.findViewById<TextView>(R.id.tv_expand).setOnClickListener {
            tvContent.maxLines = Int.MAX_VALUE
            ToolView.hideView(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun processEvalImg(itemView: View, evalBean: SoldaRenBean) {
        // With no images, both the thumbnail row and the count label are hidden.
        if (ToolList.isNullOrEmpty(evalBean.imgList)) {
            ToolView.toggle(
                false,
                itemView.findViewById<View>(R.id.ll_product_icon),
                itemView.findViewById<View>(R.id.tv_product_num)
            )
            return
        }

        ToolView.toggle(true, itemView.findViewById<View>(R.id.ll_product_icon))
        // The count label appears only above three images, because only three thumbnails are
        // added. Five images show the label "5".
        ToolView.toggle(
            ToolList.getSize(evalBean.imgList) > 3,
            itemView.findViewById<View>(R.id.tv_product_num)
        )
        itemView.findViewById<TextView>(R.id.tv_product_num).text = "${evalBean.imgList.size}"


        addProductImgView(itemView.findViewById<View>(R.id.ll_product_icon) as LinearLayout, evalBean)
    }

    private fun addProductImgView(llProduct: LinearLayout, evalBean: SoldaRenBean) {
        // Cleared first, so the row holds only this evaluation's thumbnails.
        llProduct.removeAllViews()
        if (ToolList.isNullOrEmpty(evalBean.imgList)) {
            return
        }
        // Three equal columns: the screen width minus 72dp, divided by 3. On a 1080px screen at
        // density 3 each thumbnail is (1080 − 216) / 3 = 288px square, with a 4dp margin on each
        // side.
        val imgSize = (ToolScreen.getScreenWidth(context) - ToolSize.dp2px(72f)) / 3

        val layoutParams = LinearLayout.LayoutParams(imgSize, imgSize)
        layoutParams.marginStart = ToolSize.dp2px(4f)
        layoutParams.marginEnd = ToolSize.dp2px(4f)

        evalBean.imgList.take(3).forEach {
            llProduct.addView(createItemImgView(it).apply {
                // Besides the URL tag set in createItemImgView, each thumbnail carries the whole
                // evaluation under v_tag_obj2 for the click listener to read.
                setTag(R.id.v_tag_obj2, evalBean)
            }, layoutParams)
        }
    }

    private fun createItemImgView(url: String): ImageView {
        val imgView = ImageView(context)
        // Every thumbnail gets this same id, so the one shared clickListener can recognise a
        // thumbnail click by id and read the URL tag.
        imgView.id = R.id.iv_store_eval_item_pic
        imgView.setTag(R.id.v_tag_object, url)
        ToolGlide.loadRoundImageWithThumbnail(
            imgView.context,
            imgView,
            url,
            BusinessCommon.getGroupBuyDefaultShape(1),
            6
        )
        imgView.setOnClickListener {
            clickListener?.onClick(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        return imgView
    }


    private fun showEvalScoreViews(evalDataBean: SoldaRenDataBean) {
        // The total score is shown as text and also sets the stars.
        findViewById<TextView>(R.id.tv_total_score).text = "${evalDataBean.totalScore}"
        findViewById<StarBarView>(R.id.rb_eval_rating).setStarRating(evalDataBean.totalScore)
        processScoreInfoView(
            findViewById<View>(R.id.ll_score_info) as LinearLayout,
            evalDataBean.detailItemDTOS
        )
    }

    private fun processScoreInfoView(llInfo: LinearLayout, infoList: List<SoldaRenInfoBean>) {
        // Cleared first, so calling this again replaces the per-item scores instead of adding
        // more.
        llInfo.removeAllViews()

        // One wrap-content params object is shared by all score items, and its 16dp end margin
        // spaces them apart.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.marginEnd = ToolSize.dp2px(16f)

        infoList.forEach {
            llInfo.addView(createInfoItemView(it), layoutParams)
        }

    }

    private fun createInfoItemView(infoBean: SoldaRenInfoBean): View {
        // Inflated with a null root; processScoreInfoView attaches it with the shared params.
        val itemView = LayoutInflater.from(context).inflate(
            R.layout.layout_group_store_eval_info, null
        )
        itemView.findViewById<TextView>(R.id.tv_name).text = infoBean.evaluateName
        itemView.findViewById<TextView>(R.id.tv_score).text = "${infoBean.evaluateScore}"
        return itemView
    }

    private fun initViews() {
        // Inflates the container into this view, so the later findViewById calls can find its
        // children.
        inflate(context, R.layout.layout_group_store_eval_container, this)
    }
}
