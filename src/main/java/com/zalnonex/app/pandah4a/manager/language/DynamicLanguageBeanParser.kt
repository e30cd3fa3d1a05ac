/*
 * Turns the server's per-language payload into nested maps, first by language type and then by
 * trimmed string key, with each value wrapped in a one-element array. parseToMap walks the
 * languages map and hands each JSON string to parseLanguageToMap. It then passes the resulting
 * flat map to createSingleLanguageMap. A language whose JSON is empty, malformed or has no usable
 * entries is left out.
 */
package com.zalnonex.app.pandah4a.manager.language

import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.manager.language.entity.DynamicLanguageBean
import com.ixrotix.panda.android.lib.tool.ToolException
import com.ixrotix.panda.android.lib.tool.ToolMap
import com.ixrotix.panda.android.lib.tool.ToolText

class DynamicLanguageBeanParser {
    /**
     * 将服务端返回的 DynamicLanguageBean 数据转换为 map
     */
    fun parseToMap(languageBean: DynamicLanguageBean): HashMap<String, HashMap<String, Array<String>>>? {
        if (ToolMap.isNullOrEmpty2(languageBean.languages)) {
            return null
        }
        val allLanguageMap = HashMap<String, HashMap<String, Array<String>>>()
        // Example: {"en": "{\" title \":\"Hi\"}"} becomes {"en": {"title": ["Hi"]}}.
        languageBean.languages.forEach { (languageType: String, languagesJsonStr: String) ->
            parseLanguageToMap(languageType, languagesJsonStr)?.let { createSingleLanguageMap(it) }?.apply {
                allLanguageMap[languageType] = this
            }
        }
        // Returns null rather than an empty map when no language survived.
        return if (ToolMap.isNotEmpty2(allLanguageMap)) allLanguageMap else null
    }

    /**
     * 解析 json 字符串为 map
     */
    private fun parseLanguageToMap(
        languageType: String,
        languagesJsonStr: String
    ): HashMap<String, String>? {
        try {
            return if (ToolText.isNotEmpty(languageType) && ToolText.isNotEmpty(languagesJsonStr)) {
                JSON.parseObject(languagesJsonStr, HashMap::class.java) as HashMap<String, String>
            } else null
        } catch (e: Throwable) {
            ToolException.printStackTrace(
                DynamicLanguageBeanParser::class.java,
                "parseLanguageToMap",
                e
            )
        }
        return null
    }

    /**
     * value 转为数组，key 去除首尾空白
     */
    private fun createSingleLanguageMap(singleLanguageMap: HashMap<String, String>): HashMap<String, Array<String>>? {
        if (ToolMap.isNullOrEmpty2(singleLanguageMap)) {
            return null
        }
        val map = HashMap<String, Array<String>>()
        singleLanguageMap.forEach { (languageKey, language) ->
            if (ToolText.isNotEmpty(languageKey) && ToolText.isNotEmpty(language)) {
                // Keys that trim to the same text overwrite each other, and the one iterated last
                // wins.
                map[languageKey.trim()] = arrayOf(language)
            }
        }
        return map
    }
}
