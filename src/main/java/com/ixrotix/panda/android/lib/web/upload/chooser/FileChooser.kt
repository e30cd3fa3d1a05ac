/*
 * Routes each WebView file chooser request to the first handler in a fixed list that accepts its
 * types, remembers that handler, and passes it the permission and activity results that follow.
 * Both launchers are registered against the activity in init, and the handlers receive them when
 * they are first built. A pending WebView permission request is granted or denied once the system
 * permission result arrives, and dispose unregisters the launchers and clears each handler's
 * pending URI.
 */
package com.ixrotix.panda.android.lib.web.upload.chooser

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference
import web.filechooser.CameraFileChooser
import web.filechooser.FileChooserHandler
import web.filechooser.GetContentFileChooser
import web.filechooser.VideoFileChooser

/**
 * Picks a handler for WebView file chooser requests and forwards permission and activity results to it.
 */
open class FileChooser constructor(
    activity: AppCompatActivity,
    private val uploaderCallback: UploaderCallback,
) {

    /**
     * Lazy so that the handlers are built only after init has assigned both launchers they are
     * given.
     */
    private val handlers by lazy { createHandlers() }
    private val activityRef = WeakReference(activity)
    private val permissionLauncher: ActivityResultLauncher<Array<String>>?
    private val fileLauncher: ActivityResultLauncher<Intent>?
    private var handler: FileChooserHandler? = null
    private var pendingPermissionRequest: PermissionRequest? = null

    init {
        // Registration must happen before the activity is started, so this object has to be
        // created early in the activity's lifecycle.
        permissionLauncher = activityRef.get()?.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { grants ->
            handlePermissionResult(grants)
        }
        fileLauncher = activityRef.get()?.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleResult(result)
        }
    }

    private fun handleResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            handler?.onFileChooserResult(result)
        } else {
            handler?.onActivityResultCancelled(result)
        }
        handler?.cancelFileChooser()
    }

    fun setPermissionRequest(request: PermissionRequest?) {
        pendingPermissionRequest = request
    }

    fun onShowFileChooser(
        view: WebView?,
        callback: ValueCallback<Array<Uri>>?,
        params: WebChromeClient.FileChooserParams?
    ): Boolean {
        // List order sets priority, and the chosen handler stays set for the results that follow;
        // false means no handler accepts the request.
        handlers.forEach {
            if (it.acceptsAnyType(params)) {
                handler = it
                it.startFileChooser(view, callback, params)
                return true
            }
        }
        return false
    }

    fun dispose() {
        permissionLauncher?.unregister()
        fileLauncher?.unregister()
        for (h in handlers) {
            h.clearPendingUri()
        }
    }

    open fun createHandlers(): List<FileChooserHandler> = listOf(
        CameraFileChooser(activityRef, permissionLauncher, fileLauncher, uploaderCallback.getAppPackageName()),
        VideoFileChooser(activityRef, permissionLauncher, fileLauncher),
        GetContentFileChooser(activityRef, permissionLauncher, fileLauncher)
    )

    private fun handlePermissionResult(grants: Map<String, Boolean>) {
        // The first denied permission, if any, stops the flow: for example {CAMERA=true,
        // RECORD_AUDIO=false} yields RECORD_AUDIO. An empty map finds nothing and is treated as
        // all granted.
        val rejectedPermission = grants.entries.find { !it.value }?.key
        if (rejectedPermission != null) {
            handler?.clearFilePathCallback()
            uploaderCallback.onPermissionRejected(rejectedPermission)
            pendingPermissionRequest?.deny()
            pendingPermissionRequest = null
            return
        }
        // Grants exactly the resources the page asked for, then lets the handler continue.
        pendingPermissionRequest?.grant(pendingPermissionRequest?.resources)
        pendingPermissionRequest = null
        handler?.launchCapture()
    }

}
