/*
 * Answers two questions for the payment flow: whether a payment takes the version-2 path, decided
 * from a numeric payType and a version string, and whether a given wallet package is present on
 * the device. Both install checks share verifyInstallApp. It first asks PackageManager for the
 * package, and only if that throws does it look for any activity in that package that handles a
 * VIEW intent.
 */
package com.ixrotix.panda.android.lib.pay.ali.utils

import android.content.Context
import android.content.Intent

/**
 * Alipay 工具类
 */
object ToolAliPay {

    /**
     * 是否是alipay 2.0类型支付
     *
     * @param payType
     * @param paymentVersion
     * @return
     */
    @JvmStatic
    fun isAliPayV2(payType: Int?, paymentVersion: String?): Boolean {
        // payType 57 alone is not enough here; without "v2" it falls through and ends up at the
        // same version-string check.
        if (payType != null && 57 == payType && "v2" == paymentVersion) {
            return true
        }
        // These codes count as version 2 whatever paymentVersion says. A null payType skips them
        // all and leaves the answer to paymentVersion, so (null, null) gives false.
        return if ((payType != null && 107 == payType) || (payType != null && 108 == payType)
            || (payType != null && 114 == payType) || (payType != null && 126 == payType)
            || (payType != null && 129 == payType) || (payType != null && 130 == payType)
            || (payType != null && 140 == payType) || (payType != null && 142 == payType)
        ) {
            true
        } else {
            //是否是alipay 2.0这个参数，没有的话默认1.0
            "v2" == paymentVersion
        }
    }

    /**
     * 是否安装了AliPayHK
     *
     * @param context
     * @return
     */
    @JvmStatic
    fun isInstallAliPayHK(context: Context): Boolean {
        return verifyInstallApp(context, "hk.alipay.wallet")
    }

    /**
     * 是否安装了AliPayCN
     *
     * @param context
     * @return
     */
    @JvmStatic
    fun isInstallAliPayCN(context: Context): Boolean {
        return verifyInstallApp(context, "com.eg.android.AlipayGphone")
    }

    /**
     * 验证当前系统是否安装应用
     *
     * @param context 上下文
     * @param pkgName 包名
     * @return true 充許使用，false 不充許使用
     */
    private fun verifyInstallApp(context: Context, pkgName: String): Boolean {
        val packageManager = context.packageManager
        return try {
            packageManager.getPackageInfo(pkgName, 0)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            browserIntent.setPackage(pkgName)
            val browserList = packageManager.queryIntentActivities(browserIntent,0)
            browserList.size > 0
        }
    }

}
