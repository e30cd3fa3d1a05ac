/*
 * Tracks how often adding goods to the cart leads to recommending other categories, keeping a
 * per-day record in the add_cart_recommend preferences. requestAddRecommend fetches the
 * recommendation for a SKU and page type. isReachCategoryPageShowLimit compares today's recorded
 * goods with recommendShowLimit. recordCategoryShowCount appends a goods id, and starts the record
 * over when the stored date is not today.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.cart.helper

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.ui.fresh.category.goods.entity.AddCartRecommendModel
import com.zalnonex.app.pandah4a.ui.fresh.common.api.IGoodsApi
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.cart.entity.AddCartRecommendBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean
import com.ixrotix.panda.android.lib.tool.ToolDate
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper

import java.util.Date

class AddCartRecommendHelper(context: Context) :
    SharedPreferenceHelper(context, "add_cart_recommend", 0) {
    companion object {
        //页面类型[0：主页, 1：品类页, 2:选品页, 3:搜索结果页]
        const val PAGE_TYPE_HOME = 0
        const val PAGE_TYPE_CATEGORY = 1
        const val PAGE_TYPE_DETAILS = 2
        const val PAGE_TYPE_SEARCH_RESULT = 3
    }

    /**
     * The same format writes the record date and checks it with ToolDate.isToday, so the two must
     * match.
     */
    private val DATE_FORMAT = "yyyy-MM-dd"
    private val ADD_CART_DATE = "key_add_cart_date"
    private val ADD_CART_GOODS = "key_add_cart_goods"
    /**
     * Goods ids are kept as one comma-joined string under ADD_CART_GOODS.
     */
    private val SPLIT_COMMA = ","

    //同个品类页加购商品推其他品类次数
    var recommendShowLimit = 5

    /**
     * 获取其他品类推荐
     */
    fun requestAddRecommend(
        productBean: BaseGoodsBean,
        pageType: Int
    ): LiveData<AddCartRecommendModel> {
        // Each call makes a new LiveData. It only gets a value when the response has records, so
        // an empty or failed request never emits.
        val data = MutableLiveData<AddCartRecommendModel>()
        Http.sendRequest4NoToast(
            IGoodsApi.requestStoreAddRecommend(
                productBean.goodsSkuId,
                pageType
            )
        )
            .subscribe(object : NoToastNetObserver<AddCartRecommendBean>() {
                override fun onSuccess(recommendDataBean: AddCartRecommendBean) {
                    if (ToolList.isNotEmpty2(recommendDataBean.records)) {
                        // postValue lets the network callback deliver from any thread. The model
                        // pairs the requested goods with the response.
                        data.postValue(AddCartRecommendModel(productBean, recommendDataBean))
                    }
                }
            })
        return data
    }

    /**
     * 品类页是否到达推荐数量
     * @return true表示不可继续推荐了
     */
    fun isReachCategoryPageShowLimit(): Boolean {
        var addCartProductList: List<String>? = null
        val date: String = getString(ADD_CART_DATE, "")
        // Records from an earlier day are not read, so the count restarts each day. For example,
        // with a limit of 5, today's string 3,8,8,21,40 splits into five entries, and 5 >= 5 gives
        // true.
        if (ToolText.isNotEmpty2(date) && ToolDate.isToday(date, DATE_FORMAT)) {
            val string: String = getString(ADD_CART_GOODS, "")
            addCartProductList = string.split(SPLIT_COMMA)
        }

        return ToolList.getSize(addCartProductList) >=
                recommendShowLimit
    }

    fun recordCategoryShowCount(productBean: BaseGoodsBean) {
        val date: String = getString(ADD_CART_DATE, "")
        if (ToolText.isNotEmpty2(date) && ToolDate.isToday(date, DATE_FORMAT)) {
            val string: String = getString(ADD_CART_GOODS, "")
            val addCartProductList = string.split(SPLIT_COMMA).toMutableList()
            // Ids are appended without a check for repeats, so adding the same goods twice counts
            // twice.
            addCartProductList.add(productBean.goodsId.toString())
            setString(ADD_CART_GOODS, addCartProductList.joinToString(SPLIT_COMMA)).apply()
        } else {
            // Clearing comes before the new date and list are written, so the old day's data is
            // removed without wiping them.
            clearAll(true)
            setString(ADD_CART_DATE, ToolDate.getFormatDate(Date(), DATE_FORMAT))
            setString(
                ADD_CART_GOODS, arrayListOf(
                    productBean.goodsId
                )
                    .joinToString(SPLIT_COMMA)
            )
            apply()
        }
    }
}
