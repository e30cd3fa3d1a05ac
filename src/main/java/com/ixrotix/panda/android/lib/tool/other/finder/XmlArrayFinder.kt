/*
 * Finds a string value by key in a string-array resource whose items each encode keys and a value.
 * Every item goes through itemTransform to split it into a key part and a value, then
 * keysTransform, if set, splits the key part into several keys. find caches the parsed array per
 * resource id under a lock, while findXml reparses it on every call.
 */
package com.ixrotix.panda.android.lib.tool.other.finder

import android.content.Context
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * desc   : 通过 xml_array 查找器
 *
 * @param context                   Context
 * @param xmlArrayNameResId         xml array 资源 id
 * @param itemSeparatorTransform    xml array 每一项内容转换器
 */
class XmlArrayFinder constructor(
    context: Context,
    private val xmlArrayNameResId: Int,
    itemSeparatorTransform: (itemValue: String)-> Pair<String, String>
) {
    /**
     * Keyed by resource id; each inner map goes from an item's key array to its value.
     */
    private val xmlArrayItemMap: MutableMap<Int, Map<Array<String>, String>> = HashMap() // 对于文本类型字符串缓存
    private val appContext: Context
    private val itemTransform: (itemValue: String) -> Pair<String, String> = itemSeparatorTransform

    private var keysTransform: ((itemKeys: String) -> Array<String>)? = null // 键转换器
    constructor(context: Context, xmlArrayNameResId: Int): this(context, xmlArrayNameResId, {
        // 默认转换器，单键版本
        val textArray = ToolText.split(it, ",")
        // The first part is the key text and the second the value; anything other than exactly two
        // parts after splitting on a comma throws.
        if (textArray == null || textArray.size != 2)
            throw IllegalArgumentException("textArray='$textArray', split() 错误!")
        Pair(textArray[0], textArray[1])
    }) {

    }

    init {
        this.appContext = context.applicationContext
    }

    /**
     * 设置键分隔转换器
     *
     * 参考 [ToolText.split] 实现了 1对多 的键
     */
    fun setKeySeparator(keySeparator: String): XmlArrayFinder {
        // The !! makes a null split result throw when items are loaded, not here.
        return setKeySeparator { ToolText.split(it, keySeparator)!! }
    }


    fun setKeySeparator(keyTransform: ((key: String)-> Array<String>)): XmlArrayFinder {
        this.keysTransform = keyTransform
        return this
    }

    /**
     * 查找
     */
    fun find(findKey: String?): String? {
        synchronized(this) {
            val resultMemory = findFromMemory(xmlArrayNameResId, xmlArrayItemMap, findKey)
            // Any miss, including a key that is simply absent, reloads the whole array and
            // searches once more, so unknown keys cost a resource read on every call.
            if (resultMemory == null) {
                // 加载
                xmlArrayItemMap.putAll(loadXmlArrayItem(appContext, xmlArrayNameResId, itemTransform, keysTransform))
                // 再次查找
                return findFromMemory(xmlArrayNameResId, xmlArrayItemMap, findKey)
            }
            return resultMemory
        }
    }

    /**
     * 查找
     *
     * 和 [find]不同之处：这里每次都会重新去读取 Xml。
     */
    fun findXml (findKey: String?): String? {
        return findFromMemory(xmlArrayNameResId, loadXmlArrayItem(appContext, xmlArrayNameResId, itemTransform, keysTransform), findKey)
    }

    private fun findFromMemory(
        xmlArrayNameResId: Int,
        xmlArrayItemMap: Map<Int, Map<Array<String>, String>>,
        findKey: String?
    ): String? {
        val targetMap = xmlArrayItemMap[xmlArrayNameResId]
        targetMap?.forEach {
            // Scans every entry, and the first key array holding findKey gives the value, in
            // HashMap iteration order.
            if (it.key.contains(findKey)) {
                return it.value
            }
        }
        return null
    }

    /**
     * 加载xml_array中每一项
     *
     * @param appContext        Context
     * @param xmlArrayNameResId Xml array 的 resId
     * @param itemTransform     每一项转换器
     * @param keyTransform      键转换器
     */
    private fun loadXmlArrayItem(
        appContext: Context,
        xmlArrayNameResId: Int,
        itemTransform: (value: String) -> Pair<String, String>,
        keyTransform: ((String) -> Array<String>)? = null
    ): Map<Int, Map<Array<String>, String>> {
        val itemMap = HashMap<Int, Map<Array<String>, String>>()
        val itemList = appContext.resources.getStringArray(xmlArrayNameResId).map { itemValue ->
            itemTransform(itemValue).run {
                // Without a key transformer the whole key part is the single key.
                val keys: Array<String> = keyTransform?.invoke(first) ?: arrayOf(first)
                keys to second
            }
        }
        // Arrays compare by identity, so items with repeated key text still get separate entries.
        itemMap[xmlArrayNameResId] = itemList.toMap()
        return itemMap
    }

}
