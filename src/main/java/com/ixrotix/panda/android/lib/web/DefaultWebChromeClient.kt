/*
 * Routes a WebView's file-chooser and permission callbacks into a WebViewFileUploadChooser built
 * around the given activity. That chooser registers activity-result launchers when it is
 * constructed, so this client must be created before the activity reaches STARTED. Call onDestroy
 * to unregister those launchers.
 */
package com.ixrotix.panda.android.lib.web

import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.ixrotix.panda.android.lib.web.upload.chooser.WebViewFileUploadChooser
import com.ixrotix.panda.android.lib.web.upload.chooser.WebViewFileUploaderCallback

/**
 * 真正实现的方法
 *
 * @param activity
 */
open class DefaultWebChromeClient(
    private val activity: AppCompatActivity,
    fileUploaderCallback: WebViewFileUploaderCallback = WebViewFileUploaderCallback(activity)
) : WebChromeClient() {

    private val fileUploadChooser = WebViewFileUploadChooser(activity, fileUploaderCallback)

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        val result = fileUploadChooser.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        // When no registered uploader accepts the requested types, the platform's default handling
        // applies instead.
        return if (result) true else super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
    }


    override fun onPermissionRequest(request: PermissionRequest?) {
        // The request is only stored here; it is granted or denied later, when the chooser's
        // runtime-permission prompt returns.
        fileUploadChooser.onPermissionRequest(request)
    }

    fun onDestroy() {
        fileUploadChooser.recycle()
    }
}
