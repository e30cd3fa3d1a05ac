/*
 * Searches a store's cached menu on the device by matching a pinyin form of the query against a
 * pinyin form of each product name. startConvertPinYin must run first: it fills
 * searchPinYinProductName on the cached products, and search skips products whose pinyin name is
 * still empty. Both passes read the cache entry chosen by the cart's current delivery type.
 * Results are posted to localSearchResultLive. cancel stops the coroutine scope, so conversions
 * launched after it do not run.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search.helper

import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreDetailCacheModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.helper.StoreDataCacheHelper
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import java.util.Locale
import kotlin.jvm.JvmStatic

class LocalSearchHelper(val storeId: Long) {

    companion object {
        const val LOCAL_SEARCH_PRODUCT_MAX_COUNT = 1000

        /**
         * Counts the ASCII characters (codes 1..127) in the text.
         */
        @JvmStatic
        fun calTextLatterTotalCount(text: String): Int {
            val toCharArray = text.toCharArray()
            var countIv = 0
            for (letterIv in toCharArray) {
                // Example: "aé1" gives 2, because é is above 127. The NUL char (code 0) is
                // excluded by the lower bound.
                if ('\u0001' <= letterIv && letterIv < '\u0080') {
                    countIv++
                }
            }
            return countIv
        }

        /**
         * Counts the non-ASCII characters in the text.
         */
        @JvmStatic
        fun calTextNotLatterTotalCount(text: String): Int {
            val toCharArray = text.toCharArray()
            var countIv = 0
            for (indexIv in toCharArray) {
                // Chars, not code points, are counted, so a surrogate pair adds 2.
                if (indexIv.code > '\u007f'.code) {
                    countIv++
                }
            }
            return countIv
        }
    }

    /**
     * Resolved on first access only, so every later call reads the same map for this storeId.
     */
    private val cacheDataMap: HashMap<Int, StoreDetailCacheModel> by lazy {
        StoreDataCacheHelper.INSTANCE.getOrCreateShopCache(storeId)
    }

    private val scope: CoroutineScope by lazy {
        MainScope()
    }

    val localSearchResultLive: MutableLiveData<ArrayList<ProductBean>> by lazy {
        MutableLiveData()
    }

    /**
     * Computed once on first read, so later changes to the cached menu are not reflected.
     */
    val productTotalNum: Int by lazy {
        calProductCount()
    }


    fun search(searchWord: String?) {
        // Returns without posting, so observers keep the previous result.
        if (searchWord.isNullOrEmpty()) {
            return
        }
        // The query gets the same conversion as product names, so both sides are lowercase and
        // toneless. For example, "Tea" becomes "tea".
        val searchWordPin = convertPinyin(searchWord)
        // If there is no cache entry for this delivery type, or it has no menu info, nothing is
        // posted.
        val model = cacheDataMap[StoreShopCarManager.getInstance().deliveryType]
        model?.menuInfoDataBean?.let {
            if (it.menuList == null) {
                // Posts an empty list so observers see "no results" rather than stale data.
                localSearchResultLive.value = arrayListOf()
                return
            }
            val menuList = it.menuList
            val currency = it.currency
            val searchResultOut = performSearch(searchWordPin, menuList, currency)
            if (ToolList.isNotEmpty2(searchResultOut)) {
                // The total is stored only on the first item, so readers must take it from index
                // 0.
                searchResultOut[0].searchResultsNum = searchResultOut.size
            }

            localSearchResultLive.value = searchResultOut
        }
    }

    fun cancel() {
        try {
            scope.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Only the range U+4E00 to U+9FA5 counts. Any other character is lowercased as it stands
     * instead of being turned into pinyin.
     */
    private fun isChinese(chineseChar: Char): Boolean {
        return (chineseChar.toString() + "").matches("[\\u4E00-\\u9FA5]+".toRegex())
    }


    private fun performSearch(
            searchWordPin: String,
            menuList: List<MenuContainerBean>,
            currency: String
    ): ArrayList<ProductBean> {
        // Matches keep menu order. A product that appears in several sub-menus is added once, from
        // its first occurrence.
        var searchResultOut = ArrayList<ProductBean>()
        for (menuBean in menuList) {
            menuBean.subMenuList?.let {
                for (subMenu in it) {
                    subMenu.productList?.let { list ->
                        for (productBean in list) {
                            // Products not yet converted by startConvertPinYin have an empty
                            // pinyin name and are never matched.
                            if (ToolText.isNotEmpty2(productBean.searchPinYinProductName)) {
                                if (productBean.searchPinYinProductName!!.contains(searchWordPin)) {
                                    // These writes change the cached product bean itself, not a
                                    // copy, so the cached menu also gains these display fields.
                                    productBean.prouctImg = productBean.productImg
                                    productBean.isHasSpec = productBean.hasSku
                                    productBean.currency = currency
                                    // A linear scan per match, so deduplication cost grows with
                                    // the square of the number of matches.
                                    val productInSearch = searchResultOut.firstOrNull { productBeanIn ->
                                        productBeanIn.productId == productBean.productId
                                    }
                                    if (null == productInSearch) {
                                        searchResultOut.add(productBean)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return searchResultOut
    }


    fun startConvertPinYin() {
        val model = cacheDataMap[StoreShopCarManager.getInstance().deliveryType]
        model?.menuInfoDataBean?.let {
            if (it.menuList == null) {
                return
            }
            val menuList = it.menuList
            // The conversion is launched in the MainScope, which uses the main dispatcher. A
            // search issued before it has run finds no matches.
            scope.launch {
                parserGoodsName(menuList)
            }
        }
    }

    private suspend fun parserGoodsName(menuList: List<MenuContainerBean>) {
        System.currentTimeMillis()
        for (menuBean in menuList) {
            menuBean.subMenuList?.let {
                for (subMenu in it) {
                    subMenu.productList?.let { list ->
                        for (productBean in list) {
                            val productName = productBean.productName

                            // Overwrites any earlier conversion, so calling startConvertPinYin
                            // again refreshes every name.
                            productBean.searchPinYinProductName = ToolText.getSafeText(convertPinyin(productName))
                        }
                    }
                }
            }
        }
    }

    /**
     * Converts Chinese characters to toneless pinyin and lowercases everything else.
     */
    private fun convertPinyin(originStr: String?): String {
        if (originStr.isNullOrEmpty()) {
            return ""
        }
        val hanYuPinYinOF = createPinyinOutPutFormat()
        val pinYingSb = StringBuilder()
        val originCharArray = originStr.toCharArray()
        try {
            // For a character with several readings, only the first returned reading is used.
            for (index in originCharArray.indices) {
                if (isChinese(originCharArray[index])){
                    val pinYingTempArray = PinyinHelper.toHanyuPinyinStringArray(originCharArray[index], hanYuPinYinOF)
                    pinYingSb.append(pinYingTempArray[0])
                }else{
                    pinYingSb.append("${originCharArray[index]}".lowercase(Locale.ROOT))
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return pinYingSb.toString()
    }


    private fun createPinyinOutPutFormat(): HanyuPinyinOutputFormat {
        return HanyuPinyinOutputFormat().apply {
            caseType = HanyuPinyinCaseType.LOWERCASE
            toneType = HanyuPinyinToneType.WITHOUT_TONE
            // WITH_V writes ü as v, so a user typing v on a Latin keyboard still matches.
            vCharType = HanyuPinyinVCharType.WITH_V
        }
    }




    private fun calProductCount(): Int {
        var productCount = 0
        val model = cacheDataMap[StoreShopCarManager.getInstance().deliveryType]
        model?.menuInfoDataBean?.let {
            // Each sub-menu's list is counted in full. A product listed in two sub-menus counts
            // twice, although search returns it once. A missing sub-menu list adds 0.
            it.menuList?.forEach { menuBean ->
                val menuProductCount = menuBean.subMenuList?.sumOf { subMenu ->
                    ToolList.getSize(subMenu.productList)
                } ?: 0
                productCount += menuProductCount
            }
        }
        return productCount
    }
}
