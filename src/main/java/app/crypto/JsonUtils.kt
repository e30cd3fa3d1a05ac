/*
 * Converts a JSONObject into a LinkedHashMap, calling itself for nested objects; arrays become
 * ArrayLists holding their elements.
 */
package app.crypto

import org.json.JSONArray
import org.json.JSONObject

object JsonUtils {
    @JvmStatic
    fun toMap(obj: JSONObject): LinkedHashMap<String, Any> {
        val map = LinkedHashMap<String, Any>()
        obj.keys().forEach { key ->
            var value = obj.get(key)

            if (value is JSONObject) {
                value = toMap(value)
            } else if (value is JSONArray) {
                // Array elements are copied unchanged, so an object inside an array stays a
                // JSONObject and is not turned into a map.
                val list = ArrayList<Any>()
                for (index in 0 until value.length()) {
                    val iValue = value.get(index)
                    list.add(iValue)
                }
                value = list
            }
            map[key] = value
        }
        return map
    }
}
