/*
 * Callback pair reporting decoded barcode results or a failed scan.
 */
package com.ixrotix.panda.android.lib.zxing

import com.google.zxing.Result

interface OnScannerResultListener {
  fun onScannerSuccess(resultArray: Array<Result>): Boolean

  fun onScannerFailed()
}
