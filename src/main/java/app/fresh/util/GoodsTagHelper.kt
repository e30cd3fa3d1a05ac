/*
 * Builds the small tag views and styled goods-name text used for goods items. Tag chips are
 * inflated or created in code and appended to a FlexboxLayout in call order: label, then normal
 * tag, then one view per discount tag. Goods names become SpannableStringBuilders, either plain or
 * led by an ImageSpan for a marketing image loaded asynchronously. Pre-sale and exchange labels
 * are inserted at the front as rounded, resized spans. The reverse flag picks 11sp text with 1.5dp
 * margins over 10sp with none, and a TextView's tag records the bean last bound to it so a late
 * image load for an earlier bean is dropped.
 */
package app.fresh.util

import android.annotation.SuppressLint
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
import app.flags.LanguageManager
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDiscountTagBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsTagComplexBean
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import textspan.RoundedTagSpan

@SuppressLint("InflateParams", "WrongConstant")
object GoodsTagHelper {


    /**
     * Adds goods tags to the given FlexboxLayout.
     * @param flGoodsTag the FlexboxLayout the tags will be added to.
     * @param discountTagBeanList the list of discount tags to be added.
     * @param goodsTagName the name of the tag to be added.
     * @param labelTag the label tag to be added.
     * @param reverse whether the tags use the larger text size.
     */
    @JvmStatic
    fun addGoodsTags(
        flGoodsTag: FlexboxLayout, discountTagBeanList: List<GoodsDiscountTagBean>?,
        goodsTagName: String?, labelTag: String?, reverse: Boolean = true
    ) {
        // Added before the other tags, so the label always comes first in the flex layout.
        if (StringUtils.hasContent(labelTag)) {
            flGoodsTag.addView(createLabelTextView(flGoodsTag.context, labelTag))
        }
        addTagsWithDiscount(flGoodsTag, discountTagBeanList, goodsTagName, reverse)
    }

    @JvmStatic
    fun addTagsWithDiscount(
        flGoodsTag: FlexboxLayout,
        discountTagBeanList: List<GoodsDiscountTagBean>?,
        goodsTagName: String?,
        reverse: Boolean = true
    ) {
        // A null or blank name adds no normal tag, but discount tags are still added.
        if (StringUtils.hasContent(goodsTagName)) {
            flGoodsTag.addView(createNormalTagView(flGoodsTag.context, goodsTagName, reverse))
        }

        // A null list adds nothing; otherwise each bean becomes one view in list order.
        discountTagBeanList?.forEach { goodsDiscountTagBean ->
            flGoodsTag.addView(
                createDiscountTagView(
                    flGoodsTag.context,
                    goodsDiscountTagBean,
                    reverse,
                )
            )
        }
    }

    /**
     * Wraps inflateNormalTag with the fixed border background and text colour and sets the tag
     * text.
     */
    private fun createNormalTagView(context: Context, goodTagName: String?, reverse: Boolean): View {
        val normalTag = inflateNormalTag(context, reverse)
        normalTag.setBackgroundResource(DrawableIds.bg_border_97d2ff_f3faff_radius_4)
        val tvGoodsTag = normalTag.findViewById<TextView>(ViewIds.tv_goods_tag)
        tvGoodsTag.setTextColor(ContextCompat.getColor(context, ResourceIds.c_199bff))
        tvGoodsTag.text = goodTagName

        return normalTag
    }

    /**
     * Gives callers the sized tag shell without background or text. For example, reverse true sets
     * 1.5dp top and bottom margins and 11sp text, and false sets 0dp margins and 10sp text.
     */
    @JvmStatic
    fun inflateNormalTag(context: Context?, reverse: Boolean): View {
        val normalTag =
            LayoutInflater.from(context).inflate(LayoutIds.layout_fresh_goods_tag_normal, null, false)
        val tvGoodsTag = normalTag.findViewById<TextView>(ViewIds.tv_goods_tag)
        // The cast requires tv_goods_tag's parent in the layout to supply margin layout params.
        val layoutParams = tvGoodsTag.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = DisplayUtils.dpToPx(if (reverse) 1.5f else 0f)
        layoutParams.bottomMargin = DisplayUtils.dpToPx(if (reverse) 1.5f else 0f)
        tvGoodsTag.textSize = if (reverse) 11f else 10f
        return normalTag
    }

    private fun appendPreSellLabel(
        goodsBean: BaseGoodsBean,
        builder: SpannableStringBuilder,
        tvGoodsName: TextView
    ) {
        // Only preSellStatus values 1 and 2 add the label; any other value leaves the builder
        // unchanged.
        if (goodsBean.preSellStatus == 1 || goodsBean.preSellStatus == 2) {
            appendPreSaleLabel(builder, tvGoodsName)
        }
    }

    private fun buildImageLabel(
        drawable: Drawable,
        height: Float,
        goodsBean: BaseGoodsBean,
        tvGoodsName: TextView
    ): SpannableStringBuilder {
        // Scales the width to keep the drawable's aspect ratio at the requested height, so a 60x20
        // image drawn at height 30 gets width 90.
        val width = (drawable.intrinsicWidth * (height / drawable.intrinsicHeight)).toInt()
        drawable.setBounds(0, 0, width, height.toInt())

        val builder = SpannableStringBuilder()
        // ALIGN_CENTER exists only from API 29, so older devices fall back to baseline alignment.
        val flag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) DynamicDrawableSpan.ALIGN_CENTER else DynamicDrawableSpan.ALIGN_BASELINE
        // The single placeholder character is what the ImageSpan draws over, so the image takes
        // one character position.
        builder.append(
            "'",
            ImageSpan(drawable, flag),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(" " + goodsBean.goodsName)
        // The pre-sale label is inserted at index 0, ahead of the image, and existing spans shift
        // along with the text.
        appendPreSellLabel(goodsBean, builder, tvGoodsName)
        return builder
    }

    @JvmStatic
    fun createDiscountTagView(
        context: Context,
        goodsDiscountTagBean: GoodsDiscountTagBean,
        reverse: Boolean
    ): View {
        val layout =
            LayoutInflater.from(context).inflate(LayoutIds.layout_fresh_goods_tag, null, false)
        val tvTagLabel = layout.findViewById<TextView>(ViewIds.tv_tag_label)
        val discountLabel = getDiscountLabel(context, goodsDiscountTagBean)
        // The label shows only for reverse tags with a non-null label in a non-English language.
        // Type 2 yields an empty label, so it shows just the coupon icon.
        ViewUtils.setViewsVisibleIf(
            reverse && discountLabel != null && !LanguageManager.getInstance().isEnglish,
            tvTagLabel
        )
        tvTagLabel.text = discountLabel
        // Type 2 gets the coupon icon on the left of the label, and 0 for every other slot means
        // no drawable.
        tvTagLabel.setCompoundDrawablesWithIntrinsicBounds(
            if (goodsDiscountTagBean.type == 2) {
                DrawableIds.ic_goods_tag_favor_coupon
            } else
                0, 0, 0, 0
        )
        val tvTagContent = layout.findViewById<TextView>(ViewIds.tv_tag_content)
        tvTagContent.text = goodsDiscountTagBean.name
        tvTagContent.textSize = if (reverse) 11f else 10f
        // The label view is hidden in English, so the type 2 coupon icon moves onto the content
        // view instead.
        tvTagContent.setCompoundDrawablesWithIntrinsicBounds(
            if (LanguageManager.getInstance().isEnglish &&
                goodsDiscountTagBean.type == 2
            )
                DrawableIds.ic_goods_tag_favor_coupon else 0, 0, 0, 0
        )
        return layout
    }

    /**
     * Built in code rather than inflated: 11sp text, 4dp horizontal and 1.5dp vertical padding.
     */
    private fun createLabelTextView(context: Context, text: String?): TextView {
        val textView = TextView(context)
        textView.textSize = 11f
        textView.setTextColor(ContextCompat.getColor(context, ResourceIds.c_49c000))
        textView.setPadding(
            DisplayUtils.dpToPx(4f),
            DisplayUtils.dpToPx(1.5f),
            DisplayUtils.dpToPx(4f),
            DisplayUtils.dpToPx(1.5f)
        )
        textView.text = text
        textView.setBackgroundResource(DrawableIds.bg_border_ade38c_f6fcf2_radius_4)
        return textView
    }

    /**
     * Type 2 maps to an empty string and type 0 to the discount text. Any other type falls through
     * to promotionType, so for example type 1 with promotionType 5 gives the reduction text, and
     * an unlisted promotionType gives null, which hides the label.
     */
    private fun getDiscountLabel(context: Context, bean: GoodsDiscountTagBean): String? =
        when (bean.type) {
            2 -> ""
            0 -> context.getString(StringIds.goods_tag_label_discount)
            else -> {
                when (bean.promotionType) {
                    1, 3, 4, 7 -> context.getString(
                        StringIds.goods_tag_label_discount
                    )
                    2, 5, 6, 8 -> context.getString(
                        StringIds.goods_tag_label_reduction
                    )
                    else -> null
                }
            }
        }

    /**
     * Prefixes the label to the builder rather than appending it. At 16sp text the span uses 90%
     * of the font height, a 3dp radius and 11dip text, while at 12sp it uses full height, 2dp and
     * 10dip. Exactly 14sp falls between the two comparisons, giving 0.9, 2dp and 10dip.
     */
    private fun appendColoredLabel(
        builder: SpannableStringBuilder,
        tvGoodsName: TextView,
        label: String,
        colorRes: Int
    ) {
        val coefficient = if (tvGoodsName.textSize < DisplayUtils.spToPx(14f)) 1f else 0.9f
        val fontHeight = tvGoodsName.paint.getFontMetricsInt(null) * coefficient
        val radius =
            DisplayUtils.dpToPx(if (tvGoodsName.textSize > DisplayUtils.spToPx(14f)) 3f else 2f)
        val textSize =
            (if (tvGoodsName.textSize > DisplayUtils.spToPx(14f)) 11 else 10)
        // Inserting the spaces first and then the label yields label + two spaces + the old text,
        // so both spans cover just [0, label.length).
        builder.insert(0, "  ")
        builder.insert(0, label)
        builder.setSpan(
            RoundedTagSpan(
                fontHeight,
                radius,
                colorRes
            ),
            0,
            label.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The true flag makes the size dip-based, which keeps it separate from the TextView's own
        // text size.
        builder.setSpan(
            AbsoluteSizeSpan(textSize, true),
            0,
            label.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun appendPreSaleLabel(builder: SpannableStringBuilder, tvGoodsName: TextView) {
        val label =
            tvGoodsName.context.getString(StringIds.product_pre_sale)
        appendColoredLabel(builder, tvGoodsName, label, ResourceIds.c_49c000)
    }

    /**
     * Loads the goods label image to the given ImageView.
     *
     * @param ivGoodsLabel The ImageView to load the label image into.
     * @param goodsBean The GoodsBean containing the label information.
     */
    @JvmStatic
    fun loadGoodsLabelImage(ivGoodsLabel: ImageView, goodsBean: GoodsBean) {
        // The image is shown only when a label group exists with a non-empty attributeLabelImage;
        // otherwise the view is set GONE.
        if (goodsBean.goodsLabelGroup != null && !StringUtils.isEmptyOrNull(goodsBean.goodsLabelGroup.attributeLabelImage)) {
            ViewUtils.setViewsVisible(ivGoodsLabel)
            ComponentLocator.getInstance().forView(ivGoodsLabel)
                .load(goodsBean.goodsLabelGroup.attributeLabelImage)
                .dontAnimate().into(ivGoodsLabel)
        } else {
            ViewUtils.setViewsGone(ivGoodsLabel)
        }
    }

    /**
     * Bind discount mark to the given TextView.
     *
     * @param tvDiscountMark The TextView to set the discount mark.
     * @param bean The GoodsTagComplexBean containing the discount tag information.
     */
    @JvmStatic
    fun bindDiscountMark(tvDiscountMark: TextView, bean: GoodsTagComplexBean?) {
        // A null bean or an empty list hides the mark.
        ViewUtils.setViewsVisibleIf(
            CollectionUtils.isNotEmpty(bean?.discountTagList),
            tvDiscountMark
        )
        // Only the first tag's name is shown. With no tags the text is left unchanged, though the
        // view is already hidden.
        bean?.discountTagList?.stream()?.findFirst()?.ifPresent { goodsLabelBean: GoodsDiscountTagBean ->
            tvDiscountMark.text = goodsLabelBean.name
        }
    }

    @JvmStatic
    fun bindGoodsName(tvGoodsName: TextView, goodsBean: BaseGoodsBean) {
        if (goodsBean.goodsLabelGroup != null && StringUtils.isNotEmpty(goodsBean.goodsLabelGroup.marketingLabelImage)) {
            // The bean is stored before the load starts so the callback can tell whether the view
            // was rebound meanwhile.
            tvGoodsName.tag = goodsBean
            ComponentLocator.getInstance().forContext(tvGoodsName.context)
                .load(goodsBean.goodsLabelGroup.marketingLabelImage)
                .intoTarget(object : SimpleTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        // The view may have been bound to another item since this load started.
                        if (tvGoodsName.tag !== goodsBean) return
                        // Same height rule as appendColoredLabel, so the image lines up with
                        // pre-sale labels at the same text size.
                        val coefficient = if (tvGoodsName.textSize < DisplayUtils.spToPx(14f)) 1f else 0.9f
                        val height = tvGoodsName.paint.getFontMetricsInt(null) * coefficient
                        tvGoodsName.text =
                            buildImageLabel(resource, height, goodsBean, tvGoodsName)
                    }
                })
        } else {
            // The tag is also overwritten here, so a pending image load for an earlier bean sees
            // the mismatch and is ignored.
            tvGoodsName.tag = goodsBean
            // The name is set synchronously, with the pre-sale label prefixed when preSellStatus
            // calls for it.
            val builder = SpannableStringBuilder(goodsBean.goodsName)
            appendPreSellLabel(goodsBean, builder, tvGoodsName)
            tvGoodsName.text = builder
        }
    }

    /**
     * A null text becomes empty, so the result is then the exchange label and two spaces in the
     * c_f73b3b colour resource.
     */
    fun buildExchangeLabel(
        tvGoodsName: TextView,
        text: String?
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(text ?: "")
        val label =
            tvGoodsName.context.getString(StringIds.discount_type_exchange)
        appendColoredLabel(builder, tvGoodsName, label, ResourceIds.c_f73b3b)
        return builder
    }

    /**
     * Same as buildExchangeLabel but always prefixes the pre-sale label, with no preSellStatus
     * check.
     */
    fun buildPreSaleText(tvGoodsName: TextView, text: String?): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(text ?: "")
        appendPreSaleLabel(builder, tvGoodsName)
        return builder
    }


}
