/*
 * Shows one red-packet card in an English layout, driven by ThemeRedShowListener callbacks.
 * onItemSelected stores itemType first, since the name constraint, count badge and button
 * visibility depend on whether it is 4. It then fills the texts and tags the button with the
 * model. onOffsetChanged turns a page position into a 0..1 progress that scales the details and
 * shows them only above 0.5, while the value view is re-anchored. The badge's own tag tells the
 * animation whether the badge takes part.
 */
package com.zalnonex.app.pandah4a.widget.red

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.theme.popup.ThemeRedShowListener
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedBean
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedShowModel
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.zalnonex.app.pandah4a.widget.red.helper.ThemeRedItemViewHelper
import lazyinit.LazyFactory
import kotlin.math.abs

class ThemeRedItem4EnView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ThemeRedShowListener {

    /**
     * Each finder calls findViewById, so these resolve only after init has added the inflated
     * layout.
     */
    private val redValueLazy = LazyFactory.create { findRedValueView() }
    private val thresholdLazy = LazyFactory.create { findThresholdView() }
    private val operateBtnLazy = LazyFactory.create { findOperateBtnView() }
    private val nameLazy = LazyFactory.create { findNameView() }
    private val numLazy = LazyFactory.create { findNumView() }
    private val itemHelperLazy = LazyFactory.create { ThemeRedItemViewHelper(this) }

    private val tvRedValue by redValueLazy
    private val tvThreshold by thresholdLazy
    private val tvOperateBtn by operateBtnLazy
    private val tvName by nameLazy
    private val tvNum by numLazy
    private val itemViewHelper by itemHelperLazy

    /**
     * Stays 0 until onItemSelected, so style 4 is off before any binding.
     */
    private var itemType = 0

    init {
        init()
    }

    /**
     * A null root drops the XML root's layout_ attributes; addView then gives the child
     * MATCH_PARENT FrameLayout defaults.
     */
    private fun init() {
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        this.layoutParams = layoutParams

        val inflate = LayoutInflater.from(context).inflate(LayoutIds.layout_theme_red_item_for_en, null)
        addView(inflate)
    }

    private fun findRedValueView(): TextView = findViewById(ViewIds.tv_red_value)

    private fun findThresholdView(): TextView = findViewById(ViewIds.tv_threshold)

    private fun findOperateBtnView(): TextView = findViewById(ViewIds.tv_operate_btn)

    private fun findNameView(): TextView = findViewById(ViewIds.tv_name)

    private fun findNumView(): TextView = findViewById(ViewIds.tv_num)

    /**
     * progress = 1 - |position| clamped at 0. For example, position -0.4 gives 0.6, above the 0.5
     * cut-off, so the details stay visible; the helper gets the signed raw value.
     */
    override fun onOffsetChanged(progressRaw: Float) {
        itemViewHelper.processAnim4Changed(progressRaw)
        var progress = 1 - abs(progressRaw)
        if (progress < 0) {
            progress = 0f
        }
        applyProgress(progress)
    }

    /**
     * No progress is applied here, so scales and visibility set by the last offset stay until the
     * pager calls onOffsetChanged again.
     */
    override fun onItemSelected(itemType: Int, themeRedModel: ThemeRedShowModel) {
        this.itemType = itemType
        updateNameLayout()
        val redBean = themeRedModel.redBean
        tvRedValue.text = buildRedValueText(redBean)
        tvThreshold.text = buildThresholdText(redBean)
        tvName.text = redBean.redPacketName
        updateNumView(redBean)
        updateOperateButton(themeRedModel)
        updateOperateEnabled()
        tvOperateBtn.setTag(ViewIds.v_tag_object, themeRedModel)
    }

    @SuppressLint("SetTextI18n")
    private fun updateNumView(red: ThemeRedBean) {
        // Non-4 styles force 1, so the badge is hidden and tagged false; style 4 with unitSendNum
        // 3 shows x3 and tags true. The badge is looked up by id, the same view as tvNum.
        val unitSendNum = if (isFourthStyle()) red.unitSendNum else 1
        findViewById<TextView>(ViewIds.tv_num).run {
            ViewUtils.setViewsVisibleIf(unitSendNum > 1, this)
            text = "x$unitSendNum"
            // The tag tells applyProgress whether the count badge follows the page animation
            setTag(ViewIds.v_tag_object, unitSendNum > 1)
        }
    }

    /**
     * A threshold equal to 0 shows the any-order text; otherwise the minimum is joined with the
     * currency.
     */
    private fun buildThresholdText(red: ThemeRedBean): String = if (DoubleUtils.isEqual(0.0, red.thresholdPrice)) {
        context.getString(StringIds.en_any_order_amount)
    } else {
        context.getString(
            StringIds.en_red_list_delivery_min_fee, PriceFormatter.concatPriceText(red.currency, red.thresholdPrice)
        )
    }

    /**
     * Type 12 parses discountRate, multiplies by 10, rounds and subtracts from 100: "8.5" gives
     * 85, then 15, passed to en_discount_value. Other types join currency and redPacketPrice.
     */
    private fun buildRedValueText(bean: ThemeRedBean): String = if (bean.redPacketType == 12) {
        context.getString(
            StringIds.en_discount_value,
            100 - NumberUtils.roundToInt(NumberUtils.parseDouble(bean.discountRate) * 10)
        )
    } else {
        PriceFormatter.concatPriceText(bean.currency, bean.redPacketPrice)
    }

    /**
     * Sold out wins over needCollect; needCollect 0 gives the view label, any other value the
     * themed get button.
     */
    private fun updateOperateButton(model: ThemeRedShowModel) {
        when {
            model.isSoldOut -> {
                tvOperateBtn.setText(StringIds.en_get)
                tvOperateBtn.setTextColor(ContextCompat.getColor(tvOperateBtn.context, ResourceIds.c_cccccc))
                tvOperateBtn.setBackgroundResource(DrawableIds.bg_rect_f1f1f1_radius_24)
            }
            model.redBean.needCollect == 0 -> {
                tvOperateBtn.setText(StringIds.en_view)
                tvOperateBtn.setTextColor(ContextCompat.getColor(tvOperateBtn.context, ResourceIds.c_666666))
                tvOperateBtn.setBackgroundResource(DrawableIds.bg_en_theme_red_dialog_item)
            }
            else -> {
                tvOperateBtn.setText(StringIds.en_get)
                tvOperateBtn.setTextColor(ContextCompat.getColor(tvOperateBtn.context, ResourceIds.theme_font))
                tvOperateBtn.setBackgroundResource(DrawableIds.bg_rect_theme_button_radius_23)
            }
        }
    }

    private fun updateOperateEnabled() {
        ViewUtils.setViewsVisibleIf(!isFourthStyle(), tvOperateBtn)
    }

    /**
     * In style 4 the button is hidden, so the name ends at the count badge; otherwise it ends at
     * the button.
     */
    private fun updateNameLayout() {
        val layoutParams = tvName.layoutParams as ConstraintLayout.LayoutParams

        if (isFourthStyle()) {
            layoutParams.endToStart = ViewIds.tv_num
        } else {
            layoutParams.endToStart = ViewIds.tv_operate_btn
        }
        tvName.layoutParams = layoutParams
    }

    private fun isFourthStyle(): Boolean = itemType == 4

    private fun applyProgress(progress: Float) {
        tvThreshold.scaleX = progress
        tvThreshold.scaleY = progress
        tvOperateBtn.scaleX = progress
        tvOperateBtn.scaleY = progress
        tvName.scaleX = progress
        tvName.scaleY = progress

        // A missing tag, as before the first binding, counts as false, so a hidden badge is
        // neither scaled nor shown.
        val numSelected = tvNum.getTag(ViewIds.v_tag_object) as? Boolean ?: false
        if (numSelected) {
            tvNum.scaleX = progress
            tvNum.scaleY = progress
            ViewUtils.setViewsVisibleIf(progress > 0.5, tvNum)
        }

        ViewUtils.setViewsVisibleIf(progress > 0.5, tvThreshold, tvOperateBtn, tvName)
        // updateOperateEnabled sets visibility by style alone and the next line overrides it, so
        // the button ends visible only when progress > 0.5 and the style is not 4.
        updateOperateEnabled()
        ViewUtils.setViewsVisibleIf(progress > 0.5 && !isFourthStyle(), tvOperateBtn)

        // At or below 0.5 the value view's end is tied to the container end and its start margin
        // shrinks with progress. If 12dp is 36 px, progress 0.5 gives 18 px. Above 0.5 the end
        // constraint is removed.
        if (progress <= 0.5) {
            val layoutParams = tvRedValue.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.endToEnd = ViewIds.cl_item_red_container
            layoutParams.marginStart = (DensityUtils.dpToPx(12f) * progress).toInt()
            tvRedValue.layoutParams = layoutParams
        } else {
            val layoutParams = tvRedValue.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            layoutParams.marginStart = (DensityUtils.dpToPx(12f) * progress).toInt()
            tvRedValue.layoutParams = layoutParams
        }
    }
}
