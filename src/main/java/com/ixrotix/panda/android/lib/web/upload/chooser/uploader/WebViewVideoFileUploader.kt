/*
 * Handles video accept types by recording with the camera. onShowFileChooser stores the callback
 * and requests the camera permission. When the host reports it granted, the video capture activity
 * is launched without an output Uri. The recorded video's Uri must therefore come back in the
 * result data for the base class to pass it to the page.
 */
package com.ixrotix.panda.android.lib.web.upload.chooser.uploader

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

open class WebViewVideoFileUploader(
    activityWeakRef: WeakReference<AppCompatActivity>,
    private val permissionLauncher: ActivityResultLauncher<Array<String>>?,
    private val activityStartLauncher: ActivityResultLauncher<Intent>?,
) : BaseWebViewFileUploader(activityWeakRef) {

    override fun acceptType(): String {
        return "video/*"
    }

    override fun acceptTypeRegex(): Regex {
        return Regex("^video/.*")
    }

    override fun isAcceptType(acceptType: String): Boolean {
        return acceptTypeRegex().matches(acceptType)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ) {
        super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        //开启拍照权限入口
        permissionLauncher?.launch(arrayOf(Manifest.permission.CAMERA))
    }

    override fun onPermissionRequestAllowed() {
        val takeVideoIntentLauncher = Intent(MediaStore.ACTION_VIDEO_CAPTURE)

        activityStartLauncher?.launch(takeVideoIntentLauncher)
    }
}
