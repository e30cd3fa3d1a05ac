/*
 * Reads and writes the cached language bean as JSON at filesDir/language/dynamic_language.json,
 * wrapped with the app version name current at save time. Saving and loading both lock on the
 * class object, so every instance shares one lock and a write never overlaps a read. Failures are
 * logged and swallowed: a failed save is dropped and a failed load returns null.
 */
package app.language

import androidx.annotation.WorkerThread
import app.util3.AppEnvUtil
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.manager.language.entity.DynamicLanguageBean
import com.zalnonex.app.pandah4a.manager.language.entity.LocalDynamicLanguageModel
import com.ixrotix.panda.android.lib.tool.FileUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ToastUtils
import java.io.File
import java.io.IOException

/**
 * 本地文件管理
 */
class LocalLanguageStore {

    /**
     * 获取本地动态文案目录名称
     */
    private fun getLanguageDirName(): String = "language"

    /**
     * 获取本地动态文案文件路径
     */
    private fun getLocalFilePath(): String =
        getLanguageDirName() + File.separator + LOCAL_LANGUAGE_FILE_NAME

    @WorkerThread
    @Throws(IOException::class)
    private fun ensureLocalFile(filePath: String, dirName: String): File {
        val fileSeparator = File.separator
        val file = File(AppEnvUtil.getAppContext().filesDir.path + fileSeparator, filePath)
        if (file.exists()) {
            return file
        }

        FileUtils.createDir(File(AppEnvUtil.getAppContext().filesDir.path + fileSeparator, dirName))
        file.createNewFile()

        return file
    }

    @WorkerThread
    fun saveToLocal(languageBean: DynamicLanguageBean?) {
        // A null bean is ignored, leaving any earlier cache in place.
        if (languageBean == null) return

        synchronized(LocalLanguageStore::class.java) {
            try {
                val dynamicLanguageDir = getLanguageDirName()
                val dynamicLanguagePath = getLocalFilePath()

                val languageFile = ensureLocalFile(dynamicLanguagePath, dynamicLanguageDir)
                if (languageFile.exists() && languageFile.canRead()) {
                    // isLocalModelValid compares against the version name recorded here, so after
                    // an app update the older cache is no longer applied.
                    val json = JSON.toJSONString(
                            LocalDynamicLanguageModel(AppEnvUtil.getAppConfig().getVersionName(), languageBean))

                    FileUtils.writeText(languageFile, json)
                }
            } catch (ioException: Throwable) {
                ToastUtils.e(DynamicLanguageManager::class.java, "writeLanguageToLocal", ioException)
            }
        }
    }

    @WorkerThread
    private fun parseFromJson(json: String): LocalDynamicLanguageModel? {
        return try {
            // Empty text, as in a file that was just created or cleared, yields null without
            // logging.
            if (StringUtils.isNotEmpty(json)) {
                JsonUtils.fromJson(json, LocalDynamicLanguageModel::class.java)
            } else null
        } catch (throwable: Throwable) {
            try {
                val dynamicLanguageDir = getLanguageDirName()
                val dynamicLanguagePath = getLocalFilePath()

                val languageFile = ensureLocalFile(dynamicLanguagePath, dynamicLanguageDir)
                // A file that fails to parse is emptied, so the next load returns null quietly
                // instead of failing again. This runs under the lock that loadLanguageFromLocal
                // already holds.
                FileUtils.writeText(languageFile, "")
                ToastUtils.e(DynamicLanguageManager::class.java, "parseFromJson", throwable)
            } catch (clearError: Throwable) {
                ToastUtils.e(DynamicLanguageManager::class.java, "parseFromJson", clearError)
            }

            null
        }
    }

    @WorkerThread
    fun loadLanguageFromLocal(): LocalDynamicLanguageModel? {
        synchronized(LocalLanguageStore::class.java) {
            try {
                val dynamicLanguagePath = getLocalFilePath()
                // Unlike saving, loading never creates the file, and a missing or unreadable file
                // gives null.
                val languageFile =
                    File(AppEnvUtil.getAppContext().filesDir.path + File.separator, dynamicLanguagePath)
                if (!languageFile.exists() || !languageFile.canRead()) {
                    return null
                }

                val json = FileUtils.readText(languageFile)
                return parseFromJson(json)
            } catch (ioException: Throwable) {
                ToastUtils.e(DynamicLanguageManager::class.java, "loadLanguageFromLocal", ioException)
            }
        }

        return null
    }

    companion object {
        private const val LOCAL_LANGUAGE_FILE_NAME = "dynamic_language.json"
    }
}
