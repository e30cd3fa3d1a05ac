/*
 * Provides shared default behaviour for home-page recommended-store views: a cart badge fed by
 * live cart data, and exposure tracking for the store card and its marketing labels. Implementors
 * must also be a LifecycleOwner, because processBagNumView observes LiveData with the view itself
 * as owner. sendViewTracker looks up a StoreViewTrackerModel through the cell's service manager
 * and, only when one exists, binds item exposure and then hooks a layout listener on the
 * marketing-label container. That listener later rewrites the exposure map cached on the item
 * view. The cell-based createItemSpmParams derives position and module name the same way
 * sendViewTracker does, then delegates to the model-based overload.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.StoreViewTrackerModel
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.store.label.StoreLabels
import app.store.label.StoreMarketingLabels
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import app.cart.CartCacheManager
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.advert.AppStartupHelper
import app.advert.PrivacyTextHelper
import app.config2.PropertiesConfig
import app.resources3.ViewIds
import app.home.helper.HomeHelper
import app.qualalix.AppPreferences
import exposure.ExposureTracker
import trackerview.TrackerRenderer

/**
 * 推荐店铺列表容器
 */
interface IBaseStoreListView : DefaultTangramViewLifeCycle, ITangramModuleTracker, LifecycleOwner {

    /**
     * True only when the remote properties config lists the current city in cartAddNumberCitys; a
     * missing config or list makes the == true comparison yield false.
     */
    fun isNeedShowBagNum(): Boolean {
        return PropertiesConfig.getProperties()?.cartAddNumberCitys?.contains(
            AppPreferences.getInstance().currentCity
        ) == true
    }

    /**
     * 设置购物车数量
     */
    fun processBagNumView(
        cell: TangramCell<*>,
        shopId: Long,
        tvBagNum: TextView
    ) {
        // The observer is tied to this view's lifecycle, so updates stop once it is destroyed;
        // each emission recomputes the badge from the shop's full cart list.
        CartCacheManager.getInstance().getShopCartLive(shopId).observe(this) {
            // 判断下购物车是否半个月内的数据（14天）
            var newCart = it.filter { setMealModel ->
                System.currentTimeMillis() - setMealModel.addTime < 1209600000L
            }
            // Counts entries added within the last 14 days (1,209,600,000 ms), not item
            // quantities.
            var count = newCart.size
            // For example, 3 fresh entries show "3" and 120 show "99+".
            tvBagNum.text = if (count > 99) "99+" else count.toString()
            ViewUtils.setVisible(isNeedShowBagNum() && count > 0, tvBagNum)

            // The tag_action flag on the cell mirrors the badge visibility condition used just
            // above.
            cell.setTag(
                ViewIds.tag_action,
                if (isNeedShowBagNum() && count > 0) true else false
            )
        }
    }

    /**
     * 处理埋点
     */
    fun sendViewTracker(
        itemView: View,
        cell: TangramCell<*>,
        storeModel: HomeRecommendStoreModel
    ) {
        // The model supplies the category name, page name, recommend index and category position
        // used to build the SPM.
        val baseModel = cell.serviceManager?.getService(StoreViewTrackerModel::class.java)
        val storeBean = storeModel.storeBean

        val moduleName =
            if (storeModel.isInsertStore) "插入店铺" else "推荐模块"
        // Inserted stores combine their list position with their shop id, e.g. listPos 3 and
        // shopId 88 go through combineTypeAndValue(3, "88"); regular recommendations use listPos
        // alone.
        val afterIndex = if (storeModel.isInsertStore) {
            AppStartupHelper.combineTypeAndValue(storeModel.listPos, "${storeBean.shopId}")
        } else {
            storeModel.listPos
        }

        // A positive deliveryAndStatus is appended after an "@&" separator, e.g. status 2 turns
        // "推荐模块" into "推荐模块@&2".
        val afterModuleName = if (storeBean.deliveryAndStatus > 0) {
            "$moduleName@&${storeBean.deliveryAndStatus}"
        } else {
            moduleName
        }
        // Without a StoreViewTrackerModel on the cell, neither exposure nor the label listener is
        // set up.
        baseModel?.let {
            ExposureTracker.bindViewExposure(itemView, cell.pos) { map ->
                map["module_name"] = afterModuleName
                // An empty category name is reported as "x" rather than left blank.
                map["category_name"] =
                    if (StringUtils.isEmpty(baseModel.categoryName)) "x" else baseModel.categoryName

                val context = itemView.context
                map["item_spm"] = SpmUtils.buildSpm(
                    createItemSpmParams(
                        baseModel, afterIndex, HomeHelper.buildModuleName(afterModuleName, storeBean)
                    )
                )
                map["similarity_score"] = storeBean.similarScore
                map["lowprice_ornot"] = storeBean.recProductType
                PrivacyTextHelper.addVisibleTag(map)
                HomeHelper.putRealTimeSensorParams(map, storeBean)
                StoreLabels.fillTrackParams(context, map, storeBean)
            }

            // The label listener is attached after exposure binding; on each layout it patches the
            // exposure map stored on the item view.
            val fl_store_marketing_label =
                itemView.findViewById<MaxLineFlexboxLayout>(ViewIds.fl_store_marketing_label)
            addMarketingLabelExposedListener(
                cell, storeModel, fl_store_marketing_label, itemView
            )
        }
    }

    /**
     * Keeps exactly one layout listener per label container. The previous listener is found
     * through the container's own tag and removed before the new one is stored and added, so
     * rebinding a recycled view does not stack listeners. On each layout, the new listener copies
     * the cached exposure map, sets shop_feature_list from the first-line label count and the
     * feature list, writes the map back, and records the count in the cell extras.
     */
    fun addMarketingLabelExposedListener(
        cell: TangramCell<*>,
        storeModel: HomeRecommendStoreModel,
        flStoreMarkingLabel: MaxLineFlexboxLayout,
        itemView: View,
    ) {
        (flStoreMarkingLabel.getTag(ViewIds.fl_store_marketing_label) as? View.OnLayoutChangeListener)
            ?.let { flStoreMarkingLabel.removeOnLayoutChangeListener(it) }
        val labelLayoutListener = View.OnLayoutChangeListener { view: View, i: Int, i1: Int, i2: Int, i3: Int, i4: Int, i5: Int, i6: Int, i7: Int ->
            // 曝光参数缓存在 itemView 的 tag（key 为 -9001）中
            val baseMap = TrackerRenderer.getTagMap(itemView, -9001)?.toMutableMap()
            val countFirstLineViews: Int =
                StoreMarketingLabels.countFirstLineItems(flStoreMarkingLabel)
            baseMap?.put(
                "shop_feature_list",
                StoreMarketingLabels.toMarketingLabelsJson(
                    countFirstLineViews,
                    storeModel.storeBean?.shopFeatureList
                )
            )
            itemView.setTag(-9001, baseMap)
            cell.extras.put("key_recommend_store_exposed_marketing_label_count", countFirstLineViews)
        }
        flStoreMarkingLabel.setTag(ViewIds.fl_store_marketing_label, labelLayoutListener)
        flStoreMarkingLabel.addOnLayoutChangeListener(labelLayoutListener)
    }

    /**
     * Returns null when the cell has no StoreViewTrackerModel; otherwise it derives item position
     * and module name exactly as sendViewTracker does.
     */
    fun createItemSpmParams(
        cell: TangramCell<*>, storeModel: HomeRecommendStoreModel
    ): SpmParams? {
        val trackerModel = cell.serviceManager?.getService(StoreViewTrackerModel::class.java) ?: return null
        val itemPos = if (storeModel.isInsertStore) {
            AppStartupHelper.combineTypeAndValue(storeModel.listPos, storeModel.storeBean.shopId.toString())
        } else {
            storeModel.listPos
        }
        val moduleName = if (storeModel.isInsertStore) "插入店铺" else "推荐模块"
        val afterModuleName = if (storeModel.storeBean.deliveryAndStatus > 0) {
            "$moduleName@&${storeModel.storeBean.deliveryAndStatus}"
        } else {
            moduleName
        }
        return createItemSpmParams(
            trackerModel, itemPos, HomeHelper.buildModuleName(afterModuleName, storeModel.storeBean)
        )
    }

    /**
     * The module is the tracker's recommendIndex combined with the module name; a negative
     * categoryPos is written as an empty string instead of the number.
     */
    fun createItemSpmParams(
        trackerModel: StoreViewTrackerModel, itemPos: Any, moduleName: String
    ): SpmParams {
        // A null pageName becomes an empty page name.
        val itemSpmParams = SpmParams(trackerModel.pageName.orEmpty())
        itemSpmParams.setModule(
            AppStartupHelper.combineTypeAndValue(trackerModel.recommendIndex, moduleName)
        )
        itemSpmParams.setItemPos(itemPos)
        itemSpmParams.setCategoryPos(if (trackerModel.categoryPos < 0) "" else trackerModel.categoryPos)
        return itemSpmParams
    }
}
