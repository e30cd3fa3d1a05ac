/*
 * Gives BaseScrollViewHelper the map screen's store panel. Its views come from the activity
 * binding on each access, and its sizes, offsets and backgrounds come from fixed dp values and the
 * new-style flag. Scroll callbacks go back to the activity, which selects the store at a position
 * or updates rebate visibility. It also turns store beans into StoreMarketInfoModel entries for
 * the map.
 */
package com.zalnonex.app.pandah4a.ui.group.storelist.map

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean
import com.zalnonex.app.pandah4a.ui.other.pick.entity.StoreMarketInfoModel
import com.zalnonex.app.pandah4a.ui.calsatec.main.helper.BaseScrollViewHelper
import com.zalnonex.app.pandah4a.widget.calsatec.ScrollPositionLayout
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import location.LocationCache
import app.flags.LanguageManager
import app.resources3.DrawableIds
import app.resources3.ResourceIds

class StoreScrollHelper(private val activity: GroupStoreListWithMapActivity) : BaseScrollViewHelper() {

    private val isChinese = LanguageManager.getInstance().isAppLocaleChinese

    override val scrollLayout: ScrollPositionLayout get() = activity.activityBinding().spStore

    override val indicatorView: ImageView get() = activity.activityBinding().vDragMark

    override val topArrowView: ImageView get() = activity.activityBinding().ivUiSwitchOri

    override val bottomArrowView: ImageView get() = activity.activityBinding().ivGoUserAddress

    override val backgroundView: View get() = activity.activityBinding().vListBg

    override val recyclerView: RecyclerView get() = activity.activityBinding().rvStore

    /**
     * Returns a resource id. In new style it is ResourceIds.c_ffffff, or a rounded-top white
     * drawable; otherwise it is the full or normal panel drawable. allowFull picks the first of
     * each pair.
     */
    override fun getPositionOffset(allowFull: Boolean) = if (LocationCache.AppConfig.isNewStyle()) {
        if (allowFull) {
            ResourceIds.c_ffffff
        } else {
            DrawableIds.bg_rect_ffffff_top_radius_12
        }
    } else {
        if (allowFull) {
            DrawableIds.bg_group_store_list_map_panel_full
        } else {
            DrawableIds.bg_group_store_list_map_panel
        }
    }


    override val storePanelHeightDp get() = 270f

    public override fun getExtraOffset() = DensityUtils.dpToPx(36f)

    override fun onScrollToPosition(position: Int) {
        activity.selectStoreAt(position)
    }

    override fun onOrientationChanged(scrollState: Int) {
        // State 1 moves the list 72dp down from the top, other states leave the margin unchanged,
        // and the activity hears about every state.
        if (scrollState == 1) {
            val recyclerView = this.recyclerView
            val lp = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = DensityUtils.dpToPx(72f)
            recyclerView.layoutParams = lp
        }
        activity.updateRebateVisibility(scrollState)
    }

    /**
     * For example, a 1000px measured layout at density 2 gives 1000 - 420 + 72 = 652px.
     */
    override val defaultPosition get() = scrollLayout.measuredHeight - DensityUtils.dpToPx(210f) + getExtraOffset()

    override val isCompactMode get() = isChinese

    /**
     * Only state 1 gets a background, the non-full panel resource; every other state gets 0.
     */
    override fun getBackgroundRes(scrollState: Int) = if (scrollState == 1) {
        getPositionOffset(false)
    } else {
        0
    }

    fun toMarketInfoList(list: List<GroupSearchStoreBean>?) = list?.map { toMarketInfo(it) }

    fun toMarketInfo(storeBean: GroupSearchStoreBean): StoreMarketInfoModel {
        return StoreMarketInfoModel().apply {
            shopId = storeBean.shopId
            shopName = storeBean.shopName
            // Coordinates are parsed from strings with NumberUtils.parseDouble, and isCanBuy is
            // true only when businessStatus is 1.
            longitude = NumberUtils.parseDouble(storeBean.longitude)
            latitude = NumberUtils.parseDouble(storeBean.latitude)
            isCanBuy = storeBean.businessStatus == 1
        }
    }

}
