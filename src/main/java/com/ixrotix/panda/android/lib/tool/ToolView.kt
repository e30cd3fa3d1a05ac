/*
 * Applies one listener, visibility, text, color, boldness, tag or background to many views at
 * once, skipping any null View, TextView, container or Activity instead of failing. The visibility
 * helpers all funnel into setVisibility with VISIBLE or GONE. The text helpers take resources or
 * raw strings and ignore input in any other shape.
 */
@file:JvmName("ToolViewKt")

package com.ixrotix.panda.android.lib.tool

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat

/** 一次性设置多个View的点击事件 <br></br>
 * @param views 这些View一样的点击事件要响应  */
fun setOnClickListener(onClickListener: View.OnClickListener?, vararg views: View?) {
    for (view in views) {
        view?.setOnClickListener(onClickListener)
    }
}

/** 一次性设置多个子View的点击事件(大部分类型的view都可以 )<br></br>
 * @param clickViewContainer 包含有这些点击事件的父View
 * @param clickViewResIds    这些点击View的资源id  */
fun setOnClickListener(clickViewContainer: View?, onClickListener: View.OnClickListener?, @IdRes vararg clickViewResIds: Int) {
    for (viewId in clickViewResIds) {
        // An id not found in the container is skipped silently; a null listener removes any
        // listener already set.
        clickViewContainer?.findViewById<View>(viewId)?.setOnClickListener(onClickListener)
    }
}

/** 一次性设置多个子Activity的点击事件(大部分类型的view都可以 )<br></br>
 * @param activity        包含有这些点击事件的父Activity
 * @param clickViewResIds 这些点击View的资源id  */
fun setOnClickListener(activity: Activity?, onClickListener: View.OnClickListener?, @IdRes vararg clickViewResIds: Int) {
    for (viewId in clickViewResIds) {
        activity?.findViewById<View>(viewId)?.setOnClickListener(onClickListener)
    }
}

/**  控制控件显示/隐藏
 * @param isVisible 控件是否可见,不可见时设为 View.GONE,否则设为 View.VISIBLE
 * @param views    这些View */
fun toggle(isVisible: Boolean, vararg views: View?) {
    if (isVisible) {
        setVisibility(View.VISIBLE, *views)
    } else {
        setVisibility(View.GONE, *views)
    }
}

/** 显示控件为 View.VISIBLE
 * @param views 这些View  */
fun showView(vararg views: View?) {
    setVisibility(View.VISIBLE, *views)
}

/** 隐藏控件为 View.GONE
 * @param views 这些View  */
fun hideView(vararg views: View?) {
    setVisibility(View.GONE, *views)
}

/** 设置这些View的状态 <br></br>
 * View.VISIBLE <br></br>
 * View.INVISIBLE <br></br>
 * View.GONE <br></br>
 * @param views 这些View  */
fun setVisibility(visibility: Int, vararg views: View?) {
    views.forEach { view -> view?.visibility = visibility }
}

/** 为true时设为 View.VISIBLE,否则设为 View.GONE
 * @param views 这些View  */
fun setVisibility(isVisible: Boolean, vararg views: View?) {
    views.forEach { view -> view?.visibility = if (isVisible) View.VISIBLE else View.GONE }
}

/** 给TextView设置内容
 * @param tv       TextView 本体
 * @param resIdOrTxt 可以为资源ID,也可以为文字 */
inline fun setText(tv: TextView?, resIdOrTxt: Any?) {
    // Strings and other CharSequences are set as they are, and an Int is resolved as a string
    // resource; any other type, including null, leaves the text unchanged.
    if (resIdOrTxt is String) {
        tv?.text = resIdOrTxt
    } else if (resIdOrTxt is CharSequence) {
        tv?.text = resIdOrTxt
    } else if (resIdOrTxt is Int && tv != null) {
        try {
            tv.setText(resIdOrTxt)
        } catch (e: Exception) {
            throwExceptionOnUIThread("setText() -> resIdOrTxt '$resIdOrTxt' has error!")
            e.printStackTrace()
        }
    }
}

/** 给一组TextView设置颜色
 * @param ctx       上下文
 * @param colorRes  颜色资源Res
 * @param textViews 需要同时变色的 TextView */
fun setTextColor(ctx: Context?, @ColorRes colorRes: Int, vararg textViews: TextView?) {
    if (ctx != null) {
        for (tv in textViews) {
            tv?.setTextColor(ContextCompat.getColor(ctx, colorRes))
        }
    }
}

/** 给一组TextView设置颜色
 * @param colorString 颜色值字符串
 * @param textViews       需要同时变色的 TextView */
fun setTextColor(colorString: String?, vararg textViews: TextView?) {
    if (colorString.isEmptyOrNull() || textViews.isEmpty()) {
        return
    }
    val color = colorString ?: return
    // Only the "#RRGGBB" and "#AARRGGBB" lengths pass, e.g. "#FF5722" (7) or "#80FF5722" (9);
    // "red" or "#FFF" are ignored and the colors stay as they were.
    if ((color[0] == '#') && ((color.length == 7) || (color.length == 9))) {
        val parsedColor = try { Color.parseColor(color) } catch (e: IllegalArgumentException) { return }
        textViews.forEach { it?.setTextColor(parsedColor) }
    }
}

/** 给一组TextView设置文字加粗
 * @param textViewArray 需要同时加粗的 TextView  */
fun setTextBold(vararg textViewArray: TextView?) {
    textViewArray.forEach { tv ->
        tv?.paint?.isFakeBoldText = true
        // Both the paint's fake-bold flag and a bold default typeface are set.
        tv?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }
}

/** 给一组TextView设置文字加粗
 * @param isFakeBold    是否加粗
 * @param textViewArray 需要同时加粗的 TextView  */
fun setTextBold(isFakeBold: Boolean, vararg textViewArray: TextView?) {
    textViewArray.forEach { tv ->
        tv?.paint?.isFakeBoldText = isFakeBold
        // Passing false clears both and sets the normal default typeface, which also replaces any
        // custom font set earlier.
        tv?.typeface = Typeface.defaultFromStyle(if (isFakeBold) Typeface.BOLD else Typeface.NORMAL)
    }
}

/** 给View setTag 标示
 * @param view 要设置tag的View
 * @param tag  tag标示 */
fun setTag(view: View?, tag: Any?) {
    // A null tag is ignored, so this cannot clear an existing tag.
    tag?.let { view?.tag = it }
}

/** 给View setTag 标示
 * @param view   要设置tag的View
 * @param tagKey tag的key   <br></br>
 * 一般需要在 res -> values-> ids.xml 中设定好
 * @param tag    tag标示 */
fun setTag(view: View?, @IdRes tagKey: Int, tag: Any?) {
    // View.setTag(int, Object) rejects keys whose top byte is below 2, so such keys are ignored
    // here. For example, 0x7f0a0012 ushr 24 is 127 and is accepted, while 0 gives 0 and returns.
    if ((tagKey ushr 24) < 2) {
        return//设置tag报错，已忽略
    }
    tag?.let { view?.setTag(tagKey, it) }
}

/** setBackgroundResource
 * @param resId 资源 id  */
fun setBackgroundResource(view: View?, @DrawableRes resId: Int): Unit? {
    return view?.setBackgroundResource(resId)
}

/** setBackgroundColor
 * @param colorRes 颜色资源文件 */
fun setBackgroundColor(view: View?, @ColorRes colorRes: Int): Unit? {
    // The color resource is resolved through the view's own context.
    return view?.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
}

/** 给TextView设置中划线  */
fun setStrikeThroughFlag(textView: TextView?, msg: String?) {
    if (textView != null) {
        // Paint.ANTI_ALIAS_FLAG 消除锯齿, Paint.STRIKE_THRU_TEXT_FLAG 中划线
        textView.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
        if (msg != null) {
            textView.text = msg
        }
    }
}

/** 改变其中一个字段的颜色
 * @param msg      原有的字段
 * @param key      需要改变成某个颜色的字段
 * @param keyColor 需要改变成的颜色 <br></br>
 * return [SpannableString]   */
fun changeTextColor(msg: String, key: String, keyColor: Int): SpannableString {
    // 创建一个 SpannableString对象
    //文字变色
    val spannable = SpannableString(msg)
    val str = key
    if (TextUtils.isEmpty(str)) {
        return spannable
    }
    //获取关键字在文本中的位置，如果startIndex = -1 表示文本中没有关键字
    val startIndex = msg.indexOf(str!!)
    val endIndex = startIndex + str.length
    if (startIndex != -1) {
        //设置高亮样式一
        spannable.setSpan(ForegroundColorSpan(keyColor), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}
