/*
 * Joins the country's fresh app base URL with a path.
 */
package request;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.tool.ToastUtils;

import app.config3.CountryConfigHelper;
import app.util3.AppEnvUtil;

public interface UrlUtils {

	static void warnIfNotSlashPrefixed(@NonNull String url) {
		// Debug builds only show a toast for a path without a leading slash; the path is still
		// joined as given.
		if (AppEnvUtil.getAppConfig().isDebug() && !url.startsWith("/")) {
			ToastUtils.show("absUrl地址为以 / 开头！");
		}
	}

	/**
	 * 拼接 absUrl
	 */
	static String absUrl(@NonNull String path) {
		warnIfNotSlashPrefixed(path);
		return CountryConfigHelper.getFreshAppUrl() + path;
	}
}
