/*
 * Draws a filled parallelogram, slanted by a fixed angle, with rounded corners and a horizontal
 * red gradient as a background. The outline path and the gradient shader are both rebuilt from the
 * view size in onSizeChanged, and onDraw only fills the stored path. Nothing is drawn with a
 * gradient before the first size change.
 */
package com.zalnonex.app.pandah4a.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.R
import kotlin.math.tan

class PreciseTiltedBackgroundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private var gradient: LinearGradient? = null
    private val path: Path = Path()
    /**
     * In degrees, and converted to radians when the slant offset is computed.
     */
    val tiltAngle = 8f  // 倾斜角度
    /**
     * Corner radii in raw pixels for the top-left, top-right, bottom-right and bottom-left
     * corners, in that order.
     */
    private val cornerRadii = floatArrayOf(8F, 4F, 4F, 8F)  // 圆角

    /**
     * Rebuilding here keeps the path and gradient matched to the current width and height.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateTiltedPath(w, h)
        updateGradient(w, h)
    }

    private fun updateTiltedPath(width: Int, height: Int) {
        path.reset()

        // 计算倾斜偏移量
        val tiltOffset = (height * tan(Math.toRadians(tiltAngle.toDouble()))).toFloat()

        // 计算四个顶点
        val topLeft = PointF(0f, 0f)
        // The offset is height × tan(8°), about height × 0.1405. A height of 100 gives about
        // 14.05px, so the top-right vertex sits past the width and the bottom-left vertex sits
        // left of 0.
        val topRight = PointF(width + tiltOffset, 0f)
        val bottomRight = PointF(width.toFloat(), height.toFloat())
        val bottomLeft = PointF(-tiltOffset, height.toFloat())

        // 创建带圆角的倾斜矩形
        createTiltedRoundedRect(topLeft, topRight, bottomRight, bottomLeft)
    }

    private fun createTiltedRoundedRect(
        topLeft: PointF, topRight: PointF, bottomRight: PointF, bottomLeft: PointF
    ) {
        path.reset()

        // 按照顺时针方向构建路径
        path.moveTo(topLeft.x + cornerRadii[0], topLeft.y)

        // 上边线
        path.lineTo(topRight.x - cornerRadii[1], topRight.y)
        // A quadratic curve with its control point on the vertex rounds the corner by the radius
        // on both edges.
        path.quadTo(topRight.x, topRight.y, topRight.x, topRight.y + cornerRadii[1])

        // 右边线
        path.lineTo(bottomRight.x, bottomRight.y - cornerRadii[2])
        path.quadTo(
            bottomRight.x, bottomRight.y, bottomRight.x - cornerRadii[2], bottomRight.y
        )

        // 下边线
        path.lineTo(bottomLeft.x + cornerRadii[3], bottomLeft.y)
        path.quadTo(bottomLeft.x, bottomLeft.y, bottomLeft.x, bottomLeft.y - cornerRadii[3])

        // 左边线
        path.lineTo(topLeft.x + cornerRadii[0], topLeft.y)
        // The last lineTo returns to the start point on the top edge. The left side is therefore
        // one slanted line, and the top-left corner gets no curve.
        path.close()
    }

    private fun updateGradient(width: Int, height: Int) {
        val startColor = ContextCompat.getColor(context, R.color.c_fe6a64)
        val endColor = ContextCompat.getColor(context, R.color.c_fd3051)
        // The gradient runs across 0..width only. CLAMP extends the end colours into the slanted
        // overhang outside that range.
        gradient = LinearGradient(
            0f, 0f, width.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP
        )
        paint.shader = gradient
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Fills the path built in onSizeChanged with the gradient paint.
        canvas.drawPath(path, paint)
    }

    fun setGradientColors(startColor: Int, endColor: Int) {
        updateGradient(width, height)
        invalidate()
    }
}
