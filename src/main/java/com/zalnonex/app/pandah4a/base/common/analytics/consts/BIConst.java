/*
 * Shared analytics keys and codes: parameter names such as user_id and device_id, the Android
 * platform id 2, and event_type codes 1 for events, 2 for exposures and 3 for PV.
 */
package com.zalnonex.app.pandah4a.base.common.analytics.consts;

public interface BIConst {

	/**
	 * android 平台标识
	 */
	int PLATFORM_ID_ANDROID = 2;

	String PARAMS_USER_ID = "user_id";

	String PARAMS_VERSION = "version";

	String PARAMS_DEVICE_ID = "device_id";

	String PARAMS_COUNTRY_CODE = "country_code";

	String PARAMS_EXPERIMENTAL_GROUP = "experimental_group";

	String PARAMS_DURATION = "duration";

	String PARAMS_EVENT_TYPE = "event_type";

	/**
	 * 事件
	 */
	int EVENT_TYPE_EVENT = 1;
	/**
	 * 曝光
	 */
	int EVENT_TYPE_EXPOSURE = 2;

	int EVENT_TYPE_PV = 3;
	/**
	 * 纬度
	 */
	String PARAMS_LATITUDE = "latitude";
	/**
	 * 经度
	 */
	String PARAMS_LONGITUDE = "longitude";

	String PARAMS_SA_DISTINCT_ID = "sa_distinct_id";

	/**
	 * An event name, unlike the PARAMS_ constants around it, which are parameter keys.
	 */
	String EVENT_TOKEN_LOSE = "token_lose";

	/**
	 * 所属平台的唯一标识
	 */
	 String PARAMS_PF_PORTAL_ID = "pf_portal_id";
}
