package com.ixrotix.panda.android.lib.web.upload.chooser.uploader

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

open class WebViewAnyFileUploader(
    activityWeakRef: WeakReference<AppCompatActivity>,
    private val permissionLauncher: ActivityResultLauncher<Array<String>>?,
    private val activityStartLauncher: ActivityResultLauncher<Intent>?,
) : BaseWebViewFileUploader(activityWeakRef) {

    override fun acceptType(): String {
        return "*/*"
    }

    override fun acceptTypeRegex(): Regex {
        return Regex(".*/.*")
    }

    override fun isAcceptType(acceptType: String): Boolean {
        return acceptType == acceptType()
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ) {
        super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        // CATEGORY_OPENABLE limits the picker to Uris that can be opened as streams.
        val activityStartIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = acceptType()
        }
        activityStartLauncher?.launch(activityStartIntent)
    }
}
