/*
 * Turns the English home screen's container data into the ordered list of binder models that the
 * home adapter shows, and keeps that list in step later by reinserting the newcomer prompt,
 * adjusting positions against the first recommended store and checking whether sections are
 * missing. The layout order built in buildBinderModels is what countHomeModules, hasMissingSection
 * and the reinsert logic rely on: area first, then the newcomer prompt, then the filter bar, then
 * specials with the banner among them. Sort helpers read the selected sort models, and the
 * tracking helpers send "resource_click" events. The only state is a one-time flag for the city
 * report.
 */
package app.home.english

import app.advert.AppStartupHelper
import app.advert.GuideAd
import app.analytics.params.MapBuilder
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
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
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager
import app.qualalix.AppPreferences
import app.resources3.DrawableIds
import app.resources3.StringIds

class EnHomeLayoutHelper {

    // Number of special modules shown before the banner is inserted
    private val bannerInsertIndex = 2
    /**
     * Set after the first call to reportCityOperating, even when nothing was sent, so each helper
     * instance reports at most once.
     */
    private var cityOperatingReported = false

    /**
     * Being inline with a crossinline lambda, the callback runs in the caller's code, and only
     * when location permission is missing.
     */
    inline fun checkPermission(
        ctx: Context,
        crossinline hasNoPermission: () -> Unit
    ): Boolean {
        return if (AppStartupHelper.hasLocationPermission(ctx)) {
            true
        } else {
            hasNoPermission()
            false
        }
    }

    /**
     * Builds the order area, newcomer prompt, filter bar, then specials with the banner. Example:
     * four specials and a banner give special0, special1, banner, special2, special3. With two
     * specials it is special0, special1, banner. With no specials, the banner alone follows the
     * filter bar.
     */
    fun buildBinderModels(
        context: Context,
        homeContainerDataBean: EnHomeContainerDataBean,
        broadCastBean: HomeBroadcastDataBean? = null
    ): ArrayList<Any> {
        val binderModels = ArrayList<Any>()
        if (CollectionUtils.isNotEmpty(homeContainerDataBean.areaVOList)) {
            binderModels.add(EnHomeAreaBinderModel(homeContainerDataBean.areaVOList))
        }

        binderModels.addAll(getNewcomerUrgeBinderModels(broadCastBean))
        // The filter bar is always added, even when every section is empty; only the first entry
        // has an icon and a null id.
        val filterList = listOf(
            EnHomeStoreFilterModel(
                null,
                context.getString(StringIds.en_search_discount),
                DrawableIds.ic_en_home_store_filter_offers
            ),
            EnHomeStoreFilterModel(
                5,
                context.getString(StringIds.en_search_distance)
            ),
            EnHomeStoreFilterModel(
                4,
                context.getString(StringIds.en_search_popularity)
            )
        )
        binderModels.add(EnHomeStoreFilterBinderModel(filterList))

        if (CollectionUtils.isNotEmpty(homeContainerDataBean.activityShopModelVOList)) {
            val specialBeanList = homeContainerDataBean.activityShopModelVOList.map {
                EnHomeSpecialBinderModel(it)
            }
            // With more than bannerInsertIndex specials, the banner goes before the special at
            // that index. Otherwise it is added after all of them.
            if (specialBeanList.size > bannerInsertIndex) {
                specialBeanList.forEachIndexed { index, specialBinder ->
                    if (
                        CollectionUtils.isNotEmpty(homeContainerDataBean.bannerList) &&
                        index == bannerInsertIndex
                    ) {
                        binderModels.add(EnHomeBannerBinderModel(homeContainerDataBean.bannerList))
                    }
                    binderModels.add(specialBinder)
                }
            } else {
                binderModels.addAll(specialBeanList)
                if (CollectionUtils.isNotEmpty(homeContainerDataBean.bannerList)) {
                    binderModels.add(EnHomeBannerBinderModel(homeContainerDataBean.bannerList))
                }
            }
        } else if (CollectionUtils.isNotEmpty(homeContainerDataBean.bannerList)) {
            binderModels.add(EnHomeBannerBinderModel(homeContainerDataBean.bannerList))
        }

        return binderModels
    }

    /**
     * Gives at most one model, and none when the broadcast or its urge data is missing or diffTime
     * is zero or negative.
     */
    private fun getNewcomerUrgeBinderModels(broadCastBean: HomeBroadcastDataBean?): List<Any> {
        val newUserUrgeIndexBroadCastVO = broadCastBean?.newUserUrgeIndexBroadCastVO
            ?: return emptyList()
        if (newUserUrgeIndexBroadCastVO.diffTime <= 0) return emptyList()
        return listOf(EnHomeNewcomerRedUrgeBinderModel(newUserUrgeIndexBroadCastVO))
    }

    /**
     * Wraps each store bean in a new EnRecommendStoreModel, keeping order and count, and copies
     * its fullSubList onto the wrapper.
     */
    fun toRecommendModels(recommendShopList: List<RecommendStoreBean>): List<EnRecommendStoreModel> {
        return recommendShopList.map {
            EnRecommendStoreModel().apply {
                storeBean = it
                fullSubList = it.fullSubList
            }
        }
    }

    /**
     * True only for the raw values 3 and 1.
     */
    fun isTargetSortType(sortType: Int): Boolean {
        return sortType == 3 ||
            sortType == 1
    }

    /**
     * True for a null or empty list, or a list of exactly one entry whose sortId is 0. A single
     * null entry or a null sortId gives false.
     */
    fun isDefaultSort(sortValueModels: List<EnHomeSortValueModel?>?): Boolean {
        return CollectionUtils.isEmpty(sortValueModels) ||
            (
                CollectionUtils.getSize(sortValueModels) == 1 &&
                    sortValueModels?.getOrNull(0)?.sortId?.let {
                        it == 0
                    } == true
                )
    }

    /**
     * Joins sortValue texts with one separator character. For example, "A" and "B" become "A、B",
     * and a null or empty list gives the picked-for-you text.
     */
    fun joinSortValues(ctx: Context, sortValueModels: List<EnHomeSortValueModel>?): String {
        val sortValueBuilder = StringBuilder("")
        sortValueModels?.forEach {
            sortValueBuilder.append(it.sortValue).append("、")
        }
        if (sortValueBuilder.isEmpty()) {
            sortValueBuilder.append(ctx.getString(StringIds.en_picked_for_you))
        } else {
            // Every entry adds a trailing one-character separator, so deleting the last character
            // removes only that separator.
            sortValueBuilder.deleteCharAt(sortValueBuilder.length - 1)
        }
        return sortValueBuilder.toString()
    }

    /**
     * Does nothing while the adapter is empty. Otherwise it places a new prompt model built from
     * the broadcast.
     */
    fun refreshNewcomerUrge(
        homeAdapter: EnHomeAdapter,
        broadcastBean: HomeNewcomerUrgeBroadcastBean
    ) {
        if (CollectionUtils.getSize(homeAdapter.data) > 0) {
            val indexRemove = homeAdapter.data.indexOfFirst {
                it is EnHomeNewcomerRedUrgeBinderModel
            }
            if (indexRemove >= 0) {
                homeAdapter.notifyItemRemoved(indexRemove)
            }
            // Insert right after the area module, or at the top when there is none
            val indexInsert = homeAdapter.data.indexOfFirst {
                it is EnHomeAreaBinderModel
            }
            homeAdapter.addData(
                if (indexInsert >= 0) indexInsert + 1 else 0,
                EnHomeNewcomerRedUrgeBinderModel(broadcastBean)
            )
        }
    }

    /**
     * Returns position minus the index of the first recommended store, floored at 0. Example:
     * stores start at 6, so position 9 gives 3 and position 4 gives 0. With no store models,
     * position comes back unchanged.
     */
    fun findAdjustedPosition(homeAdapter: EnHomeAdapter, position: Int): Int {
        homeAdapter.data.forEachIndexed { index, any ->
            if (any is EnRecommendStoreModel) {
                return 0.coerceAtLeast(position - index)
            }
        }
        return position
    }

    /**
     * Needs a LinearLayoutManager on the view, or the cast throws.
     */
    fun scrollToTop(rvContent: RecyclerView) {
        (rvContent.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
    }

    /**
     * True when the bean has data for a special, area or banner section and the non-empty adapter
     * list holds no item of that binder type. A null bean or empty adapter gives false.
     */
    fun hasMissingSection(
        bean: EnHomeContainerDataBean?,
        homeAdapter: EnHomeAdapter
    ): Boolean {
        bean ?: return false
        val data = homeAdapter.data
        return data.isNoneMatching(bean.activityShopModelVOList) { it is EnHomeSpecialBinderModel } ||
            data.isNoneMatching(bean.areaVOList) { it is EnHomeAreaBinderModel } ||
            data.isNoneMatching(bean.bannerList) { it is EnHomeBannerBinderModel }
    }

    fun trackResourceClick(
        baseView: BaseView<*>,
        position: Int,
        resourceArea: String,
        resourceName: String
    ) {
        baseView.analy.trackEvent("resource_click") {
            it.putResourceTrackParams(resourceArea, resourceName, position)
        }
    }

    fun trackModuleClick(
        baseView: BaseView<*>,
        moduleBean: HomeModuleBean,
        position: Int,
        resourceArea: String
    ) {
        // The ad click is handled before the event is tracked.
        GuideAd.handleAdClick(
            baseView,
            moduleBean.drainageScene,
            moduleBean.url,
            moduleBean.androidUrl
        )
        baseView.analy.trackEvent("resource_click") {
            it.putModuleTrackParams(resourceArea, moduleBean, position)
        }
    }

    /**
     * Counts one for the area list, one for the banner list and one per special, the same sections
     * buildBinderModels adds apart from the filter bar and newcomer prompt. Example: areas,
     * banners and three specials give 5.
     */
    fun countHomeModules(homeContainerDataBean: EnHomeContainerDataBean): Int {
        var moduleCount = 0
        if (CollectionUtils.isNotEmpty(homeContainerDataBean.areaVOList)) {
            moduleCount++
        }
        if (CollectionUtils.isNotEmpty(homeContainerDataBean.bannerList)) {
            moduleCount++
        }
        if (CollectionUtils.isNotEmpty(homeContainerDataBean.activityShopModelVOList)) {
            moduleCount += CollectionUtils.getSize(homeContainerDataBean.activityShopModelVOList)
        }
        return moduleCount
    }

    fun reportCityOperating(isDefault: Boolean) {
        if (cityOperatingReported) return
        // The profile is sent only when the preference flag is set.
        if (AppPreferences.getInstance().isFlagged) {
            SensorsManager.getInstance().profileSet("city_operating", isDefault)
        }
        cityOperatingReported = true
    }

    // True when the section has items but none of the adapter's items belong to it
    private inline fun List<Any>.isNoneMatching(
        list: List<Any>?,
        crossinline predicate: (Any) -> Boolean
    ): Boolean {
        // If either list is empty, nothing can be missing, so it returns false.
        return if (CollectionUtils.isNotEmpty(list) && CollectionUtils.isNotEmpty(this)) {
            this.firstOrNull {
                predicate(it)
            } == null
        } else {
            false
        }
    }

    /**
     * Adds the shared keys resource_area, resource_name and location used by both click events.
     */
    private fun MapBuilder<String, Any>.putResourceTrackParams(
        resourceArea: String,
        resourceName: String,
        position: Int
    ): MapBuilder<String, Any> {
        return this.put("resource_area", resourceArea)
            .put("resource_name", resourceName)
            .put("location", position)
    }

    /**
     * Uses the module title as resource_name and adds the ad id and promotion type name to the
     * shared keys.
     */
    private fun MapBuilder<String, Any>.putModuleTrackParams(
        resourceArea: String,
        bean: HomeModuleBean,
        position: Int
    ): MapBuilder<String, Any> {
        return this.put("resource_area", resourceArea)
            .put("resource_name", bean.title)
            .put("location", position)
            .put("adv_id", bean.adId)
            .put("adv_types", AppStartupHelper.getPromotionTypeName(bean.adType))
    }
}
