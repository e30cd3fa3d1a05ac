/*
 * Collects the parameter key strings attached to Sensors events, most of them in snake_case.
 * Several values repeat keys that BIConst also defines (latitude, longitude, experimental_group).
 * Both interfaces must change together, or the two paths will send different keys for the same
 * value.
 */
package com.zalnonex.app.pandah4a.base.common.analytics.consts;

public interface SensorsCommonParamConst {

	/**
	 * 所在城市
	 */
	String CITY = "city";
	/**
	 * 城市名
	 */
	String CITY_OPERATING = "city_operating";
	/**
	 * 是否开启GPS
	 */
	String IS_OPEN_GPS = "is_open_gps";
	String CIRCLE_OUT = "circle_out";

	String SESSION_ID = "session_id";
	String GOOGLE_SERVICES = "google_services";
	/**
	 * 设备GPS定位状态（0：关闭，1：开启）
	 */
	String LOCATION_ORNOT = "location_ornot";

	String IS_LIMIT_AD_TRACKING_ENABLED = "is_limit_ad_tracking";


	/**
	 * 三方竞品APP信息
	 * 格式：竞品1&竞品2&...竞品N
	 */
	String APP_COMPETITOR = "app_competitor";
	/**
	 * 用户账号
	 */
	String USERNAME = "username";
	/**
	 * 商业设备编码
	 */
	String BUSINESS_DEVICE_ID = "bu_device_id";

	/**
	 * 是否登录
	 */
	String PARAMS_LOGIN_ORNOT = "login_ornot";
	/**
	 * 商品 ID
	 */
	String PARAMS_PRODUCT_ID = "product_id";
	/**
	 * 广告 ID
	 */
	String PARAMS_AD_ID = "ad_id";

	/**
	 * The key is just "media_source", without the one-link part of the constant name.
	 */
	String PARAMS_ONE_LINK_MEDIA_SOURCE = "media_source";
	String PARAMS_PF_PORTAL_NAME = "pf_portal_name";
	/**
	 * 是否推送开启
	 */
	String PARAMS_IS_PUSH_STATE = "is_push_state";
	/**
	 * 纬度
	 */
	String PARAMS_LATITUDE = "latitude";
	/**
	 * 经度
	 */
	String PARAMS_LONGITUDE = "longitude";

	/**
	 * Unlike the snake_case keys around it, realLatitude and realLongitude are camelCase and must
	 * be sent exactly in this form.
	 */
	String PARAMS_REAL_LATITUDE = "realLatitude";
	/**
	 * 实际经度
	 */
	String PARAMS_REAL_LONGITUDE = "realLongitude";

	String PARAMS_APP_LANGUAGE = "app_language";
	String PARAMS_PF_HOME_POST_CODE = "pf_home_post_code";
	String PARAMS_DAY_OF_WEEK = "day_of_week";
	/**
	 * 国家ID
	 */
	String PARAMS_COUNTRY = "country";
	/**
	 * 城市ID
	 */
	String PARAMS_PF_DELIVERY_AREA_ID = "pf_delivery_area_id";
	/**
	 * 城市名
	 */
	String PARAMS_PF_DELIVERY_AREA_NAME = "pf_delivery_area_name";
	/**
	 * 国家名
	 */
	String PARAMS_COUNTRY_NAME = "country_name";
	/**
	 * 城市名
	 */
	String PARAMS_CITY_NAME = "city_name";



	String PARAMS_SYSTEM_LANGUAGE = "system_language";

	/**
	 * 商业区
	 */
	String PARAMS_OPERATING_AREA = "operating_area";
	/**
	 * 商业圈
	 */
	String PARAMS_OPERATING_CIRCLE = "operating_circle";
	/**
	 * 是否双语环境
	 */
	String PARAMS_IS_COUNTRY_RIGHT = "is_country_right";

	/**
	 * 已配送区域
	 */
	String PARAMS_DELIVERY_AREA = "delivery_area";

	/**
	 * 事件时间
	 */
	String PARAMS_EVENT_TIME = "event_time";

	/**
	 * 消费者当前客户端时间小时
	 */
	String PARAMS_HOUR = "hour";

	/**
	 * The constant name mentions search keywords, but the key is only "business".
	 */
	String PARAMS_SEARCH_KEYWORDS_BUSINESS = "business";
	String PARAMS_PLATFORM_ID = "platform_id";

	/**
	 * Same key string as BIConst.PARAMS_EXPERIMENTAL_GROUP.
	 */
	String PARAMS_EXPERIMENTAL_GROUP = "experimental_group";
	/**
	 * The constant name says GOOGLE_AD_ID, but the key is the camelCase string "deviceAdId".
	 */
	String GOOGLE_AD_ID = "deviceAdId";
}
