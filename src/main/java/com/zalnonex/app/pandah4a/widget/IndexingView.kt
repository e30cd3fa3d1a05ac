/*
 * A vertical index bar that splits its height into equal rows, one per label, and draws each label
 * in its row. Touch down and move events map the finger's y position to a row. The listener is
 * told the row's label only when the row changes. setData replaces the default "#", A–Z labels,
 * and both drawing and hit-testing use the same array.
 */
package com.zalnonex.app.pandah4a.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.R
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolSize

class IndexingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Default labels: "#" followed by A–Z, 27 entries.
         */
        private val WORDS = arrayOf(
            "#",
            "A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z")
    }

    private lateinit var textPaint: Paint

    private var selectedListener: OnSectionSelectedListener? = null

    /**
     * -1 means no row is selected yet, so the first touch always reports a label.
     */
    private var selectedSection = -1

    private var wordArr = WORDS

    init {
        init()
    }

    private fun init() {
        textPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.theme_font)
            isAntiAlias = true
            isFakeBoldText = true
            textSize = ToolNumber.toFloat(ToolSize.dp2px(15F))
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Rows are equal slices. For example, a height of 540 with 27 labels gives 20px rows, so
        // label i is drawn at y = i*20 + 10.
        val sectionHeight = height / ToolNumber.toFloat(wordArr.size)
        val widthCenter = measuredWidth / 2.0F
        wordArr.indices.forEach { i ->
            val yPos = i * sectionHeight + sectionHeight / 2
            val word = wordArr[i]
            val textBound = Rect()
            textPaint.getTextBounds(word, 0, word.length, textBound)
            canvas.drawText(word, widthCenter - textBound.exactCenterX(), yPos, textPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val y = event.y
                // Scales y into a row index. For example, y 250 with height 540 and 27 labels
                // gives 12.5, which becomes 12, the label "L". A touch above or below the view is
                // clamped to the first or last row.
                var section: Int = ToolNumber.toInt((y / height) * wordArr.size)
                section = section.coerceAtMost(wordArr.size - 1).coerceAtLeast(0)
                // Dragging within the same row repeats no callback and causes no redraw.
                if (section != selectedSection) {
                    selectedSection = section
                    invalidate()
                    selectedListener?.onSectionSelected(wordArr[section])
                }
                // Consuming ACTION_DOWN makes the following ACTION_MOVE events arrive here.
                return true
            }
            else -> {
                return super.onTouchEvent(event)
            }
        }
    }

    fun setData(dataList: List<String>){
        // Both onDraw and onTouchEvent read the new array on their next run.
        wordArr = dataList.toTypedArray()
        invalidate()
    }

    interface OnSectionSelectedListener {
        fun onSectionSelected(section: String)
    }
}
