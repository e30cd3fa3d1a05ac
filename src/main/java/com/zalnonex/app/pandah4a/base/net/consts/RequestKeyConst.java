/*
 * String keys used when building network requests, kept together so every caller uses the same
 * spelling. Several constant names differ from their values, such as KEY_TOKEN, which holds
 * "authorization", so check the value to know the key actually sent.
 */
package com.zalnonex.app.pandah4a.base.net.consts;

/**
 * Net Request Body Key Consts
 */
public interface RequestKeyConst {

    String KEY_PLATFORM = "platform";

    String KEY_PLATFORM_TYPE = "type";

    String KEY_VERSION = "version";

    String KEY_REGION_ID = "regionId";

    String KEY_COUNTRY_CODE = "countryCode";

    String KEY_LANGUAGE = "language";

    String KEY_PORTAL_ID = "portalId";

    String KEY_LATITUDE = "latitude";

    /**
     * The device's GPS coordinates use the "real" keys, which are separate from the plain latitude
     * and longitude keys.
     */
    String KEY_GPS_LATITUDE = "realLatitude";

    String KEY_LONGITUDE = "longitude";

    String KEY_GPS_LONGITUDE = "realLongitude";

    String KEY_IS_MOCK_LOCATION = "isMockLocation";

    String KEY_PANDA_APP_ID = "pandaAppId";

    String KEY_MARKET_CHANNEL_NAME = "marketChannel";

    String KEY_TOKEN = "authorization";

    String KEY_SESSION_ID = "sessionId";

    String KEY_TEST_GROUP = "testGroup";

    String KEY_SM_BLACK_BOX = "smBlackBox";

    String KEY_UNIQUE_TOKEN = "uniqueToken";

    // for user info
    String KEY_USER_ID = "userId";

    String KEY_USER_AGENT = "User-Agent";

    String KEY_TIMEZONE_OFFSET = "timezoneOffset";

    /**
     * Both city keys carry the "hpf" prefix in their values, though their constant names do not.
     */
    String KEY_CITY_NAME = "hpfCityName";

    String KEY_CITY_ID = "hpfCityId";

    String KEY_APP_TYPE_ID = "appTypeId";
}
