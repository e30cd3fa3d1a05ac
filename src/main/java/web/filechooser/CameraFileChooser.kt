/*
 * Handles web file inputs that accept images by offering a camera capture together with a gallery
 * pick. startFileChooser keeps the page callback through the base class and then asks for the
 * camera permission. launchCapture creates a file URI, records it as pending and opens a chooser,
 * so the base onFileChooserResult can fall back to that file when the camera returns no data.
 */
package web.filechooser

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference
import kotlin.text.Regex

open class CameraFileChooser(
    activityRef: WeakReference<AppCompatActivity>,
    private val permissionLauncher: ActivityResultLauncher<Array<String>>?,
    private val launcher: ActivityResultLauncher<Intent>?,
    private val applicationId: String,
) : FileChooserHandler(activityRef) {

    override fun startFileChooser(
        view: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?,
    ) {
        super.startFileChooser(view, filePathCallback, fileChooserParams)
        permissionLauncher?.launch(arrayOf(Manifest.permission.CAMERA
        ))
    }

    override fun acceptsType(acceptType: String): Boolean = getAcceptPattern().matches(acceptType)

    override fun launchCapture() {
        // Optionally, specify a URI for output file
        val fileUri = createCaptureFileUri(Environment.DIRECTORY_PICTURES, "jpg", applicationId)
        // A null URI means the activity is gone, and then no chooser is launched.
        if (fileUri != null) {
            setPendingUri(fileUri)
            val pickImageIntent = Intent(Intent.ACTION_PICK).apply {
                setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, getAcceptType())
            }
            val takePictureIntent = Intent().apply {
                action = MediaStore.ACTION_IMAGE_CAPTURE
                putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // The capture intent is the main target and the gallery pick is an extra entry. Read
            // permission on the output URI is granted to whichever app handles the capture.
            launcher?.launch(Intent(Intent.ACTION_CHOOSER).apply {
                putExtra(Intent.EXTRA_INTENT, takePictureIntent)
                // 同时提供从相册选择图片的入口
                putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(pickImageIntent as Parcelable))
            })
        }

    }

    open fun getAcceptPattern(): Regex = "^image/.*".toRegex()

    open fun getAcceptType(): String = "image/*"
}
