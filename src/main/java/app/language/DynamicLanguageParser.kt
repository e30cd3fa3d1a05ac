/*
 * Turns a bean's map of language code to JSON object text into nested maps of code to trimmed
 * string key to a one-element array. Each language is parsed and cleaned on its own. A language
 * whose text fails to parse is logged and skipped, and null is returned when no language survives.
 */
package app.language

import androidx.annotation.WorkerThread
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.manager.language.entity.DynamicLanguageBean
import com.ixrotix.panda.android.lib.tool.MapUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ToastUtils
import java.lang.reflect.Type

/**
 * Description: 动态文案解析器
 */
class DynamicLanguageParser {

    @WorkerThread
    private fun convertToArrayMap(entityMap: HashMap<String, String>): HashMap<String, Array<String>>? {
        // Returns an empty map, not null, when every entry has an empty key or value.
        // buildLanguageMap still stores that empty map, and applyBean then treats the language as
        // missing.
        if (MapUtils.isEmpty(entityMap)) {
            return null
        }

        val dataMap = HashMap<String, Array<String>>()
        entityMap.entries.forEach {
            val key = it.key
            val value = it.value
            if (StringUtils.isNotEmpty(key) && StringUtils.isNotEmpty(value)) {
                // Keys are trimmed, so " title" and "title" collapse into one entry, and whichever
                // comes later in iteration order wins.
                dataMap[key.trim()] = arrayOf(value)
            }
        }

        return dataMap
    }

    @WorkerThread
    private fun parseLanguageToMap(languageCode: String?, languageJson: String?): HashMap<String, String>? {
        // Any parse error is logged and yields null, so one bad language does not stop the others
        // from being built.
        return try {
            if (StringUtils.isNotEmpty(languageCode) && StringUtils.isNotEmpty(languageJson)) {
                return JSON.parseObject<HashMap<String, String>>(
                    languageJson,
                    HashMap::class.java as Type)
            }
            null
        } catch (throwable: Throwable) {
            ToastUtils.e(DynamicLanguageParser::class.java, "parseLanguageToMap", throwable)
            null
        }
    }

    @WorkerThread
    fun buildLanguageMap(languageBean: DynamicLanguageBean): HashMap<String, HashMap<String, Array<String>>>? {
        if (MapUtils.isEmpty(languageBean.languages)) {
            return null
        }

        val languageMap = HashMap<String, HashMap<String, Array<String>>>()
        languageBean.languages.forEach {
            val languageCode = it.key
            val jsonValue = it.value
            val entityMap = parseLanguageToMap(languageCode, jsonValue)
            if (entityMap != null) {
                val dataMap = convertToArrayMap(entityMap)
                if (dataMap != null) {
                    languageMap[languageCode] = dataMap
                }
            }
        }

        return if (MapUtils.isNotEmpty(languageMap)) {
            languageMap
        } else null
    }
}
