/*
 * Request that adds shop headers during construction, reading them from the platform manager's
 * current state.
 */
package request;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean;
import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.ixrotix.panda.android.lib.tool.CodecUtils;

import app.flags.LoginManager;
import app.request.DataRequest;
import fresh.cart.LanvaRioManager;

/**
 * 店铺请求：附加 shopId，HPF 逻辑下另附 portalId / regionId 等参数。
 */
public class ShopRequest<T extends BaseDataBean> extends DataRequest<T> {

	public ShopRequest(@NonNull String url, Class<T> responseClazz) {
		this(url, null, responseClazz);
	}

	public ShopRequest(@NonNull String url, Object tag, Class<T> responseClazz) {
		super(url, tag, responseClazz);
		LanvaRioManager.Companion companion = LanvaRioManager.Companion;
		FreshPlatformInfoBean platformInfo = companion.get().getPlatformInfo();
		Long cacheTime = companion.get().getCacheTimestamp();
		// Sends the cached timestamp as shopId unless it is null or zero and platform info exists,
		// in which case the platform's default shop id is sent; without platform info the cached
		// value, possibly null, is sent as it is.
		putHeader(
				"shopId",
				(cacheTime == null || cacheTime == 0) && platformInfo != null
						? Long.valueOf(platformInfo.getDefaultShopId())
						: cacheTime
		);

		if (platformInfo != null && platformInfo.isHpfLogic()) {
			putHeader("portalId", platformInfo.getPortalId());
			putHeader("regionId", platformInfo.getRegionId());
			// The city name is URL-encoded before it is put into a header.
			putHeader("hpfCityName", CodecUtils.urlEncode(platformInfo.getCityName()));
			putHeader("hpfCityId", platformInfo.getHpfCityId());
			// userId is added only when login info is present.
			if (LoginManager.getInstance().getLoginInfo() != null) {
				putHeader("userId", LoginManager.getInstance().getLoginInfo().getUserId());
			}
		}

	}
}
