/*
 * Keeps one process-wide cache of stores for search-word suggestions and ranks them against typed
 * text. refreshSearchWordShopData clears and refetches when the location changed or the deadline
 * passed. A successful response stores the bean, location and deadline and arms a delayed timer.
 * When the timer fires, the cache is cleared and refetched only while MainSearchActivity is open.
 * getRecommendShopList returns null until a response is stored.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.word.manager

import android.os.SystemClock
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.base.tool.ToolTextExt
import com.zalnonex.app.pandah4a.ui.sale.common.api.ISaleApi
import com.zalnonex.app.pandah4a.ui.sale.search.main.MainSearchActivity
import com.zalnonex.app.pandah4a.ui.sale.search.main.word.entity.SearchWordStoreBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.word.entity.SearchWordStoreListBean
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolMath
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.other.MainHandler
import kotlin.math.max
import search3.TextSimilarity.similarityPercent as minDistance

/**
 * 搜索匹配数据缓存管理类
 *
 * @param latitude 当地纬度
 * @param longitude 当地经度
 * @param expireTime 过期时间戳
 * @param searchWordStoreListBean 搜索词匹配的商店数据
 */
object SearchShopDataManager {
    private var latitude: String? = null
    private var longitude: String? = null
    /**
     * Deadline in ms on the SystemClock.elapsedRealtime clock; 0 means no cache, so the expiry
     * check in refreshSearchWordShopData always passes.
     */
    private var expireTime: Long = 0
    private var searchWordStoreListBean: SearchWordStoreListBean? = null
    private var refreshToken = 0

    val viewedCategoryIdSet by lazy {
        HashSet<Int>()
    }

    /**
     * 刷新搜索词对应的推荐店铺
     */
    fun refreshSearchWordShopData() {
        val localLatLong = BaseBusinessCommon.getLocalLatLong()
        // second is compared as latitude and first as longitude, the same mapping saveRequestCache
        // stores, so a moved location or a reached deadline triggers a refetch.
        if (!ToolText.equalsIgnoreCase(latitude, localLatLong?.second) ||
            !ToolText.equalsIgnoreCase(longitude, localLatLong?.first) ||
            expireTime <= SystemClock.elapsedRealtime()
        ) {
            // Clearing first makes getRecommendShopList return null until the new response
            // arrives.
            clearSearchWordShopData()
            requestSearchWordShop()
        }
    }

    /**
     * 获取搜索词对应推荐店铺
     *
     * @param searchCode 搜索词
     * @return 匹配的推荐店铺
     */
    fun getRecommendShopList(searchCode: String): List<SearchWordStoreBean>? {
        val wordStoreListBean = searchWordStoreListBean ?: return null

        // A store is kept when containerLetter holds for the search word and its name contains the
        // word, ignoring case; otherwise it is kept only when minDistance is above zero.
        val shopList = wordStoreListBean.shopList?.filter {
            if (ToolTextExt.containerLetter(searchCode) && it.shopName.contains(
                    searchCode,
                    ignoreCase = true
                )
            ) {
                true
            } else {
                minDistance(searchCode, it.shopName) > 0
            }
        }

        // Ensures maxOf below never runs on an empty list, where it would throw.
        if (ToolList.isNullOrEmpty(shopList)) return null

        val maxScore = shopList?.maxOf { it.score } ?: 0.0

        return shopList?.sortedByDescending {
            // 名称直接包含搜索词的店铺排在最前
            val differSearchWord = if (ToolTextExt.containerLetter(searchCode) && it.shopName.contains(
                    searchCode,
                    ignoreCase = true
                )
            ) {
                // Name matches get maxScore + 101 added to their own score, e.g. maxScore 4.5 and
                // score 3 give 108.5; other stores rank by minDistance times editDistanceWeight
                // plus score.
                maxScore + 101.0
            } else {
                ToolMath.doubleMul(minDistance(searchCode, it.shopName), wordStoreListBean.editDistanceWeight)
            }
            ToolMath.doubleAdd(differSearchWord, it.score)
        }?.take(SEARCH_RECOMMEND_STORE_COUNT)
    }

    /**
     * 请求搜索词匹配店铺
     *
     * return void
     */
    private fun requestSearchWordShop() {
        Http.sendRequest4NoToast(ISaleApi.requestSearchWordShop())
            .subscribe(object : NoToastNetObserver<SearchWordStoreListBean>() {
                override fun onSuccess(beanFromHttp: SearchWordStoreListBean) {
                    // expire is multiplied by 1000 and passed on as milliseconds, e.g. 600 becomes
                    // 600000.
                    beanFromHttp.expire.times(1000L)
                        .run {
                            saveRequestCache(this)
                            searchWordStoreListBean = beanFromHttp
                        }
                }
            })
    }

    /**
     * 保存匹配结果缓存
     *
     * @param expireTime 过期时长(ms)
     *
     * return void
     */
    private fun saveRequestCache(expireTime: Long) {
        val localLatLong = BaseBusinessCommon.getLocalLatLong()
        latitude = localLatLong?.second
        longitude = localLatLong?.first
        SearchShopDataManager.expireTime = SystemClock.elapsedRealtime() + expireTime
        startRefreshCountDown(expireTime)
    }

    /**
     * 开始店铺数据刷新倒计时
     *
     * @param expireTime 多久之后过期
     *
     * return void
     */
    private fun startRefreshCountDown(expireTime: Long) {
        // The timer waits at least 30 s: an expire of 10 arms it for 30000 ms, though the stored
        // deadline passes after 10000 ms.
        val token = ++refreshToken
        MainHandler.get().postDelayed(max(expireTime, 30000L)) {
            if (token != refreshToken) return@postDelayed
            clearSearchWordShopData()
            val contains = MyActivityManager.getInstance()
                .contains(MainSearchActivity::class.java)
            if (contains) {
                requestSearchWordShop()
            }
        }
    }

    /**
     * 清除缓存数据
     *
     * return void
     */
    private fun clearSearchWordShopData() {
        refreshToken++
        searchWordStoreListBean = null
        latitude = null
        longitude = null
        expireTime = 0
    }

    /**
     * 推荐多少个店铺
     */
    const val SEARCH_RECOMMEND_STORE_COUNT = 3
}
