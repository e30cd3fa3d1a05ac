/*
 * Acts as a function object that, each time it is invoked, asks CameraX for the process-wide
 * camera provider future using the preview view's current context.
 */
package com.ixrotix.panda.android.lib.zxing.camera

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import com.google.common.util.concurrent.ListenableFuture

/**
 * 根据 [PreviewView] 的 context 获取 [ProcessCameraProvider] 的 Future。
 */
internal class CameraProviderFutureSupplier(
    private val previewView: PreviewView
) : () -> ListenableFuture<ProcessCameraProvider> {

    override fun invoke(): ListenableFuture<ProcessCameraProvider> {
        val context = previewView.context
        return ProcessCameraProvider.getInstance(context)
    }
}
