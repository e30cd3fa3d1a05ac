/*
 * String keys naming cached entries such as home page JSON and a guide-page ad configuration; two
 * equal keys would address the same entry.
 */
package com.zalnonex.app.pandah4a.common.consts;

public interface DbConst {
    /**
     * 缓存首页json数据
     */
    String KEY_HOME_DATA_JSON = "key_home_data_json";

    /**
     * 缓存en首页json数据
     */
    String KEY_EN_HOME_DATA_JSON = "key_en_home_data_json";

    /**
     * 缓存首页门店列表数据
     */
    String KEY_HOME_STORE_LIST = "key_home_store_list";

    /**
     * 引导页广告配置
     */
    String KEY_GUIDE_ADVERTISE_CONFIG = "key_guide_advertise_config";

}
