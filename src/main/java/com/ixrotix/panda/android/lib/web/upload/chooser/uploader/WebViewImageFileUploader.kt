/*
 * Handles image accept types by offering camera capture and gallery pick in one chooser.
 * onShowFileChooser stores the callback and asks for the camera permission. Once the host reports
 * it granted, onPermissionRequestAllowed reserves a jpg file Uri, stores it as uploadFileUri and
 * launches the chooser. A gallery pick returns its Uri in the result data, while a photo is
 * written to the reserved Uri, which the base class uses when the result has none.
 */
package com.ixrotix.panda.android.lib.web.upload.chooser.uploader

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

open class WebViewImageFileUploader(
    activityWeakRef: WeakReference<AppCompatActivity>,
    /**
     * 权限解锁正常之后,才能开启进行正常的activity跳转
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>>?,
    private val activityStartLauncher: ActivityResultLauncher<Intent>?,
    private val applicationId: String,
) : BaseWebViewFileUploader(activityWeakRef) {

    override fun acceptType(): String {
        return "image/*"
    }

    override fun acceptTypeRegex(): Regex {
        return Regex("^image/.*")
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

    /**
     * If no target Uri can be made, e.g. the activity is gone, nothing is launched and the
     * callback stays pending until cancelled.
     */
    override fun onPermissionRequestAllowed() {
        //拍照获得的文件存储Uri的位置
        getTargetUri(
            Environment.DIRECTORY_PICTURES,
            "jpg",
            applicationId,
        )?.let { uri ->
            uploadFileUri = uri

            //相册跳转intent
            val photoIntent = Intent(Intent.ACTION_PICK).apply {
                setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, acceptType())
            }

            //相机跳转拍照intent
            val takePictureIntent = Intent().apply {
                action = MediaStore.ACTION_IMAGE_CAPTURE
                // The camera writes the photo to this FileProvider Uri instead of returning it in
                // the result.
                putExtra(MediaStore.EXTRA_OUTPUT, uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            //将2种跳转的Intent综合起来,方便用户进行选择
            activityStartLauncher?.launch(
                Intent(Intent.ACTION_CHOOSER).apply {
                    // The camera intent is the chooser's main target; the gallery pick is added as
                    // an extra choice.
                    putExtra(Intent.EXTRA_INTENT, takePictureIntent)
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(photoIntent))
                }
            )
        }
    }
}
