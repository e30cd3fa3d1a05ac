/*
 * Builds and manages the right-hand item of a toolbar as a text button (type 1), an image button
 * (type 2) or a view inflated from a layout (type 3). loadAttributes must run first: it fixes the
 * type and reads the attributes for that type. initMainRightViews then builds the matching view
 * into the toolbar's RelativeLayout, pinned to the end edge. Text and image clicks come back
 * through onClick, which forwards them to the callback set by setClickCallback. setRightCustomView
 * can later swap in a caller-made view, which also switches the type to 3.
 */
package com.ixrotix.panda.android.lib.toolbar.view

import android.content.Context
import android.content.res.ColorStateList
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
import com.ixrotix.panda.android.lib.toolbar.IToolbarExt
import com.ixrotix.panda.android.lib.toolbar.R
import com.ixrotix.panda.android.lib.toolbar.padding12
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.toolbar.utils.statusbar.StatusBarUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * right 的具体实现类。
 */
class RightView(val context: Context) : IToolbarExt, View.OnClickListener {

    /**
     * Set by loadAttributes; when true, only the text is read, so text colour and size stay 0.
     */
    private var isInEditMode = false
    /**
     * Defaults to 1 (text) when the attribute is absent, so 0 arises only when the attribute is
     * set to 0, in which case initMainRightViews builds nothing.
     */
    private var rightType: Int = 0
    private var rightCustomViewRes: Int = 0// 自定义布局的资源id
    private var rightImageResource: Int = 0// 图片资源
    private var rightText: String? = null// Right 的文本
    private var rightTextColor: Int = 0// Right 文本的颜色
    private var rightTextColors: ColorStateList? = null// Right 文本的颜色状态列表
    private var rightTextSize: Float = 0f// Right 文本的大小
    private var rightViewPadding: Float = 0f// Right view 的Padding

    /**
     * One drawable from the theme's action-bar item background, used as the pressed background of
     * whichever text or image button gets built.
     */
    private var defaultFocusHighlight: Drawable? = null// 按压背景
    private var tvRight: TextView? = null
    private var btnRight: ImageButton? = null

    private var viewCustomRight: View? = null// 自布局
    private var callback: ((view: View, type: Int, rightText: String?) -> Unit)? = null// click callback

    /**
     * 加载属性
     *
     * @param array
     */
    override fun loadAttributes(array: TypedArray, isInEditMode: Boolean) {
        this.isInEditMode = isInEditMode
        rightType = array.getInt(R.styleable.ToolbarExt_rightType, 1)
        // The theme attribute is read through a separate styled-attributes array, which is
        // recycled right after the drawable is taken because such arrays are pooled.
        val ta = context.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarItemBackground))
        defaultFocusHighlight = ta.getDrawable(0)
        ta.recycle()
        // Falls back to padding12 when unset, and is applied as left and right padding only.
        rightViewPadding = array.getDimension(R.styleable.ToolbarExt_rightViewPadding, padding12.toFloat())
        when (rightType) {
            1 -> {
                initTextViewAttributes(array)
            }
            2 -> rightImageResource =
                array.getResourceId(R.styleable.ToolbarExt_rightImageResource, 0)
            3 -> rightCustomViewRes =
                array.getResourceId(R.styleable.ToolbarExt_rightCustomView, 0)
        }
    }

    /**
     * 返回右侧view的类型 {@see IToolbarExt}
     *
     * @return
     */
    override val viewType: Int get() {
        return rightType
    }

    /**
     * 返回右侧view
     *
     * @return
     */
    override val view: View? get() {
        // Gives the view that matches the current type, which is null until initMainRightViews or
        // setRightCustomView has created it.
        return when (rightType) {
            1 -> tvRight
            2 -> btnRight
            3 -> viewCustomRight
            else -> null
        }
    }

    /**
     * Right view 的点击
     *
     * @param v
     */
    override fun onClick(v: View) {
        // Only the text view and image button register this class as their listener, so the
        // callback gets the ActionType code (2 for text with its text, 3 for image).
        // The tracking call below runs for both.
        if (v == tvRight) {
            callback?.invoke(v, 2, rightText)
        } else if (v == btnRight) {
            callback?.invoke(v, 3, null)
        }
        // 点击埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 初始化
     *
     * @param rlMain
     */
    fun initMainRightViews(rlMain: RelativeLayout) {
        if (rightType == 0) {
            return
        }
        // Width wraps the content and height fills the toolbar, so the pressed background covers
        // the full bar height.
        val rightInnerParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        rightInnerParams.addRule(RelativeLayout.ALIGN_PARENT_END)// 末端对齐
        rightInnerParams.addRule(RelativeLayout.CENTER_VERTICAL)// 在父窗口垂直居中
        when (rightType) {
            1 -> {
                createRightTextView(rightInnerParams, rlMain)
            }
            2 -> {
                createRightImageBtn(rightInnerParams, rlMain)
            }
            3 -> {
                createRightCustomView(rightInnerParams, rlMain)
            }
        }
    }

    /**
     * Right view 的点击事件
     *
     * @param callback 回调 [view] 点击的控件, [type] right类型，[rightText]文本信息
     */
    fun setClickCallback(callback: (view: View, type: Int, rightText: String?) -> Unit) {
        this.callback = callback
    }

    /**
     * 自定义Right view
     *
     * @param rightView
     * @param rlMain
     */
    fun setRightCustomView(rightView: View, rlMain: RelativeLayout) {
        // Drops the previously held custom view, and the text or image button if built, before
        // taking the new one.
        rlMain.removeView(viewCustomRight)
        rlMain.removeView(tvRight)
        rlMain.removeView(btnRight)
        viewCustomRight = rightView
        rightType = 3
        // 判断当前的view是否有ID，如果没有就生成一个
        if (rightView.id == View.NO_ID) {
            rightView.id = StatusBarUtils.generateViewId()
        }
        val rightInnerParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        rightInnerParams.addRule(RelativeLayout.ALIGN_PARENT_END)// 末端对齐
        rightInnerParams.addRule(RelativeLayout.CENTER_VERTICAL)// 在父窗口垂直居中
        rlMain.addView(rightView, rightInnerParams)
    }

    /**
     * right text 的属性
     *
     * @param array
     */
    private fun initTextViewAttributes(array: TypedArray) {
        rightText = array.getString(R.styleable.ToolbarExt_rightText)
        if (isInEditMode) return
        // The colour default comes from a selector resource, kept as a state list for each state.
        rightTextColors = array.getColorStateList(R.styleable.ToolbarExt_rightTextColor)
            ?: ContextCompat.getColorStateList(context, R.color.toolbar_ex_text_selector)
        rightTextColor = array.getColor(
            R.styleable.ToolbarExt_rightTextColor,
            ContextCompat.getColor(context, R.color.toolbar_ex_text_selector)
        )
        // The default is 16dp already turned into pixels, which is why createRightTextView sets
        // the size in pixel units rather than sp.
        rightTextSize = array.getDimension(
            R.styleable.ToolbarExt_rightTextSize, ScreenUtils.dp2pxFloat(
                16f
            )
        )
    }

    /**
     * 自定义 right view
     *
     * @param rightInnerParams
     * @param rlMain
     */
    private fun createRightCustomView(rightInnerParams: RelativeLayout.LayoutParams, rlMain: RelativeLayout) {
        // Inflated against rlMain without attaching, so the layout's own root attributes resolve,
        // but the params passed to addView below are the ones that apply.
        val view = LayoutInflater.from(context).inflate(rightCustomViewRes, rlMain, false)
        if (view.id == View.NO_ID) {
            view.id = StatusBarUtils.generateViewId()
        }
        viewCustomRight = view
        rlMain.addView(view, rightInnerParams)
    }

    /**
     * 创建Right image button
     *
     * @param rightInnerParams
     * @param rlMain
     */
    private fun createRightImageBtn(rightInnerParams: RelativeLayout.LayoutParams, rlMain: RelativeLayout) {
        val button = ImageButton(context)
        button.id = StatusBarUtils.generateViewId()
        button.setImageResource(rightImageResource)
        button.background = defaultFocusHighlight
        // CENTER_INSIDE keeps the icon at its own size unless it is larger than the button.
        button.scaleType = ImageView.ScaleType.CENTER_INSIDE
        button.setPadding(rightViewPadding.toInt(), 0, rightViewPadding.toInt(), 0)
        button.setOnClickListener(this)
        btnRight = button
        rlMain.addView(button, rightInnerParams)
    }

    /**
     * 创建Right Text
     *
     * @param rightInnerParams
     * @param rlMain
     */
    private fun createRightTextView(rightInnerParams: RelativeLayout.LayoutParams, rlMain: RelativeLayout) {
        val view = AppCompatTextView(context)
        view.id = StatusBarUtils.generateViewId()
        view.text = rightText
        view.setTextColor(rightTextColor)
        rightTextColors?.let { view.setTextColor(it) }
        // The size is already in pixels, so COMPLEX_UNIT_PX stops it from being scaled a second
        // time.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize)
        view.background = defaultFocusHighlight
        view.run {
            // Single-line text, centred vertically and pushed toward the end, so long text stays
            // one row high inside the full-height bar.
            gravity = Gravity.CENTER_VERTICAL or Gravity.END
            isSingleLine = true
            setPadding(rightViewPadding.toInt(), 0, rightViewPadding.toInt(), 0)
            setOnClickListener(this@RightView)
        }
        tvRight = view
        rlMain.addView(view, rightInnerParams)
    }

}
