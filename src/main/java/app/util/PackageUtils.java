/*
 * Helpers that ask PackageManager whether any of the given packages is installed, or whether an
 * activity can handle an intent.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.annotation.NonNull;

import java.util.List;

public class PackageUtils {
	/**
	 * 检查列表中是否有包已经安装
	 */
    public static boolean isAnyPackageInstalled(@NonNull Context context, @NonNull List<String> pkgs) {
    	if(context == null || pkgs == null){
    		return false;
    	}
    	boolean flag = false;
    	PackageManager pm = context.getPackageManager();
        // Every package is checked even after a hit; a missing one throws NameNotFoundException,
        // which leaves the flag unchanged.
        for (String pkg : pkgs) {
            try {
                pm.getPackageInfo(pkg, 0);
                flag = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return flag;
    }

	/**
	 * 是否能解析Intent
	 */
	public static boolean canResolveIntent(PackageManager pm, Intent intent) {
		// MATCH_DEFAULT_ONLY keeps only activities that accept the default category, the ones
		// startActivity can pick for an implicit intent.
		List<ResolveInfo> resolveInfo = pm.queryIntentActivities(intent,
				PackageManager.MATCH_DEFAULT_ONLY);
		if (resolveInfo != null && resolveInfo.size() > 0) {
			return true;
		}
		return false;
	}
}
