/*
 * Uploads refund reason images one at a time through the view model, using the index start. start
 * shows a non-cancelable loading box and sends the image at the current index. next moves to the
 * following image, and finish blocks any further start or next and hides the loading box.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.helper

import com.zalnonex.app.pandah4a.ui.order.refund.create.CreateRefundOrderViewModel
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundReasonImageModel
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.params.RefundSubmitParams
import com.ixrotix.panda.android.lib.tool.ToolList

class RefundUploadImageHelper(
    val imageList: List<RefundReasonImageModel>,
    val params: RefundSubmitParams,
    val model: CreateRefundOrderViewModel
) {

    private var isFinish = false

    private var start = 0

    fun start() {
        if (isFinish)
            return
        model.callView {
            it.msgBox.showLoading(false)
        }
        performStart()
    }

    fun next() {
        if (isFinish)
            return
        start++
        performStart()
    }

    private fun performStart() {
        // Once the index passes the last image, nothing is sent and finish is not called here.
        if (start < imageList.size) {
            model.compressUploadImageItem(params, imageList[start], this)
        }
    }

    /**
     * True when no image has a null uploadUrl, which includes an empty list.
     */
    fun isUploadAll() = ToolList.isNullOrEmpty(imageList.filter { it.uploadUrl == null })

    fun finish() {
        isFinish = true
        model.callView {
            it.msgBox.hideLoading()
        }
    }

}
