/*
 * Displays one full-width store-list banner image and reports its exposure. initViews replaces any
 * children with a single center-cropped ImageView whose height comes from the screen width.
 * postBindView parses the cell's JSON into a HomeShopListBannerBean, loads the image, routes taps
 * to the cell and sends an exposure event built from the banner's ad fields and an spm string.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeShopListBannerBean
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils

import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils

import app.advert.AppStartupHelper as AppUtils
import app.resources3.DrawableIds
import app.resources3.ViewIds
import app.image.ImageLoader
import app.util3.setForegroundRes

import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import exposure.ExposureTracker

class StoreListBannerTangramView :
    FrameLayout,
    DefaultTangramViewLifeCycle,
    ITangramModuleTracker {
    private var spmParams: SpmParams? = null

    constructor(context: Context) : super(context, null, 0, 0)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    init {
        initViews()
    }

    private fun createImageView(): ImageView =
        ImageView(context).apply {
            id = ViewIds.iv_store_list_banner
            scaleType = ImageView.ScaleType.CENTER_CROP
            setForegroundRes(DrawableIds.bg_foreground_ripple_ffffff_radius_12)
        }

    private fun initViews() {
        // Clearing first leaves exactly one child, so the id lookup in postBindView finds this
        // image.
        removeAllViews()
        val imageView = createImageView()
        addView(
            imageView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // Height follows a 72:366 ratio of the screen width minus 12 dp on each side. On a
                // 1080 px screen where 12 dp is 36 px, (1080 − 72) × 72 / 366 = 198 px after
                // integer division.
                height = (ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(12f) * 2) * 72 / 366
            }
        )

        spmParams = createSpmParams()
    }

    override fun postBindView(cell: TangramCell<*>) {
        AppUtils.jsonToObject(cell.getStringParam("key_object_json"), HomeShopListBannerBean::class.java)?.let { bean ->
            val data = bean.shopListBanner ?: return
            findViewById<ImageView>(ViewIds.iv_store_list_banner).apply {
                ImageLoader.loadPlaceholder(
                    context,
                    this,
                    data.imgUrl,
                    AppUtils.getPlaceholderRes(2),
                    12
                )
                // Taps on the image are handled by the cell itself.
                setOnClickListener(cell)
            }
            ExposureTracker.track(this, cell.trackParams) { paramsMap ->
                paramsMap["module_name"] = "瀑布流banner"
                paramsMap["adv_types"] =
                    AppUtils.getPromotionTypeName(data.adType)
                paramsMap["adv_id"] = data.adId
                paramsMap["content_type"] = data.type
                paramsMap["resource_name"] = data.title
                // location is fixed at 0 for this banner.
                paramsMap["location"] = 0
                // Each event builds a fresh spm object with the module name and the position from
                // cell.trackParams, then turns it into a string.
                paramsMap["item_spm"] =
                    SpmUtils.toSpmString(
                        createSpmParams()
                            .setModuleName("瀑布流banner")
                            .setPosition(cell.trackParams)
                    )
                paramsMap["link_id"] = data.indexModuleDetailId
                // canOrder is sent as its string form.
                paramsMap["order_ornot"] = data.canOrder.toString()

                AppUtils.putLocationIntoParams(paramsMap)
            }
        }
    }
}
