/*
 * Binds a CameraX preview and image analysis to an activity's lifecycle and turns decoded frames
 * into scan callbacks. Frames arrive on one background executor and go through the shared
 * imageAnalyzer, and non-empty results are posted to LiveData. On the main thread, the LiveData
 * observer pauses scanning, plays the beep and vibration, and hands the results to the listener.
 * Scanning resumes only when the listener returns true. start() must be called to bind the camera.
 * On ON_DESTROY the feedback object is closed and the executor is shut down.
 */
package com.ixrotix.panda.android.lib.zxing.camera

import android.annotation.SuppressLint
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.zxing.Result
import zxing.feedback.ScanFeedback
import java.util.concurrent.Executors

class CameraScanner private constructor(
        private val previewView: PreviewView
) : BaseCameraScanner(previewView) {

    /**
     * While true, frames are skipped and posts are dropped. Only the result observer clears it,
     * and only when onScanResults returns true.
     */
    private var paused = false
    private var camera: Camera? = null
    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Lazy, so the feedback object reads cameraConfig at its first use rather than at
     * construction.
     */
    private val analyzerLazy: Lazy<ScanFeedback> = lazy { ScanFeedback(
            previewView.context,
            cameraConfig
    ) }

    private val analyzer get() = analyzerLazy.value

    private val resultsLiveData: MutableLiveData<Array<Result>> = MutableLiveData()

    private val analysisExecutor = Executors.newSingleThreadExecutor()

    constructor(
            activity: FragmentActivity,
            previewView: PreviewView
    ) : this(previewView) {
        this.lifecycleOwner = activity
        observeResults()
    }

    private fun postResults(results: Array<Result>) {
        // Checked again because analyze() can take a while, and the main thread may set paused
        // after analyzeImage tested it.
        if (paused) return
        if (results.isEmpty()) return
        // postValue moves the results from the analysis thread to the main thread. If several
        // posts arrive before dispatch, only the latest array reaches the observer.
        resultsLiveData.postValue(results)
    }

    private fun observeResults() {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                release()
                analysisExecutor.shutdown()
            }
        })
        resultsLiveData.observe(lifecycleOwner) {
            if (it == null || it.isEmpty()) {
                resultListener?.onScanReset()
                return@observe
            }
            paused = true
            analyzer.playBeepAndVibrate()
            val isConsumed = resultListener?.onScanResults(it)
            if (isConsumed == true) {
                paused = false
            }
        }
    }

    private fun bindCamera() {
        val preview = cameraConfig.createPreview(previewView)
        val cameraSelector = cameraConfig.cameraSelector

        preview.setSurfaceProvider(previewView.surfaceProvider)
        val imageAnalysis = cameraConfig.createImageAnalysis(previewView)
        imageAnalysis.setAnalyzer(analysisExecutor) {
            analyzeImage(it)
        }

        // Clears any earlier binding, so calling start() again rebinds with the current config
        // instead of adding a second set of use cases.
        providerFuture.get().unbindAll()
        camera = providerFuture.get().bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                preview,
                imageAnalysis
        )
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun analyzeImage(image: ImageProxy) {
        if (!paused) {
            postResults(imageAnalyzer.analyze(image))
        }
        // Every frame is closed, skipped ones too, because the analysis does not deliver the next
        // image until the current one is closed.
        image.close()
    }

    override fun start() {
        // bindCamera runs on the main thread after the future completes, so the get() calls inside
        // it return without waiting.
        providerFuture.addListener({
            bindCamera()
        }, ContextCompat.getMainExecutor(previewView.context))
    }

    fun release() {
        analyzer.close()
    }

    /**
     * 当前摄像机的信息，包括特定状态。 在摄像机打开和准备完成之前，此项将返回 null
     *
     * @return CameraInfo 当前打开的摄像头信息，可能为空
     */
    fun getCameraInfo(): CameraInfo? = camera?.cameraInfo

    /**
     * 设置zoomRatio
     *
     * @param zoomRatio 取值范围minZoomRatio~maxZoomRatio
     */
    fun setZoom(zoomRatio: Float) {
        camera?.run {
            val zoomState = cameraInfo.zoomState.value
            val currentZoomRatio = zoomState?.maxZoomRatio ?: 1.0f
            val minZoomRatio = zoomState?.minZoomRatio ?: 1.0f
            // Clamps the ratio into the camera's range; for example, 10f with a range of 1 to 8
            // becomes 8. With no zoom state yet, both bounds fall back to 1.0, so any ratio
            // becomes 1.0.
            val newZoom = zoomRatio.coerceAtMost(currentZoomRatio).coerceAtLeast(minZoomRatio)
            cameraControl.setZoomRatio(newZoom)
        }
    }

}
