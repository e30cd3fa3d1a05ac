/*
 * Builds the labels shown around fresh-goods items. It fills text views with spanned names that
 * carry a marketing image and a pre-sale badge, toggles the discount and attribute labels, and
 * fills a FlexboxLayout with delivery-time and discount tag views. The list name path and the
 * order name path both go through insertPresaleLabel. Tag views are built by createGoodsTagView,
 * which takes its title from getGoodsTagLabel. The object keeps no state: each result depends only
 * on the passed bean, the view's text size and context, and the app language.
 */
package com.zalnonex.app.pandah4a.ui.fresh.common.business

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDiscountTagBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsTagComplexBean
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.widget.span.ProductPreSaleLabelSpan
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

object BusinessGoodsLabel {

    /**
     * Shows the mark only when the discount list has items, and writes the first tag's name into
     * it. With a null bean or an empty list the view is hidden and its old text is left as it was.
     */
    @JvmStatic
    fun setDiscountLabel(tvDiscountMark: TextView, goodsTagComplexBean: GoodsTagComplexBean?) {
        ToolView.toggle(
            ToolList.isNotEmpty2(goodsTagComplexBean?.discountTagList),
            tvDiscountMark
        )
        goodsTagComplexBean?.discountTagList?.stream()?.findFirst()
            ?.ifPresent { goodsLabelBean -> tvDiscountMark.text = goodsLabelBean.name }
    }

    /**
     * With a marketing image, the name is written inside the image callback, so it appears only
     * once the image is ready; until then the view keeps whatever text it had. Without one, the
     * name is written at once, with the pre-sale badge added if the status calls for it.
     */
    @JvmStatic
    fun setGoodsName(tvGoodsName: TextView, goodsBean: BaseGoodsBean) {
        if (goodsBean.goodsLabelGroup != null
            && ToolText.isNotEmpty(goodsBean.goodsLabelGroup.marketingLabelImage)
        ) {
            tvGoodsName.tag = goodsBean
            ImageLoader.getIns().with(tvGoodsName.context)
                .load(goodsBean.goodsLabelGroup.marketingLabelImage)
                .intoDrawableTarget(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // The view may have been bound to another item since this load started.
                        if (tvGoodsName.tag !== goodsBean) return
                        // 字号<14时标签高度为行高；>=14时标签高度为行高的90%。
                        val labelOffset = if (tvGoodsName.textSize < ToolSize.sp2px(14f)) 1f else 0.9f
                        // Example: font metrics of 40px at 14sp or more give a label height of
                        // 36px, while below 14sp the full 40px is used.
                        val textLineHeight = tvGoodsName.paint.getFontMetricsInt(null) * labelOffset
                        tvGoodsName.text =
                            createGoodsNameString(resource, textLineHeight, goodsBean, tvGoodsName)
                    }
                })
        } else {
            tvGoodsName.tag = goodsBean
            val builder = SpannableStringBuilder(goodsBean.goodsName)
            createGoodsName4Presale(goodsBean, builder, tvGoodsName)
            tvGoodsName.text = builder
        }
    }

    private fun createGoodsNameString(
        resource: Drawable,
        textLineHeight: Float,
        goodsBean: BaseGoodsBean,
        tvGoodsName: TextView
    ): SpannableStringBuilder {
        val drawableWidth = resource.intrinsicWidth
        val drawableHeight = resource.intrinsicHeight
        // Scales the image to the line height and keeps its aspect ratio. A 120x40 image with a
        // 36px line height gets bounds of 108x36.
        resource.setBounds(
            0, 0, (drawableWidth * (textLineHeight / drawableHeight)).toInt(),
            textLineHeight.toInt()
        )
        val goodsNameBuilder = SpannableStringBuilder()
        goodsNameBuilder.append(goodsBean.goodsName)
        // 插入的两个空格中，第一个替换为标签，第二个作为间距。
        goodsNameBuilder.insert(0, "  ")
        // ALIGN_CENTER exists only from Android Q, so older versions fall back to baseline
        // alignment.
        val labelSpan = ImageSpan(
            resource,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) DynamicDrawableSpan.ALIGN_CENTER else DynamicDrawableSpan.ALIGN_BASELINE
        )
        // With EXCLUSIVE_EXCLUSIVE, text inserted later at index 0, such as the pre-sale badge,
        // goes before the image instead of being absorbed into its span.
        goodsNameBuilder.setSpan(labelSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The badge is also inserted at index 0, after the image, so the final order is: badge,
        // two spaces, image, space, name.
        createGoodsName4Presale(goodsBean, goodsNameBuilder, tvGoodsName)
        return goodsNameBuilder
    }

    /**
     * 预售商品在名称前插入预售标签
     */
    private fun createGoodsName4Presale(
        goodsBean: BaseGoodsBean,
        goodsNameBuilder: SpannableStringBuilder,
        tvGoodsName: TextView,
    ) {
        // Only preSellStatus 1 and 2 get a badge. Any other value leaves the builder unchanged.
        if (goodsBean.preSellStatus != 1 && goodsBean.preSellStatus != 2) {
            return
        }
        insertPresaleLabel(goodsNameBuilder, tvGoodsName)
    }

    /**
     * 在商品名称前插入预售标签
     */
    fun createOrderGoodsNameString(tvGoodsName: TextView, goodsName: String?): SpannableStringBuilder {
        // Unlike setGoodsName, this always adds the badge and does not check a status. A null name
        // yields the badge and two spaces alone.
        val builder = SpannableStringBuilder()
        builder.append(goodsName ?: "")
        insertPresaleLabel(builder, tvGoodsName)
        return builder
    }

    private fun insertPresaleLabel(
        ssbValue: SpannableStringBuilder,
        tvGoodsName: TextView,
    ) {
        // Uses the same 14sp threshold as setGoodsName, but the height check uses < while padding
        // and text size use >. At exactly 14sp the badge therefore gets 0.9 of the line height,
        // yet 2dp padding and size 10.
        val labelOffset = if (tvGoodsName.textSize < ToolSize.sp2px(14f)) 1f else 0.9f
        val textLineHeight = tvGoodsName.paint.getFontMetricsInt(null) * labelOffset
        val paddingValue = ToolSize.dp2px(if (tvGoodsName.textSize > ToolSize.sp2px(14f)) 3f else 2f)
        val sizeValue = if (tvGoodsName.textSize > ToolSize.sp2px(14f)) 11 else 10
        val preSaleLabel = tvGoodsName.context.getString(R.string.product_pre_sale)
        // The spaces go in first and the label text goes before them, so the builder reads: label,
        // two spaces, earlier content. Both spans cover just the label's characters.
        ssbValue.insert(0, "  ")
        ssbValue.insert(0, preSaleLabel)
        ssbValue.setSpan(
            ProductPreSaleLabelSpan(
                textLineHeight,
                paddingValue
            ), 0, preSaleLabel.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The true flag makes the size 10 or 11 dip rather than pixels.
        ssbValue.setSpan(
            AbsoluteSizeSpan(sizeValue, true),
            0, preSaleLabel.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    @JvmStatic
    fun loadPropertyLabel(ivGoodsLabel: ImageView, goodsBean: GoodsBean) {
        // The view is hidden when there is no attribute image. When there is one, it is shown
        // before loading starts.
        if (goodsBean.goodsLabelGroup != null
            && !ToolText.isEmptyOrNull(goodsBean.goodsLabelGroup.attributeLabelImage)
        ) {
            ToolView.showView(ivGoodsLabel)
            ImageLoader.getIns().with(ivGoodsLabel)
                .load(goodsBean.goodsLabelGroup.attributeLabelImage)
                .fitCenter()
                .into(ivGoodsLabel)
        } else {
            ToolView.hideView(ivGoodsLabel)
        }
    }

    @JvmStatic
    fun addNormalGoodsTag(
        flGoodsTag: FlexboxLayout,
        discountTagList: MutableList<out GoodsDiscountTagBean>?,
        deliveryTime: String?,
        preDeliveryTime: String?,
        showTagTitle: Boolean = true,
    ) {
        // A pre-sale delivery time, when present, is added ahead of the normal delivery tag and
        // the discount tags.
        if (ToolText.isNotEmpty2(preDeliveryTime)) {
            flGoodsTag.addView(createPresaleDeliveryTime(flGoodsTag.context, preDeliveryTime))
        }
        // Views are only appended; children already in the layout are not removed here.
        addNormalGoodsTag(flGoodsTag, discountTagList, deliveryTime, showTagTitle)
    }

    @JvmStatic
    fun addNormalGoodsTag(
        flGoodsTag: FlexboxLayout,
        discountTagList: MutableList<out GoodsDiscountTagBean>?,
        deliveryTime: String?,
        showTagTitle: Boolean = true,
    ) {
        if (ToolText.isNotEmpty2(deliveryTime)) {
            flGoodsTag.addView(
                createDeliveryTimeTag(
                    flGoodsTag.context,
                    deliveryTime,
                    showTagTitle
                )
            )
        }
        // Discount tags follow the delivery tag in list order. A null list adds nothing.
        discountTagList?.forEach {
            flGoodsTag.addView(
                createGoodsTagView(flGoodsTag.context, it, showTagTitle)
            )
        }
    }

    @JvmStatic
    fun createDeliveryTimeView(context: Context, hasTopBottomPadding: Boolean): View {
        // Inflated without a parent, so the root's layout attributes from the XML are not turned
        // into layout params here.
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_fresh_goods_tag_normal, null, false)
        val tvGoodsTag: TextView = view.findViewById(R.id.tv_goods_tag)
        (tvGoodsTag.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The cast requires the tag text's parent in the layout to give margin-capable params.
            // With padding, both margins are 1.5dp and the text is 11sp; without it, they are 0
            // and the text is 10sp.
            topMargin = ToolSize.dp2px(if (hasTopBottomPadding) 1.5f else 0f)
            bottomMargin = ToolSize.dp2px(if (hasTopBottomPadding) 1.5f else 0f)
        }
        tvGoodsTag.setTextSize(if (hasTopBottomPadding) 11f else 10f)

        return view
    }

    private fun createPresaleDeliveryTime(context: Context, deliveryTime: String?): TextView {
        // Built in code rather than inflated. It always uses 11sp text and 4dp by 1.5dp padding,
        // whatever showTagTitle is.
        val view = TextView(context)
        view.setTextSize(11f)
        view.setTextColor(ContextCompat.getColor(context, R.color.c_49c000))
        view.setPadding(
            ToolSize.dp2px(4f),
            ToolSize.dp2px(1.5f),
            ToolSize.dp2px(4f),
            ToolSize.dp2px(1.5f)
        )
        view.text = deliveryTime
        view.setBackgroundResource(R.drawable.bg_border_ade38c_f6fcf2_radius_4)

        return view
    }

    /**
     * create the delivery time tag
     */
    private fun createDeliveryTimeTag(
        context: Context,
        deliveryTime: String?,
        hasTopBottomPadding: Boolean,
    ): View {
        // Reuses the shared tag layout, then sets this tag's background, text colour and text.
        val view = createDeliveryTimeView(context, hasTopBottomPadding)
        view.setBackgroundResource(R.drawable.bg_border_97d2ff_f3faff_radius_4)

        val tvGoodsTag: TextView = view.findViewById(R.id.tv_goods_tag)
        tvGoodsTag.setTextColor(ContextCompat.getColor(context, R.color.c_199bff))
        tvGoodsTag.text = deliveryTime

        return view
    }

    @JvmStatic
    fun createGoodsTagView(
        context: Context,
        goodsDiscountTagBean: GoodsDiscountTagBean,
        showTagTitle: Boolean = true,
        ): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_fresh_goods_tag, null, false)
        val tvTagLabel: TextView = view.findViewById(R.id.tv_tag_label)
        val tagLabelString = getGoodsTagLabel(context, goodsDiscountTagBean)
        // The label shows only when titles are wanted, getGoodsTagLabel returns non-null, and the
        // app is not in English. An empty string still counts, so type 2 shows an empty label that
        // carries only the coupon icon.
        ToolView.toggle(
            showTagTitle && (tagLabelString != null) && !LanguageManager.getInstance().isAppEnglishLanguage,
            tvTagLabel
        )
        tvTagLabel.text = tagLabelString
        // Type 2 puts the coupon icon on the label; 0 means no drawable.
        tvTagLabel.setCompoundDrawablesWithIntrinsicBounds(
            if (goodsDiscountTagBean.type == 2){ R.drawable.ic_goods_tag_favor_coupon} else {0},
            0,0,0
        )
        val tvTagContent: TextView = view.findViewById(R.id.tv_tag_content)
        tvTagContent.text = goodsDiscountTagBean.name
        // Uses smaller text when titles are off, matching the 10sp delivery tags built for that
        // case.
        tvTagContent.setTextSize(if (showTagTitle) 11f else 10f)
        // In English the label is hidden, so the type 2 coupon icon moves onto the content text
        // instead.
        tvTagContent.setCompoundDrawablesWithIntrinsicBounds(
            if (LanguageManager.getInstance().isAppEnglishLanguage
                && goodsDiscountTagBean.type == 2){ R.drawable.ic_goods_tag_favor_coupon} else {0},
            0,0,0
        )

        return view
    }

    private fun getGoodsTagLabel(
        context: Context,
        goodsDiscountTagBean: GoodsDiscountTagBean,
        ): String? {
        // Type is checked first: 0 always gets the discount label and 2 an empty one. Other types
        // fall back to promotionType, and an unlisted promotionType returns null, which hides the
        // label in createGoodsTagView.
        when (goodsDiscountTagBean.type) {
            0 -> {
                return context.getString(R.string.goods_tag_label_discount)
            }
            2 -> {
                return ""
            }
            else -> {
                return when (goodsDiscountTagBean.promotionType) {
                    1, 3, 4, 7 -> {
                        context.getString(R.string.goods_tag_label_discount)
                    }
                    2, 5, 6, 8 -> {
                        context.getString(R.string.goods_tag_label_reduction)
                    }
                    else -> {
                        null
                    }
                }
            }
        }
    }


}
