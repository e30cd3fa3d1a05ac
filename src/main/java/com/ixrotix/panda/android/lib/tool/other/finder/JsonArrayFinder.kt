/*
 * Looks up a typed value by key in a JSON array stored as an asset file. Each array element is
 * parsed as FinderJsonItemModel, and its values part is converted to valuesClazz, giving pairs of
 * a key list and a value. find parses once and keeps the list in memory under a lock, while
 * findJson rereads and reparses the asset on every call.
 */
package com.ixrotix.panda.android.lib.tool.other.finder

import android.content.Context
import com.ixrotix.panda.android.lib.tool.ToolIO
import com.ixrotix.panda.android.lib.tool.ToolJson
import com.ixrotix.panda.android.lib.tool.other.finder.entity.FinderJsonItemModel
import com.ixrotix.panda.android.lib.tool.other.finder.entity.FinderJsonObjectItemModel

/**
 * desc   : json 数组查找器，可缓存
 */
class JsonArrayFinder<T> (private val context: Context?, private val assetFilePath: String, private val valuesClazz: Class<T>) {
    /**
     * Filled on the first non-null find call; if parsing yields null it stays null, so the next
     * find tries again.
     */
    private var dataList: List<FinderJsonObjectItemModel<T?>>? = null

    /**
     * 查找
     *
     * 转换 json 到 List，之后查询 List(内存)
     */
    fun find(findKey: String?): T? {
        synchronized(this) {
            if (findKey == null) {
                return null
            }
            if (dataList == null) {
                dataList = transformJsonToList(context, assetFilePath)
            }
            return findByKey(findKey, dataList)
        }
    }


    /**
     * 查找
     *
     * 不缓存，每次都重新读取 json 后查询
     */
    fun findJson(findKey: String?): T? {
        if (findKey == null) {
            return null
        }
        return findByKey(findKey, transformJsonToList(context, assetFilePath))
    }

    private fun transformJsonToList(context: Context?, assetFilePath: String): List<FinderJsonObjectItemModel<T?>>? {
        val result: List<FinderJsonItemModel>? = ToolJson.json2List(loadJson(context, assetFilePath), FinderJsonItemModel::class.java)
        return (result?.map {
            FinderJsonObjectItemModel(it.keys, ToolJson.json2Object(it.values, valuesClazz))
        }?.toList())
    }

    private fun loadJson(context: Context?, assetFilePath: String): String {
        // A missing context or any read failure yields this empty array, so lookups return null
        // instead of throwing.
        val defaultArrayJsonStr = "[]"
        return try {
            if (context != null) {
                val inputStream = context.assets.open(assetFilePath)
                ToolIO.toString(inputStream)
            } else {
                defaultArrayJsonStr
            }
        } catch (t: Throwable) {
            defaultArrayJsonStr
        }
    }

    private fun findByKey(findKey: String, result: List<FinderJsonObjectItemModel<T?>>?): T? {
        // The first element whose keys list contains findKey wins; an element with a null keys
        // list never matches.
        val find = result?.find { it.keys?.contains(findKey) == true }
        return find?.values
    }
}
