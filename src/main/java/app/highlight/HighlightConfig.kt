/*
 * Holds the settings for one highlight: the view or rectangle to mark, its shape, padding,
 * gravity, margin offsets, placement constraints, tips view and the blocking and fullscreen flags.
 * The nested Builder creates one config up front, and each of its methods changes that config and
 * returns the builder for chaining. build returns that same instance, so setting values after
 * build, or calling build twice, changes one shared object.
 */
package app.highlight

import android.graphics.Rect
import android.view.View
import android.view.animation.Animation
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.ixrotix.panda.android.lib.highlight.shape.HighlightShape

/**
 * Description : HighlightConfig
 */
class HighlightConfig {
    var highlightView: View? = null
        get() = field
        set(value) {
            // Every assignment, including those made by the Builder, passes the new value, which
            // may be null, to TrackInstrument.trackViewOnClick before storing it.
            TrackInstrument.trackViewOnClick(HighlightConfig::class.java, value)
            field = value
        }
    var highLightRect = Rect()
    /**
     * highLightRect as it was before updateHighlightShape widened it, so a later update starts
     * from it again.
     */
    internal var unpaddedRect: Rect? = null
    val layoutId = -1
    var tipsView: View? = null
        get() = field
        set(value) {
            TrackInstrument.trackViewOnClick(HighlightConfig::class.java, value)
            field = value
        }
    val tipsLayoutId = -1
    var shape: HighlightShape? = null
        get() = field
        set(value) {
            field = value
        }
    var padding = 0
    var gravity = 0
    var marginOffset = MarginOffset()
    /**
     * The default is End followed by Center. setConstraints replaces the whole list rather than
     * appending to it.
     */
    val constraints = mutableListOf<Constraint>(Constraint.End, Constraint.Center)
    val enterAnimation: Animation? = null
        get() = field
    var blocking = false
    var fullscreen = false


    class Builder {

        private val highlight = HighlightConfig()

        fun padding(`val`: Int): Builder {
            highlight.padding = `val`
            return this
        }

        fun gravity(`val`: Int): Builder {
            highlight.gravity = `val`
            return this
        }

        fun setConstraints(constraints:List<Constraint>): Builder {
            // Clearing first drops the defaults. addAll copies the elements, so later changes to
            // the caller's list don't reach this config.
            highlight.constraints.clear()
            highlight.constraints.addAll(constraints)
            return this
        }

        fun marginOffset(marginOffset: MarginOffset): Builder {
            highlight.marginOffset = marginOffset
            return this
        }

        /**
         * This and blocking can only set their flag to true, so a built config can't turn them off
         * again.
         */
        fun fullscreen():Builder {
            highlight.fullscreen = true
            return this
        }

        fun shape(highlightShape: HighlightShape): Builder {
            highlight.shape = highlightShape
            return this
        }

        fun highlightView(highLightView: View): Builder {
            highlight.highlightView = highLightView
            return this
        }

        fun highLightRect(highLightRect: Rect): Builder {
            // Stores the caller's Rect itself, not a copy, so later changes to that Rect show up
            // in the config.
            highlight.highLightRect = highLightRect
            return this
        }

        fun tipsView(tipsView: View): Builder {
            highlight.tipsView = tipsView
            return this
        }

        fun blocking(): Builder {
            highlight.blocking = true
            return this
        }

        fun build(): HighlightConfig {
            return highlight
        }

    }
}
