package com.ixrotix.panda.android.lib.web.upload.chooser

import androidx.appcompat.app.AppCompatActivity

/**
 * Lets the host supply the package name for the image uploader and react to the first denied
 * runtime permission by overriding these members.
 */
open class WebViewFileUploaderCallback(val activity: AppCompatActivity) {

    /**
     * 应用包名，取不到时为空字符串
     */
    open val applicationId: String
        get() {
            return activity.applicationContext?.packageName ?: ""
        }

    /**
     * 权限被拒绝时回调，默认不处理
     */

    open fun onPermissionDeny(rejectedPermission: String) {

    }


}
