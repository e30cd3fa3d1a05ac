/*
 * Builds a horizontal row of banner items from a Tangram cell's JSON payload, each item showing a
 * title, a content line and an icon. postBindView rebuilds the row on every bind. It parses
 * "key_object_json" into a HomeShopListBannerBean, then, for each entry of the trisection list,
 * inflates an item, sizes it, wires its click to the cell and registers an exposure. A click
 * stores the item index on the cell under v_tag_pos before calling cell.onClick. The exposure
 * sends the same index as its location and its spm position.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeModuleBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeShopListBannerBean
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.advert.AppStartupHelper.getPlaceholderRes
import app.advert.AppStartupHelper.getPromotionTypeName
import common.jsonToObject
import app.advert.AppStartupHelper.putLocationIntoParams
import app.resources3.LayoutIds
import app.resources3.ViewIds
import spm.SpmUtils
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import exposure.ExposureTracker
import app.util3.loadPlaceholder

/**
 * 瀑布流：三分位
 *
 */
class StoreListTrisectionBannerTangramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle, ITangramModuleTracker {

    // 三项平分屏宽（扣除两侧 12dp 边距与两处 8dp 间距）
    private val itemWidth = (ScreenUtils.getScreenWidth(context) - 12f.dpToPx() * 2 - 8f.dpToPx() * 2) / 3

    init {
        initViews()
    }

    /**
     * Inflating with a null parent drops the layout root's own layout_ attributes, so the item's
     * size comes only from the LayoutParams passed to addView in postBindView.
     */
    private fun createItemView(data: HomeModuleBean): View {
        val view =
            LayoutInflater.from(context).inflate(LayoutIds.layout_home_item_trisection_banner, null)

        view.findViewById<TextView>(ViewIds.tv_title).text = data.title
        view.findViewById<TextView>(ViewIds.tv_content).text = data.content
        loadPlaceholder(
            view.context,
            view.findViewById<ImageView>(ViewIds.iv_icon),
            data.imgUrl,
            getPlaceholderRes(2),
            0
        )

        return view
    }

    private fun initViews() {
        removeAllViews()

        id = ViewIds.ll_store_list_trisection_banner
        orientation = HORIZONTAL
    }

    /**
     * The location and item_spm fields both use pos, so exposure data and the click tag for the
     * same item agree on its index.
     */
    private fun sendExposureData(view: View, pos: Int, data: HomeModuleBean) {
        ExposureTracker.trackExposure(view) {
            it.put("module_name", "瀑布流三分位")
            it.put("adv_types", getPromotionTypeName(data.adType))
            it.put("adv_id", data.adId)
            it.put("content_type", data.type)
            it.put("resource_name", data.title)
            it.put("location", pos)
            it.put(
                "item_spm", SpmUtils.buildSpm(
                    createSpmParams().setModuleName("瀑布流三分位")
                        .setPosition(pos)
                )
            )
            it.put("link_id", data.indexModuleDetailId)

            putLocationIntoParams(it)
        }
    }

    override fun postBindView(cell: TangramCell<*>) {
        // Clearing before adding keeps items from a previous bind out of the row when this view is
        // reused.
        removeAllViews()

        jsonToObject(cell.getStringParam("key_object_json"), HomeShopListBannerBean::class.java)?.let {
            // A null payload or a null trisectionList leaves the row empty. Otherwise each entry
            // adds one item of itemWidth, whatever the list size.
            it.trisectionList?.forEachIndexed { pos, bean ->
                val itemV = createItemView(bean)
                // On a 1080px screen where 12dp is 36px and 8dp is 24px, itemWidth is (1080 - 72 -
                // 48) / 3 = 320. The height stays a fixed 48dp regardless of width.
                val params = LayoutParams(itemWidth, 48f.dpToPx())
                    .apply { if (pos != 0) leftMargin = 8f.dpToPx() }
                addView(itemV, params)
                itemV.setOnClickListener {
                    // The index tag has to be on the cell before cell.onClick is called, so the
                    // click handling can read which item was pressed.
                    cell.setTag(ViewIds.v_tag_pos, pos)
                    cell.onClick(this)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

                sendExposureData(itemV, pos, bean)
            }
        }
    }
}
