/*
 * Renders an advertised store card inside a Tangram cell. On each bind it parses the cell's JSON
 * into a store model, lets the helper fill the info, label, status and logo views, then shows the
 * ad tip and bag count, and builds the goods list. Taps on the content area and on goods both go
 * to the cell.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zalnonex.app.pandah4a.databinding.LayoutHomeCommonAdvertiseStoreTestGroupBinding
import com.zalnonex.app.pandah4a.databinding.LayoutMergeRecyclerRecommendStoreTestGroupBinding
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.RecommendStoreTestRevisionHelper as StoreViewsHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise.adapter.AdvertiseStoreGoodsAdapter
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.hungrypanda.waimai.R
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell

class CommonAdvertiseStoreTestGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : BaseStoreTestGroupView(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflated and attached to this view on first access; the merge binding below binds to its
     * root, so it must exist first.
     */
    private val viewBinding: LayoutHomeCommonAdvertiseStoreTestGroupBinding by lazy {
        LayoutHomeCommonAdvertiseStoreTestGroupBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Binds the merged store-info layout onto the same root, so both bindings point into one view
     * hierarchy.
     */
    private val storeInfoViewBinding: LayoutMergeRecyclerRecommendStoreTestGroupBinding by lazy {
        LayoutMergeRecyclerRecommendStoreTestGroupBinding.bind(viewBinding.root)
    }

    private val storeViewsHelper: StoreViewsHelper by lazy { StoreViewsHelper(context) }

    // Screen width minus the side margins, the store icon and the gap next to it.
    private val labelContainerWidth by lazy {
        // For example, on a 1080 px screen at density 3: 1080 - 72 - 312 - 24 = 672 px.
        ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(12.0F) * 2 - DensityUtils.dp2px(104.0F) - DensityUtils.dp2px(8.0F)
    }

    override fun cellInited(cell: TangramCell<*>?) {
        super.cellInited(cell)
        // The cell itself is the listener, so Tangram handles taps on the card body.
        viewBinding.contentLayout.setOnClickListener(cell)
    }

    override fun postBindView(cell: TangramCell<*>) {
        // When parsing yields null, every store view is left as it was, but the scroll listener
        // below is still set.
        JsonUtils.fromJson(cell.optStringParam("key_object_json"), HomeRecommendStoreModel::class.java)?.let {
            storeViewsHelper.apply {
                showDataViews(viewBinding.root, it.storeBean)
                processLabelView(viewBinding.root, labelContainerWidth, it.storeBean)
                showStoreStatus(this@CommonAdvertiseStoreTestGroupView, it.storeBean)
                processLogo(storeInfoViewBinding.ivStoreIcon, storeInfoViewBinding.ivLabel, it.storeBean)
            }

            // The ad tip shows only when showAd is exactly 1.
            ViewUtils.setVisible(it.storeBean.showAd == 1, storeInfoViewBinding.advertiseTip)
            processBagNumView(cell, it.storeBean.shopId, storeInfoViewBinding.tvBagNum)

            viewBinding.storeGoodsList.apply {
                adapter = AdvertiseStoreGoodsAdapter(
                    it.storeBean.productVOList,
                    spmParams = createItemSpmParams(cell, it),
                ).apply {
                    // The item is tagged onto the view before forwarding so the cell's click
                    // handling can read it; an out-of-range position tags null.
                    setOnItemClickListener { _, view, position ->
                        view.setTag(R.id.v_tag_object, getItemOrNull(position))

                        cell.onClick(view)
                    }
                }
            }

            sendViewTracker(cell, it)
        }

        viewBinding.apply {
            setHorizontalScrollReleaseListener(cell, storeGoodsGroup, moreLayout)
        }
    }
}
