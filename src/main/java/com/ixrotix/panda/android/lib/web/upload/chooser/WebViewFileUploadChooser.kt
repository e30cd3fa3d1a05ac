/*
 * Picks one file uploader per chooser request from an ordered list and sends permission and
 * activity results back to it. onShowFileChooser picks the first uploader whose accept type
 * matches and keeps it as the current one. The two launchers then pass runtime-permission and
 * picker results to that uploader. A WebView PermissionRequest stored by onPermissionRequest is
 * granted or denied with the same permission outcome. recycle unregisters both launchers and
 * releases every uploader.
 */
package com.ixrotix.panda.android.lib.web.upload.chooser

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.ixrotix.panda.android.lib.web.upload.chooser.uploader.BaseWebViewFileUploader
import com.ixrotix.panda.android.lib.web.upload.chooser.uploader.WebViewAnyFileUploader
import com.ixrotix.panda.android.lib.web.upload.chooser.uploader.WebViewImageFileUploader
import com.ixrotix.panda.android.lib.web.upload.chooser.uploader.WebViewVideoFileUploader

import java.lang.ref.WeakReference

/**

 * 专用文件选择器
 *
 *
 * @param activity
 */
open class WebViewFileUploadChooser(
    activity: AppCompatActivity,
    private val uploaderCallback: WebViewFileUploaderCallback
) {

    // 当前权限回调信息
    private var currentPermissionRequest: PermissionRequest? = null

    // 当前文件uploader
    private var currentFileUploader: BaseWebViewFileUploader? = null

    // 支持的uploader 顺序代表优先级
    private val supportFileUploader: MutableList<BaseWebViewFileUploader> by lazy {
        // Built lazily, so the uploaders are created only after construction finishes, when both
        // launchers below already hold their values. This also lets an overriding
        // registerFileUploader run on a fully built subclass.
        registerFileUploader()
    }

    /**
     * If the activity is already gone at construction, both launchers below end up null.
     */
    protected val activityWeakRef: WeakReference<AppCompatActivity> = WeakReference(activity)

    protected val permissionLauncher: ActivityResultLauncher<Array<String>>? =
        activityWeakRef.get()?.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            for (permission in result) {
                // The first denied permission ends the loop: the uploader cancels, only that
                // permission is reported, and the web request is denied. The grant below is
                // reached only if every entry was granted.
                if (!permission.value) {
                    currentFileUploader?.cancelUpload()
                    uploaderCallback.onPermissionDeny(permission.key)
                    currentPermissionRequest?.deny()
                    currentPermissionRequest = null
                    return@registerForActivityResult
                }
            }
            // 权限同意
            currentPermissionRequest?.grant(currentPermissionRequest?.resources)
            currentPermissionRequest = null
            currentFileUploader?.onPermissionRequestAllowed()
        }

    protected val activityStartLauncher: ActivityResultLauncher<Intent>? =
        activityWeakRef.get()?.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                currentFileUploader?.onActivityResultCodeOK(result)
            } else {
                currentFileUploader?.onActivityResultCodeOther(result)
            }
            // Runs for every result, OK or not, so clearFilePathCallback is called once per picker
            // round.
            currentFileUploader?.clearFilePathCallback()
        }

    open fun registerFileUploader(): MutableList<BaseWebViewFileUploader> {
        val result = mutableListOf<BaseWebViewFileUploader>()
        // Order is priority: image first, then video, then any file; only the image uploader
        // receives the application ID.
        result.add(
            WebViewImageFileUploader(activityWeakRef, permissionLauncher, activityStartLauncher, uploaderCallback.applicationId)
        )
        result.add(WebViewVideoFileUploader(activityWeakRef, permissionLauncher, activityStartLauncher))
        result.add(WebViewAnyFileUploader(activityWeakRef, permissionLauncher, activityStartLauncher))
        return result
    }

    /**
     * 注册上传类型
     */
    protected fun registerFileUploader(fileUploader: BaseWebViewFileUploader) {
        // An uploader with the same accept type is removed first, so the new one replaces it but
        // goes to the end of the list, at the lowest priority.
        supportFileUploader.firstOrNull {
            it.acceptType() == fileUploader.acceptType()
        }?.run {
            supportFileUploader.remove(this)
        }
        supportFileUploader.add(fileUploader)
    }

    /**
     * 入口方法
     */
    fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        supportFileUploader.forEach {
            if (it.isHitAcceptType(fileChooserParams)) {
                // 单次行为指定一个uploader
                currentFileUploader = it
                it.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                return true
            }
        }
        return false
    }


    fun onPermissionRequest(request: PermissionRequest?) {
        currentPermissionRequest = request
    }

    fun recycle() {
        permissionLauncher?.unregister()
        activityStartLauncher?.unregister()
        supportFileUploader.forEach {
            it.recycle()
        }
    }

}
