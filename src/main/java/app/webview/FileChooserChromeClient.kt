package app.webview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import app.resources3.StringIds as NetErrorStrings
import com.white.lib.utils.ToastUtil
import java.io.File
import java.lang.ref.WeakReference

open class FileChooserChromeClient<T : AppCompatActivity>(
    act: T,
    private val listener: ChargeStatusFetcher?
) : WebChromeClient() {

    /**
     * Weak reference, so the client does not keep the activity alive.
     */
    private val activityRef = WeakReference<AppCompatActivity>(act)
    private var acceptType = ""

    private val permissionLauncher: ActivityResultLauncher<Array<String>>?
    private val fileLauncher: ActivityResultLauncher<Intent>?
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Locations handed to the capture app; they are read back on success because the capture
     * result need not carry the file itself.
     */
    private var pendingImageUri: Uri? = null
    private var pendingVideoUri: Uri? = null
    /**
     * Page permission request waiting for the shared permission launcher's result, where it is
     * granted or denied and then cleared.
     */
    private var pendingPermissionRequest: PermissionRequest? = null

    companion object FileChooserCompanion


    init {
        val activity2 = activityRef.get()
        permissionLauncher = activity2?.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { perms ->
            for ((_, value) in perms) {
                // A single denial fails the whole flow: the chooser gets null, any pending page
                // request is denied, and the flow state resets.
                if (!value) {
                    clearFilePathCallback()
                    ToastUtil.show(NetErrorStrings.un_allow_permissions)
                    pendingPermissionRequest?.deny()
                    pendingPermissionRequest = null
                    acceptType = ""
                    return@registerForActivityResult
                }
            }
            // Grants every resource the page asked for.
            pendingPermissionRequest?.grant(pendingPermissionRequest?.resources)
            pendingPermissionRequest = null

            if (acceptType == "image/*") launchImageCapture()
            else if (acceptType == "video/*") launchVideoCapture()
            else if (acceptType == "*/*") launchContentPicker()
        }

        fileLauncher = activity2?.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Capture flows answer with the URI prepared before launch; the picker flow reads
                // its URIs from the result intent. Any result other than RESULT_OK answers null.
                when (acceptType) {
                    "image/*" -> pendingImageUri?.let { deliverFilePaths(arrayOf(it)) }
                    "video/*" -> pendingVideoUri?.let { deliverFilePaths(arrayOf(it)) }
                    "*/*" -> extractPickedUris(result.data)
                }
            } else {
                clearFilePathCallback()
            }
            acceptType = ""
        }
    }

    private fun clearFilePathCallback() {
        // Null tells the WebView the chooser was cancelled; clearing the field keeps this class
        // from answering the same callback twice.
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    private fun launchContentPicker() {
        val pickerIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
        }
        fileLauncher?.launch(pickerIntent)
    }

    private fun createCaptureUri(isVideo: Boolean): Uri? {
        val activity = activityRef.get() ?: return null
        val fileType = if (isVideo) ".mp4" else ".jpg"
        val dirType = if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES
        // Builds a unique path such as <external files>/Pictures/udesk/<millis>.jpg, or a .mp4
        // file under Movies for video.
        val filePath = "${activity.getExternalFilesDir(dirType)?.absolutePath}/udesk/${System.currentTimeMillis()}$fileType"
        val file = File(filePath)
        if (file.parentFile?.exists() != true) {
            // mkdir creates only the udesk folder and relies on getExternalFilesDir having made
            // the level above it.
            file.parentFile?.mkdir()
        }
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws.
        return FileProvider.getUriForFile(activity, "com.hungrypanda.waimai.fileProvider", file)
    }

    private fun handleFileChooserParams(params: FileChooserParams) {
        val accepts = params.acceptTypes ?: return clearFilePathCallback()
        if (accepts.isEmpty()) return clearFilePathCallback()
        for (accept in accepts) {
            if (accept == "image/*") {
                acceptType = "image/*"
                // Capture starts only after the CAMERA result reaches the permission launcher
                // callback.
                permissionLauncher?.launch(arrayOf(Manifest.permission.CAMERA))
                return
            }
        }
        for (accept in accepts) {
            if (accept == "video/*") {
                acceptType = "video/*"
                permissionLauncher?.launch(arrayOf(Manifest.permission.CAMERA))
                return
            }
        }
        for (accept in accepts) {
            if (accept == "*/*") {
                acceptType = "*/*"
                launchContentPicker()
                return
            }
        }
        clearFilePathCallback()
    }

    private fun launchImageCapture() {
        val imageUri = createCaptureUri(false)
        pendingImageUri = imageUri
        if (imageUri != null) {
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            }
            fileLauncher?.launch(captureIntent)
        }
    }

    private fun extractPickedUris(data: Intent?) {
        val uris = ArrayList<Uri>()
        if (data != null) {
            val dataString = data.dataString
            val clipData = data.clipData
            // Multi-selection arrives in clipData, which takes precedence over the single data
            // URI; a null intent delivers an empty array, not null.
            if (clipData != null) {
                for (i in 0 until clipData.itemCount) {
                    val uri = clipData.getItemAt(i).uri
                    if (uri != null) {
                        uris.add(uri)
                    }
                }
            } else if (dataString != null) {
                uris.add(Uri.parse(dataString))
            }
        }
        deliverFilePaths(uris.toTypedArray())
    }

    private fun launchVideoCapture() {
        val videoUri = createCaptureUri(true)
        pendingVideoUri = videoUri
        if (videoUri != null) {
            val captureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
            }
            fileLauncher?.launch(captureIntent)
        }
    }

    private fun deliverFilePaths(paths: Array<Uri>?) {
        filePathCallback?.onReceiveValue(paths)
        filePathCallback = null
    }

    /**
     * Unregistered launchers deliver no further results, so a flow still open at this point gets
     * no answer.
     */
    fun unregisterLaunchers() {
        permissionLauncher?.unregister()
        fileLauncher?.unregister()
        pendingImageUri = null
        pendingVideoUri = null
    }

    override fun onCloseWindow(webView: WebView?) {
        listener?.onClose()
        super.onCloseWindow(webView)
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        pendingPermissionRequest = request
        val permissions = mutableListOf<String>()
        // Page resource names map to Android permissions: a page asking for both audio and video
        // capture launches RECORD_AUDIO and CAMERA together.
        request?.resources?.forEach { resource ->
            if (resource == "android.webkit.resource.AUDIO_CAPTURE") {
                permissions.add(Manifest.permission.RECORD_AUDIO)
            }
            if (resource == "android.webkit.resource.VIDEO_CAPTURE") {
                permissions.add(Manifest.permission.CAMERA)
            }
        }
        if (permissions.isNotEmpty()) {
            permissionLauncher?.launch(permissions.toTypedArray())
        }
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        this.filePathCallback = filePathCallback
        fileChooserParams?.let { params ->
            handleFileChooserParams(params)
        }
        // Returning true tells the WebView that this client will answer filePathCallback itself.
        return true
    }
}
