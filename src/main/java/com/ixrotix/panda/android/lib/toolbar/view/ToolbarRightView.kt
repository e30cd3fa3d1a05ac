/*
 * Fills the right-hand slot of a toolbar RelativeLayout with one of three views: a text view, an
 * image button, or a layout inflated from a resource. applyAttributes must run first: it reads the
 * type from the styled attributes, defaulting to 1 (text), fetches the theme's action bar item
 * background and the padding, and then reads only the attributes that type needs. addRightView
 * builds the matching view from those fields and pins it to the parent's end, and replaceRightView
 * can later swap in any caller-supplied view as type 3. Clicks on the built text view or image
 * button come back through onClick and are passed to the callback set with setCallback.
 */
package com.ixrotix.panda.android.lib.toolbar.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.ixrotix.panda.android.lib.toolbar.StyleableRes
import com.ixrotix.panda.android.lib.toolbar.ToolbarColors
import com.ixrotix.panda.android.lib.toolbar.ToolbarDefaults

import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.toolbar.utils.statusbar.StatusBarUtils

/**
 * 右侧视图管理类
 * 负责右侧视图的创建、布局和更新
 *
 * @param context 上下文
 */
class ToolbarRightView(private val context: Context) : View.OnClickListener {

    // 右侧视图类型：0 无，1 文本，2 图标，3 自定义
    private var rightType = 0
    /**
     * addRightView sets only the field that matches rightType; replaceRightView clears the text
     * and image fields.
     */
    private var rightTextView: TextView? = null
    private var rightImageButton: ImageButton? = null
    private var rightCustomView: View? = null

    /**
     * applyAttributes fills these and they are read only when a view is built, so changing them
     * afterwards does not update a view already added.
     */
    private var rightText: String? = null
    private var rightTextColor: Int = 0
    private var rightTextSize: Float = 0f
    private var rightImageResource: Int = 0
    private var rightCustomViewLayout: Int = 0

    // 回调函数
    private var callback: ((View?, Int, String?) -> Unit)? = null

    // 背景和尺寸
    private var background: Drawable? = null
    /**
     * This is a pixel value from getDimension, applied as left and right padding only after
     * truncation to Int.
     */
    private var rightViewPadding: Float = 0f

    // 标志位：是否忽略文本相关设置
    private var ignoreTextAttrs: Boolean = false

    /**
     * 添加右侧视图（文本类型）
     */
    private fun addTextView(layoutParams: RelativeLayout.LayoutParams, rlMain: RelativeLayout) {
        val tvRight = AppCompatTextView(context).apply {
            id = StatusBarUtils.generateViewId()
            text = rightText
            setTextColor(rightTextColor)
            // rightTextSize is already in pixels from getDimension, so the px unit keeps it from
            // being scaled a second time; its default is 16dp converted to pixels.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize)
            setBackground(this@ToolbarRightView.background)
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
            setSingleLine(true)
            // Fractional pixels are dropped, so 12.7f becomes 12.
            val padding = rightViewPadding.toInt()
            setPadding(padding, 0, padding, 0)
            setOnClickListener(this@ToolbarRightView)
        }
        rightTextView = tvRight
        rlMain.addView(tvRight, layoutParams)
    }

    /**
     * 添加右侧视图（图标类型）
     */
    private fun addImageButton(layoutParams: RelativeLayout.LayoutParams, rlMain: RelativeLayout) {
        val btnRight = ImageButton(context).apply {
            id = StatusBarUtils.generateViewId()
            setImageResource(rightImageResource)
            setBackground(this@ToolbarRightView.background)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            val padding = rightViewPadding.toInt()
            setPadding(padding, 0, padding, 0)
            setOnClickListener(this@ToolbarRightView)
        }
        rightImageButton = btnRight
        rlMain.addView(btnRight, layoutParams)
    }

    /**
     * 添加右侧视图（自定义类型）
     */
    private fun addCustomView(layoutParams: RelativeLayout.LayoutParams, rlMain: RelativeLayout) {
        // Inflating against rlMain without attaching lets the root get RelativeLayout params,
        // which addView then replaces with the end-aligned ones.
        val customView = LayoutInflater.from(context).inflate(rightCustomViewLayout, rlMain, false)
        // An id set in the layout is kept; only a view without one gets a generated id.
        if (customView.id == View.NO_ID) {
            customView.id = StatusBarUtils.generateViewId()
        }
        rightCustomView = customView
        rlMain.addView(customView, layoutParams)
    }

    /**
     * 添加右侧视图到布局
     *
     * @param rlMain 主布局
     */
    fun addRightView(rlMain: RelativeLayout) {
        // Type 0 adds nothing, and any type other than 1, 2 or 3 also passes through the when
        // below without adding a view.
        if (rightType == 0) {
            return
        }

        // Wrapped width with full parent height gives a touch target as tall as the toolbar,
        // hugging the end edge.
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_END)
            addRule(RelativeLayout.CENTER_VERTICAL)
        }

        when (rightType) {
            1 -> {
                addTextView(layoutParams, rlMain)
            }

            2 -> {
                addImageButton(layoutParams, rlMain)
            }

            3 -> {
                addCustomView(layoutParams, rlMain)
            }
        }
    }


    /**
     * 从 TypedArray 读取文本属性
     */
    private fun readTextAttributes(a: TypedArray) {
        rightText = a.getString(StyleableRes.ToolbarExt_rightText)
        // The label text is read even when text attributes are ignored, but color and size keep
        // their earlier values, which start at 0.
        if (ignoreTextAttrs) return
        rightTextColor = a.getColor(
            StyleableRes.ToolbarExt_rightTextColor,
            ContextCompat.getColor(context, ToolbarColors.toolbar_ex_text_selector)
        )
        rightTextSize = a.getDimension(
            StyleableRes.ToolbarExt_rightTextSize,
            ScreenUtils.dp2pxFloat(16f)
        )
    }

    /**
     * 应用属性
     * 从 TypedArray 读取所有属性并赋值给对应字段
     *
     * @param array      属性数组
     * @param ignoreTextAttrs 是否忽略文本相关属性
     */
    fun applyAttributes(array: TypedArray, ignoreTextAttrs: Boolean) {
        this.ignoreTextAttrs = ignoreTextAttrs
        // When the attribute is missing this yields 1, so a toolbar with no rightType shows a text
        // view.
        rightType = array.getInt(
            StyleableRes.ToolbarExt_rightType, 1
        )

        // The item background comes from the context theme, not from the passed array, and the
        // temporary array is recycled right after.
        val attrs = intArrayOf(android.R.attr.actionBarItemBackground)
        val typedArray = context.obtainStyledAttributes(attrs)
        background = typedArray.getDrawable(0)
        typedArray.recycle()

        // The default padding equals the default icon size.
        rightViewPadding = array.getDimension(
            StyleableRes.ToolbarExt_rightViewPadding,
            ToolbarDefaults.getDefaultIconSize()
        )

        when (rightType) {
            1 -> readTextAttributes(array)

            2 -> {
                // A missing attribute leaves the resource id at 0.
                rightImageResource = array.getResourceId(
                    StyleableRes.ToolbarExt_rightImageResource, 0
                )
            }

            3 -> {
                rightCustomViewLayout = array.getResourceId(
                    StyleableRes.ToolbarExt_rightCustomView, 0
                )
            }
        }
    }

    /**
     * 获取右侧视图
     */
    fun getRightView(): View? {
        // This returns null until addRightView or replaceRightView has created the view for the
        // current type.
        return when (rightType) {
            1 -> rightTextView
            2 -> rightImageButton
            3 -> rightCustomView
            else -> null
        }
    }

    /**
     * 设置回调函数
     * @param callback 回调函数，参数：(view: View?, type: Int, text: String?)
     */
    fun setCallback(callback: ((View?, Int, String?) -> Unit)) {
        this.callback = callback
    }

    /**
     * 替换右侧视图内容（自定义类型）
     */
    fun replaceRightView(rightView: View, rlMain: RelativeLayout) {
        // Any earlier right view, whether text, image or custom, is removed from rlMain.
        rlMain.removeView(rightTextView)
        rlMain.removeView(rightImageButton)
        rightTextView = null
        rightImageButton = null
        rlMain.removeView(rightCustomView)
        // The replacement gets no click listener here, so its clicks never reach the callback.
        rightCustomView = rightView
        // Switching to type 3 makes getRightView return the replacement.
        rightType = 3
        rightView.apply {
            if (id == View.NO_ID) {
                id = StatusBarUtils.generateViewId()
            }
        }
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_END)
            addRule(RelativeLayout.CENTER_VERTICAL)
        }
        rlMain.addView(rightView, layoutParams)
    }

    /**
     * 处理点击事件
     * 区分文本和图标包装区域的点击事件
     */
    override fun onClick(v: View?) {
        // Only the text view and image button register this listener; a custom view never reaches
        // the callback. A text click passes the text.
        when (v) {
            rightTextView -> {
                // The type argument sent is 2 here and 3 for the image button, while rightType
                // uses 1 and 2 for these same views.
                callback?.invoke(v, 2, rightText)
            }

            rightImageButton -> {
                callback?.invoke(v, 3, null)
            }
        }
    }
}
