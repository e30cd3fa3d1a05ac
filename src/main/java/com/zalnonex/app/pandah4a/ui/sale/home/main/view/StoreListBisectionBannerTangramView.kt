/*
 * Renders a horizontal row of equally sized banner images for a Tangram cell, and reports clicks
 * and exposures for each image. Construction only sets the id and orientation. postBindView clears
 * the row, parses the cell's "key_object_json" string into a HomeShopListBannerBean and adds one
 * image for each entry of its bisection list. An image's click writes its index into the cell tag
 * before handing off to the cell, and each image registers its own exposure carrying that same
 * index.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeModuleBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeShopListBannerBean
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.advert.AppStartupHelper.getPlaceholderRes
import app.advert.AppStartupHelper.getPromotionTypeName
import common.jsonToObject
import app.advert.AppStartupHelper.putLocationIntoParams
import app.resources3.DrawableIds
import app.resources3.ViewIds
import spm.SpmUtils
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import exposure.ExposureTracker
import app.util3.loadPlaceholder
import app.util3.setForegroundRes

/**
 * 瀑布流：二分位
 *
 */
class StoreListBisectionBannerTangramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle, ITangramModuleTracker {

    // 两张图平分屏宽（扣除两侧 12dp 边距与中间 8dp 间距），宽高比 179:68
    private val imgWidth = (ScreenUtils.getScreenWidth(context) - 12f.dpToPx() * 2 - 8f.dpToPx()) / 2
    /**
     * The math is integer pixels: on a 1080px screen where 12dp is 36px and 8dp is 24px, the width
     * is (1080 - 72 - 24) / 2 = 492 and the height is 492 * 68 / 179 = 186 after truncation.
     */
    private val imgHeight = imgWidth * 68 / 179

    init {
        initViews()
    }

    private fun createImageView() = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        setForegroundRes(DrawableIds.bg_ripple_radius_6)
    }

    private fun initViews() {
        removeAllViews()
        id = ViewIds.ll_store_list_bisection_banner
        orientation = HORIZONTAL
    }

    private fun sendExposureData(view: View, pos: Int, data: HomeModuleBean) {
        ExposureTracker.trackExposure(view) {
            it.put("module_name", "瀑布流二分位")
            it.put("adv_types", getPromotionTypeName(data.adType))
            it.put("adv_id", data.adId)
            it.put("content_type", data.type)
            it.put("resource_name", data.title)
            it.put("location", pos)
            it.put(
                "item_spm", SpmUtils.buildSpm(
                    createSpmParams().setModuleName("瀑布流二分位")
                        .setPosition(pos)
                )
            )
            it.put("link_id", data.indexModuleDetailId)

            putLocationIntoParams(it)
        }

    }

    override fun postBindView(cell: TangramCell<*>) {
        // Clearing first means that rebinding this view, to the same cell or another one, never
        // stacks images from an earlier bind.
        removeAllViews()

        // A null parse result or a null bisectionList leaves the row empty. The list size decides
        // how many images appear; the code does not cap it at two.
        jsonToObject(cell.getStringParam("key_object_json"), HomeShopListBannerBean::class.java)?.let {
            it.bisectionList?.forEachIndexed { pos, bean ->
                val imgV = createImageView()
                val params =
                    LayoutParams(imgWidth, imgHeight).apply { if (pos != 0) leftMargin = 8f.dpToPx() }
                addView(imgV, params)

                loadPlaceholder(
                    context,
                    imgV,
                    bean.imgUrl,
                    getPlaceholderRes(2),
                    6
                )
                imgV.setOnClickListener {
                    // The index is stored on the cell before cell.onClick runs, so it is already
                    // in place when the click is handled.
                    cell.setTag(ViewIds.v_tag_pos, pos)
                    cell.onClick(this)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

                sendExposureData(imgV, pos, bean)
            }
        }
    }
}
