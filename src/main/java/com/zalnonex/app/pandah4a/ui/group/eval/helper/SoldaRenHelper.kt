/*
 * Renders user evaluation items: nickname, time, star rating, avatar, text that can collapse to
 * two lines behind an expand button, and up to three thumbnails. createEvalItemLayout inflates a
 * fresh item and fills it through processEval, which can also refill an existing item. processEval
 * delegates the text to processEvalContent and the pictures to processImages. Each thumbnail built
 * by createEvalImageView opens the full image list in a preview dialog through lookImages, using
 * baseView's navigator.
 */
package com.zalnonex.app.pandah4a.ui.group.eval.helper

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.tool.ToolGlide
import com.zalnonex.app.pandah4a.base.tool.calTextViewLines
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.preview.entity.PreviewImageViewParams
import com.zalnonex.app.pandah4a.widget.ratingbar.BaseRatingBar
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolScreen
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * 评价
 *
 */
class SoldaRenHelper(private val baseView: IBaseView<*>) {

    /**
     * Width used to measure evaluation text lines: the screen width minus 60dp, computed once on
     * first use from the activity context.
     */
    private val contentWidth: Int by lazy {
        ToolScreen.getScreenWidth(baseView.activityCtx) - ToolSize.dp2px(60F)
    }

    fun createEvalItemLayout(
        context: Context,
        soldaRenBean: SoldaRenBean,
        needShowExpandBtn: Boolean,
        isExpanded: Boolean,
    ): View {
        // Inflated with no parent, so the caller adds the returned view to its own container.
        return View.inflate(
            context,
            R.layout.layout_group_store_detail_element_evaluate,
            null
        ).also {
            processEval(it, soldaRenBean, needShowExpandBtn, isExpanded)
        }
    }

    /**
     * Every field is written on each call, so an existing item view can be refilled for another
     * bean.
     */
    fun processEval(
        evalItemLayout: View,
        soldaRenBean: SoldaRenBean,
        needShowExpandBtn: Boolean,
        isExpanded: Boolean,
    ) {
        evalItemLayout.apply {
            val tvName: TextView = findViewById(R.id.tv_name)
            tvName.text = soldaRenBean.userNick
            val tvTime: TextView = findViewById(R.id.tv_time)
            tvTime.text = soldaRenBean.createTimeStr
            val ratingBar: BaseRatingBar = findViewById(R.id.rb_eval_rating)
            ratingBar.setRating(soldaRenBean.totalScore)

            val ivImageNum = findViewById<TextView>(R.id.tv_image_num)
            val imageNum = ToolList.getSize(soldaRenBean.imgList)
            // The count badge appears only when there are more than three images, since only the
            // first three are drawn; five images shows "5".
            if (imageNum > 3) {
                ivImageNum.text = imageNum.toString()
                ToolView.showView(ivImageNum)
            } else {
                ToolView.hideView(ivImageNum)
            }

            processEvalContent(this, soldaRenBean, needShowExpandBtn, isExpanded)

            ImageLoader.getIns().with(this.context)
                .placeholder(R.drawable.ic_account_icon_default)
                .circleCrop()
                .load(soldaRenBean.userImg)
                .into(findViewById<ImageView>(R.id.iv_avatar))
            val llEvalImages: LinearLayout = findViewById(R.id.ll_eval_images)
            processImages(llEvalImages, soldaRenBean.imgList)
        }
    }

    private fun processEvalContent(
        itemLayout: View,
        soldaRenBean: SoldaRenBean,
        needShowExpandBtn: Boolean,
        isExpanded: Boolean,
    ) {
        val tvEvalContent = itemLayout.findViewById<TextView>(R.id.tv_eval_content)
        val tvExpand = itemLayout.findViewById<TextView>(R.id.tv_expand)
        // In expandable mode the full text is set with no line limit before measuring. More than
        // two lines while not yet expanded shows the expand button and clamps the text to two
        // lines; otherwise all lines show.
        if (needShowExpandBtn) {
            tvEvalContent.maxLines = Int.MAX_VALUE
            tvEvalContent.text = soldaRenBean.content
            val totalLine = calTextViewLines(tvEvalContent, contentWidth)
            val isShowExpand = totalLine > 2 && !isExpanded
            ToolView.toggle(isShowExpand, tvExpand)
            tvEvalContent.maxLines = if (isShowExpand) 2 else Int.MAX_VALUE
        } else {
            // Compact mode always keeps two lines and folds line breaks into spaces so more words
            // fit; empty content clears the text.
            tvEvalContent.maxLines = 2
            if (ToolText.isNotEmpty2(soldaRenBean.content)) {
                tvEvalContent.text = soldaRenBean.content.replace("\n", " ")
            } else {
                tvEvalContent.text = ""
            }
            ToolView.hideView(tvExpand)
        }
    }

    private fun processImages(
        llImageContainer: LinearLayout,
        evaluationImgList: List<String>?,
    ) {
        // Old thumbnails are removed first so a refilled item does not stack images left over from
        // a previous bean.
        llImageContainer.removeAllViews()
        if (ToolList.isNullOrEmpty(evaluationImgList)) {
            ToolView.hideView(llImageContainer)
            return
        }
        // Only the first three URLs get thumbnails. Each index equals the picture's position in
        // the full list, so the preview opens on the tapped picture.
        evaluationImgList?.take(3)?.forEachIndexed { index, imagUrl ->
            createEvalImageView(index, imagUrl, evaluationImgList)?.let { llImageContainer.addView(it) }
        }
        ToolView.showView(llImageContainer)
    }

    private fun createEvalImageView(
        position: Int,
        imageUrl: String?,
        evaluationImgList: List<String>,
    ): ImageView? {
        // A blank URL yields no view, so its slot is skipped.
        if (ToolText.isNullOrEmpty2(imageUrl)) {
            return null
        }
        // Three square thumbnails share the screen width minus 68dp. On a 360dp screen each is
        // (360 - 68) / 3, about 97dp, using integer division in pixels.
        val imgSize = (ToolScreen.getScreenWidth(baseView.activityCtx) - ToolSize.dp2px(68F)) / 3
        val layoutParams = LinearLayout.LayoutParams(imgSize, imgSize)
        // Every thumbnail except the first gets a 4dp start margin as the gap.
        if (position != 0) {
            layoutParams.marginStart = ToolSize.dp2px(4f)
        }
        return ImageView(baseView.activityCtx).apply {
            this.layoutParams = layoutParams
            setBackgroundResource(R.drawable.bg_border_e8e8e8_radius_8)
            scaleType = ImageView.ScaleType.CENTER_CROP
            ToolGlide.loadRoundImageWithThumbnail(
                baseView.activityCtx,
                this,
                imageUrl,
                BusinessCommon.getGroupBuyDefaultShape(1),
                8
            )
            setOnClickListener {
                lookImages(position, evaluationImgList)
            }
        }
    }

    /**
     * Opens the preview dialog by route with the tapped index and the whole list, including any
     * images beyond the three thumbnails.
     */
    private fun lookImages(position: Int, evaluationImgList: List<String>) {
        baseView.navi.showDialog(
            "/app/ui/other/preview/PreviewImageDialogFragment",
            PreviewImageViewParams(
                position,
                evaluationImgList
            )
        )
    }

}
