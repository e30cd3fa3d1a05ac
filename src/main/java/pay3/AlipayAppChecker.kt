/*
 * Decides whether a type id and version pair counts as supported, and checks whether either of two
 * wallet packages is installed. The install checks share isPackageInstalled, which first asks
 * PackageManager for the package info. If that throws, it queries for activities that handle a
 * view intent limited to the package.
 */
package pay3

import android.content.Context
import android.content.Intent

object AlipayAppChecker {
    @JvmStatic
    fun isSupportedVersion(typeId: Int?, version: String?): Boolean {
        // The listed ids return true whatever the version. Any other id, including null, is
        // supported only when version equals "v2" exactly.
        return if (typeId != null && 57 == typeId && "v2" == version) {
            true
        } else if ((typeId != null && 107 == typeId) || (typeId != null && 108 == typeId) ||
            (typeId != null && 114 == typeId) || (typeId != null && 126 == typeId) ||
            (typeId != null && 129 == typeId) || (typeId != null && 130 == typeId) ||
            (typeId != null && 140 == typeId) || (typeId != null && 142 == typeId)
        ) {
            true
        } else if (typeId != null && 67 == typeId) {
            true
        } else {
            "v2" == version
        }
    }

    @JvmStatic
    fun isAlipayInstalled(context: Context): Boolean {
        return isPackageInstalled(context, "com.eg.android.AlipayGphone")
    }

    @JvmStatic
    fun isAlipayHkInstalled(context: Context): Boolean {
        return isPackageInstalled(context, "hk.alipay.wallet")
    }

    private fun isPackageInstalled(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager

        try {
            packageManager.getPackageInfo(packageName, 0)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // In the fallback, the package counts as installed if at least one activity resolves
            // for the intent.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setPackage(packageName)

            //通过查询，获取所有ResolveInfo对象.
            val resolveInfo = packageManager
                .queryIntentActivities(intent, 0)
            //如果没有包含要查找的包名，则会返回一个空的集合
            return resolveInfo.size > 0
        }
    }
}
