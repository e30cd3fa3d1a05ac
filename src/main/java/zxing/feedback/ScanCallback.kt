/*
 * Main-thread callbacks through which a scanner delivers decoded results and is told to reset.
 */
package zxing.feedback

import androidx.annotation.MainThread
import com.google.zxing.Result

interface ScanCallback {

    /**
     * 扫码结果
     */
    @MainThread
    fun onScanResults(result: Array<Result>): Boolean

    /**
     * 重置状态
     */
    @MainThread
    fun onScanReset()
}
