/*
 * Persists the latest dynamic-language payload as JSON at language/dynamic_language.json under the
 * app's files directory. The payload is wrapped in a LocalDynamicLanguageModel that records the
 * app version it was saved under. Loading and writing both lock on the class object, so reads and
 * writes from any instance are serialized. Failures never propagate: they are logged and become a
 * null load or a skipped write.
 */
package com.zalnonex.app.pandah4a.manager.language

import com.alibaba.fastjson.JSONObject
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.manager.language.entity.DynamicLanguageBean
import com.zalnonex.app.pandah4a.manager.language.entity.LocalDynamicLanguageModel
import com.ixrotix.panda.android.lib.tool.ToolException
import com.ixrotix.panda.android.lib.tool.ToolFile
import com.ixrotix.panda.android.lib.tool.ToolJson
import com.ixrotix.panda.android.lib.tool.ToolText
import java.io.File
import java.io.IOException

/**
 * @description 动态多语言本地文件工具类
 */
class LanguageLocalFileHelper {
    companion object {
        const val CACHE_FILE_FOLDER = "language"
        const val CACHE_FILE_NAME = "dynamic_language.json"
    }

    /**
     * 获取文件路径
     */
    private fun getFilePath(): String = "${getFolderPath()}${File.separator}${CACHE_FILE_NAME}"

    /**
     * 文件夹路径
     */
    private fun getFolderPath(): String = CACHE_FILE_FOLDER

    /**
     * 从本地读取语言
     */
    fun loadLanguageFromLocal(): LocalDynamicLanguageModel? {
        synchronized(LanguageLocalFileHelper::class.java) {
            try {
                // A missing or unreadable file yields null, as does any exception while reading.
                val file = File(ToolAppExt.getAppContext().filesDir.path + File.separator, getFilePath())
                if (file.exists() && file.canRead()) {
                    return parseFromJson(ToolFile.readFileToString(file))
                }
            } catch (e: Throwable) {
                ToolException.printStackTrace(
                    DynamicLanguageManager::class.java,
                    "loadLanguageFromLocal",
                    e
                )
            }
        }
        return null
    }

    /**
     * 从 json 中解析读取数据
     */
    private fun parseFromJson(languageModelJson: String): LocalDynamicLanguageModel? {
        try {
            if (ToolText.isNotEmpty(languageModelJson)) {
                return ToolJson.json2Object(
                    languageModelJson,
                    LocalDynamicLanguageModel::class.java
                )
            }
        } catch (e: Throwable) {
            // A payload that cannot be parsed is replaced by an empty file, so later loads hit the
            // empty-string check and return null without parsing again.
            val errorMsgFlag = "parseFromJson"
            try {
                ToolFile.writeStringToFile(getFileOrCreate(getFilePath(), getFolderPath()), "")
                ToolException.printStackTrace(
                    DynamicLanguageManager::class.java,
                    errorMsgFlag,
                    e
                )
            } catch (ex: Throwable) {
                // If clearing the file also fails, this error is logged instead of the parse
                // error.
                ToolException.printStackTrace(
                    DynamicLanguageManager::class.java,
                    errorMsgFlag,
                    ex
                )
            }
        }
        return null
    }

    /**
     * 写入字符串到本地文件
     */
    fun writeLanguageToLocal(languageBean: DynamicLanguageBean?) {
        // A null payload is ignored and the file is not touched.
        if (languageBean == null) return
        synchronized(LanguageLocalFileHelper::class.java) {
            try {
                val file: File = getFileOrCreate(getFilePath(), getFolderPath())
                if (file.exists() && file.canRead()) {
                    // The current appVersionName stored here is what the manager compares against
                    // before applying the cache.
                    val jsonStr = JSONObject.toJSONString(
                        LocalDynamicLanguageModel(
                            ToolAppExt.getAppConfig().appVersionName,
                            languageBean
                        )
                    )
                    // Overwrites the whole file with the new payload.
                    ToolFile.writeStringToFile(file, jsonStr)
                }
            } catch (e: Throwable) {
                ToolException.printStackTrace(
                    DynamicLanguageManager::class.java,
                    "writeLanguageToLocal",
                    e
                )
            }
        }
    }

    /**
     * 获取或创建配置文件（不存在时先创建文件夹）
     */
    @Throws(IOException::class)
    private fun getFileOrCreate(filePath: String, folderPath: String): File {
        val file = File(ToolAppExt.getAppContext().filesDir.path + File.separator, filePath)
        // Creates the language folder before the file, because createNewFile throws when the
        // parent directory is missing; an existing file is returned as it is.
        if (!file.exists()) {
            ToolFile.forceMkDir(File(ToolAppExt.getAppContext().filesDir.path + File.separator, folderPath))
            file.createNewFile()
        }
        return file
    }
}
