package com.ixrotix.panda.android.lib.zxing.camera

import com.ixrotix.panda.android.lib.zxing.OnScannerResultListener
import com.ixrotix.panda.android.lib.zxing.analyzer.IAnalyzer
import com.ixrotix.panda.android.lib.zxing.camera.config.BaseCameraConfig

/**
 * @Description： 定义相机行为,主要要 [startCamera] [stopCamera]，其它可链式设置。
 */
interface ICamera {

    /**
     * 设置相机配置
     */
    fun setCameraConfig(cameraConfig: BaseCameraConfig): ICamera

    /**
     * 设置解码分析器
     */
    fun setDecodeAnalyzer(analyzer: IAnalyzer): ICamera

    /**
     * 设置扫描结果监听
     */
    fun setScannerResultListener(scannerResultListener: OnScannerResultListener?): ICamera

    /**
     * 启动相机
     */
    fun startCamera()

    /**
     * 停止相机
     */
    fun stopCamera()

    /**
     * 销毁相机
     */
    fun destroyCamera()
}
