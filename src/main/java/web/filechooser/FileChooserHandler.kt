/*
 * Base for answering a WebView file input: subclasses decide which accept types they serve and
 * which intent to launch, while this class holds the page's ValueCallback and any pending capture
 * URI. startFileChooser must run first to store the callback. The activity result then goes to
 * onFileChooserResult or onActivityResultCancelled. Each answer, whether URIs or null, clears the
 * callback, so it is invoked at most once per chooser.
 */
package web.filechooser

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import java.io.File
import java.lang.ref.WeakReference

/**
 * 处理 web 页面里面输入框类型为 file 的类型
 */
abstract class FileChooserHandler(private val activityRef: WeakReference<AppCompatActivity>) {

    companion object

    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Capture target set through setPendingUri. It stays set across results until clearPendingUri
     * or another setPendingUri replaces it.
     */
    private var fileUri: Uri? = null

    abstract fun acceptsType(acceptType: String): Boolean

    protected fun setPendingUri(uri: Uri?) {
        this.fileUri = uri
    }

    /**
     * Null only when the result carries no Intent; otherwise a list, possibly empty. Clip items
     * are taken when present, else the single data URI.
     */
    protected fun parseResultUris(activityResult: ActivityResult): List<Uri>? {
        activityResult.data?.let { data ->
            val results = mutableListOf<Uri>()
            data.clipData?.let { clip ->
                // multi-image results
                for (index in 0 until clip.itemCount) {
                    clip.getItemAt(index)?.let { results.add(it.uri) }
                }
            }
            if (data.clipData == null) data.dataString?.let { results.add(Uri.parse(it)) }
            return results
        }
        return null
    }

    protected fun createCaptureFileUri(directoryType: String, fileSuffix: String, applicationId: String): Uri? {
        return activityRef.get()?.run {
            val storageDir: String? = getExternalFilesDir(directoryType)?.absolutePath
            // The file name is the current time in milliseconds plus the suffix, so a suffix of
            // "jpg" gives "<millis>.jpg" inside a WebViewFileChooserCache folder.
            val file = File("$storageDir/WebViewFileChooserCache/${System.currentTimeMillis()}.${fileSuffix}")
            if (file.parentFile?.exists() == false) file.parentFile?.mkdir()
            // The authority is the application id plus ".fileProvider" and must match a
            // FileProvider declared with that authority, or getUriForFile throws.
            return FileProvider.getUriForFile(
                this,
                "${applicationId}.fileProvider",
                file
            )
        }
    }


    @CallSuper
    open fun startFileChooser(
        view: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?,
    ) {
        this.filePathCallback = filePathCallback
    }

    protected fun deliverUris(uri: Array<Uri>) {
        filePathCallback?.onReceiveValue(uri)
        filePathCallback = null
    }

    open fun onFileChooserResult(activityResult: ActivityResult) {
        val uris = parseResultUris(activityResult)
        // Null or empty parsed results fall back to the pending capture URI, as when a camera
        // wrote to EXTRA_OUTPUT and returned no data. With no pending URI, the callback is left
        // unanswered.
        if (uris.isNullOrEmpty()) {
            fileUri?.let { deliverUris(arrayOf(it)) }
        } else {
            deliverUris(uris.toTypedArray())
        }
    }

    open fun onActivityResultCancelled(activityResult: ActivityResult) {
        clearFilePathCallback()
    }

    open fun launchCapture() {}

    fun clearFilePathCallback() {
        // Passing null tells WebView the chooser was cancelled, so the page can open another
        // chooser later.
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    fun cancelFileChooser() {
        if (filePathCallback != null) {
            clearFilePathCallback()
        }
    }

    open fun clearPendingUri() {
        fileUri = null
    }

    fun acceptsAnyType(fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
        // Returns true at the first accept type the subclass accepts. Null params or an empty list
        // give false.
        fileChooserParams?.acceptTypes?.forEach { acceptType ->
            if (acceptsType(acceptType)) {
                return true
            }
        }
        return false
    }
}
