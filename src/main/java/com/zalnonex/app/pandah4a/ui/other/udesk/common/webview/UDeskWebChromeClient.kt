/*
 * Connects a WebView's file inputs and media permission requests to Android pickers, the camera
 * and runtime permissions. onShowFileChooser stores the page's callback and picks a flow from the
 * accepted MIME types. Camera flows go through permissionLauncher first, and its result then
 * starts chooseFile, recordVideo or launchCamera according to currentRequestType. Those start
 * commonLauncher, whose result goes back to the page through uploadFile or cancelUpload, and both
 * of these clear the callback. The activity is held weakly, and recycle unregisters both
 * launchers.
 */
package com.zalnonex.app.pandah4a.ui.other.udesk.common.webview

import android.Manifest.permission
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

import com.zalnonex.app.pandah4a.base.R
import com.ixrotix.panda.android.lib.tool.toast.ToolToast

import java.io.File
import java.lang.ref.WeakReference

open class UDeskWebChromeClient<T : AppCompatActivity>(act: T, private val webViewCloseWindow: IWebViewCloseWindow? = null) : WebChromeClient() {

    /**
     * Pending chooser callback from the page, set in onShowFileChooser and cleared after its
     * single answer.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private val activityWeakRef = WeakReference(act)
    private var photoUri: Uri? = null
    private var videoUri: Uri? = null
    /**
     * Flow in progress, one of PHOTO, VIDEO or FILE. Both launcher results read it, and it is
     * reset to empty after the activity result.
     */
    private var currentRequestType: String = ""
    /**
     * Both launchers are registered in init, so under AndroidX rules this client must be
     * constructed before the activity reaches the started state.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>>?
    private val commonLauncher: ActivityResultLauncher<Intent>?
    var myRequest: PermissionRequest? = null

    init {
        permissionLauncher = activityWeakRef.get()?.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // Any denied permission aborts the flow: the page gets a null file result, the user
            // sees a toast, and a pending web permission request is denied.
            for (entry in it.entries) {
                if (!entry.value) {
                    cancelUpload()
                    ToolToast.showToast(R.string.un_allow_permissions)
                    myRequest?.deny()
                    myRequest = null
                    currentRequestType = ""
                    return@registerForActivityResult
                }
            }
            // When everything is granted, the stored web request is granted and the flow chosen
            // before the prompt resumes.
            myRequest?.grant(myRequest?.resources)
            myRequest = null
            when (currentRequestType) {
                FILE->chooseFile()
                VIDEO-> recordVideo()
                PHOTO-> launchCamera()
                else->Any()
            }
        }

        commonLauncher = activityWeakRef.get()?.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only RESULT_OK delivers files, while a cancel or failure answers the page with null.
            if (it.resultCode == Activity.RESULT_OK) {
                when (currentRequestType) {
                    FILE -> {
                        processFileUpload(it.data)
                    }
                    VIDEO -> {
                        // The camera app writes to the Uri prepared beforehand, so that Uri is
                        // sent rather than anything from the result intent.
                        videoUri?.let { uri ->
                            uploadFile(arrayOf(uri))
                        }
                    }
                    PHOTO -> {
                        photoUri?.let { uri ->
                            uploadFile(arrayOf(uri))
                        }
                    }
                    else -> Any()
                }
            } else {
                cancelUpload()
            }
            currentRequestType = ""
        }
    }

    /**
     * 上传所有文件，结果存储uri列表.
     *
     * @param intent
     */
    private fun processFileUpload(intent: Intent?) {
        // Collects every chosen Uri, with multi-select results arriving in clipData and a single
        // pick in dataString. A null intent yields an empty array rather than null.
        val resultsList = arrayListOf<Uri>()
        if (intent != null) {
            val dataString = intent.dataString
            val clipData = intent.clipData
            if (clipData != null) {
                for (i in 0 until clipData.itemCount) {
                    val item = clipData.getItemAt(i)
                    if (item.uri != null) {
                        resultsList.add(item.uri)
                    }
                }
            }
            if (clipData == null && dataString != null) {
                resultsList.add(Uri.parse(dataString))
            }
        }
        uploadFile(resultsList.toTypedArray())
    }

    /**
     * 获取拍照或录像时存储的目标 Uri
     * @param isVideo 是否为视频
     * @return 目标Uri
     */
    private fun getTargetUri(isVideo: Boolean): Uri? {
        val context = activityWeakRef.get() ?: return null
        // The file name is the current time in milliseconds, so 123 becomes
        // .../Pictures/udesk/123.jpg, or .../Movies/udesk/123.mp4 for video.
        val prefix = System.currentTimeMillis()
        val suffix = if (isVideo) ".mp4" else ".jpg"
        val externalFilesDir = context.getExternalFilesDir(
            if (isVideo) {
                Environment.DIRECTORY_MOVIES
            } else {
                Environment.DIRECTORY_PICTURES
            }
        )
        val path = "${externalFilesDir?.absolutePath}/$DIR_NAME/$prefix$suffix"
        val file = File(path)
        // Creates the udesk folder when it is missing; only the parent folder is created here, not
        // the file itself.
        if (file.parentFile == null || !file.parentFile!!.exists()) {
            file.parentFile?.mkdir()
        }
        // Returns a content Uri from FileProvider under a fixed authority, so the camera app can
        // write into the app's external files folder.
        return FileProvider.getUriForFile(
            context,
            "com.hungrypanda.waimai.fileProvider",
            file
        )
    }

    override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams?): Boolean {
        this.filePathCallback = filePathCallback
        fileChooserParams?.let(::jumpToTargetIntent)
        // Returning true tells WebView that the app takes over and must answer filePathCallback
        // exactly once.
        return true
    }


    override fun onCloseWindow(window: WebView?) {
        webViewCloseWindow?.closeActivity()
        super.onCloseWindow(window)
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        myRequest = request
        // Audio and video capture resources start the RECORD_AUDIO and CAMERA prompt, and that
        // prompt's result grants or denies the stored myRequest.
        val runtimePermissions = mutableListOf<String>()
        request?.resources?.forEach {
            if (it == PermissionRequest.RESOURCE_AUDIO_CAPTURE) {
                runtimePermissions.add(permission.RECORD_AUDIO)
            }
            if (it == PermissionRequest.RESOURCE_VIDEO_CAPTURE) {
                runtimePermissions.add(permission.CAMERA)
            }
        }
        if (runtimePermissions.isNotEmpty()) {
            permissionLauncher?.launch(runtimePermissions.toTypedArray())
        }
    }

    /**
     * 跳转下一个动作点的意图.
     *
     * @param fileChooserParams
     */
    private fun jumpToTargetIntent(fileChooserParams: FileChooserParams) {
        val permissions = fileChooserParams.acceptTypes
        if (permissions.isNullOrEmpty()) {
            currentRequestType = FILE
            chooseFile()
            return
        }
        if (permissions.any { it == PHOTO }) {
            currentRequestType = PHOTO
            permissionLauncher?.launch(arrayOf(permission.CAMERA))
            return
        }
        if (permissions.any { it == VIDEO }) {
            currentRequestType = VIDEO
            permissionLauncher?.launch(arrayOf(permission.CAMERA))
            return
        }
        if (permissions.any { it == FILE }) {
            currentRequestType = FILE
            // Picking a document needs no runtime permission, so the picker opens directly.
            chooseFile()
            return
        }
        currentRequestType = FILE
        chooseFile()
    }

    private fun chooseFile() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = FILE
        commonLauncher?.launch(intent)
    }

    private fun recordVideo() {
        videoUri = getTargetUri(true)
        videoUri?.let {
            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, it)
            commonLauncher?.launch(intent)
        }
    }

    private fun launchCamera() {
        photoUri = getTargetUri(false)
        photoUri?.let {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, it)
            commonLauncher?.launch(intent)
        }
    }

    /**
     * 通过uri发送给web端
     *
     * @param uri
     */
    private fun uploadFile(uri: Array<Uri>?) {
        // Each callback is answered once and then dropped, so a later result cannot reach an old
        // chooser.
        filePathCallback?.onReceiveValue(uri)
        filePathCallback = null
    }

    private fun cancelUpload() {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    /**
     * 回收对象，注销监听器
     */
    fun recycle() {
        // After unregistering, the launchers can no longer be launched.
        permissionLauncher?.unregister()
        commonLauncher?.unregister()
        photoUri = null
        videoUri = null
    }

    companion object {
        const val PHOTO = "image/*"
        const val VIDEO = "video/*"
        const val FILE = "*/*"
        const val DIR_NAME = "udesk"
    }
}
