/*
 * Reads facts about packages and intents from the PackageManager. It builds a string map of this
 * app's package details, checks whether a package has a launch intent, and checks whether an
 * intent resolves to an activity. On API 33 and above the calls use the flags objects, and older
 * levels use the int-flag overloads.
 */
package app.constants2

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.StringBuilderPrinter

object PackageUtils {
    /**
     * Collects package details of the app; empty when they cannot be read.
     */
    fun collectAppInfo(context: Context): Map<String, String> {
        // A missing PackageManager gives an empty map rather than an exception.
        val pm: PackageManager = context.packageManager ?: return emptyMap()
        val packageInfo: PackageInfo? = if (Build.VERSION.SDK_INT >= 33) {
            pm.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION") pm.getPackageInfo(context.packageName, 0)
        }
        packageInfo ?: return emptyMap()

        // From Android P on, longVersionCode is used, which also carries the major version in its
        // upper 32 bits; older levels read the int versionCode.
        val versionCode: String = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> packageInfo.longVersionCode.toString()
            else -> {
                @Suppress("DEPRECATION") val vc = packageInfo.versionCode
                vc.toString()
            }
        }
        val applicationInfo: ApplicationInfo = packageInfo.applicationInfo
        // dump writes the ApplicationInfo fields as text lines into this builder through the
        // printer, with an empty line prefix.
        val appInfoDump = buildString {
            applicationInfo.dump(StringBuilderPrinter(this), "")
        }

        return mapOf(
            "packageName" to packageInfo.packageName,
            "version" to packageInfo.versionName,
            "versionCode" to versionCode,
            "requestedPermissions" to (packageInfo.requestedPermissions?.joinToString(",") ?: "none"),
            "firstInstallTime" to packageInfo.firstInstallTime.toString(),
            "lastUpdateTime" to packageInfo.lastUpdateTime.toString(),
            "appInfo" to appInfoDump,
        )
    }

    /**
     * Whether the given package has a launchable activity.
     */
    fun hasLaunchIntent(
        context: Context,
        packageName: String
    ): Boolean {
        // A null PackageManager makes the result false.
        return context.packageManager
            ?.getLaunchIntentForPackage(packageName) != null
    }

    /**
     * Checks whether an Intent can be resolved by any app on the device.
     */
    @Suppress("DEPRECATION")
    fun isIntentResolvable(intent: Intent, context: Context): Boolean {
        // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT; on API 33 the
        // int flag is widened to Long for ResolveInfoFlags.
        return if (Build.VERSION.SDK_INT >= 33) {
            context.packageManager.resolveActivity(
                intent,
                PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
            ) != null
        } else {
            context.packageManager.resolveActivity(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            ) != null
        }
    }
}
