/*
 * Keeps a per-day list of goods ids added to the cart in the "add_cart_recommend" preference
 * store, so callers can tell when the day's count reaches a threshold, and fetches add-to-cart
 * recommendations from the goods API. The store holds a yyyy-MM-dd date and a comma-joined id
 * string. Any read on a later day treats the list as absent, and the next addGoods clears the
 * store and starts a fresh list.
 */
package cart.recommend

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.GoodsApi
import app.prefs.PreferencesEditor
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.cart.entity.AddCartRecommendBean
import com.zalnonex.app.pandah4a.ui.fresh.category.goods.entity.AddCartRecommendModel
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import net.jalvovia.RequestHelper
import java.util.Date

class AddCartRecommendStore(context: Context) : PreferencesEditor(context, "add_cart_recommend", 0) {

    private val dateFormatPattern = "yyyy-MM-dd"
    private val dateKey = "key_add_cart_date"
    private val goodsKey = "key_add_cart_goods"
    private val separator = ","
    /**
     * The threshold is held in memory only, starts at 5 and is never written to preferences.
     */
    private var threshold = 5

    fun hasReachedThreshold(): Boolean {
        val today = getString(dateKey, "")
        val goodsIds = if (StringUtils.hasContent(today) && DateUtils.isToday(today, dateFormatPattern)) {
            // Entries are not deduplicated, so adding the same goods twice counts twice.
            getString(goodsKey, "").split(separator)
        } else {
            null
        }
        // For example, with a threshold of 5 and a stored string "1,2,2,3,4" for today, there are
        // five entries, so this returns true.
        return CollectionUtils.size(goodsIds) >= threshold
    }

    fun addGoods(productBean: BaseGoodsBean) {
        val today = getString(dateKey, "")
        if (StringUtils.hasContent(today) && DateUtils.isToday(today, dateFormatPattern)) {
            val goodsIds = getString(goodsKey, "")
            val goodsSet = goodsIds.split(separator).toMutableList()
            goodsSet.add(productBean.goodsId.toString())
            putString(goodsKey, goodsSet.joinToString(separator)).apply()
        } else {
            // A missing or stale date wipes the whole store before the new day's date and first id
            // are written.
            clearAll(true)
            putString(dateKey, DateUtils.formatDate(Date(), dateFormatPattern))
            putString(goodsKey, listOf(productBean.goodsId).joinToString(separator))
            apply()
        }
    }

    fun fetchRecommendations(productBean: BaseGoodsBean, recommendType: Int): LiveData<AddCartRecommendModel> {
        val data = MutableLiveData<AddCartRecommendModel>()
        // The LiveData is returned at once and filled later by the observer.
        RequestHelper.dispatch(GoodsApi.getRecommendGoods(productBean.goodsSkuId, recommendType))
            .subscribe(RecommendObserver(data, productBean))
        return data
    }

    fun setThreshold(threshold: Int) {
        this.threshold = threshold
    }

    private class RecommendObserver(
        private val data: MutableLiveData<AddCartRecommendModel>,
        private val productBean: BaseGoodsBean,
    ) : SimpleObserver<AddCartRecommendBean>() {
        override fun onSuccess(recommendDataBean: AddCartRecommendBean) {
            // A response with no records posts nothing, so observers only ever receive a model
            // that has recommendations. postValue lets the result be delivered from a background
            // thread.
            if (CollectionUtils.isNotEmpty(recommendDataBean.records)) {
                data.postValue(AddCartRecommendModel(productBean, recommendDataBean))
            }
        }
    }

    companion object
}
