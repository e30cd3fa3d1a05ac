/*
 * Receives a task's updated request model when its upload attempt ends.
 */
package com.zalnonex.app.pandah4a.common.upload

/**
 * Upload callback
 *
 * */
interface UploadCallback {
    fun onResult(result: UploadImageRequestModel, task: UploadTask)
}
