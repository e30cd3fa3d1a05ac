package com.ixrotix.panda.android.lib.zxing.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import kotlin.math.min

/**
 * The scanner's overlay above the camera preview: it dims everything outside a centred square
 * frame, outlines the frame, and hands a double tap to its OnDoubleTapListener and each pinch
 * step's scale factor to its OnValueChangeListener (the scan screen zooms the camera with them).
 */
class ViewfinderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var doubleTapListener: OnDoubleTapListener? = null
    private var scaleListener: OnValueChangeListener? = null

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x60000000 }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density * 2
    }
    private val frame = RectF()

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onDoubleTap(e: MotionEvent): Boolean {
            doubleTapListener?.onDoubleTap()
            return doubleTapListener != null
        }
    })

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scaleListener?.onValueChanged(detector.scaleFactor)
            return true
        }
    })

    fun setDoubleTapListener(listener: OnDoubleTapListener?) {
        doubleTapListener = listener
    }

    fun setScaleListener(listener: OnValueChangeListener?) {
        scaleListener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The frame is a square of 2/3 of the shorter side, centred.
        val side = min(w, h) * 2f / 3f
        val left = (w - side) / 2f
        val top = (h - side) / 2f
        frame.set(left, top, left + side, top + side)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat()
        val h = height.toFloat()
        canvas.drawRect(0f, 0f, w, frame.top, maskPaint)
        canvas.drawRect(0f, frame.top, frame.left, frame.bottom, maskPaint)
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, maskPaint)
        canvas.drawRect(0f, frame.bottom, w, h, maskPaint)
        canvas.drawRect(frame, framePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }
}
