/*
 * Shows a price with the currency and the amount at separate sizes, which come from XML
 * attributes. Every constructor chains to the four-argument one, which inflates the layout first
 * and then reads those attributes. setPrice builds the styled price text and sizes the optional
 * tip to match the currency.
 */
package com.zalnonex.app.pandah4a.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.StyleableIds
import app.resources3.ViewIds

class EstimatedPriceView : ConstraintLayout {

    /**
     * The attribute set is kept only so that loadAttributes can read it after inflation.
     */
    private var attrs: AttributeSet? = null
    /**
     * These defaults must match the fallbacks passed to getInt in loadAttributes.
     */
    private var currencySize: Int = 10
    private var priceSize: Int = 15

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        this.attrs = attrs
        initViews()
        // The sizes are read during construction, so every later setPrice call uses the XML
        // values.
        loadAttributes()
    }

    private fun loadAttributes() {
        // Without attrs, as when built in code, both sizes keep their defaults of 10 and 15.
        if (attrs == null) {
            return
        }
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.EstimatedPriceView)
        currencySize = typedArray.getInt(StyleableIds.EstimatedPriceView_epv_currency_size, 10)
        priceSize = typedArray.getInt(StyleableIds.EstimatedPriceView_epv_price_size, 15)
        // The TypedArray must be recycled once it has been read, and no value can be read from it
        // afterwards.
        typedArray.recycle()
    }

    private fun initViews() {
        View.inflate(getContext(), LayoutIds.layout_estimated_price_revision, this)
    }

    fun setPrice(currency: String, price: Int) {
        // The views are looked up again on each call rather than cached.
        val priceView = findViewById<TextView>(ViewIds.tv_estimated_price)
        priceView.text = PriceFormatter.buildPriceText(
            currency, PriceFormatter.formatPrice(price),
            currencySize,
            priceSize
        )

        // findViewById returns null when the inflated layout has no view with this id, so the tip
        // is optional.
        val tipView: TextView? = findViewById(ViewIds.tv_estimated_tip)
        tipView?.let {
            // The float textSize setter uses sp units, so the default currency size gives 10sp.
            tipView.textSize = currencySize.toFloat()
        }
    }
}
