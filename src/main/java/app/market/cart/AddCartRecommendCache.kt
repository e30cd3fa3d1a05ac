/*
 * Keeps, in preferences, a per-shop comma-separated list of product ids recorded on the day stored
 * under a date key. When a product is recorded on a new day, all stored entries are wiped first.
 * hasReachedLimit compares that day's list size with maxCount. fetchRecommend separately requests
 * recommendations and delivers them through LiveData.
 */
package app.market.cart

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.PreferencesEditor
import app.util3.DateUtil
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreAddCartRecommendBean
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreAddCartRecommendModel
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreAddCartRecommendRequestParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.StringUtilsKt
import app.market.api.MarketApi
import net.jalvovia.RequestHelper
import java.util.Date

/**
 * Tracks the product ids added to the cart per shop for the current day.
 */
class AddCartRecommendCache(context: Context) : PreferencesEditor(context, "market_add_cart_recommend", 0) {

    /**
     * Holds the day, in yyyy-MM-dd form, that the stored shop lists belong to.
     */
    private val dateKey = "key_add_cart_date"
    /**
     * The shop id is appended directly, so shop 42 is stored under this prefix followed by "42".
     */
    private val shopKeyPrefix = "key_add_cart_shop_prefix"
    private val separator = ","
    /**
     * Limit checked by hasReachedLimit. It can be changed with setMaxCount, which affects later
     * checks only.
     */
    private var maxCount = 5

    /**
     * A shop's list counts only when the stored date is today. Otherwise the list stays null and
     * is sized through CollectionUtils.getSize. Example: "11,12,13,14,15" splits into 5 ids, and 5
     * >= 5 returns true.
     */
    fun hasReachedLimit(shopId: Long): Boolean {
        val todayDate = getString(dateKey, "")
        var list: List<String>? = null
        if (StringUtilsKt.hasContent(todayDate) && DateUtils.isToday(todayDate, "yyyy-MM-dd")) {
            val value = getString("$shopKeyPrefix$shopId", "")
            list = value.split(separator)
        }
        return CollectionUtils.getSize(list) >= maxCount
    }

    /**
     * Ids are appended without checking for duplicates, so recording the same product twice counts
     * twice.
     */
    fun recordProduct(productBean: ProductBean) {
        val todayDate = getString(dateKey, "")
        if (StringUtilsKt.hasContent(todayDate) && DateUtils.isToday(todayDate, "yyyy-MM-dd")) {
            val value = getString("$shopKeyPrefix${productBean.shopId}", "")
            val list = mutableListOf<String>()
            // Empty pieces from splitting an empty stored value are dropped, so the first id is
            // not preceded by a blank entry.
            list.addAll(value.split(separator).filter { it.isNotEmpty() })
            list.add(productBean.productId.toString())
            putString("$shopKeyPrefix${productBean.shopId}", list.joinToString(separator)).apply()
        } else {
            // When the date is missing or stale, clearAll wipes every shop's list before the new
            // date and the first id are written.
            clearAll(true)
            putString(dateKey, DateUtil.formatDate(Date(), "yyyy-MM-dd"))
            putString("$shopKeyPrefix${productBean.shopId}", listOf(productBean.productId).joinToString(separator))
            apply()
        }
    }

    /**
     * Returns the LiveData at once. A value arrives later, and only if the request succeeds with a
     * non-empty dataList.
     */
    fun fetchRecommend(productBean: ProductBean, pageType: Int): LiveData<MarketStoreAddCartRecommendModel> {
        val data = MutableLiveData<MarketStoreAddCartRecommendModel>()
        val requestParams = MarketStoreAddCartRecommendRequestParams()
        requestParams.productId = productBean.productId
        requestParams.shopId = productBean.shopId
        requestParams.pageType = pageType
        RequestHelper.dispatch(MarketApi.getAddCartRecommend(requestParams)).subscribe(
            RecommendObserver(data, productBean)
        )
        return data
    }

    fun setMaxCount(count: Int) {
        maxCount = count
    }

    class RecommendObserver(
        private val data: MutableLiveData<MarketStoreAddCartRecommendModel>,
        private val productBean: ProductBean
    ) : SimpleObserver<MarketStoreAddCartRecommendBean>() {
        override fun onSuccess(recommendDataBean: MarketStoreAddCartRecommendBean) {
            if (CollectionUtils.isNotEmpty(recommendDataBean.dataList)) {
                // postValue lets the result be delivered from whatever thread the observer runs
                // on.
                data.postValue(MarketStoreAddCartRecommendModel(productBean, recommendDataBean))
            }
        }
    }
}
