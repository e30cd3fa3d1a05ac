/*
 * Attaches tracking data to Android views as view tags, for a tracker elsewhere to read later.
 * Each helper runs the caller's lambda on a new map and stores the filled map under a fixed
 * negative tag key. Page data goes on the activity's decor view or the fragment's root view. Click
 * data goes on any view, together with an event name. Exposure data goes on the exposed view,
 * together with a unique tag string, and every exposure overload builds that string before calling
 * doExposure.
 */
package com.tmall.wireless.view.tracker

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

//region Page
fun Activity?.setPageCommonData(exposureParamsCollector: (MutableMap<String, Any>) -> Unit) {
    // A null activity returns before the collector runs, so nothing is stored.
    if (this == null) return
    val paramMap = mutableMapOf<String, Any>()
    exposureParamsCollector.invoke(paramMap)
    // 页面公共数据
    window.decorView.setTag(-9003, paramMap)
}

fun Fragment?.setPageCommonData(exposureParamsCollector: (MutableMap<String, Any>) -> Unit) {
    if (this == null) return
    val paramMap = mutableMapOf<String, Any>()
    // The collector always runs, but if the fragment has no view yet, the safe call below drops
    // the map.
    exposureParamsCollector.invoke(paramMap)
    // 页面公共数据
    this.view?.setTag(-9003, paramMap)
}
//endregion

//region Click
/**
 * 设置View的点击事件数据
 * @param eventName 事件名称
 * @param clickParamsCollector 自定义参数
 */
fun View.setClickData(eventName: String, clickParamsCollector: (MutableMap<String, Any>) -> Unit) {
    val paramMap = mutableMapOf<String, Any>()
    // The map is filled before either tag is set, and both tags overwrite any earlier values on
    // this view.
    clickParamsCollector.invoke(paramMap)
    // 点击参数
    this.setTag(-9005, paramMap)
    // 点击事件名称
    this.setTag(-9004, eventName)
}
//endregion

//region Exposure
/**
 * 设置View的曝光参数
 * @param uniqueTag 意义在于区分是否同一个view曝光，如果是同一个view会重复曝光，默认使用hash值就行，复用的View,节点会使用item的position拼接在hash后
 * @param exposureParamsCollector 自定义参数
 */
fun View.setExposureData(
    uniqueTag: String = this.hashCode().toString(),
    exposureParamsCollector: (MutableMap<String, Any>) -> Unit
) {
    doExposure(this, uniqueTag, exposureParamsCollector)
}

/**
 * 设置View的曝光参数
 * @param reuseViewUniqueFlag 复用View的唯一标记,比如itemIndex
 * @param exposureParamsCollector 自定义参数
 */
fun View.setExposureData(
    reuseViewUniqueFlag: Int,
    exposureParamsCollector: (MutableMap<String, Any>) -> Unit
) {
    // The flag is joined as text, not added, so hash 12345 with flag 3 gives "123453".
    val uniqueTag = this.hashCode().toString() + reuseViewUniqueFlag

    doExposure(this, uniqueTag, exposureParamsCollector)
}

/**
 * 设置RecyclerView.Adapter的item的曝光参数
 * @param exposureItemView view
 * @param itemPosition 当前View所在的Adapter的itemPosition
 * @param exposureParamsCollector 自定义参数
 */
fun <VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.setExposureData(
    exposureItemView: View,
    itemPosition: Int,
    exposureParamsCollector: (MutableMap<String, Any>) -> Unit
) {
    // The adapter's hash is used, not the item view's, so items of one adapter differ only by
    // position, for example "98765" + 2 gives "987652".
    val uniqueTag = this.hashCode().toString() + itemPosition

    doExposure(exposureItemView, uniqueTag, exposureParamsCollector)
}

/**
 * 设置BaseQuickAdapter的item的曝光参数
 * @param exposureItemView view
 * @param exposureItemData 当前View所在的item数据
 * @param exposureParamsCollector 自定义参数
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setExposureData(
    exposureItemView: View,
    exposureItemData: T,
    exposureParamsCollector: (MutableMap<String, Any>) -> Unit
) {
    // The position is looked up from the item data through getItemPosition, so it follows the
    // item's place in the adapter's data.
    val uniqueTag = this.hashCode().toString() + getItemPosition(exposureItemData)

    doExposure(exposureItemView, uniqueTag, exposureParamsCollector)
}

private fun doExposure(
    exposureItemView: View,
    uniqueTag: String,
    exposureParamsCollector: (MutableMap<String, Any>) -> Unit
) {
    // The unique tag and the parameter map are set on the same view, and each call replaces the
    // previous values on a reused view.
    setExposureViewTag(exposureItemView, uniqueTag)

    bindExposureData(exposureItemView, exposureParamsCollector)
}

private fun setExposureViewTag(exposureItemView: View, tag: String) {
    // 曝光唯一标记
    exposureItemView.setTag(-9002, tag)
}

private fun bindExposureData(
    exposureItemView: View,
    exposureParamsCollector: (MutableMap<String, Any>) -> Unit
) {
    val paramMap = mutableMapOf<String, Any>()
    exposureParamsCollector.invoke(paramMap)
    // 曝光参数
    exposureItemView.setTag(-9001, paramMap)
}

/**
 * 设置View的曝光参数
 * @param exposureParamsCollector 自定义参数
 */
fun View.setExposureData(exposureParamsCollector: (MutableMap<String, Any>) -> Unit) {
    // A call with only a lambda resolves here rather than to the default-argument overload,
    // because Kotlin prefers the candidate that needs no defaults; both give the same hash-only
    // tag.
    val uniqueTag = this.hashCode().toString()

    doExposure(this, uniqueTag, exposureParamsCollector)
}
//endregion
