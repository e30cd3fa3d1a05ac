/*
 * Holds shared in-memory state that lasts only as long as the process: current currency, the
 * domain-replacement flag, the overseas ad whitelist and three maps of public tracking parameters.
 * The search, store-flow and other maps are filled separately, merged into one JSON string by
 * getAllPublicParamsValue and emptied together by clearAllPublicParamsValue.
 */
package com.zalnonex.app.pandah4a.base.manager

import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.ixrotix.panda.android.lib.tool.ToolMap
import java.util.UUID

/**
 * <p>
 * 不需要持久化，但是需要全局共享的数据
 * </p>
 */
object BaseMemoryDataManager {

    const val PARAMS_MERCHANT_CATEGORY_NAME = "merchant_category_name" // 商家品类名称
    const val PARAMS_SHOP_FEATURE_LIST = "shop_feature_list" // 门店特色
    const val PARAMS_LIST_RANK = "list_rank" // 列表排名
    const val PARAMS_DELIVERY_DISCOUNT = "delivery_discount" // 有配送优惠
    const val PARAMS_MONTHLY_SALES = "monthly_sales" // 月销量
    const val PARAMS_AVERAGE_PURCHASE = "vis_per_amount" // 人均次购
    const val PARAMS_EVALUATION = "evaluation" // 带有评价
    const val PARAMS_SHOP_AD_JSON = "shop_ad_json" // 门店维度广告json
    const val PARAMS_AD_STYLE = "ad_style" // 广告样式
    const val PARAMS_INVITE_AD_ID = "inviteAdId" //分享好宝贝广告ID
    var currency = "" // 当前币种
    var isUseReplaceDomain = false
        set(value) {
            // Every assignment, even of the same value, resets the HTTP connection setup so that
            // later requests follow the flag.
            field = value
            ToolAppExt.getAppConfig().resetHttpConnectionSystem()
        }

    /**
     * These hold the key strings written into the search map.
     */
    private var PARAMS_SEARCH_SOURCE = "search_source" // 搜索来源
    private var PARAMS_SEARCH_KEY_WORDS = "search_keywords" // 搜索关键词
    private var PARAMS_SEARCH_ID = "search_id" // 搜索唯一id
    var foreignAdvertiseWhiteList: List<String>? = null //海外配置广告白名单
    private val searchPublicParamsMap: HashMap<String, Any> by lazy { HashMap() }

    private val homeStoreFlowPublicParamsMap: HashMap<String, Any> by lazy { HashMap() }

    private val otherPublicParamsMap: HashMap<String, Any> by lazy { HashMap() }

    fun getAllPublicParamsValue(): String {
        val allPublicParams = mutableMapOf<String, Any>()
        allPublicParams.putAll(searchPublicParamsMap)
        // Maps are merged in the order search, store flow, other. A key present in several maps
        // keeps the value from the later map.
        allPublicParams.putAll(homeStoreFlowPublicParamsMap)
        allPublicParams.putAll(otherPublicParamsMap)
        return JSON.toJSONString(allPublicParams)
    }

    fun fillSearchPublicParamsMap(searchSource: String?, keyWords: String?, searchId: String? = null) {
        // Both searchSource and keyWords are required; if either is null, the previous search
        // values stay in place.
        searchSource ?: return
        keyWords ?: return
        searchPublicParamsMap[PARAMS_SEARCH_KEY_WORDS] = keyWords
        searchPublicParamsMap[PARAMS_SEARCH_SOURCE] = searchSource
        // A null or empty searchId gets a fresh random UUID, so each fill without an id starts a
        // new search id.
        if (searchId.isNullOrEmpty()) {
            searchPublicParamsMap[PARAMS_SEARCH_ID] = UUID.randomUUID().toString()
        } else {
            searchPublicParamsMap[PARAMS_SEARCH_ID] = searchId
        }

    }

    fun fillStoreFlowPublicParamsMap(paramsMap: Map<String, Any>?) {
        if (paramsMap == null) {
            return
        }
        // putAll merges rather than replaces, so keys absent from paramsMap persist until
        // clearAllPublicParamsValue.
        homeStoreFlowPublicParamsMap.putAll(paramsMap)
    }

    fun fillOtherPublicParamsMap(paramsMap: Map<String, Any>?) {
        if (paramsMap == null) {
            return
        }
        otherPublicParamsMap.putAll(paramsMap)
    }

    fun clearAllPublicParamsValue() {
        ToolMap.clear2(searchPublicParamsMap)
        ToolMap.clear2(homeStoreFlowPublicParamsMap)
        ToolMap.clear2(otherPublicParamsMap)
    }
}
