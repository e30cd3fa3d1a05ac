package com.zalnonex.app.pandah4a.ui.calsatec.main.helper

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.flags.LanguageManager
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import com.zalnonex.app.pandah4a.ui.other.pick.entity.StoreMarketInfoModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.calsatec.main.HomeCalsaTecFragment
import com.zalnonex.app.pandah4a.ui.calsatec.main.binding
import com.zalnonex.app.pandah4a.widget.calsatec.ScrollPositionLayout
import location.LocationCache

class HomeCalsaTecScrollHelper(private val fragment: HomeCalsaTecFragment) : BaseScrollViewHelper() {
    /**
     * Read once when the helper is built, so a later locale or config change does not reach this
     * instance.
     */
    private val compactMode = LanguageManager.getInstance().isAppLocaleChinese
            || LocationCache.AppConfig.isEnabled()

    override fun onScrollToPosition(position: Int) {
        fragment.mapSelectedStorePosition = position
    }

    override val indicatorView: ImageView get() = fragment.binding.vDragMark

    fun convertStore(storeBean: RecommendStoreBean): StoreMarketInfoModel {
        return StoreMarketInfoModel().apply {
            shopId = storeBean.shopId
            shopName = storeBean.shopName
            longitude = storeBean.longitude
            latitude = storeBean.latitude
            icoType = storeBean.icoType
            // Buyable when open (status 0), or when status 1 and closed-hours preorder is allowed
            // (flag 1); any other status, e.g. 2, gives false.
            canBuy = storeBean.shopStatus == 0
                    || (storeBean.shopStatus == 1
                    && storeBean.preorderClosedSupport == 1)
        }
    }
    /**
     * Only state 1 gets a background, chosen by compact mode; every other state returns 0.
     */
    override fun getBackgroundRes(state: Int): Int = if (state == 1) {
        if (isCompactMode) DrawableIds.bg_shape_take_self_store else ResourceIds.c_ffffff
    } else {
        0
    }
    override val storePanelHeightDp: Float
        get() = 324f
    override val recyclerView: RecyclerView
        get() = fragment.binding.rvStore
    override val topArrowView: ImageView
        get() = fragment.binding.ivUiSwitchOri
    override val bottomArrowView: ImageView
        get() = fragment.binding.ivGoUserAddress
    override val backgroundView: View
        get() = fragment.binding.vListBg
    override val scrollLayout: ScrollPositionLayout
        get() = fragment.binding.spCalsaTec

    override fun getPositionOffset(fullScreen: Boolean): Int = if (fullScreen) {
        DrawableIds.bg_shape_take_self_store_full_screen
    } else {
        DrawableIds.bg_shape_take_self_store
    }

    override val isCompactMode: Boolean get() = compactMode

    /**
     * measuredHeight stays 0 until the first layout pass has run.
     */
    val calsaTecHeight: Int get() = fragment.binding.aplCalsaTec.measuredHeight

    /**
     * A null list gives null rather than an empty list; item order is kept.
     */
    fun convertStoreList(list: List<RecommendStoreBean>?): List<StoreMarketInfoModel>? {
        return list?.map { storeBean ->
            convertStore(storeBean)
        }
    }
}
