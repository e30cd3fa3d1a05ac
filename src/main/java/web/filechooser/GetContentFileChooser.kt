/*
 * Handles web file inputs with a generic content picker. startFileChooser stores the callback
 * through the base class and immediately launches a GET_CONTENT intent limited to openable items
 * of getAcceptType.
 */
package web.filechooser

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

open class GetContentFileChooser(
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
        val intent = Intent(Intent.ACTION_GET_CONTENT,).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = getAcceptType()
        }
        launcher?.launch(intent)
    }

    override fun acceptsType(acceptType: String): Boolean = acceptType == getAcceptType()


    open fun getAcceptType(): String = "*/*"
}
