/*
 * Builds and fills one review item view from a SoldaRenBean. The item shows the name, time,
 * rating, round avatar, review text and up to three thumbnails. When there are more than three
 * images, it also shows the total image count. createView inflates the layout and passes it to
 * bindView. bindView can run again on an existing view because every field is overwritten and old
 * thumbnails are removed first. Tapping a thumbnail opens a preview dialog at that image's
 * position within the full image list.
 */
package soldaren

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenBean
import com.zalnonex.app.pandah4a.ui.other.preview.entity.PreviewImageViewParams
import com.zalnonex.app.pandah4a.widget.ratingbar.BaseRatingBar
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import app.advert.AppStartupHelper.getDefaultImageRes
import app.image.ImageLoader
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.util3.getVisibleLineCount
import app.util3.loadPlaceholder

class SoldaRenItemRenderer(private val baseView: BaseView<*>) {

    /**
     * Computed once per renderer, on first use, as screen width minus 60dp. The JvmName keeps the
     * property's generated getter from clashing with the getImageSize() function.
     */
    @get:JvmName("imageSizeValue")
    private val imageSize by lazy { computeImageSize() }


    private fun computeImageSize(): Int {
        return ScreenUtils.getScreenWidth(baseView.activityCtx) - 60f.dpToPx()
    }

    /**
     * A null or empty url yields no view, and fillImages then skips that slot.
     */
    private fun createImageView(idx: Int, url: String?, imageList: List<String>): ImageView? {
        if (url.isNullOrEmpty()) {
            return null
        }
        // Each thumbnail is a square, three to a row. For example, a 1080px screen at density 3
        // gives (1080 − 204) / 3 = 292px per side. Every image after the first gets a 4dp start
        // margin.
        val width = (ScreenUtils.getScreenWidth(baseView.activityCtx) - 68f.dpToPx()) / 3
        val lp = LinearLayout.LayoutParams(width, width)
        if (idx != 0) {
            lp.marginStart = 4f.dpToPx()
        }
        val imageView = ImageView(baseView.activityCtx)
        imageView.layoutParams = lp
        imageView.setBackgroundResource(DrawableIds.bg_border_e8e8e8_radius_8)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        baseView.activityCtx.loadPlaceholder(imageView, url, getDefaultImageRes(1), 8)
        // idx is the position in the original list, because take(3) keeps the list's leading
        // order. This holds even when an earlier slot was skipped.
        imageView.setOnClickListener { onImageClick(idx, imageList) }
        return imageView
    }

    private fun onImageClick(idx: Int, imageList: List<String>) {
        openImagePreview(idx, imageList)
    }

    private fun getImageSize(): Int {
        return imageSize
    }

    private fun openImagePreview(idx: Int, imageList: List<String>) {
        baseView.navi.showDialog("/app/ui/other/preview/PreviewImageDialogFragment", PreviewImageViewParams(idx, imageList))
    }

    /**
     * With showContent, the full text is measured at imageSize width. The expand button appears
     * only when the text runs past two lines and the item is not expanded. For example, five lines
     * collapsed shows the button and a two-line cap, while five lines expanded shows no button and
     * no cap. Without showContent, the text is capped at two lines, newlines become spaces, and
     * the button is hidden.
     */
    private fun bindContent(view: View, evalBean: SoldaRenBean, showContent: Boolean, isExpanded: Boolean) {
        val contentText = view.findViewById<TextView>(ViewIds.tv_eval_content)
        val expandBut = view.findViewById<TextView>(ViewIds.tv_expand)
        if (showContent) {
            // Measure the full text, then collapse it to two lines behind the expand button if it overflows
            val maxLineLimit = 2
            // Reset to unlimited first, so a reused view that was collapsed before does not keep
            // its two-line cap.
            contentText.maxLines = Int.MAX_VALUE
            contentText.text = evalBean.content
            val lineCount = getVisibleLineCount(contentText, getImageSize())
            val shouldShowButton = lineCount > maxLineLimit && !isExpanded
            ViewUtils.setViewsVisibleIf(shouldShowButton, expandBut)
            contentText.maxLines = if (shouldShowButton) maxLineLimit else Int.MAX_VALUE
        } else {
            contentText.maxLines = 2
            if (evalBean.content.hasContent()) {
                contentText.text = evalBean.content.replace("\n", " ")
            } else {
                contentText.text = ""
            }
            ViewUtils.setViewsGone(expandBut)
        }
    }

    /**
     * Old thumbnails are removed first, so rebinding does not stack images. A null or empty list
     * hides the row.
     */
    private fun fillImages(linearLayout: LinearLayout, imgList: List<String>?) {
        linearLayout.removeAllViews()
        if (CollectionUtils.isEmpty(imgList)) {
            ViewUtils.setViewsGone(linearLayout)
            return
        }
        // At most three thumbnails are built, but each receives the full list for the preview.
        imgList?.take(3)?.forEachIndexed { idx, url ->
            createImageView(idx, url, imgList)?.let { linearLayout.addView(it) }
        }
        ViewUtils.setViewsVisible(linearLayout)
    }

    fun createView(context: Context, soldaRenBean: SoldaRenBean, showContent: Boolean, isExpanded: Boolean): View {
        val evalView = View.inflate(context, LayoutIds.layout_group_store_detail_element_evaluate, null)
        bindView(evalView, soldaRenBean, showContent, isExpanded)
        return evalView
    }

    fun bindView(evalItemLayout: View, soldaRenBean: SoldaRenBean, showContent: Boolean, isExpanded: Boolean) {
        evalItemLayout.findViewById<TextView>(ViewIds.tv_name).text = soldaRenBean.userNick
        evalItemLayout.findViewById<TextView>(ViewIds.tv_time).text = soldaRenBean.createTimeStr

        evalItemLayout.findViewById<BaseRatingBar>(ViewIds.rb_eval_rating).rating = soldaRenBean.totalScore

        val imageNumTextView = evalItemLayout.findViewById<TextView>(ViewIds.tv_image_num)
        // The count shows the total only above three, so five images give three thumbnails and
        // "5".
        if (CollectionUtils.size(soldaRenBean.imgList) > 3) {
            imageNumTextView.text = CollectionUtils.size(soldaRenBean.imgList).toString()
            ViewUtils.setViewsVisible(imageNumTextView)
        } else {
            ViewUtils.setViewsGone(imageNumTextView)
        }

        bindContent(evalItemLayout, soldaRenBean, showContent, isExpanded)

        ImageLoader.getInstance().with(evalItemLayout.context)
                .placeholder(DrawableIds.ic_account_icon_default)
                .circleCrop()
                .load(soldaRenBean.userImg)
                .into(evalItemLayout.findViewById<ImageView>(ViewIds.iv_avatar))
        fillImages(evalItemLayout.findViewById(ViewIds.ll_eval_images), soldaRenBean.imgList)
    }
}
