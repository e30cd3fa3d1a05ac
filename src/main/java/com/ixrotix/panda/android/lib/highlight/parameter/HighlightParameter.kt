package com.ixrotix.panda.android.lib.highlight.parameter

import android.graphics.Rect
import android.view.View
import app.highlight.MarginOffset
import com.ixrotix.panda.android.lib.highlight.shape.HighlightShape

/**
 * One highlighted area: the rect (or the view it is measured from), the hole's shape, and the tips
 * view placed by the constraints and moved by the margin offset. With click-through, a tap inside
 * the rect reaches the view beneath and closes the highlight.
 */
class HighlightParameter {

    var highLightView: View? = null

    var rect = Rect()

    var horizontalPadding = 0

    var verticalPadding = 0

    var highlightShape: HighlightShape? = null

    var tipsView: View? = null

    var constraints: List<Constraints> = emptyList()

    var marginOffset = MarginOffset()

    var enableClickThrough = false

    class Builder {
        private val parameter = HighlightParameter()

        fun setHighlightRect(rect: Rect): Builder {
            parameter.rect = Rect(rect)
            return this
        }

        fun setTipsView(tipsView: View): Builder {
            parameter.tipsView = tipsView
            return this
        }

        fun setHighlightShape(shape: HighlightShape): Builder {
            parameter.highlightShape = shape
            return this
        }

        fun setConstraints(constraints: List<Constraints>): Builder {
            parameter.constraints = constraints
            return this
        }

        fun setMarginOffset(marginOffset: MarginOffset): Builder {
            parameter.marginOffset = marginOffset
            return this
        }

        fun setHighlightHorizontalPadding(padding: Int): Builder {
            parameter.horizontalPadding = padding
            return this
        }

        fun setEnableClickThrough(): Builder {
            parameter.enableClickThrough = true
            return this
        }

        fun build(): HighlightParameter = parameter
    }
}
