package com.zalnonex.app.pandah4a.ui.fresh.widget.view.promo

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.advert.PrivacyTextHelper
import app.flags.LanguageManager
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.StyleableIds
import com.zalnonex.app.pandah4a.databinding.LayoutDynamicDiscountViewBinding
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.DynamicDiscountBean
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import java.text.NumberFormat

/**
 * Shows one promotion line on a fixed background with an optional action label. setDiscountStatus
 * picks a builder for the bean type, writes the styled text into tvDiscountContent and sets the
 * action label's text and visibility. The XML flags showDiscountType and showAction, read once at
 * construction, decide whether a tag image leads the text and whether the action can ever appear.
 */
class DynamicDiscountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Called by setVisible with true each time a bean is accepted and with false each time the
     * view hides, before the view's own visibility changes.
     */
    var visibilityCallback: ((Boolean) -> Unit?)? = null

    /**
     * The first access inflates the layout into this view; initAttributes is that first access, so
     * the children exist before any bean arrives.
     */
    private val viewBinding: LayoutDynamicDiscountViewBinding by lazy {
        LayoutDynamicDiscountViewBinding.inflate(LayoutInflater.from(context), this)
    }

    private var visibleFlag = false
    private var showDiscountType = false
    private var showAction = false

    init {
        initAttributes(context, attrs)
    }

    /**
     * Reads the two flags, then applies their initial effect before any bean is set: the action
     * visibility and the text gravity.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        this.setBackgroundResource(ResourceIds.c_fffceb)
        // The TypedArray must be recycled once both booleans are read; recycle() sits at the end
        // of the run block.
        context.obtainStyledAttributes(attrs, StyleableIds.DynamicDiscountView).run {
            showDiscountType = getBoolean(StyleableIds.DynamicDiscountView_showDiscountType, false)
            showAction = getBoolean(StyleableIds.DynamicDiscountView_showAction, false)
            ViewUtils.setVisibleIf(showAction, viewBinding.tvGoPromotion)
            // With a tag the text starts at the leading edge so the tag image heads the line;
            // without one the text is centred horizontally. Both cases keep vertical centring.
            viewBinding.tvDiscountContent.gravity =
                Gravity.CENTER_VERTICAL or if (showDiscountType) Gravity.START else Gravity.CENTER_HORIZONTAL
            recycle()
        }
    }

    private fun setCouponDiscountStatus(bean: DynamicDiscountBean) {
        viewBinding.tvGoPromotion.setText(StringIds.go_promotion)
        viewBinding.tvDiscountContent.text = buildDiscountText(context, bean)
        // The action appears only when the XML allows it and a next red packet exists.
        ViewUtils.setVisibleIf(showAction && bean.nextRedPacket != null, viewBinding.tvGoPromotion)
        viewBinding.tvDiscountContent.gravity =
            Gravity.CENTER_VERTICAL or if (showDiscountType && bean.nextRedPacket != null) {
                Gravity.START
            } else {
                Gravity.CENTER_HORIZONTAL
            }
    }

    /**
     * Picks one of four builders. With no nextRedPacket, a null or empty percentDiscount gives the
     * threshold/reduction text and any other value the percentage text. With a nextRedPacket,
     * discountType 0 gives the reduction text and any other value the percentage text. The coupon
     * tag is added last because inserting it shifts the colour spans already set.
     */
    private fun buildDiscountText(context: Context, bean: DynamicDiscountBean): SpannableStringBuilder {
        val styledText = SpannableStringBuilder()
        if (bean.nextRedPacket == null) {
            if (bean.percentDiscount.isNullOrEmpty()) {
                buildReductionCouponOrAlready(context, bean, styledText)
            } else {
                buildCouponDiscount(context, bean, styledText)
            }
        } else if (bean.nextRedPacket.discountType == 0) {
            buildReductionCoupon(context, bean, styledText)
        } else {
            buildRedPacketMore(context, bean, styledText)
        }
        // The tag condition matches the gravity condition in setCouponDiscountStatus, so the tag
        // and START alignment always appear together.
        if (showDiscountType && bean.nextRedPacket != null) {
            addDiscountTypeTag(
                context,
                styledText,
                context.getString(StringIds.discount_type_coupon)
            )
        }
        return styledText
    }

    private fun buildRedPacketMore(
        context: Context,
        bean: DynamicDiscountBean,
        styledText: SpannableStringBuilder
    ) {
        // Currency and amount are joined without a separator, for example "£" and "12" become
        // "£12". The same text is then searched for in the formatted message to place its colour
        // span.
        val buyAgain = bean.currency + bean.buyAgainAmount
        val discount =
            NumberFormat.getNumberInstance().format(DoubleUtils.divideString(bean.nextRedPacket.discountValueString, 10.0)).plus(
                context.getString(
                    StringIds.coupon_discount
                )
            )

        val string = context.getString(
            StringIds.discount_discount_coupon_more,
            buyAgain,
            discount
        )
        // These offsets come from string but are applied to styledText; they line up only because
        // styledText is still empty when string is appended.
        val buyAgainStartIndex = string.indexOf(buyAgain)
        val discountStartIndex = string.indexOf(discount)
        styledText.append(string)
        setColorSpan(context, styledText, buyAgainStartIndex, buyAgainStartIndex + buyAgain.length)
        setColorSpan(context, styledText, discountStartIndex, discountStartIndex + discount.length)
        // The cap sentence is appended only for a positive maxDeductionAmount.
        if (bean.nextRedPacket.maxDeductionAmount > 0) {
            val maxSavedAmount =
                bean.currency + NumberFormat.getNumberInstance().format(bean.nextRedPacket.maxDeductionAmount)
            val maxSavedAmountString =
                context.getString(StringIds.discount_discount_coupon_max, maxSavedAmount)
            styledText.append(maxSavedAmountString)
            // Searches the whole builder from the end, so the span lands on the appended cap
            // amount and not on an equal text earlier in the message.
            val maxSavedStartIndex = styledText.toString().lastIndexOf(maxSavedAmount)
            setColorSpan(
                context,
                styledText,
                maxSavedStartIndex,
                maxSavedStartIndex + maxSavedAmount.length
            )
        }
    }

    private fun buildCouponDiscount(
        context: Context,
        bean: DynamicDiscountBean,
        styledText: SpannableStringBuilder
    ) {
        // English and other languages format percentDiscount differently. English derives a value
        // from 1.0 and percentDiscount and adds a "% " suffix; other languages use percentDiscount
        // with 10.0. Both then end with the coupon_discount string.
        val isEnglish = LanguageManager.getInstance().isEnglish()
        val percentDiscount = NumberUtils.toDouble(bean.percentDiscount)
        val discount = if (isEnglish) {
            NumberFormat.getNumberInstance().format(
                DoubleUtils.divide(
                    DoubleUtils.subtract(
                        1.0,
                        percentDiscount
                    ), 100.0
                )
            ) + "% "
        } else {
            NumberFormat.getNumberInstance().format(DoubleUtils.divide(percentDiscount, 10.0))
        }.plus(
            context.getString(StringIds.coupon_discount)
        )
        val string = context.getString(StringIds.discount_coupon_already_discount_max, discount)

        styledText.append(string)

        val discountStartIndex = string.indexOf(discount)
        setColorSpan(context, styledText, discountStartIndex, discountStartIndex + discount.length)
    }

    /**
     * Colours the threshold and the reduced amount inside the discount_coupon_already_reduce_max
     * message.
     */
    private fun buildReductionCouponOrAlready(
        context: Context,
        bean: DynamicDiscountBean,
        styledText: SpannableStringBuilder
    ) {
        val threshold = bean.currency + bean.thresholdPrice
        val reduce = bean.currency + bean.reducedAmount
        val string = context.getString(
            StringIds.discount_coupon_already_reduce_max,
            threshold,
            reduce
        )

        val thresholdStartIndex = string.indexOf(threshold)
        // lastIndexOf takes the final occurrence. If reduce is also a substring of threshold, for
        // example "£1" inside "£10", the span still lands on the later match.
        val reduceStartIndex = string.lastIndexOf(reduce)

        styledText.append(string)
        setColorSpan(
            context,
            styledText,
            thresholdStartIndex,
            thresholdStartIndex + threshold.length
        )
        setColorSpan(context, styledText, reduceStartIndex, reduceStartIndex + reduce.length)
    }

    /**
     * Same pattern as buildReductionCouponOrAlready, using the buy-again amount and
     * nextReduceAmount in discount_reduction_coupon_more.
     */
    private fun buildReductionCoupon(
        context: Context,
        bean: DynamicDiscountBean,
        styledText: SpannableStringBuilder
    ) {
        val buyAgailReduceThreshold = bean.currency + bean.buyAgainAmount
        val buyAgainDifferenceReduce = bean.currency + bean.nextReduceAmount
        val string = context.getString(
            StringIds.discount_reduction_coupon_more,
            buyAgailReduceThreshold,
            buyAgainDifferenceReduce
        )

        val buyAgailReduceThresholdStartIndex = string.indexOf(buyAgailReduceThreshold)
        val buyAgainDifferenceReduceStartIndex = string.lastIndexOf(buyAgainDifferenceReduce)

        styledText.append(string)
        setColorSpan(
            context,
            styledText,
            buyAgailReduceThresholdStartIndex,
            buyAgailReduceThresholdStartIndex + buyAgailReduceThreshold.length
        )
        setColorSpan(
            context,
            styledText,
            buyAgainDifferenceReduceStartIndex,
            buyAgainDifferenceReduceStartIndex + buyAgainDifferenceReduce.length
        )
    }

    /**
     * Colours [startIndex, endIndex) with the highlight colour. If indexOf found nothing,
     * startIndex is -1 and setSpan receives that value unchanged.
     */
    private fun setColorSpan(
        context: Context,
        styledText: Spannable,
        startIndex: Int,
        endIndex: Int
    ) {
        styledText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, ResourceIds.c_ff4622)),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * The tips text and its map go through PrivacyTextHelper with the same highlight colour used
     * by the coupon builders. The delivery tag is then added when showDiscountType is set.
     */
    private fun setDeliveryFeeDiscountStatus(bean: DynamicDiscountBean) {
        viewBinding.tvDiscountContent.text = PrivacyTextHelper.buildHighlightedText(
            context,
            bean.deliveryFeeTips,
            bean.deliveryFeeTipsMap,
            ResourceIds.c_ff4622
        ).also {
            if (showDiscountType) {
                addDiscountTypeTag(
                    context,
                    it as SpannableStringBuilder,
                    context.getString(StringIds.discount_type_delivery)
                )
            }
        }
        viewBinding.tvGoPromotion.setText(StringIds.go_promotion)
        // Unlike the coupon case, the action depends only on the XML flag.
        ViewUtils.setVisibleIf(showAction, viewBinding.tvGoPromotion)
        viewBinding.tvDiscountContent.gravity =
            Gravity.CENTER_VERTICAL or if (showDiscountType) Gravity.START else Gravity.CENTER_HORIZONTAL
    }

    private fun setExchangeDiscountStatus(bean: DynamicDiscountBean) {
        viewBinding.tvDiscountContent.text = buildExchangeText(bean)
        setExchangeActionStatus(bean)
        viewBinding.tvDiscountContent.gravity =
            Gravity.CENTER_VERTICAL or if (showDiscountType) Gravity.START else Gravity.CENTER_HORIZONTAL
    }

    /**
     * Wraps the helper's result in a SpannableStringBuilder when it is not already one, so insert
     * and setSpan in addDiscountTypeTag can operate on it.
     */
    private fun buildExchangeText(bean: DynamicDiscountBean): SpannableStringBuilder {
        val text = PrivacyTextHelper.buildHighlightedText(
            context,
            bean.exchangeTips,
            bean.exchangeTipsMap,
            ResourceIds.c_ff4622
        )
        val styledText: SpannableStringBuilder =
            text as? SpannableStringBuilder ?: SpannableStringBuilder(text)
        if (showDiscountType) {
            addDiscountTypeTag(context, styledText, context.getString(StringIds.discount_type_exchange))
        }
        return styledText
    }

    private fun setExchangeActionStatus(bean: DynamicDiscountBean) {
        // reachThresholdType 1 and 2 choose different labels but the same showAction rule. Any
        // other value hides the action even when showAction is true.
        when (bean.reachThresholdType) {
            1 -> {
                viewBinding.tvGoPromotion.setText(StringIds.go_exchange)
                ViewUtils.setVisibleIf(showAction, viewBinding.tvGoPromotion)
            }
            2 -> {
                viewBinding.tvGoPromotion.setText(StringIds.go_exchange_again)
                ViewUtils.setVisibleIf(showAction, viewBinding.tvGoPromotion)
            }
            else -> ViewUtils.setVisibleIf(false, viewBinding.tvGoPromotion)
        }
    }

    // Prepends a placeholder character that is then replaced by the tag image.
    private fun addDiscountTypeTag(
        context: Context,
        styledText: SpannableStringBuilder,
        type: String
    ) {
        // Index 0 holds the character that the ImageSpan covers, and index 1 is a space between
        // tag and text. Insertion moves existing colour spans two characters to the right.
        styledText.insert(0, "' ")

        val iconDrawable = createTagDrawable(context, type)
        val iconWidth = iconDrawable.intrinsicWidth
        val iconHeight = iconDrawable.intrinsicHeight

        // getFontMetricsInt(null) returns the font's line spacing in pixels. Using 95% of it keeps
        // the tag slightly shorter than a text line.
        val textSize = viewBinding.tvDiscountContent.paint.getFontMetricsInt(null) * 0.95f
        // Scales the width to keep the aspect ratio. For a 60x30 bitmap and a line spacing of 20,
        // textSize is 19 and the width becomes 60*19/30 = 38.
        val iconWidthRescale = (iconWidth * textSize / iconHeight).toInt()

        iconDrawable.setBounds(0, 0, iconWidthRescale, textSize.toInt())
        styledText.setSpan(
            ImageSpan(
                iconDrawable,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ImageSpan.ALIGN_CENTER
                } else {
                    ImageSpan.ALIGN_BASELINE
                }
            ),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Renders a styled TextView into a bitmap so it can be shown inline as a tag.
    private fun createTagDrawable(context: Context, type: String): Drawable {
        // The TextView is never attached to a window; it exists only to be drawn into a bitmap.
        val tag = TextView(context)
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        tag.setTextColor(ContextCompat.getColor(context, ResourceIds.c_fef9e6))
        tag.setBackgroundResource(DrawableIds.bg_ff4622_radius_4)
        tag.text = type

        tag.setPaddingRelative(
            4f.dpToPx(),
            2f.dpToPx(),
            4f.dpToPx(),
            2f.dpToPx()
        )
        tag.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        // Measuring with UNSPECIFIED lets the tag take its natural size. The layout call then
        // gives it real bounds; without both steps the view is 0x0 and there is nothing to cache.
        tag.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        tag.layout(0, 0, tag.measuredWidth, tag.measuredHeight)

        tag.isDrawingCacheEnabled = true
        // The bitmap is created from the drawing cache before destroyDrawingCache runs on the next
        // lines.
        val tagBitmap = Bitmap.createBitmap(tag.getDrawingCache(true))
        val drawable = BitmapDrawable(null as Resources?, tagBitmap)
        tag.destroyDrawingCache()
        return drawable
    }

    /**
     * A null bean, or one whose type is not 1, 2 or 3 with its required field present, hides the
     * view. Type 1 needs a nextRedPacket; types 2 and 3 need non-empty tips text.
     */
    fun setDiscountStatus(bean: DynamicDiscountBean?) {
        if (bean == null) {
            hide()
            return
        }
        setVisible(true)
        this.setVisibility(VISIBLE)
        if (bean.type == 1 && bean.nextRedPacket != null) {
            setCouponDiscountStatus(bean)
        } else if (bean.type == 2 && bean.deliveryFeeTips.hasContent()) {
            setDeliveryFeeDiscountStatus(bean)
        } else if (bean.type == 3 && bean.exchangeTips.hasContent()) {
            setExchangeDiscountStatus(bean)
        } else {
            hide()
        }
    }

    /**
     * Notifies the callback with false first, then sets GONE so the view takes no space in its
     * parent.
     */
    private fun hide() {
        setVisible(false)
        this.setVisibility(GONE)
    }

    /**
     * Records the state in visibleFlag and reports it through visibilityCallback. This runs on
     * every call, even when the state is unchanged.
     */
    private fun setVisible(flag: Boolean) {
        visibilityCallback?.invoke(flag)
        visibleFlag = flag
    }
}
