/*
 * Renders one recommended-store card in a Tangram cell from the cell's JSON, and hands most of the
 * view filling to RecommendStoreTestRevisionHelper. cellInited makes the content layout forward
 * clicks to the cell. postBindView parses a HomeRecommendStoreModel and fills in the store info,
 * labels, status, logo, ad tip, bag count and bottom icon. It then sends a view-tracking event for
 * the store.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.Nullable
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerRecommendStoreTestGroupBinding
import com.zalnonex.app.pandah4a.databinding.LayoutMergeRecyclerRecommendStoreTestGroupBinding
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.RecommendStoreTestRevisionHelper as StoreViewsHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise.BaseStoreTestGroupView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.tmall.wireless.tangram.structure.BaseCell

class RecommendStoreTestGroupTangramView @JvmOverloads constructor(
    context: Context,
    @Nullable attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : BaseStoreTestGroupView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating attaches the layout to this view. Because the binding is lazy, this happens on
     * first access, from either cellInited or postBindView.
     */
    private val viewBinding by lazy {
        ItemRecyclerRecommendStoreTestGroupBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val storeInfoViewBinding by lazy {
        // Binds to the root that viewBinding already inflated, so both bindings share one view
        // hierarchy.
        LayoutMergeRecyclerRecommendStoreTestGroupBinding.bind(viewBinding.root)
    }

    private val storeViewsHelper by lazy { StoreViewsHelper(context) }

    /**
     * Width left for labels: the screen width minus 12dp on each side, 104dp and 8dp. For example,
     * a 1080px screen at 3x density gives 1080 − 72 − 312 − 24 = 672px. It is computed once, so
     * later width changes are not reflected.
     */
    private val labelContainerWidth by lazy {
        ScreenUtils.getScreenWidth(context) -
                DensityUtils.dp2px(12f) * 2 -
                DensityUtils.dp2px(104f) -
                DensityUtils.dp2px(8f)
    }

    override fun cellInited(cell: BaseCell<*>?) {
        super.cellInited(cell)
        viewBinding.contentLayout.setOnClickListener(cell)
    }

    override fun postBindView(cell: BaseCell<*>) {
        // When parsing yields null, the whole bind is skipped and the views keep the previous
        // content.
        JsonUtils.parseObject(
            cell.w("key_object_json"),
            HomeRecommendStoreModel::class.java
        )?.run {
            val bean = storeBean

            // 商家信息
            storeViewsHelper.showDataViews(viewBinding.contentLayout, bean)
            // 商家标签
            storeViewsHelper.processLabelView(viewBinding.contentLayout, labelContainerWidth, bean)
            // 广告标识
            storeViewsHelper.showStoreStatus(this@RecommendStoreTestGroupTangramView, bean)

            // 图标
            storeViewsHelper.processLogo(
                storeInfoViewBinding.ivStoreIcon,
                storeInfoViewBinding.ivLabel,
                bean
            )
            // 广告提示
            ViewUtils.setVisible(bean.showAd == 1, storeInfoViewBinding.advertiseTip)
            processBagNumView(cell, bean.shopId, storeInfoViewBinding.tvBagNum)
            // 底部显示图标
            storeViewsHelper.processBottomIcon(storeInfoViewBinding.ivBottomIcon, bean)
            // 商家埋点阅读
            sendViewTracker(cell, this)
        }
    }
}
