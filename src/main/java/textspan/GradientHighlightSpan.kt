/*
 * A ReplacementSpan that draws its text in bold and then paints a bar along the bottom of the
 * line. The bar is as wide as the text and shades from startColor to endColor, left to right. The
 * bar height of 6dp and both colors are read from the app context lazily, the first time draw
 * needs them. getSize measures with a bold copy of the paint, so the space it reserves matches the
 * bold text that draw renders.
 */
package textspan

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.R
import com.ixrotix.panda.android.lib.tool.dpToPxWithContext
import app.util3.AppEnvUtil

class GradientHighlightSpan : ReplacementSpan() {

    companion object{
        private fun defaultHeight() : Int{
            val context = AppEnvUtil.getAppContext()
            return dpToPxWithContext(context, 6f)
        }

        private fun defaultEndColor() : Int{
            val context = AppEnvUtil.getAppContext()
            return ContextCompat.getColor(context, R.color.c_33ffdb00)
        }

        private fun defaultStartColor() : Int{
            val context = AppEnvUtil.getAppContext()
            return ContextCompat.getColor(context, R.color.c_ffdb00)
        }

    }

    /**
     * Each lazy value is computed once per span instance and reused on later draws.
     */
    private val height by lazy {
        defaultHeight()
    }

    private val endColor by lazy {
        defaultEndColor()
    }
    private val  startColor by lazy {
        defaultStartColor()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        paint.typeface = Typeface.DEFAULT_BOLD
        canvas.drawText(text, start, end, x, y.toFloat(), paint) // 绘制文本

        val textWidth = paint.measureText(text, start, end) // 获取文本宽度
        val rectHeight = this.height.toFloat() // 矩形高度
        // The bar sits flush with the line bottom. For example, with bottom 100 and an 18px
        // height, it spans y 82 to 100.
        val rect = RectF(x, bottom - rectHeight, x + textWidth, bottom.toFloat())

        // 设置渐变色
        val shader = LinearGradient(
            x, 0f, x + textWidth, 0f,
            startColor, endColor,
            Shader.TileMode.CLAMP
        )
        // The shader is set after drawText, so the text keeps its plain color and only the bar is
        // shaded.
        paint.shader = shader

        // 绘制矩形
        canvas.drawRect(rect, paint)
    }

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        // Reports the bold width only and leaves fm untouched.
        val boldPaint = Paint(paint).apply { typeface = Typeface.DEFAULT_BOLD }
        // toInt truncates, so a measured 42.7 reserves 42 pixels.
        return boldPaint.measureText(text, start, end).toInt()
    }
}
