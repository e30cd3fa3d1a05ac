package com.ixrotix.panda.android.lib.tool

import android.util.Log
import com.alibaba.fastjson.JSON

/*
 * JSON conversion shared by JsonUtils, ToolJson and JsonParseUtil, through fastjson as elsewhere
 * in the app. Input may be JSON text, an org.json JSONObject/JSONArray or an already parsed
 * object; null, empty or malformed input gives null, and the error is logged.
 */

private const val JSON_TAG = "ToolJson"

internal fun jsonTextOf(json: Any?): String? = when (json) {
    null -> null
    is String -> json
    is CharSequence, is org.json.JSONObject, is org.json.JSONArray -> json.toString()
    else -> JSON.toJSONString(json)
}

internal fun <T> jsonToBean(json: Any?, clazz: Class<T>): T? {
    val text = jsonTextOf(json)
    if (text == null || text.length == 0) {
        return null
    }
    return try {
        JSON.parseObject(text, clazz)
    } catch (e: Exception) {
        Log.e(JSON_TAG, "json to ${clazz.simpleName} failed", e)
        null
    }
}

internal fun <T> jsonToBeanList(json: Any?, clazz: Class<T>): MutableList<T>? {
    val text = jsonTextOf(json)
    if (text == null || text.length == 0) {
        return null
    }
    return try {
        JSON.parseArray(text, clazz)
    } catch (e: Exception) {
        Log.e(JSON_TAG, "json to List<${clazz.simpleName}> failed", e)
        null
    }
}

internal fun beanToJson(bean: Any?): String? {
    if (bean == null) {
        return null
    }
    return try {
        JSON.toJSONString(bean)
    } catch (e: Exception) {
        Log.e(JSON_TAG, "${bean.javaClass.simpleName} to json failed", e)
        null
    }
}

internal fun jsonToMap(json: Any?): MutableMap<String, Any?>? {
    val text = jsonTextOf(json)
    if (text == null || text.length == 0) {
        return null
    }
    return try {
        JSON.parseObject(text)?.innerMap
    } catch (e: Exception) {
        Log.e(JSON_TAG, "json to map failed", e)
        null
    }
}
