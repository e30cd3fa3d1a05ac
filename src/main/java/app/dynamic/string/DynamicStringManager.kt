/*
 * Holds an in-memory table of dynamic strings keyed by resource name. It also keeps a weak link to
 * the application context, used to open a private preferences file. init must run first, or
 * getPreferences returns null.
 */
package app.dynamic.string

import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.NonNull
import androidx.annotation.Nullable

import java.lang.ref.WeakReference

import app.report.ErrorReporter

/**
 * 动态翻译获取OTA本地的翻译
 */
object DynamicStringManager {

    fun setErrorListener(@Nullable errorListener: ErrorListener?) {
        ErrorReporter.setErrorListener(errorListener)
    }

    private var contextRef: WeakReference<Context>? = null
    var appVersion: String = ""
    var debugMode = false
    private var stringResource: HashMap<String, Array<String>> = HashMap()

    fun getPreferences(): SharedPreferences? =
            contextRef?.get()?.getSharedPreferences("lib_dynamic_string", Context.MODE_PRIVATE)

    /**
     * True only when the crash version saved in preferences equals appVersion. Before init the
     * preferences are null, so the result is false.
     */
    fun isCrashVersionMatched(): Boolean {
        return getPreferences()?.getString("sp_key_crash_app_version", "")==appVersion
    }

    fun init(@NonNull context: Context, @NonNull stringResource: HashMap<String, Array<String>>) {
        contextRef = WeakReference(context.applicationContext)
        this.stringResource = stringResource
    }

    /**
     * Returns the first element of the name's array, or null when the name is absent or its array
     * is empty.
     */
    fun getStringValue(@NonNull resourceName: String): String? {
        return this.stringResource[resourceName]?.firstOrNull()
    }

    fun getStringArray(@NonNull resourceName: String): Array<String>? {
        return this.stringResource[resourceName]
    }

    fun clearStringResources(){
        stringResource.clear()
    }
}
