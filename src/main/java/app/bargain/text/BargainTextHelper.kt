/*
 * Builds product-name and status text for bargain items, where a product name can carry a remote
 * image drawn as an inline image span in front of it. bindProductName starts an image load and
 * hands a TextDrawableTarget to the loader. That target's callbacks later call
 * createImageSpanText, or fall back to plain text if loading fails. The other two functions map a
 * style code, or a product's shop status and stock, to resource pairs or fixed labels.
 */
package app.bargain.text

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.entity.BargainProductBean
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils

object BargainTextHelper {

    /**
     * Returns an empty builder when text is null or empty, so an image is never shown alone.
     * Otherwise the drawable is scaled to the given height, keeping its aspect ratio, and placed
     * as an image span over one placeholder character, followed by a space and the text.
     */
    private fun createImageSpanText(drawable: Drawable, height: Float, text: String?): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        if (StringUtils.isNullOrEmpty(text)) {
            return builder
        }

        // Example: a drawable with an intrinsic size of 40x20 and a height of 48 gives a ratio of
        // 2.4 and bounds of 96x48.
        val ratio = height / drawable.intrinsicHeight
        val width = (drawable.intrinsicWidth * ratio)
        drawable.setBounds(0, 0, width.toInt(), height.toInt())
        // ALIGN_CENTER exists only from API 29, so older versions fall back to baseline alignment.
        builder.append("'", ImageSpan(drawable, if (Build.VERSION.SDK_INT >= 29) ImageSpan.ALIGN_CENTER else ImageSpan.ALIGN_BASELINE), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(" $text")
        return builder
    }

    /**
     * @return 0-标签背景 1-标签字体颜色
     */
    fun memberPriceLabel(style: Int): Pair<Int, Int> = when (style) {
        // Styles 2 and 3 each pick their own pair, and any other value, including 0, gets the
        // default pair.
        2 -> Pair(DrawableIds.bg_member_price_label_v2, ResourceIds.c_81579d)
        3 -> Pair(DrawableIds.bg_member_price_label_v3, ResourceIds.c_50320b)
        else -> Pair(DrawableIds.bg_member_price_label_default, ResourceIds.c_a56100)
    }

    /**
     * Shop status 2 and then status 1 or 3 are checked before stock, so a sold-out product in such
     * a shop shows the shop label. A null bean or null stock counts as stock 0 and gives the
     * sold-out label.
     */
    fun getStatusText(bean: BargainProductBean?): String {
        val shopStatus = bean?.shopStatus
        return when {
            shopStatus == 2 -> "休息中"
            shopStatus == 3 || shopStatus == 1 -> "接收预定"
            (bean?.stock ?: 0) <= 0 -> "已售罄"
            else -> "营业中"
        }
    }

    /**
     * With no image URL the name is set at once. Otherwise the text is set in
     * TextDrawableTarget.onResourceReady, with the image in front of it, or alone if loading fails.
     */
    fun bindProductName(tvProductName: TextView, productName: String?, imageUrl: String?) {
        if (StringUtils.isNullOrEmpty(imageUrl)) {
            tvProductName.text = productName
            return
        }
        // The target keeps the view and the name, and the text is written only when the loader
        // calls back.
        ComponentLocator.getInstance().forContext(tvProductName.context)
            .loadUrl(imageUrl)
            .intoTarget(TextDrawableTarget(tvProductName, productName))
    }

    class TextDrawableTarget(private val view: TextView, private val text: String?) : SimpleTarget<Drawable>() {

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // The image is drawn 16dp tall in pixels, and its width follows the image's aspect
            // ratio.
            val dp = DensityUtils.dpToPx(16F)
            view.text = createImageSpanText(resource, dp.toFloat(), text)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            // The name is still shown on failure, just without the image.
            view.text = text
        }
    }
}
