package com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.advert.AppStartupHelper
import app.resources3.DrawableIds
import app.resources3.IntegerRes
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.BaseStoreView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise.adapter.AdvertiseStoreGoodsAdapter
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell

/**
 * Advertised store card of the home store list: the store card (as RecommendStoreTangramView
 * binds it) with the store's goods in a horizontal list below; a goods tap or a release past the
 * list's end clicks the cell. Subclasses swap the layout and the logo radius.
 */
open class CommonAdvertiseStoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : BaseStoreView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // getLayoutRes is open and runs during construction, so overrides must not read their own
        // fields.
        inflate(context, getLayoutRes(), this)
        setBackgroundResource(DrawableIds.bg_home_store_revision_module)
        setPadding(0, 0, 0, DisplayUtils.dpToPx(10f))
    }

    protected open fun getLayoutRes(): Int {
        return LayoutIds.layout_home_common_advertise_store
    }

    protected open fun getLogoRadius(): Int {
        return context.resources.getInteger(IntegerRes.home_store_list_logo_radius)
    }

    override fun postBindView(cell: TangramCell<*>) {
        val model: HomeRecommendStoreModel = AppStartupHelper.jsonToObject(
            cell.getStringParam("key_object_json"),
            HomeRecommendStoreModel::class.java
        ) ?: return
        val logoRadius = getLogoRadius()
        showStoreBaseInfo(cell, model)
        viewsHelper.processLogo(
            getView(ViewIds.iv_store_icon),
            getView(ViewIds.iv_label),
            model.storeBean,
            1f,
            logoRadius,
            model.isCanShowLogoGif
        )
        viewsHelper.showBottomIcon(getView(ViewIds.iv_bottom_icon), model.storeBean, logoRadius)
        bindStoreGoods(cell, model)
        setHorizontalScrollReleaseListener(cell, getView(ViewIds.hsl_store_goods), getView(ViewIds.vtv_more))
    }

    /**
     * The store's goods; a tap tags the view with its goods and clicks the cell with it.
     */
    protected fun bindStoreGoods(cell: TangramCell<*>, model: HomeRecommendStoreModel) {
        getView<RecyclerView>(ViewIds.rv_store_goods).adapter =
            AdvertiseStoreGoodsAdapter(model.storeBean.productVOList, model.listPos).apply {
                setOnItemClickListener { _, view, position ->
                    view.setTag(ViewIds.v_tag_object, getItemOrNull(position))
                    cell.onClick(view)
                }
            }
    }
}
