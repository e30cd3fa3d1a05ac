/*
 * Routes a WebView's permission requests and file chooser requests to a FileChooser made from the
 * activity and an uploader callback, which by default is built from the same activity.
 */
package webupload

import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.ixrotix.panda.android.lib.web.upload.chooser.FileChooser
import com.ixrotix.panda.android.lib.web.upload.chooser.UploaderCallback

open class FileChooserChromeClient(private val activity: AppCompatActivity, fileUploaderCallback: UploaderCallback = UploaderCallback(activity)) :
    WebChromeClient() {
    private val fileUploader = FileChooser(activity, fileUploaderCallback)

    /**
     * Disposes the FileChooser created with this client.
     */
    fun release() {
        fileUploader.dispose()
    }

    override fun onPermissionRequest(request: PermissionRequest?) {

        fileUploader.setPermissionRequest(request)
    }


    override fun onShowFileChooser(
        webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?
    ): Boolean {

        // When the chooser takes the request, the call reports it as handled; otherwise
        // WebChromeClient's default runs, which returns false.
        if (fileUploader.onShowFileChooser(webView, filePathCallback, fileChooserParams)) {
            return true
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
    }


}
