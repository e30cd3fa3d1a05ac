/*
 * Shows a recommended-store advertisement as a Tangram cell view. postBindView parses the cell's
 * JSON parameter into a HomeRecommendStoreModel. It then fills the store info, closed tip, icon,
 * bag count, ad tip, a horizontal goods list and a quoted evaluation, and finally sends view
 * tracking. Every click goes back through the cell: cellInited attaches the root click, and
 * product clicks carry the product in a view tag. The binding is lazy, so the layout is inflated
 * on first use in either callback.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zalnonex.app.pandah4a.databinding.LayoutHomePictrueAdvertiseStoreTestGroupBinding
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.RecommendStoreTestRevisionHelper as StoreViewsHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise.adapter.AdvertiseStoreGoodsAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.hungrypanda.waimai.R
import app.advert.AppStartupHelper
import app.util3.loadPlaceholder
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell

class PictureAdvertiseStoreTestGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : BaseStoreTestGroupView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child the first time
     * cellInited or postBindView reads the binding.
     */
    private val viewBinding by lazy {
        LayoutHomePictrueAdvertiseStoreTestGroupBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }
    private val storeViewsHelper by lazy {
        StoreViewsHelper(context)
    }
    /**
     * This is the width left for store labels: the screen width minus a 12dp margin on each side,
     * minus 104dp and 8dp. For example, a 1080px screen at density 3 gives 1080 − 72 − 312 − 24 =
     * 672px. It is computed once and then reused.
     */
    private val labelContainerWidth by lazy {
        val marginStart = DensityUtils.dp2px(12f)
        ScreenUtils.getScreenWidth(context) - marginStart * 2 - DensityUtils.dp2px(104F) - DensityUtils.dp2px(8f)
    }

    /**
     * Loads saImg into the merchant icon, with a placeholder taken from AppStartupHelper, then
     * passes the label image view to the inherited showLabel.
     */
    private fun showIcon(bean: RecommendStoreBean) {
        loadPlaceholder(
            context, viewBinding.ivMerchantIcon, bean.saImg, AppStartupHelper.getPlaceholderRes(2), 2
        )

        showLabel(bean, viewBinding.ivLabel)
    }

    override fun cellInited(cell: TangramCell<*>?) {
        super.cellInited(cell)

        // The cell itself is the root click listener, so a tap anywhere on the card goes to the
        // cell's click handling.
        viewBinding.rootLayout.setOnClickListener(cell)
    }

    override fun postBindView(cell: TangramCell<*>) {
        val model = JsonUtils.parseObject(
            cell.optStringParam("key_object_json"), HomeRecommendStoreModel::class.java
        )

        // If parsing yields null, this whole block is skipped and only the scroll listener below
        // is set.
        model?.let {
            storeViewsHelper.showDataViews(viewBinding.root, it.storeBean)
            storeViewsHelper.processLabelView(
                viewBinding.root,
                labelContainerWidth,
                it.storeBean
            )
            processClosedTipView(
                it.storeBean,
                viewBinding.tvClosedTip,
                viewBinding.vClosedTipBg,
                viewBinding.vCloseBg
            )
            showIcon(it.storeBean)
            processBagNumView(cell, it.storeBean.shopId, viewBinding.tvBagNum)
            // The ad tip is visible only when showAd equals 1; any other value hides it.
            ViewUtils.setVisible(it.storeBean.showAd == 1, viewBinding.advertiseTip)
            val spmParams = createItemSpmParams(cell, it)
            // A new adapter is built on every bind, replacing the previous goods list; every item
            // shares the same spm params.
            viewBinding.storeGoodsList.adapter = AdvertiseStoreGoodsAdapter(
                it.storeBean.productVOList,
                spmParams = spmParams
            ).apply {
                setOnItemClickListener { _, view, position ->
                    // The clicked product travels to the cell's click handler via the view tag
                    view.setTag(R.id.v_tag_object, getItemOrNull(position))
                    cell.onClick(view)
                }
            }

            // The evaluation view is shown only for non-empty text, which is displayed wrapped in
            // double quotes.
            ViewUtils.setVisible(StringUtils.isNotEmpty(it.storeBean.evaluation), viewBinding.storeEvaluation)
            viewBinding.storeEvaluation.text = "\"" + it.storeBean.evaluation + "\""

            // Tracking is sent after every view has been filled.
            sendViewTracker(cell, it)
        }
        // This sits outside the let block, so the goods scroller and the "more" view get their
        // release listener on every bind.
        setHorizontalScrollReleaseListener(
            cell, viewBinding.hslStoreGoods, viewBinding.vtvMore
        )
    }
}
