/*
 * Handles web file inputs that accept video by recording with the camera. startFileChooser stores
 * the callback through the base class and requests the camera permission, and launchCapture starts
 * a plain video capture.
 */
package web.filechooser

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
import kotlin.text.Regex

open class VideoFileChooser(
    activityRef: WeakReference<AppCompatActivity>,
    private val permissionLauncher: ActivityResultLauncher<Array<String>>?,
    private val launcher: ActivityResultLauncher<Intent>?,
) : FileChooserHandler(activityRef) {

    override fun startFileChooser(
        view: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?,
    ) {
        super.startFileChooser(view, filePathCallback, fileChooserParams)
        permissionLauncher?.launch(arrayOf(Manifest.permission.CAMERA))

    }

    /**
     * Uses a whole-string match: "video/mp4" is accepted, while "image/png" is not.
     */
    override fun acceptsType(acceptType: String): Boolean = getAcceptPattern().matches(acceptType)

    override fun launchCapture() {
        // No output URI or pending URI is set here, so onFileChooserResult relies on the data URI
        // the capture app returns.
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        launcher?.launch(intent)
    }

    open fun getAcceptPattern(): Regex = "^video/.*".toRegex()
}
