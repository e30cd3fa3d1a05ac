/*
 * Paints a horizontal progress bar as a light gray track with blue 45-degree slashes covering only
 * the completed part of its width. setProgress stores the fraction and invalidates, and draw
 * rebuilds the slash path under a clip each time, so callers only push new percentages.
 */
package com.zalnonex.app.pandah4a.widget.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * @description 斜线进度条
 */
class SlashProgressDrawable : Drawable() {

    private var progress = 0f // 0 到 1，表示进度百分比

    /**
     * Shared by the track and the slashes; draw reassigns its color before each use.
     */
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLUE
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = 4f
    }

    private val slashPath = Path()

    /**
     * Takes a percentage: 40 becomes 0.4, so on a 200px-wide bounds the slashes are clipped to the
     * first 80px.
     */
    fun setProgress(progress: Int) {
        this.progress = progress / 100f
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val width = bounds.width()
        val height = bounds.height()

        // 绘制底色
        val alpha = paint.alpha
        paint.color = Color.LTGRAY
        paint.alpha = alpha
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

        // 绘制进度
        val progressWidth = width * progress
        // The save and restore pair keeps the progress clip from affecting later drawing on the
        // same canvas.
        canvas.save()
        canvas.clipRect(0f, 0f, progressWidth, height.toFloat())

        // 绘制斜线
        val lineSpacing = 20f
        val angle = 45f // 斜线角度为45度
        val diagonal = Math.sqrt(width.toDouble() * width + height.toDouble() * height)
        val dx = Math.cos(Math.toRadians(angle.toDouble())).toFloat()
        val dy = Math.sin(Math.toRadians(angle.toDouble())).toFloat()
        slashPath.reset()

        // Lines start every 20px, from one diagonal left of the bounds to one diagonal past the
        // right edge, and each runs a full diagonal down and to the right, so slashes reach every
        // corner before clipping.
        var i = -diagonal
        while (i < width + diagonal) {
            slashPath.moveTo(i.toFloat(), 0f)
            slashPath.lineTo(i.toFloat() + diagonal.toFloat() * dx, diagonal.toFloat() * dy)
            i += lineSpacing
        }
        paint.color = Color.BLUE
        paint.alpha = alpha
        canvas.drawPath(slashPath, paint)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
