/*
 * Arranges children left to right and wraps to a new row when the next child plus its horizontal
 * margins no longer fits, stopping after maxLine rows when a limit is set. onMeasure measures each
 * child against the full width, adds one height per row and records in hasMoreLine whether
 * children were cut off. onLayout repeats the same wrap walk to place children, so a child dropped
 * during measuring is also skipped during layout. When the second child is the one cut off,
 * checkShortDivineTag may set needAddShortDivine from that child's tag.
 */
package com.zalnonex.app.pandah4a.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.resources3.StyleableIds
import app.resources3.ViewIds

class LineFrameLayout : FrameLayout {

    /**
     * -1 means no row limit; a changed value triggers a redraw and a new layout pass, while
     * setting the same value does nothing.
     */
    var maxLine = -1
        set(value) {
            if (field != value) {
                field = value
                invalidate()
                requestLayout()
            }
        }

    /**
     * Reset to false at the start of every onMeasure and set true only when maxLine forced
     * children out, so read it after measuring.
     */
    var hasMoreLine = false
        private set

    /**
     * Set true by checkShortDivineTag; nothing in this class sets it back to false.
     */
    var needAddShortDivine = false


    constructor(context: Context) : this(context, null)


    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : this(context, attrs, defStyleAttr, 0)


    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {

        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableIds.LineFrameLayout,
            defStyleAttr,
            defStyleRes
        )
        // A missing maxLines attribute keeps -1, meaning unlimited rows.
        maxLine = typedArray.getInt(StyleableIds.LineFrameLayout_maxLines, -1)

        typedArray.recycle()

    }


    /**
     * Measures for a given available width minus start and end margins; onMeasure takes only the
     * size from the spec, so UNSPECIFIED mode still wraps at that width. The cast throws if the
     * parent does not supply margin layout params.
     */
    fun remeasureWidth(measuredWidth: Int) {

        val layoutParams = layoutParams as MarginLayoutParams
        // Example: 360 px available with 16 px start and end margins gives rows that wrap at 328
        // px.
        val specWidth = measuredWidth - layoutParams.marginEnd - layoutParams.marginStart

        measure(
            MeasureSpec.makeMeasureSpec(specWidth, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
    }

    /**
     * Places children in this view's own coordinates from 0,0, ignoring padding; each row's top is
     * the sum of the heights, with vertical margins, of the children that opened the earlier rows.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

        val count = childCount
        val selfWidth = measuredWidth

        var actualLines = 0
        var usedWidth = 0
        var lineTop = 0
        var rowHeight = 0

        for (i in 0 until count) {
            val child = getChildAt(i)
            val lp = child.layoutParams as LayoutParams
            val width = child.measuredWidth

            val lineLeft = if (selfWidth - usedWidth < width + lp.leftMargin + lp.rightMargin) {

                // Counts wraps, so with maxLine 2 the second wrap stops here and two rows remain.
                actualLines++

                if (maxLine != -1 && actualLines >= maxLine) {
                    // Later children get no layout call in this pass, matching the break in
                    // onMeasure.
                    return
                }

                // start new line
                lineTop += rowHeight
                rowHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
                lp.leftMargin
            } else {
                usedWidth + lp.leftMargin
            }

            // The first child opens the first row, so its height seeds rowHeight even when no wrap
            // happened.
            if (i == 0) {
                rowHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            }

            child.layout(
                lineLeft,
                lineTop + lp.topMargin,
                lineLeft + child.measuredWidth,
                lineTop + child.measuredHeight + lp.topMargin
            )

            // Includes the right margin, so the next child's left margin is added on top of it.
            usedWidth = lineLeft + child.measuredWidth + lp.rightMargin
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // FrameLayout measures the children first; the loop measures them again with margins and
        // then replaces the measured size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        hasMoreLine = false

        val specWidth = MeasureSpec.getSize(widthMeasureSpec)
        val count = childCount

        var usedWidth = 0
        var lineHeight = 0
        var actualLines = 0

        for (i in 0 until count) {

            val child = getChildAt(i)
            // Zero width used, so every child is measured against the full width rather than the
            // space left on its row.
            measureChildWithMargins(
                child,
                widthMeasureSpec,
                0,
                heightMeasureSpec,
                0
            )

            val lp = child.layoutParams as LayoutParams
            //calculate the width
            val width = child.measuredWidth + lp.leftMargin + lp.rightMargin
            //calculate the height
            val height = child.measuredHeight + lp.topMargin + lp.bottomMargin

            // Example: width 300 and children 120, 120, 120 wide with margins: the first two fit
            // (used 240), the third sees 60 < 120 and wraps; with maxLine 1 it is cut off and
            // hasMoreLine becomes true.
            if (specWidth - usedWidth < width) {

                actualLines++

                if (maxLine != -1 && actualLines >= maxLine) {
                    hasMoreLine = true

                    // Only the second child is checked, which is when the first row holds exactly
                    // one child.
                    if (i == 1) {
                        checkShortDivineTag(child)
                    }
                    break
                }

                // line end, new line
                lineHeight += height
                usedWidth = width
            } else {
                usedWidth += width
            }

            // A row's height comes from the child that opens it, not from its tallest child.
            if (i == 0) {
                lineHeight = height
            }
        }

        // Width is the spec size; height is the summed row heights without padding, never below
        // minimumHeight, so an empty layout gets minimumHeight.
        setMeasuredDimension(specWidth, lineHeight.coerceAtLeast(minimumHeight))

    }

    private fun checkShortDivineTag(child: View) {

        // Reached only with a limit set, so this narrows it to limits of at most one row.
        if (maxLine <= 1) {

            val shortDivineTag = child.getTag(ViewIds.v_tag_object)

            // a tag value of 41 marks a child that needs the short divider
            if (shortDivineTag is Int && 41 == shortDivineTag) {
                needAddShortDivine = true
            }

        }
    }
}
