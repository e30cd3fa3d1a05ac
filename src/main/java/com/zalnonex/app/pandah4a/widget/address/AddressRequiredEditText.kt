/*
 * A form field that shows an inflated edit box with a clear button and a label saying whether the
 * field is required or optional. The label is visible or hidden according to whether the text is
 * empty. XML attributes set the text style, hint, clear icon, background and length limit once, at
 * construction. Callers read the text through getText or getEditText, and call showWarningStyle
 * and restoreDefaultStyle to switch a validation highlight on and off.
 */
package com.zalnonex.app.pandah4a.widget.address

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.widget.ClearEditText
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.StyleableIds
import app.resources3.ViewIds

class AddressRequiredEditText : FrameLayout {
    constructor(context: Context) : this(context, null)
    /**
     * Property initializers run after super and before this body, so the lazy lookups are ready
     * here. inflateLayout must come first, since those lookups only find children once the layout
     * is added and applyAttributes already uses etInput.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inflateLayout()
        applyAttributes(attributeSet)

        etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Fires for typed text and for setText alike, so the label's visibility depends
                // only on emptiness and never on the required flag.
                updateRequiredVisibility(s.isNullOrEmpty())
            }
        })
    }

    private val clContainer by lazy {
        findViewById<ConstraintLayout>(ViewIds.cl_container)
    }

    private val etInput by lazy {
        findViewById<ClearEditText>(ViewIds.et_input)
    }

    private val tvIsRequired by lazy {
        findViewById<TextView>(ViewIds.tv_is_required)
    }

    /**
     * Kept so that restoreDefaultStyle can undo showWarningStyle. It stays null when the attribute
     * is absent, and then restoring clears the background.
     */
    private var originalBackground: Drawable? = null

    /**
     * Only switches the label wording between required and optional.
     */
    var required: Boolean = false
        set(value) {
            field = value
            if (value) {
                tvIsRequired.setText(StringIds.address_option_required)
            } else {
                tvIsRequired.setText(StringIds.address_option_non_required)
            }
        }

    private fun applyAttributes(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, StyleableIds.AddressRequiredEditText)

        // getDimension returns pixels, which is why COMPLEX_UNIT_PX is used below. The fallback is
        // 14dp converted to pixels.
        val textSize = array.getDimension(
            StyleableIds.AddressRequiredEditText_android_textSize,
            DensityUtils.dpToPx(14.0f).toFloat()
        )
        etInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        val textColor = array.getColor(
            StyleableIds.AddressRequiredEditText_android_textColor,
            ContextCompat.getColor(context, ResourceIds.c_000000)
        )
        etInput.setTextColor(textColor)

        val hint = array.getString(StyleableIds.AddressRequiredEditText_android_hint)
        etInput.hint = hint

        val hintColor = array.getColor(
            StyleableIds.AddressRequiredEditText_android_textColorHint,
            ContextCompat.getColor(context, ResourceIds.c_cccccc)
        )
        etInput.setHintTextColor(hintColor)

        array.getDrawable(StyleableIds.AddressRequiredEditText_android_drawable)?.let {
            etInput.setClearButtonImage(it)
        }

        array.getDrawable(StyleableIds.AddressRequiredEditText_android_background)?.let {
            originalBackground = it
            background = it
        }

        // The default of 0 means no limit. For example, 30 installs one LengthFilter(30),
        // replacing any existing filters. All reads must happen before recycle.
        setMaxLength(array.getInt(StyleableIds.AddressRequiredEditText_android_maxLength, 0))
        array.recycle()
    }

    private fun inflateLayout() {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Inflating without a root and then calling addView makes the layout's root view the
        // single child of this frame.
        val view = View.inflate(context, LayoutIds.layout_address_required_edit_text, null)
        addView(view)
    }

    private fun updateRequiredVisibility(isEmpty: Boolean) {
        ViewUtils.setViewsVisibleIf(isEmpty, tvIsRequired)
    }

    private fun setMaxLength(maxLength: Int) {
        if (maxLength <= 0) return
        etInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    fun getEditText(): EditText = etInput

    fun getText(): String {
        return etInput.text?.toString() ?: ""
    }

    fun isRequired() = required

    fun restoreDefaultStyle() {
        background = originalBackground
        tvIsRequired.setTextColor(ContextCompat.getColor(context, ResourceIds.c_cccccc))
    }

    fun showWarningStyle() {
        background = ContextCompat.getDrawable(context, DrawableIds.bg_address_required_warning)
        tvIsRequired.setTextColor(ContextCompat.getColor(context, ResourceIds.c_f73b3b))
    }

    fun setText(text: String?) {
        etInput.setText(text ?: "")
        // The watcher has already run during setText, so this call repeats the same
        // emptiness-based update.
        updateRequiredVisibility(StringUtils.isNullOrEmpty(text))
    }
}
