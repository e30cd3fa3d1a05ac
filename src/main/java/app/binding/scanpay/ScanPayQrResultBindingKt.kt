/*
 * Supplies the scan-pay result activity's view binding by passing a local inflate function to the
 * shared ViewBindingHelper and returning the binding it produces.
 */
package app.binding.scanpay

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalnonex.app.pandah4a.databinding.ActivityScanPayQrResultBinding
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.scan.ScanPayQrResultActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * 扫码支付-展示
 */
private fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ActivityScanPayQrResultBinding {
    // The false argument leaves the root unattached, so the helper or the activity decides where
    // it is added; group may be null.
    return ActivityScanPayQrResultBinding.inflate(inflater, group, false)
}

/**
 * 扫码支付-展示 Binding
 */
fun ScanPayQrResultActivity.bindScanPayQrResult(): ActivityScanPayQrResultBinding {
    return ViewBindingHelper.getInstanceLazy().getBindingHolder(this, ::inflateBinding)
}
