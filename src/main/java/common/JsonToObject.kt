package common

import com.alibaba.fastjson.JSON

/**
 * The JSON text parsed into an object of the class (with fastjson, as the rest of the app parses
 * its JSON); null for empty or unparsable text.
 */
fun <T> jsonToObject(json: String?, clazz: Class<T>): T? {
    if (json.isNullOrEmpty()) {
        return null
    }
    return try {
        JSON.parseObject(json, clazz)
    } catch (e: Exception) {
        null
    }
}

/**
 * The same, called on the JSON text.
 */
@JvmName("parseJsonToObject")
fun <T> String?.jsonToObject(clazz: Class<T>): T? = jsonToObject(this, clazz)
