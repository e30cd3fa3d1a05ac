/*
 * Routes a WebView file-chooser request to a subclass and later hands the chosen Uris back to the
 * page. onShowFileChooser stores the WebView's callback. Subclasses then launch a permission
 * request or an activity, and the host passes the results into onPermissionRequestAllowed,
 * onActivityResultCodeOK or onActivityResultCodeOther. Those paths end in uploadFile or
 * cancelUpload, which answer the stored callback and then drop it. uploadFileUri holds a camera
 * target Uri that the OK path falls back to when the result carries no Uris.
 */
package com.ixrotix.panda.android.lib.web.upload.chooser.uploader

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import java.io.File
import java.lang.ref.WeakReference

abstract class BaseWebViewFileUploader(private val activityWeakRef: WeakReference<AppCompatActivity>) {

    companion object {

        const val DIR_NAME = "WebViewFileChooserCache"
    }

    /**
     * Callback of the current chooser request; while it is non-null the page is still waiting for
     * an answer.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    var uploadFileUri: Uri? = null
        protected set

    abstract fun acceptType(): String

    abstract fun acceptTypeRegex(): Regex

    /**
     * Returns false when the params are null or list no types, so a page that declares no accept
     * type matches no uploader.
     */
    fun isHitAcceptType(fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
        val accepts = fileChooserParams?.acceptTypes
        if (accepts.isNullOrEmpty()) {
            return false
        }

        return accepts.any { isAcceptType(it) }
    }

    /**
     * 判断是否属于自己处理的上传类型
     *
     * @param acceptType 需要判断的上传类型
     *
     * @return 是否属于自己处理的上传类型
     */
    abstract fun isAcceptType(acceptType: String): Boolean

    open fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ) {
        this.filePathCallback = filePathCallback
    }

    /**
     * 权限开启成功之后哪些事
     */
    open fun onPermissionRequestAllowed() {
    }

    /**
     * 处理activity返回的resultCode == [Activity.RESULT_OK]的结果
     *
     * @param activityResult activity返回的结果
     */
    open fun onActivityResultCodeOK(activityResult: ActivityResult) {
        // Uris from the result data win; the stored uploadFileUri is used only when none came
        // back, as when a camera wrote straight to its output Uri.
        val fileUrls = collectFileUrls(activityResult)
        if (!fileUrls.isNullOrEmpty()) {
            uploadFile(fileUrls.toTypedArray())
            return
        }

        uploadFileUri?.apply {
            uploadFile(arrayOf(this))
        } ?: cancelUpload()
    }

    /**
     * 处理activity返回的非 resultCode == [Activity.RESULT_OK]的结果
     *
     * @param activityResult activity返回的结果
     */
    open fun onActivityResultCodeOther(activityResult: ActivityResult) {
        cancelUpload()
    }

    open fun recycle() {
        uploadFileUri = null
    }

    protected fun getTargetUri(
        directoryType: String,
        fileSuffix: String,
        applicationId: String
    ): Uri? {
        // Yields null if the activity has already been collected. The file path is the external
        // files dir for the type, then DIR_NAME, then the current millis plus the suffix, e.g.
        // .../WebViewFileChooserCache/<millis>.jpg.
        return activityWeakRef.get()?.run context@{
            File(
                getExternalFilesDir(directoryType)?.absolutePath +
                    "/$DIR_NAME/${System.currentTimeMillis()}." + fileSuffix
            ).run {
                if (parentFile?.exists() != true) {
                    parentFile?.mkdir()
                }

                // The authority must match a FileProvider declared under this name in the
                // manifest, or getUriForFile throws.
                val authority = "$applicationId.fileProvider"
                FileProvider.getUriForFile(this@context, authority, this)
            }
        }
    }

    /**
     * @param activityResult activity返回的结果
     *
     * @return 拿到需要上传的文件Uri集合
     */
    protected fun collectFileUrls(activityResult: ActivityResult): List<Uri>? {
        // Adds every clipData item (multiple pick) and then dataString (single pick). Returns null
        // only when the result has no Intent, and an empty list when the Intent carries neither.
        return activityResult.data?.run {
            mutableListOf<Uri>().apply {
                clipData?.run {
                    for (index in 0 until itemCount) {
                        getItemAt(index)?.apply {
                            add(uri)
                        }
                    }
                }

                dataString?.let {
                    add(Uri.parse(it))
                }
            }
        }
    }

    /**
     * 将文件的Uri回传给webView,进行文件上传操作
     *
     * @param uri webview回调里面接收的参数
     */
    protected fun uploadFile(uri: Array<Uri>) {
        // Dropping the callback after answering means it is answered only once.
        filePathCallback?.onReceiveValue(uri)
        filePathCallback = null
    }

    /**
     * 取消文件上传操作
     */
    fun cancelUpload() {
        // A null value tells the WebView the chooser was cancelled, so the page can open a chooser
        // again.
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    /**
     * Cancels only when a request is still pending.
     */
    fun clearFilePathCallback() {
        if (filePathCallback != null) {
            cancelUpload()
        }
    }

}
