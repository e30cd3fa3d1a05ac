/*
 * Fetches add-to-cart recommendations for a product and records, in private shared preferences,
 * which products had recommendations shown on the category page. The records are kept per shop and
 * per day so that callers can cap how many are shown. A stored date key says which day the
 * per-shop lists belong to. isReachCategoryPageShowLimit reads the lists only when that date is
 * today. recordCategoryShowCount appends to today's list or, on a new day, wipes every entry and
 * starts over, and callers can change the cap through recommendShowLimit.
 */
package com.zalnonex.app.pandah4a.ui.market.store.category.goods.helper

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.ixrotix.panda.android.lib.tool.formatDate
import com.zalnonex.app.pandah4a.ui.market.common.IMarketApi
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreAddCartRecommendBean
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreAddCartRecommendModel
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreAddCartRecommendRequestParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.ixrotix.panda.android.lib.tool.ToolDate
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper

import java.util.Date

/**
 * 分类推荐加购管理
 */
class MarketAddCartRecommendHelper(context: Context) : SharedPreferenceHelper(
    context, "market_add_cart_recommend", Context.MODE_PRIVATE
) {

    /**
     * These are the preference keys: one holds the day the lists were started, and the other is a
     * prefix that, followed by a shop id, names that shop's comma-joined product id list.
     */
    private val ADD_CART_DATE = "key_add_cart_date"
    private val ADD_CART_SHOP_PREFIX = "key_add_cart_shop_prefix"
    private val SPLIT_COMMA = ","

    //商品购物车推荐最大显示上限
    var recommendShowLimit = 5

    /**
     * 请求加购推荐数据
     * @param productBean           加购商品
     * @param pageType              加购类型
     */
    fun requestAddRecommend(productBean: ProductBean, pageType: Int): LiveData<MarketStoreAddCartRecommendModel> {
        // Each call creates a new LiveData and returns it before the request completes; postValue
        // later hands the result to the main thread.
        val data = MutableLiveData<MarketStoreAddCartRecommendModel>()
        val params = MarketStoreAddCartRecommendRequestParams().apply {
            this.productId = productBean.productId
            this.shopId = productBean.shopId
            this.pageType = pageType
        }
        Http.sendRequest4NoToast(
            IMarketApi.requestStoreAddRecommend(params)
        ).subscribe(object : NoToastNetObserver<MarketStoreAddCartRecommendBean>() {
            override fun onSuccess(recommendDataBean: MarketStoreAddCartRecommendBean) {
                // An empty recommendation list is dropped, so the returned LiveData never gets a
                // value in that case.
                if (ToolList.isNotEmpty2(recommendDataBean.dataList)) {
                    data.postValue(MarketStoreAddCartRecommendModel(productBean, recommendDataBean))
                }
            }
        })
        return data
    }

    /**
     * 检测是否达到分类加购推荐显示限制
     */
    fun isReachCategoryPageShowLimit(shopId: Long): Boolean {
        // The shop list is read only when the stored date, in yyyy-MM-dd form, is today; otherwise
        // null is passed to getSize.
        val dateStr = getString(ADD_CART_DATE, "")
        val addCartProductList: List<String>? = if (ToolText.isNotEmpty2(dateStr)
            && ToolDate.isToday(dateStr, "yyyy-MM-dd")
        ) {
            getString(ADD_CART_SHOP_PREFIX + shopId, "").split(SPLIT_COMMA)
        } else {
            null
        }
        // With the default limit of 5, a stored value of "11,12,13,14,15" splits into five entries
        // and reaches the limit.
        return ToolList.getSize(addCartProductList) >= recommendShowLimit
    }

    /**
     * 记录达到分类加购推荐限制商品
     */
    fun recordCategoryShowCount(productBean: ProductBean) {
        val dateStr = getString(ADD_CART_DATE, "")
        // On the same day, this product is appended to the shop's existing list; duplicates are
        // kept, so a repeated product counts again.
        if (ToolText.isNotEmpty2(dateStr) && ToolDate.isToday(dateStr, "yyyy-MM-dd")) {
            val addCartProductList: MutableList<String> =
                getString(ADD_CART_SHOP_PREFIX + productBean.shopId, "").split(SPLIT_COMMA)
                    .filter { it.isNotEmpty() }
                    .toMutableList()
            addCartProductList.add(productBean.productId.toString())
            // 单个店铺的productId组成字符串进行保存
            val productStr = addCartProductList.joinToString(SPLIT_COMMA)
            setString(ADD_CART_SHOP_PREFIX + productBean.shopId, productStr).apply()
        } else {// 否则清除，新的一天重新计算推荐显示限制
            // This branch handles the first record of a new day, or the case where no date is
            // stored. clearAll wipes every shop's list along with the date. The date is then
            // rewritten as today, and this shop's list starts with only this product.
            clearAll(true)
            setString(ADD_CART_DATE, formatDate(Date(), "yyyy-MM-dd"))
            setString(
                ADD_CART_SHOP_PREFIX + productBean.shopId,
                arrayListOf(productBean.productId).joinToString(SPLIT_COMMA)
            )
            apply()
        }
    }


}
