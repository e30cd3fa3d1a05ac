/*
 * Callback that an UploadImageItemTask calls after each finished upload attempt.
 */
package com.zalnonex.app.pandah4a.common.upload

interface UploadImageTaskObserver {

    fun onUploadComplete(result: UploadImageRequestModel, task: UploadImageItemTask)
}
