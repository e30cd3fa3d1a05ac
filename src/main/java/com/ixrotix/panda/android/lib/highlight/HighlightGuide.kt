package com.ixrotix.panda.android.lib.highlight

import androidx.fragment.app.Fragment
import app.highlight.HighlightConfig

/**
 * A guide step over a fragment's page: the highlights given to setHighlights are shown together on
 * one [Highlight] mask (fullscreen measures each against the whole window). onStepChanged is told
 * the index of the step on screen when the mask shows; onDismiss runs when the mask closes.
 */
class HighlightGuide private constructor(private val fragment: Fragment) {

    companion object Builder {

        @JvmStatic
        fun create(fragment: Fragment): HighlightGuide = HighlightGuide(fragment)
    }

    private var highlights: List<HighlightConfig> = emptyList()

    private var fullscreen = false

    private var maskColor: Int? = null

    private var stepChangedListener: ((Int) -> Unit)? = null

    private var dismissListener: (() -> Unit)? = null

    private var highlight: Highlight? = null

    fun setHighlights(highlights: List<HighlightConfig>): HighlightGuide {
        this.highlights = highlights
        return this
    }

    fun fullscreen(): HighlightGuide {
        fullscreen = true
        return this
    }

    fun maskColor(color: Int): HighlightGuide {
        maskColor = color
        return this
    }

    fun onStepChanged(listener: (Int) -> Unit): HighlightGuide {
        stepChangedListener = listener
        return this
    }

    fun onDismiss(listener: () -> Unit): HighlightGuide {
        dismissListener = listener
        return this
    }

    /**
     * Shows the mask; nothing happens while it is already showing or when the fragment has no view.
     */
    fun show() {
        if (highlight != null) {
            return
        }
        val mask = Highlight.create(fragment)
        maskColor?.let { mask.setBackgroundColor(it) }
        for (config in highlights) {
            if (fullscreen) {
                config.fullscreen = true
            }
            mask.configure { config }
        }
        mask.onDismiss {
            highlight = null
            dismissListener?.invoke()
        }
        mask.show()
        if (mask.isShowing) {
            highlight = mask
            stepChangedListener?.invoke(0)
        }
    }

    fun dismiss() {
        highlight?.dismiss()
    }
}
