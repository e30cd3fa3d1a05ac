package com.ixrotix.panda.android.lib.highlight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.highlight.Constraint
import app.highlight.HighlightConfig
import app.highlight.MarginOffset
import app.highlight.util.updateHighlightShape
import com.ixrotix.panda.android.lib.highlight.parameter.Constraints
import com.ixrotix.panda.android.lib.highlight.parameter.HighlightParameter
import com.ixrotix.panda.android.lib.highlight.shape.HighlightShape
import com.ixrotix.panda.android.lib.highlight.tool.calculateHighLightViewRect

/**
 * A guide mask over a fragment's page: the background colour covers the page except the
 * highlighted rects (holes cut in their shapes), and each rect's tips view is placed beside it,
 * kept whole on the mask (a tips view as wide as its parent spans the mask between the offset's
 * left and right); the tips of an empty rect stand at the mask's side their layout gravity names.
 * The areas come as HighlightParameter (addHighlightParameter) or HighlightConfig (configure); a
 * config marked fullscreen measures its rect against the whole window instead of the fragment's
 * view. A tap closes the mask (a blocking config keeps it open; a click-through rect passes the
 * tap to the view beneath), and so does back when setInterceptBackPressed was called.
 */
class Highlight private constructor(private val fragment: Fragment) {

    companion object Factory {

        @JvmStatic
        fun with(fragment: Fragment): Highlight = Highlight(fragment)

        @JvmStatic
        fun create(fragment: Fragment): Highlight = Highlight(fragment)
    }

    private val parameterProviders = mutableListOf<() -> HighlightParameter>()

    private val configProviders = mutableListOf<() -> HighlightConfig>()

    private var backgroundColor = Color.parseColor("#99000000")

    private var dismissListener: (() -> Unit)? = null

    private var clickListener: (() -> Unit)? = null

    private var interceptBackPressed = false

    private var maskView: MaskView? = null

    private var backPressedCallback: OnBackPressedCallback? = null

    fun addHighlightParameter(provider: () -> HighlightParameter): Highlight {
        parameterProviders.add(provider)
        return this
    }

    fun addHighlightParameter(parameter: HighlightParameter): Highlight {
        parameterProviders.add { parameter }
        return this
    }

    fun configure(provider: () -> HighlightConfig): Highlight {
        configProviders.add(provider)
        return this
    }

    /** Same as [configure]. */
    fun config(provider: () -> HighlightConfig): Highlight = configure(provider)

    /** The configured guide itself: areas, colour and listeners are already held; [show] puts it up. */
    fun build(): Highlight = this

    /** Same as [setBackgroundColor]: the colour of the mask around the highlighted areas. */
    fun maskColor(color: Int): Highlight = setBackgroundColor(color)

    /** Runs when the mask is tapped, before the tap closes it. */
    fun onClick(listener: () -> Unit): Highlight {
        clickListener = listener
        return this
    }

    fun setBackgroundColor(color: Int): Highlight {
        backgroundColor = color
        return this
    }

    fun backgroundColor(color: Int): Highlight = setBackgroundColor(color)

    fun onDismiss(listener: () -> Unit): Highlight {
        dismissListener = listener
        return this
    }

    fun setInterceptBackPressed(): Highlight {
        interceptBackPressed = true
        return this
    }

    val isShowing: Boolean
        get() = maskView != null

    /**
     * Shows the mask once the page's views are laid out; nothing happens when the fragment has no
     * view or activity.
     */
    fun show() {
        if (maskView != null) {
            return
        }
        val activity = fragment.activity ?: return
        val pageView = fragment.view as? ViewGroup ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val mask = MaskView(activity, backgroundColor)
        maskView = mask
        content.addView(mask, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        content.post {
            if (maskView !== mask) {
                return@post
            }
            for (provider in parameterProviders) {
                val parameter = provider()
                parameter.calculateHighLightViewRect(pageView)
                mask.addArea(
                    offsetTo(parameter.rect, pageView, content), parameter.highlightShape, parameter.tipsView,
                    placeByConstraints(parameter.constraints), parameter.marginOffset, parameter.enableClickThrough, false
                )
            }
            for (provider in configProviders) {
                val config = provider()
                val root = if (config.fullscreen) content else pageView
                config.updateHighlightShape(root)
                mask.addArea(
                    offsetTo(config.highLightRect, root, content), config.shape, config.tipsView,
                    placeByConfig(config.constraints), config.marginOffset, false, config.blocking
                )
            }
        }
        mask.onTapToDismiss = { dismiss() }
        clickListener?.let { listener -> mask.onTapToDismiss = { listener(); dismiss() } }
        if (interceptBackPressed) {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    dismiss()
                }
            }
            backPressedCallback = callback
            activity.onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner, callback)
        }
    }

    fun dismiss() {
        val mask = maskView ?: return
        maskView = null
        (mask.parent as? ViewGroup)?.removeView(mask)
        backPressedCallback?.remove()
        backPressedCallback = null
        dismissListener?.invoke()
    }

    /**
     * The rect moved from root's coordinates into the content view's, where the mask lies; the
     * shape gets the moved bounds.
     */
    private fun offsetTo(rect: Rect, root: View, content: View): Rect {
        val rootPos = IntArray(2)
        val contentPos = IntArray(2)
        root.getLocationOnScreen(rootPos)
        content.getLocationOnScreen(contentPos)
        return Rect(rect).apply { offset(rootPos[0] - contentPos[0], rootPos[1] - contentPos[1]) }
    }

    /**
     * Tips position for a parameter's constraints: start at the rect's start and below it unless a
     * constraint says otherwise (the mask then moves it by the margin offset).
     */
    private fun placeByConstraints(constraints: List<Constraints>): (Rect, Int, Int) -> IntArray = { rect, w, h ->
        var x = rect.left
        var y = rect.bottom
        for (constraint in constraints) {
            when (constraint) {
                Constraints.TopToTopOfHighlight -> y = rect.top
                Constraints.BottomToTopOfHighlight -> y = rect.top - h
                Constraints.StartToEndOfHighlight -> x = rect.right
            }
        }
        intArrayOf(x, y)
    }

    /**
     * Tips position for a config's constraints: Top/Bottom put the tips above/below the rect,
     * Start/End before/after it, the centre ones centre them on it (Center on the axes no other
     * constraint set), Fill starts them at the rect's start (the mask then moves them by the margin
     * offset).
     */
    private fun placeByConfig(constraints: List<Constraint>): (Rect, Int, Int) -> IntArray = { rect, w, h ->
        var x: Int? = null
        var y: Int? = null
        for (constraint in constraints) {
            when (constraint) {
                Constraint.Top -> y = rect.top - h
                Constraint.Bottom -> y = rect.bottom
                Constraint.Start -> x = rect.left - w
                Constraint.End -> x = rect.right
                Constraint.CenterVertical -> y = rect.centerY() - h / 2
                Constraint.CenterHorizontal -> x = rect.centerX() - w / 2
                Constraint.Fill -> x = rect.left
                Constraint.Center -> Unit
            }
        }
        if (constraints.contains(Constraint.Center)) {
            x = x ?: (rect.centerX() - w / 2)
            y = y ?: (rect.centerY() - h / 2)
        }
        intArrayOf(x ?: rect.left, y ?: rect.bottom)
    }

    private class Area(
        val rect: Rect,
        val shape: HighlightShape?,
        val tipsView: View?,
        val place: (Rect, Int, Int) -> IntArray,
        val offset: MarginOffset,
        val clickThrough: Boolean,
    )

    /**
     * The mask: draws the background with the areas' holes and lays each tips view out at its
     * place, moved by its margin offset (left/top forward, right/bottom back) and kept whole on the
     * mask, clear of the offset's left and right. The tips of an empty rect (nothing to stand by)
     * stand at the mask's sides their layout gravity names (top start by default), the offset
     * keeping them off those sides.
     */
    @SuppressLint("ViewConstructor")
    private class MaskView(context: Context, private val maskColor: Int) : FrameLayout(context) {

        private val areas = mutableListOf<Area>()

        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        private var blocking = false

        var onTapToDismiss: (() -> Unit)? = null

        init {
            setWillNotDraw(false)
            isClickable = true
        }

        fun addArea(rect: Rect, shape: HighlightShape?, tipsView: View?, place: (Rect, Int, Int) -> IntArray,
                    offset: MarginOffset, clickThrough: Boolean, blocking: Boolean) {
            shape?.applyBounds(rect)
            areas.add(Area(rect, shape, tipsView, place, offset, clickThrough))
            this.blocking = this.blocking || blocking
            if (tipsView != null) {
                (tipsView.parent as? ViewGroup)?.removeView(tipsView)
                // The tips keep the size (and gravity) their layout params give them.
                addView(tipsView, tipsView.layoutParams ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            }
            invalidate()
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            for (area in areas) {
                val tips = area.tipsView ?: continue
                if (tips.layoutParams.width == LayoutParams.MATCH_PARENT) {
                    val room = (measuredWidth - area.offset.left - area.offset.right).coerceAtLeast(0)
                    tips.measure(
                        MeasureSpec.makeMeasureSpec(room, MeasureSpec.EXACTLY),
                        getChildMeasureSpec(heightMeasureSpec, 0, tips.layoutParams.height)
                    )
                }
            }
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            for (area in areas) {
                val tips = area.tipsView ?: continue
                val w = tips.measuredWidth
                val h = tips.measuredHeight
                val offset = area.offset
                var x: Int
                var y: Int
                if (area.rect.isEmpty) {
                    val gravity = (tips.layoutParams as? LayoutParams)?.gravity ?: -1
                    val absolute = if (gravity == -1) Gravity.TOP or Gravity.START
                    else Gravity.getAbsoluteGravity(gravity, layoutDirection)
                    x = when (absolute and Gravity.HORIZONTAL_GRAVITY_MASK) {
                        Gravity.RIGHT -> width - offset.right - w
                        Gravity.CENTER_HORIZONTAL -> (width - w) / 2 + offset.left - offset.right
                        else -> offset.left
                    }
                    y = when (absolute and Gravity.VERTICAL_GRAVITY_MASK) {
                        Gravity.BOTTOM -> height - offset.bottom - h
                        Gravity.CENTER_VERTICAL -> (height - h) / 2 + offset.top - offset.bottom
                        else -> offset.top
                    }
                } else {
                    val pos = area.place(area.rect, w, h)
                    x = pos[0] + offset.left - offset.right
                    y = pos[1] + offset.top - offset.bottom
                }
                // Whole on the mask: inside its sides (clear of the offset's left and right), its
                // top and its bottom.
                x = x.coerceAtMost(width - offset.right - w).coerceAtLeast(offset.left.coerceAtMost(width - w).coerceAtLeast(0))
                y = y.coerceAtMost(height - h).coerceAtLeast(0)
                tips.layout(x, y, x + w, y + h)
            }
        }

        override fun onDraw(canvas: Canvas) {
            val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
            canvas.drawColor(maskColor)
            for (area in areas) {
                val shape = area.shape
                if (shape != null) {
                    shape.draw(canvas, clearPaint)
                } else {
                    canvas.drawRect(area.rect, clearPaint)
                }
            }
            canvas.restoreToCount(layer)
            super.onDraw(canvas)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            val x = event.x.toInt()
            val y = event.y.toInt()
            if (event.actionMasked == MotionEvent.ACTION_DOWN && areas.any { it.clickThrough && it.rect.contains(x, y) }) {
                // The tap goes on to the view beneath the hole; the mask closes.
                post { onTapToDismiss?.invoke() }
                return false
            }
            if (event.actionMasked == MotionEvent.ACTION_UP && !blocking) {
                onTapToDismiss?.invoke()
            }
            return true
        }
    }
}
