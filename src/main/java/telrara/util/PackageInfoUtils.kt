package telrara.util

import android.content.pm.PackageManager

object PackageInfoUtils {

    /**
     * The installed version name of the package, or null when the package is not found or has none.
     */
    @JvmStatic
    fun getVersionName(packageManager: PackageManager, packageName: String): String? {
        return try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
