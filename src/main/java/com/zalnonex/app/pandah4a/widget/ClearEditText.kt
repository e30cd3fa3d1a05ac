/*
 * Edit text that shows a clear icon in its end drawable slot while it is focused and holds text,
 * and empties itself when the icon is tapped. Focus changes and text changes each decide whether
 * to show the icon; onTouchEvent consumes a touch only while the end slot holds a drawable and the
 * touch falls within the icon width from the end edge, mirrored for right-to-left layouts.
 */
package com.zalnonex.app.pandah4a.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.resources3.DrawableIds

class ClearEditText : AppCompatEditText {

    /**
     * Set in each constructor and by setClearButtonImage; a new image shows up at the next
     * showClearButton call, not on an icon already displayed.
     */
    private var clearDrawable: Drawable?

    constructor(context: Context) : super(context) {
        this.onFocusChangeListener = OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            this.handleFocusChange(hasFocus)
        }
        clearDrawable = ContextCompat.getDrawable(
            this.context, DrawableIds.ic_edittext_clear
        )
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        this.onFocusChangeListener = OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            this.handleFocusChange(hasFocus)
        }
        clearDrawable = ContextCompat.getDrawable(
            this.context, DrawableIds.ic_edittext_clear
        )
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    ) {
        this.onFocusChangeListener = OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            this.handleFocusChange(hasFocus)
        }
        clearDrawable = ContextCompat.getDrawable(
            this.context, DrawableIds.ic_edittext_clear
        )
    }

    fun setClearButtonImage(resId: Int) {
        clearDrawable = ContextCompat.getDrawable(context, resId)
    }

    fun setClearButtonImage(imageDrawable: Drawable) {
        clearDrawable = imageDrawable
    }

    private fun showClearButton() {
        // The relative setter puts the icon on the end side, which is the left in RTL, and empties
        // the other three slots.
        this.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            clearDrawable,
            null
        )
    }

    private fun hideClearButton() {
        this.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
    }

    private fun handleFocusChange(hasFocus: Boolean) {
        if (hasFocus) {
            // Gaining focus on empty text leaves the icon hidden; losing focus always hides it.
            if (this.text.toString().isNotEmpty()) {
                showClearButton()
            }
        } else {
            hideClearButton()
        }
    }

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        if (text != null && text.isNotEmpty() && this.hasFocus()) {
            showClearButton()
        } else {
            hideClearButton()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (this.isClearButtonVisible && this.isTouchOnClearIcon(event)) {
            this.handleClearTouch(event)
            return true
        }
        return super.onTouchEvent(event)
    }

    private val isClearButtonVisible: Boolean
        get() = this.compoundDrawablesRelative[2] != null

    private fun isTouchOnClearIcon(event: MotionEvent): Boolean {
        // Only x is checked. With width 500, icon width 48 and end padding 16, touches at x > 436
        // hit; in RTL with start padding 16, touches at x < 64 hit.
        return if (this.layoutDirection == LAYOUT_DIRECTION_RTL) this.paddingStart + clearDrawable!!.intrinsicWidth > event.x else event.x > this.width - clearDrawable!!.intrinsicWidth - this.paddingEnd
    }

    private fun handleClearTouch(event: MotionEvent) {
        // DOWN keeps the icon shown and UP clears the text; clearing also fires onTextChanged,
        // which hides the icon. Other actions are swallowed by the return true in onTouchEvent.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> showClearButton()
            MotionEvent.ACTION_UP -> {
                this.text?.clear()
                hideClearButton()
            }
        }
    }
}
