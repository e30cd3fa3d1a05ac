package com.ixrotix.panda.android.lib.web.upload.chooser

import androidx.appcompat.app.AppCompatActivity

/**
 * Callback for handling natively rejected permission requests for WebView.
 */
open class UploaderCallback constructor(private val activity: AppCompatActivity) {
    /**
     * Called when permission is denied by user
     *
     * @param rejectedPermission the permission that is denied
     */
    open fun onPermissionRejected(rejectedPermission: String) {
        // Default implementation does nothing
    }

    /**
     * Get the package name of the application, or an empty string if unavailable.
     */
    open fun getAppPackageName(): String {
        // Yields an empty string when the application context is null; this value is passed to
        // CameraFileChooser.
        return activity.applicationContext?.packageName ?: ""
    }

}
