/*
 * Loads one first-level category's goods through GoodsApi, posts the response to a LiveData and
 * keeps it in firstCategoryBean, then turns such beans into what the list shows. The sorting
 * helpers return a new FirstCategoryBean with the same currency and second categories and only
 * reorder the goods: by price, by seven-day sales, or by sales with prioritized goods first. They
 * reuse the original GoodsBean objects and overwrite their prices from combo data.
 * buildDisplayItems flattens a bean into headers and goods models, and scrollToCategory moves the
 * RecyclerView to an index.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.goods

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.GoodsApi
import app.fresh.util.GoodsPriceFormatter
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.fresh.category.goods.entity.CategoryGoodsTrackModel
import com.zalnonex.app.pandah4a.ui.fresh.category.goods.entity.FirstCategoryViewParams
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.SecondCategoryModel
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.bean.FirstCategoryBean
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.bean.SecondCategoryBean
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.model.TorroZaTrackerModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import lazyinit.LazyFactory
import kotlin.comparisons.compareValues

class FirstCategoryViewModel : BaseFragmentViewModel<FirstCategoryViewParams>() {

    /**
     * Wraps createLiveData through LazyFactory; getLiveData and loadCategory both go through its
     * value.
     */
    private val liveData = LazyFactory.create(::createLiveData)

    /**
     * Holds the last successful loadCategory response and is null until one arrives; the sorting
     * helpers never write it and return new beans instead.
     */
    var firstCategoryBean: FirstCategoryBean? = null
        private set

    fun getLiveData() = liveData.value

    fun loadCategory(firstCategoryId: Long) {
        api().request(GoodsApi.getGoodsByFirstCategory(firstCategoryId))
            .subscribe(object : ApiObserver<FirstCategoryBean>(this) {
                override fun onSuccess(response: FirstCategoryBean) {
                    // postValue lets this run off the main thread, and observers receive the bean
                    // on the main thread afterwards; the field is assigned right after posting.
                    liveData.value.postValue(response)
                    firstCategoryBean = response
                }
            })
    }

    // RecyclerView 滚动至分类
    fun scrollToCategory(recyclerView: RecyclerView, position: Int) {
        // A negative index or a missing layout manager ends the call without scrolling.
        val layoutManager = recyclerView.layoutManager

        // 检查位置是否有效
        if (position < 0 || layoutManager == null) {
            return
        }

        // Layout managers that are neither LinearLayoutManager nor a subclass of it are left
        // unscrolled.
        if (layoutManager is LinearLayoutManager) {
            // 使用带偏移量的滚动方式，让目标位置显示在屏幕顶部
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
    }


    // 创建列表展示数组
    fun buildDisplayItems(firstCategoryBean: FirstCategoryBean): List<Any> {
        // Example: categories A with goods a1 and a2, then B with one combo good holding two
        // activity goods, give [a1, a2, header B, t1, t2].
        val displayItems = ArrayList<Any>()
        val secondCategoryList = firstCategoryBean.categoryList
        // The first category gets no header row, so index 0 starts directly with goods; the
        // section index is still passed to each tracking model.
        secondCategoryList.indices.forEach { secondCatIndex ->
            // 添加二级分类标题（第一个分类除外）
            if (secondCatIndex != 0) {
                displayItems.add(
                    SecondCategoryModel(
                        secondCategoryList[secondCatIndex].secondCategoryId,
                        secondCategoryList[secondCatIndex].secondCategoryName,
                    )
                )
            }

            // 添加该二级分类下的商品
            secondCategoryList[secondCatIndex].goodsList.forEach { goods ->
                if (CollectionUtils.isEmpty(goods.activityGoods)) {
                    // 普通商品
                    displayItems.add(
                        CategoryGoodsTrackModel(viewParams.position, secondCatIndex, goods)
                    )
                } else {
                    // 套餐商品
                    displayItems.addAll(
                        goods.activityGoods.map { activityGoods ->
                            activityGoods.currency = firstCategoryBean.currency
                            // Each combo good expands into one row per activity good, each stamped
                            // with the bean's currency and tracked under module "分类@&" plus the
                            // fragment position.
                            TorroZaTrackerModel(
                                activityGoods,
                                SpmParams("PF首页")
                                    .setModule("分类@&${viewParams.position}")
                                    .setIndex(secondCatIndex)
                            )
                        }
                    )
                }
            }

        }

        return displayItems
    }

    // 复制原有实例，并转换商品排序为按默认销量倒序排列 同一级分类不变
    fun copyByPayNum(defaultFirstCategoryBean: FirstCategoryBean): FirstCategoryBean {
        // The copy keeps the currency and the category names and ids; only the goods order inside
        // each second category changes.
        val entity = FirstCategoryBean()
        entity.currency = defaultFirstCategoryBean.currency
        entity.categoryList = sortCategoriesByPayNum(defaultFirstCategoryBean)
        return entity
    }

    // 复制原有实例，并调整商品排序为标记商品优先 + 默认销量倒序排列 同一级分类不变
    fun copyByPinnedPayNum(defaultFirstCategoryBean: FirstCategoryBean): FirstCategoryBean {
        // Prioritized goods come first, and the sales order applies within each group.
        val entity = FirstCategoryBean()
        entity.currency = defaultFirstCategoryBean.currency
        entity.categoryList = sortCategoriesByPinnedPayNum(defaultFirstCategoryBean)
        return entity
    }

    // 转换为二级分类列表
    fun toSecondCategoryModels(firstCategoryBean: FirstCategoryBean): List<SecondCategoryModel> {
        // Unlike buildDisplayItems, this produces an entry for every second category, including
        // the first one.
        return firstCategoryBean.categoryList.map { category ->
            SecondCategoryModel(category.secondCategoryId, category.secondCategoryName)
        }.toMutableList()
    }

    // 复制原有实例，并转换商品排序为按价格正序/倒序排列 同一级分类不变
    fun sortGoodsByPrice(
        firstCategoryBean: FirstCategoryBean,
        ascending: Boolean
    ): FirstCategoryBean {
        val entity = FirstCategoryBean()
        entity.currency = firstCategoryBean.currency
        val categoryList = firstCategoryBean.categoryList
        // The same bean supplies both the list and the source, so the index pairing in
        // sortCategories lines up.
        entity.categoryList = sortCategories(categoryList, firstCategoryBean, ascending)
        return entity
    }




    // 商品价格比较
    private fun compareGoods(bean1: GoodsBean, bean2: GoodsBean, ascending: Boolean): Int =
        (compareGoodsPrice(bean1, bean2, ascending) * 100).toInt()

    // 商品价格差值
    private fun compareGoodsPrice(bean1: GoodsBean, bean2: GoodsBean, ascending: Boolean): Double {
        // An empty price falls back to originalPrice, so goods without a current price are ranked
        // by their original one.
        val price1 = if (StringUtils.isNotEmpty(bean1.price)) bean1.price else bean1.originalPrice
        val price2 = if (StringUtils.isNotEmpty(bean2.price)) bean2.price else bean2.originalPrice
        // Swapping the arguments flips the sign. Prices 8 and 5 give 3 when ascending, which puts
        // 5 first, and -3 when descending, which puts 8 first.
        return if (ascending) {
            compareAmounts(price1, price2)
        } else {
            compareAmounts(price2, price1)
        }
    }

    // 统一排序逻辑
    private fun sortCategories(
        categories: List<SecondCategoryBean>,
        sourceBean: FirstCategoryBean,
        ascending: Boolean
    ): ArrayList<SecondCategoryBean> {
        // This relies on categories and sourceBean.categoryList having the same order and length,
        // because goods are read by index from the source.
        return categories.mapIndexedTo(ArrayList(categories.size)) { index, _ ->
            SecondCategoryBean().apply {
                secondCategoryId = categories[index].secondCategoryId
                secondCategoryName = categories[index].secondCategoryName
                // This is the source list itself, so processGoodsPrice changes the original
                // GoodsBean objects; only the sorted result is a new list.
                goodsList = sourceBean.categoryList[index].goodsList
                processGoodsPrice()
                // compareGoods multiplies the difference by 100 and truncates it. Comparing 12.50
                // with 12.00 gives 50, but 3.005 with 3.00 gives 0 and counts as equal; sortedWith
                // is stable, so equal goods keep their incoming order.
                goodsList = goodsList.sortedWith { bean1, bean2 -> compareGoods(bean1, bean2, ascending) }
            }
        }
    }

    // 统一处理商品价格
    private fun SecondCategoryBean.processGoodsPrice() {
        // A combo good takes its first activity good's current and original price, so it sorts by
        // the combo price instead of its own.
        goodsList.forEach { item ->
            if (CollectionUtils.isNotEmpty(item.activityGoods)) {
                val torroZa = item.activityGoods.getOrNull(0)
                item.originalPrice = torroZa?.originPrice
                item.price = torroZa?.price
            }
        }
    }

    // 销量比较
    private class PayNumComparator<T> : Comparator<GoodsBean> {
        override fun compare(o1: GoodsBean?, o2: GoodsBean?): Int {
            // The arguments are swapped to give descending sales order: 30 sales come before 10.
            return compareValues(o2!!.payNumL7d, o1!!.payNumL7d)
        }
    }

    // 销量比较，标记商品优先
    private class PayNumPinnedComparator<T> : Comparator<GoodsBean> {
        override fun compare(o1: GoodsBean?, o2: GoodsBean?): Int {
            // Adding Long.MAX_VALUE / 2 to prioritized goods lifts them above the rest. A
            // prioritized good with 5 sales still precedes an ordinary one with 1000, while
            // prioritized goods are ordered by sales among themselves.
            return compareValues(
                o2!!.payNumL7d + if (GoodsPriceFormatter.isPrioritized(o2)) Long.MAX_VALUE / 2 else 0L,
                o1!!.payNumL7d + if (GoodsPriceFormatter.isPrioritized(o1)) Long.MAX_VALUE / 2 else 0L
            )
        }
    }

    // 统一转换二级分类
    private fun sortCategoriesByPayNum(firstCategoryBean: FirstCategoryBean): ArrayList<SecondCategoryBean> {
        val categories = firstCategoryBean.categoryList
        return categories.mapTo(ArrayList(categories.size)) { category ->
            SecondCategoryBean().apply {
                secondCategoryId = category.secondCategoryId
                secondCategoryName = category.secondCategoryName
                goodsList = category.goodsList
                // 商品排序
                processGoodsPrice()
                // The sort is stable, so goods with equal seven-day sales stay in the order the
                // response listed them.
                goodsList = goodsList.sortedWith(PayNumComparator<GoodsBean>())
            }
        }
    }

    // 金额差值
    private fun compareAmounts(price1: String?, price2: String?): Double =
        DoubleUtils.subtract(NumberUtils.parseDouble(price1), NumberUtils.parseDouble(price2))

    /**
     * Builds the same per-category copies as sortCategoriesByPayNum but orders them with
     * PayNumPinnedComparator.
     */
    private fun sortCategoriesByPinnedPayNum(firstCategoryBean: FirstCategoryBean): ArrayList<SecondCategoryBean> {
        val categories = firstCategoryBean.categoryList
        return categories.mapTo(ArrayList(categories.size)) { category ->
            SecondCategoryBean().apply {
                secondCategoryId = category.secondCategoryId
                secondCategoryName = category.secondCategoryName
                goodsList = category.goodsList
                // 商品排序
                processGoodsPrice()
                goodsList = goodsList.sortedWith(PayNumPinnedComparator<GoodsBean>())
            }
        }
    }

    companion object {
        /**
         * This factory is referenced as ::createLiveData and produces an empty MutableLiveData
         * with no initial value.
         */
        @JvmStatic
        private fun createLiveData() = MutableLiveData<FirstCategoryBean>()
    }
}
