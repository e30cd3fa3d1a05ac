/*
 * Builds the English home feed's list of binder models from a container bean, works out positions
 * relative to that list, keeps the adapter's modules in step with new data, and sends analytics.
 * createModuleBinderModel fixes the order: area, then newcomer red packet, then the filter bar,
 * then the special items with the banner spliced in. calculateRecommendPos,
 * getRecommendStoreRelPosition, needInsertHomeData and insertNewcomerUrgeModule all read adapter
 * data laid out in that order. The only state is the banner index and a one-shot flag, so each
 * instance reports the city-operating profile property at most once.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.helper

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.ui.other.business.BusinessAdvert
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.EnHomeAdapter
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.dialog.entity.EnHomeSortValueModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.bean.EnHomeContainerDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeAreaBinderModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeBannerBinderModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeNewcomerRedUrgeBinderModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeSpecialBinderModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeStoreFilterBinderModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeStoreFilterModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeBroadcastDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeModuleBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeNewcomerUrgeBroadcastBean
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.ixrotix.panda.android.lib.tool.ToolList

class EnHomeHelper {

    /**
     * Index in the special list before which the banner is placed; with 5 specials the order is
     * s0, s1, banner, s2, s3, s4.
     */
    private val bannerPosition = 2
    /**
     * Becomes true on the first call to processSensors4CityUnOpen, whether or not the profile
     * property was actually set.
     */
    private var isSendCityOpenEvent = false

    /**
     * 构造首页模块数据
     */
    fun createModuleBinderModel(
        context: Context,
        homeContainerDataBean: EnHomeContainerDataBean,
        broadcastDataBean: HomeBroadcastDataBean? = null,
    ): ArrayList<Any> {
        // The order of the adds below is the on-screen order that the position helpers in this
        // class rely on.
        val list = ArrayList<Any>()
        // 区域模块
        if (ToolList.isNotEmpty2(homeContainerDataBean.areaVOList)) {
            list.add(EnHomeAreaBinderModel(homeContainerDataBean.areaVOList))
        }
        // 拉新激励（红包）模块
        broadcastDataBean?.newUserUrgeIndexBroadCastVO?.let {
            // A zero or negative diffTime leaves the red packet module out entirely.
            if (it.diffTime > 0) {
                list.add(EnHomeNewcomerRedUrgeBinderModel(it))
            }
        }
        // 筛选模块
        val sortViewList = arrayOf(
            EnHomeStoreFilterModel(null, context.getString(R.string.en_search_discount), R.drawable.ic_en_home_store_filter_offers),
            EnHomeStoreFilterModel(5, context.getString(R.string.en_search_distance)),
            EnHomeStoreFilterModel(4, context.getString(R.string.en_search_popularity)),
        )
        // The filter bar is added unconditionally, so the returned list is never empty even when
        // every data list is empty; its first entry has a null id and an icon, the others carry
        // ids 5 and 4.
        list.add(EnHomeStoreFilterBinderModel(sortViewList.toList()))
        // 特色
        if (ToolList.isNotEmpty2(homeContainerDataBean.activityShopModelVOList)) {
            val specialBinderModelList = homeContainerDataBean.activityShopModelVOList.map { item ->
                EnHomeSpecialBinderModel(item)
            }
            // The banner goes inside the specials only when there are more than bannerPosition of
            // them; 3 specials give s0, s1, banner, s2, while 2 give s0, s1, banner.
            if (ToolList.getSize(specialBinderModelList) > bannerPosition) {
                specialBinderModelList.forEachIndexed { i, model ->
                    if (ToolList.isNotEmpty2(homeContainerDataBean.bannerList) && i == bannerPosition) {
                        list.add(EnHomeBannerBinderModel(homeContainerDataBean.bannerList))
                    }
                    list.add(model)
                }
            } else {
                list.addAll(specialBinderModelList)
                if (ToolList.isNotEmpty2(homeContainerDataBean.bannerList)) {
                    list.add(EnHomeBannerBinderModel(homeContainerDataBean.bannerList))
                }
            }
        } else {
            // With no specials, the banner comes straight after the filter bar.
            if (ToolList.isNotEmpty2(homeContainerDataBean.bannerList)) {
                list.add(EnHomeBannerBinderModel(homeContainerDataBean.bannerList))
            }
        }

        return list
    }

    /**
     * 计算商家推荐位置
     */
    fun calculateRecommendPos(homeContainerDataBean: EnHomeContainerDataBean): Int {
        // Counts the area module as 1, the banner as 1 and each special as 1; the red packet and
        // filter bar are not counted. For example, area plus banner plus 4 specials gives 6.
        var recommendShopPos = 0
        if (ToolList.isNotEmpty2(homeContainerDataBean.areaVOList)) {
            recommendShopPos++
        }
        if (ToolList.isNotEmpty2(homeContainerDataBean.bannerList)) {
            recommendShopPos++
        }
        if (ToolList.isNotEmpty2(homeContainerDataBean.activityShopModelVOList)) {
            recommendShopPos += ToolList.getSize(homeContainerDataBean.activityShopModelVOList)
        }
        return recommendShopPos
    }

    /**
     * 发送埋点 - 模块点击
     */
    fun sendResourceClickEvent(baseView: IBaseView<*>, position: Int, resourceArea: String, resourceName: String = "") {
        // Same event name as processResourceClick, but without the ad id and ad type fields;
        // resourceName defaults to empty.
        baseView.analy.sendEvent("resource_click") {
            it.put("resource_area", resourceArea)
                .put("resource_name", resourceName)
                .put("location", position)
        }
    }

    /**
     * 处理模块点击：跳转广告并发送点击埋点
     */
    fun processResourceClick(
        baseView: IBaseView<*>,
        moduleBean: HomeModuleBean,
        position: Int,
        resourceArea: String
    ) {
        // Navigation to the ad is started before the click event is sent.
        BusinessAdvert.goToAd(baseView, moduleBean.drainageScene, moduleBean.url, moduleBean.androidUrl)
        baseView.analy.sendEvent("resource_click") {
            it.put("resource_area", resourceArea)
                .put("resource_name", moduleBean.title)
                .put("location", position)
                .put("adv_id", moduleBean.adId)
                .put("adv_types", BusinessCommon.getAdTypeValue(moduleBean.adType))
        }
    }

    /**
     * 返回综合排序字符串
     */
    fun getSortAllValue(ctx: Context, filterSortValueList: List<EnHomeSortValueModel>?): String {
        val sortAllValue = StringBuilder("")
        filterSortValueList?.forEach {
            // Every value is followed by the separator, and the final one is dropped below; values
            // A and B yield "A、B".
            sortAllValue.append(it.sortValue).append("、")
        }
        // A null or empty list leaves the builder empty, which gives the "picked for you" string
        // instead.
        return if (sortAllValue.isEmpty()) {
            ctx.getString(R.string.en_picked_for_you)
        } else {
            sortAllValue.deleteCharAt(sortAllValue.length - 1).toString()
        }
    }

    /**
     * 获取推荐列表相对位置
     */
    fun getRecommendStoreRelPosition(homeAdapter: EnHomeAdapter, clickPos: Int): Int {
        // Returns clickPos measured from the first EnRecommendStoreModel. If the first store is at
        // 6, a click at 8 gives 2, and a click above it is clamped to 0. When no store model
        // exists, clickPos is returned as is.
        homeAdapter.data.forEachIndexed { i, any ->
            if (any is EnRecommendStoreModel) {
                return 0.coerceAtLeast(clickPos - i)
            }
        }
        return clickPos
    }


    /**
     * 判断用户是否没有选择筛选方式
     */
    fun hasNoSelSortValue(filterSortValueList: List<EnHomeSortValueModel>?): Boolean {
        // A null or empty list counts as no selection.
        val isEmptySortValueList = ToolList.isNullOrEmpty(filterSortValueList)
        if (isEmptySortValueList) {
            return true
        }
        // 只选了 sortId 为 0 的一项也视为未选择
        if (ToolList.getSize(filterSortValueList) == 1) {
            // Exactly one entry counts as unselected only when its sortId is 0; two or more
            // entries always return false, even if one of them has sortId 0.
            return filterSortValueList?.get(0)?.sortId == 0
        }
        return false
    }

    /**
     * 转换为指定model
     */
    fun transformStoreModel(recommendShopList: List<RecommendStoreBean>): List<EnRecommendStoreModel> {
        // One new model per bean, carrying the bean itself and the bean's fullSubList.
        return recommendShopList.map {
            EnRecommendStoreModel().apply {
                storeBean = it
                fullSubList = it.fullSubList
            }
        }
    }

    /**
     * 首页数据中有特色、区域或轮播图内容，但 Adapter 中缺少对应模块时，需要插入首页数据
     */
    fun needInsertHomeData(homeContainerBean: EnHomeContainerDataBean?, homeAdapter: EnHomeAdapter): Boolean {
        // Without container data there is nothing to insert.
        if (homeContainerBean == null) {
            return false
        }
        // 判断是否需要加载数据
        val adapterDataList = homeAdapter.data
        val noSpecialData = checkNoDataInAdapter(
            homeContainerBean.activityShopModelVOList,
            adapterDataList
        ) {
            it is EnHomeSpecialBinderModel
        }
        val noAreaData = checkNoDataInAdapter(homeContainerBean.areaVOList, adapterDataList) {
            it is EnHomeAreaBinderModel
        }
        val noBannerData = checkNoDataInAdapter(homeContainerBean.bannerList, adapterDataList) {
            it is EnHomeBannerBinderModel
        }
        // True when any of the three lists has content but the adapter holds no binder model of
        // the matching type.
        return noSpecialData || noAreaData || noBannerData
    }

    /**
     * 检查 Adapter 是否有数据
     */
    private fun checkNoDataInAdapter(
        dataList: List<Any>?,
        adapterDataList: List<Any>?,
        predicate: (Any) -> Boolean
    ): Boolean {
        // Returns false when either the source list or the adapter list is empty, so an empty
        // adapter never asks for an insert.
        return if (ToolList.isNotEmpty2(dataList) && ToolList.isNotEmpty2(adapterDataList)) {
            adapterDataList?.find(predicate) == null
        } else {
            false
        }
    }

    /**
     * 滚动RecyclerView至顶部
     */
    fun scroll2Top(rvContent: RecyclerView) {
        // 滑动到第一个位置
        (rvContent.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(0, 0)
    }

    /**
     * 判断当前城市是否已开城
     */
    fun isCityOpen(cityOpenType: Int): Boolean {
        // 类型 1 与 3 视为已开城
        return cityOpenType == 3 || cityOpenType == 1
    }

    /**
     * 判断当前用户是否授予定位权限
     */
    fun checkHasLocationPermission(ctx: Context, hasNoPermission: () -> Unit): Boolean {
        // The callback runs only when permission is missing, and it runs before false is returned.
        return if (!BusinessCommon.hasLocationPermission(ctx)) {
            hasNoPermission()
            false
        } else {
            true
        }
    }

    /**
     * 在区域模块之后插入红包模块
     */
    fun insertNewcomerUrgeModule(adapter: EnHomeAdapter, broadcastBean: HomeNewcomerUrgeBroadcastBean) {
        // An empty adapter is left untouched, so no red packet module is inserted.
        if (ToolList.getSize(adapter.data) > 0) {
            // 移除红包模块
            val redUrgeIndex = adapter.data.indexOfFirst { it is EnHomeNewcomerRedUrgeBinderModel }
            if (redUrgeIndex >= 0) {
                adapter.data.removeAt(redUrgeIndex)
                adapter.notifyItemRemoved(redUrgeIndex)
            }
            // 查找区域模块位置
            val areaIndex = adapter.data.indexOfFirst { it is EnHomeAreaBinderModel }
            // The module goes directly after the area module, or at the top when no area module is
            // present.
            val insertIndex = if (areaIndex >= 0) {
                // 正常情况处理
                areaIndex + 1
            } else {
                // 异常情况处理
                0
            }
            // 新增红包模块
            adapter.addData(insertIndex, EnHomeNewcomerRedUrgeBinderModel(broadcastBean))
        }
    }

    /**
     * 首次打开 App 时上报用户属性 city_operating（城市是否开城），每个实例只处理一次
     */
    fun processSensors4CityUnOpen(operateStatus: Boolean) {
        // 已处理过则不再上报
        if (isSendCityOpenEvent) {
            return
        }
        // 设置用户属性
        val isFirstOpenApp = UserConfig.getInstance().isFirstOpenApp
        // The property is set only on the first app open, but the flag below is set either way, so
        // every later call returns early.
        if (isFirstOpenApp) {
            SensorsManager.getInstance().profileSet("city_operating", operateStatus)
        }
        isSendCityOpenEvent = true
    }
}
