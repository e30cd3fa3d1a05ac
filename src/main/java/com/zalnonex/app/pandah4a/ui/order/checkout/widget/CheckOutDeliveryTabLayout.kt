/*
 * Draws a two-tab switch on the checkout page, one tab for delivery and one for self pick-up, with
 * a slider that animates under the chosen tab and an optional offer label on the pick-up side. A
 * tap does not change the look by itself: onClick only reports a type to the listener. The
 * delivery tab sends the first delivery way's id, or 0. The pick-up tab sends 2. Text colours,
 * icons and the slider position change only when setDeliveryData is called, which stores the list
 * and passes the type to setSelectedTab.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.widget

import android.content.Context
import android.content.res.ColorStateList
import android.animation.ObjectAnimator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.flags.ClickFilter
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.DeliveryWay
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import location.LocationCache.AppConfig
import app.flags.LanguageManager

class CheckOutDeliveryTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    View.OnClickListener {

    /**
     * Only the first entry is read, for the id reported when the delivery tab is tapped; a null or
     * empty list makes that id 0.
     */
    private var deliveryWays: List<DeliveryWay>? = null
    /**
     * The views are looked up lazily, so findViewById runs on first use, after initView has
     * inflated the layout in init; eager initializers would run before the inflate and find
     * nothing.
     */
    private val tvDeliveryPanda by lazy { findViewById<TextView>(ViewIds.tv_delivery_panda) }
    private val vDeliveryPanda by lazy { findViewById<View>(ViewIds.v_delivery_panda) }
    private val tvDeliveryTakeUp by lazy { findViewById<TextView>(ViewIds.tv_delivery_take_up) }
    private val vDeliveryCalsaTec by lazy { findViewById<View>(ViewIds.v_delivery_take_self) }
    private val vSlider by lazy { findViewById<View>(ViewIds.v_slider) }

    /**
     * Holds the last type passed to setDeliveryData and is null until the first call, so that call
     * always applies its styling. Any value other than 2 shows the delivery tab as selected.
     */
    var deliveryType: Int? = null
        private set
    private var listener: OnDeliveryTabSwitchListener? = null

    init {
        initView(context)
    }

    // Delivery type 2 is the self pick-up tab
    private fun getSliderOffset(position: Int): Float {
        // For type 2 the slider moves right by its own measured width, and for any other type it
        // goes back to 0. For example, a 180 px slider gets translationX 180 for pick-up and 0 for
        // any delivery id.
        return if (position == 2) vSlider.measuredWidth * 1f else 0f
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(LayoutIds.layout_check_out_delivery_tab, this, true)
        // Lets child views draw outside this layout's bounds and padding.
        clipChildren = false
        clipToPadding = false
        bindClickListeners()
        // Places the pick-up offer label. For end-aligned layouts its startToEnd anchor is cleared
        // and a bias of 1 pushes it to the end side. For non-Chinese locales it is anchored after
        // gl_take_up_name. Otherwise the inflated layout's constraints stay.
        if (AppConfig.isEndAlignedLayout()) {
            val tvCalsaTecDiscount = findViewById<View>(ViewIds.tv_take_self_discount)
            val lp = tvCalsaTecDiscount.layoutParams as LayoutParams
            lp.startToEnd = ConstraintLayout.LayoutParams.UNSET
            lp.horizontalBias = 1f
            tvCalsaTecDiscount.layoutParams = lp
        } else if (!LanguageManager.getInstance().isAppLocaleChinese) {
            val tvCalsaTecDiscount = findViewById<View>(ViewIds.tv_take_self_discount)
            val lp = tvCalsaTecDiscount.layoutParams as LayoutParams
            lp.startToEnd = ViewIds.gl_take_up_name
            tvCalsaTecDiscount.layoutParams = lp
        }
    }

    private fun bindClickListeners() {
        vDeliveryPanda.setOnClickListener(this)
        vDeliveryCalsaTec.setOnClickListener(this)
    }

    private fun updateTabStyle(position: Int) {
        if (position == 2) {
            tvDeliveryPanda.setTextColor(
                ContextCompat.getColor(
                    context,
                    ResourceIds.theme_text_subtitle
                )
            )
            tvDeliveryTakeUp.setTextColor(ContextCompat.getColor(context, ResourceIds.theme_font))
            tvDeliveryPanda.setCompoundDrawablesRelativeWithIntrinsicBounds(
                DrawableIds.ic_checkout_delivery_tab_panda_default,
                0,
                0,
                0
            )
            tvDeliveryTakeUp.setCompoundDrawablesRelativeWithIntrinsicBounds(
                DrawableIds.ic_checkout_delivery_tab_take_self_select,
                0,
                0,
                0
            )
        } else {
            tvDeliveryPanda.setTextColor(ContextCompat.getColor(context, ResourceIds.theme_font))
            tvDeliveryTakeUp.setTextColor(
                ContextCompat.getColor(
                    context,
                    ResourceIds.theme_text_subtitle
                )
            )
            tvDeliveryPanda.setCompoundDrawablesRelativeWithIntrinsicBounds(
                DrawableIds.ic_checkout_delivery_tab_panda_select,
                0,
                0,
                0
            )
            tvDeliveryTakeUp.setCompoundDrawablesRelativeWithIntrinsicBounds(
                DrawableIds.ic_checkout_delivery_tab_take_self_default,
                0,
                0,
                0
            )
        }
    }

    private fun setSelectedTab(position: Int) {
        // Passing the current type again does nothing, so no restyle or animation runs twice.
        if (deliveryType != null && deliveryType == position) {
            return
        }
        deliveryType = position
        updateTabStyle(position)
        // The animation is posted so the slider's width is read later, once it has had a chance to
        // be measured; read before the first measure it would be 0 and the slider would not move
        // for pick-up.
        vSlider.post {
            ObjectAnimator.ofFloat(vSlider, "translationX", getSliderOffset(position))
                .apply {
                    duration = 300
                    start()
                }
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        TrackInstrument.trackViewOnClick(v)
        // Taps that the click filter flags as too fast (500 ms window) are dropped, but the
        // tracking call still runs before returning.
        if (ClickFilter.getInstance().isFastClickWithin(v, 500)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        if (v.id == ViewIds.v_delivery_panda) {
            listener?.onDeliveryTypeSelected(
                if (CollectionUtils.isIndexValid(deliveryWays, 0)) {
                    deliveryWays?.get(0)?.deliveryId ?: 0
                } else {
                    0
                }
            )
        } else if (v.id == ViewIds.v_delivery_take_self) {
            listener?.onDeliveryTypeSelected(2)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Stores the list first so later taps read the new first id, then restyles and animates unless
     * the type is unchanged.
     */
    fun setDeliveryData(deliveryWays: List<DeliveryWay>?, deliveryType: Int) {
        this@CheckOutDeliveryTabLayout.deliveryWays = deliveryWays
        setSelectedTab(deliveryType)
    }

    fun setOnDeliveryTabSwitchListener(listener: OnDeliveryTabSwitchListener) {
        this.listener = listener
    }

    fun showSelfCollectionOffer(selfCollectionOfferText: String, highlight: Boolean = false) {
        // Null or empty text returns early and leaves the label as it was, so this never hides an
        // offer already shown.
        if (StringUtils.isNullOrEmpty(selfCollectionOfferText)){
            return
        }
        val tvName = findViewById<TextView>(ViewIds.tv_take_self_discount)
        tvName.visibility = VISIBLE
        tvName.text = selfCollectionOfferText
        // highlight picks a red background with white text; otherwise the label gets the theme
        // button background with the theme font colour.
        tvName.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                if (highlight) ResourceIds.c_f73b3b else ResourceIds.theme_button_bg
            )
        )
        tvName.setTextColor(
            ContextCompat.getColor(
                context,
                if (highlight) ResourceIds.c_ffffff else ResourceIds.theme_font
            )
        )
    }

    /**
     * position receives the value chosen in onClick: a delivery id (0 when there is none), or 2
     * for self pick-up.
     */
    fun interface OnDeliveryTabSwitchListener {
        fun onDeliveryTypeSelected(position: Int)
    }

}
