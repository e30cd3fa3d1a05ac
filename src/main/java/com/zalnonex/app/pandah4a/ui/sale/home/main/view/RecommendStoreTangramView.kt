/*
 * Base recommended-store cell view. The constructor inflates the layout from getLayoutRes into
 * itself and styles the container. postBindView parses the cell's key_object_json into a
 * HomeRecommendStoreModel, shows base store info, then draws the logo and the bottom-right icon
 * with one shared corner radius. Subclasses change the layout and the radius through the two open
 * hooks.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet

import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeRecommendStoreModel
import com.ixrotix.panda.android.lib.tool.DisplayUtils

import com.tmall.wireless.tangram.structure.BaseCell as TangramCell

import app.advert.AppStartupHelper
import app.resources3.DrawableIds
import app.resources3.IntegerRes
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.util3.setForegroundRes

/**
 * 推荐商家
 */
open class RecommendStoreTangramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : BaseStoreView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        initViews()
    }

    private fun initViews() {
        // getLayoutRes is open and runs during construction, before any subclass fields are
        // initialized.
        inflate(context, getLayoutRes(), this)
        setBackgroundResource(DrawableIds.bg_home_store_revision_module)
        id = ViewIds.cl_item_recommend_store_container
        setPadding(0, 0, 0, DisplayUtils.dpToPx(10f))
        setForegroundRes(DrawableIds.bg_foreground_ripple_ffffff_radius_12)
    }

    protected open fun getLayoutRes(): Int {
        return LayoutIds.layout_merge_recycler_recommend_store
    }

    protected open fun getLogoRadius(): Int {
        return context.resources.getInteger(IntegerRes.home_store_list_logo_radius)
    }

    override fun postBindView(cell: TangramCell<*>) {
        val model: HomeRecommendStoreModel? = AppStartupHelper.jsonToObject(
            cell.getStringParam("key_object_json"),
            HomeRecommendStoreModel::class.java
        )

        // A missing or unparsable JSON leaves every store view unbound.
        if (null != model) {
            // Read once per bind and passed to both the logo and the bottom icon so they share the
            // same rounding.
            val logoRadius = getLogoRadius()
            showStoreBaseInfo(cell, model)
            // 店铺logo样式
            viewsHelper.processLogo(
                getView(ViewIds.iv_store_icon),
                getView(ViewIds.iv_label),
                model.storeBean,
                1f,
                logoRadius,
                model.isCanShowLogoGif
            )
            // 店铺主图右下角icon样式
            viewsHelper.showBottomIcon(getView(ViewIds.iv_bottom_icon), model.storeBean, logoRadius)
        }
    }
}
