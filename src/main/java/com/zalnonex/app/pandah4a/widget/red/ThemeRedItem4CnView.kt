/*
 * Shows one red-packet card driven by the ThemeRedShowListener callbacks. onItemSelected records
 * itemType, fills the texts, styles the action button and status tip, and tags the button with the
 * model. onOffsetChanged turns a page position into a 0..1 progress that fades the details in and
 * the tip out. itemType 4 hides the button and tip and adds the send count to the threshold text.
 */
package com.zalnonex.app.pandah4a.widget.red

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.theme.popup.ThemeRedShowListener
import app.util3.setAlphaAll
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedBean
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedShowModel
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.zalnonex.app.pandah4a.widget.red.helper.ThemeRedItemViewHelper
import lazyinit.LazyFactory
import kotlin.math.abs

class ThemeRedItem4CnView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ThemeRedShowListener {

    /**
     * Each finder calls findViewById on this view, so these properties work only after init has
     * added the inflated layout.
     */
    private val redValueLazy = LazyFactory.create { findRedValueView() }
    private val nameLazy = LazyFactory.create { findNameView() }
    private val thresholdLazy = LazyFactory.create { findThresholdView() }
    private val operateBtnLazy = LazyFactory.create { findOperateBtnView() }
    private val statusTipLazy = LazyFactory.create { findStatusTipView() }
    private val itemHelperLazy = LazyFactory.create { ThemeRedItemViewHelper(this) }

    private val tvRedValue by redValueLazy
    private val tvName by nameLazy
    private val tvThreshold by thresholdLazy
    private val tvOperateBtn by operateBtnLazy
    private val tvStatusTip by statusTipLazy
    private val itemViewHelper by itemHelperLazy

    /**
     * Stays 0 until the first onItemSelected, so isFourthStyle is false before any binding.
     */
    private var itemType = 0

    init {
        init()
    }

    /**
     * A null root drops the XML root's layout_ attributes; addView then gives the child
     * FrameLayout defaults, MATCH_PARENT both ways.
     */
    private fun init() {
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        this.layoutParams = layoutParams

        val inflate = LayoutInflater.from(context).inflate(LayoutIds.layout_theme_red_item_for_cn, null)
        addView(inflate)
    }

    private fun findRedValueView(): TextView = findViewById(ViewIds.tv_red_value)

    private fun findNameView(): TextView = findViewById(ViewIds.tv_name)

    private fun findThresholdView(): TextView = findViewById(ViewIds.tv_threshold)

    private fun findOperateBtnView(): TextView = findViewById(ViewIds.tv_operate_btn)

    private fun findStatusTipView(): TextView = findViewById(ViewIds.tv_status_tip)

    /**
     * progress = 1 - |position|, clamped at 0: -0.25 gives 0.75, and 1.6 gives -0.6, which is
     * clamped to 0. The helper gets the signed raw value.
     */
    override fun onOffsetChanged(progressRaw: Float) {
        itemViewHelper.processAnim4Changed(progressRaw)
        var progress = 1 - abs(progressRaw)
        if (progress < 0) {
            progress = 0f
        }
        fadeContent(progress)
    }

    /**
     * itemType is stored first because the threshold text and the visibility below read it;
     * fadeContent(1f) resets whatever fade the last offset left.
     */
    override fun onItemSelected(itemType: Int, themeRedModel: ThemeRedShowModel) {
        this.itemType = itemType
        val redBean = themeRedModel.redBean
        tvRedValue.text = buildRedValueSpan(redBean)
        tvName.text = redBean.redPacketName
        tvThreshold.text = buildThresholdText(redBean)

        updateOperateButton(redBean.needCollect, themeRedModel.isSoldOut)

        tvOperateBtn.setTag(ViewIds.v_tag_object, themeRedModel)
        ViewUtils.setViewsVisibleIf(!isFourthStyle(), tvOperateBtn, tvStatusTip)

        fadeContent(1f)
    }

    /**
     * The casts assume both views sit in a ConstraintLayout; any other parent makes them throw
     * ClassCastException.
     */
    override fun onHidden() {
        val layoutParams = tvRedValue.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = DensityUtils.dpToPx(63f)
        tvRedValue.layoutParams = layoutParams
        val layoutParams2 = tvName.layoutParams as ConstraintLayout.LayoutParams
        layoutParams2.marginStart = DensityUtils.dpToPx(11f)
        tvName.layoutParams = layoutParams2
    }

    /**
     * Type 12 shows discountRate as a percent plus the discount flag; other types show currency
     * and redPacketPrice as cents. The sizes are swapped between branches so the number is paired
     * with 20 in both.
     */
    private fun buildRedValueSpan(bean: ThemeRedBean): SpannableStringBuilder = if (bean.redPacketType == 12) {
        PriceFormatter.buildSimplePriceSpan(
            DiscountTextFormatter.formatNumberWithPercent(bean.discountRate),
            context.getString(StringIds.shop_car_discount_flag),
            20,
            12
        )
    } else {
        PriceFormatter.buildSimplePriceSpan(bean.currency, PriceFormatter.formatCents(bean.redPacketPrice), 12, 20)
    }

    private fun buildThresholdText(bean: ThemeRedBean): String {
        // A threshold equal to 0 shows the no-threshold text, anything else the formatted amount.
        var ruleText: String = if (DoubleUtils.isEqual(0.0, bean.thresholdPrice)) {
            context.getString(StringIds.no_threshold)
        } else {
            context.getString(StringIds.have_threshold, PriceFormatter.formatCents(bean.thresholdPrice))
        }
        // Non-4 styles force 1, so nothing is appended; style 4 with unitSendNum 3 appends a
        // full-width comma and the count text.
        val unitSendNum = if (isFourthStyle()) bean.unitSendNum else 1
        if (unitSendNum > 1) {
            ruleText += "，" + context.getString(StringIds.voucher_order_detail_voucher_num, unitSendNum)
        }
        return ruleText
    }

    /**
     * Sold out wins in both choices. The tip tests needCollect == 1 but the button tests == 0, so
     * 2 gives the receive tip and the red receive button.
     */
    private fun updateOperateButton(needCollect: Int, isSoldOut: Boolean) {
        tvStatusTip.setText(
            when {
                isSoldOut -> StringIds.theme_red_operate_receive_over
                needCollect == 1 -> StringIds.theme_red_unaccalimed_status_tip
                else -> StringIds.theme_red_receive_status_tip
            }
        )

        when {
            isSoldOut -> {
                tvOperateBtn.setText(StringIds.theme_red_operate_receive)
                tvOperateBtn.setTextColor(ContextCompat.getColor(tvOperateBtn.context, ResourceIds.c_cccccc))
                tvOperateBtn.setBackgroundResource(DrawableIds.bg_rect_f1f1f1_radius_2)
            }
            needCollect == 0 -> {
                tvOperateBtn.setText(StringIds.theme_red_operate_look)
                tvOperateBtn.setTextColor(ContextCompat.getColor(tvOperateBtn.context, ResourceIds.c_f25353))
                tvOperateBtn.setBackgroundResource(DrawableIds.bg_rect_feefef_radius_2)
            }
            else -> {
                tvOperateBtn.setText(StringIds.theme_red_operate_receive)
                tvOperateBtn.setTextColor(ContextCompat.getColor(tvOperateBtn.context, ResourceIds.c_ffffff))
                tvOperateBtn.setBackgroundResource(DrawableIds.bg_rects_f25353_radius_2)
            }
        }
    }

    private fun isFourthStyle(): Boolean = itemType == 4

    /**
     * At progress 0.3 the name, button and threshold get alpha 0.3 and the tip 0.7; the button is
     * also hidden at 0 or in style 4.
     */
    private fun fadeContent(progress: Float) {
        setAlphaAll(progress, tvName, tvOperateBtn, tvThreshold)
        setAlphaAll(1f - progress, tvStatusTip)
        ViewUtils.setViewsVisibleIf(progress > 0 && !isFourthStyle(), tvOperateBtn)
    }
}
