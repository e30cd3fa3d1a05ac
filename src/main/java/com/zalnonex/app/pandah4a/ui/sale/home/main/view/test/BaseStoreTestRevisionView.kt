/*
 * An abstract ConstraintLayout base for Tangram store cards that also serves as its own
 * LifecycleOwner. cellInited raises the registry to STARTED and passes the cell to
 * setOnClickListener, and postUnBindView takes it down through ON_STOP and ON_DESTROY. While
 * binding, subclasses call the protected helpers. showStoreBaseInfo runs the shared label helper,
 * then the bag count, ad tip and tracking. processLogo4Advertise and processEvaluationView both
 * key on whether an evaluation is present. setHorizontalScrollReleaseListener turns a release at
 * the end of a goods strip into a cell click.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.test

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.push.ImageStyleHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeRecommendStoreModel
import app.config2.PropertiesConfig
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.BaseStoreListLabelHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.IBaseStoreListView
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout
import com.zalnonex.app.pandah4a.widget.horizontal.ScrollViewMoreLayout
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.hungrypanda.waimai.R
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import app.image.ImageLoader
import app.util3.densityScale
import app.util3.loadScaledSize
import transform.RoundedCornersTransform as ImageTransform

abstract class BaseStoreTestRevisionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), IBaseStoreListView {
    /**
     * Space left for labels beside the logo: screen width minus two 12dp and two 10dp insets, the
     * logo width and an 8dp gap. At 1080px and density 3 with the 78dp logo, that is
     * 1080-72-60-234-24 = 690px. Being lazy, it keeps the card-version width from its first read.
     */
    private val labelContainerWidth by lazy {
        ScreenUtils.getScreenWidth(context) -
                DensityUtils.dp2px(12f) * 2 -
                DensityUtils.dp2px(10f) * 2 -
                getLogoIconWidth() - DensityUtils.dp2px(8f)
    }

    val viewsHelper by lazy {
        BaseStoreListLabelHelper(context)
    }

    /**
     * Lazy because the registry needs the finished view as its owner.
     */
    private val lifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    override val lifecycle: LifecycleRegistry get() {
        return lifecycleRegistry
    }


    @CallSuper
    override fun cellInited(cell: TangramCell<*>?) {
        // Raising a fresh registry to STARTED dispatches ON_CREATE and then ON_START to observers.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        setOnClickListener(cell)
    }

    protected fun getLogoIconWidth(): Int = DensityUtils.dp2px(if (isNewCardVersion()) 100f else 78f)

    protected fun <T : View> getView(@IdRes viewId: Int): T = findViewById(viewId)

    protected fun isNewCardVersion(): Boolean = PropertiesConfig.isShopCardOptimizationTest()

    @CallSuper
    override fun postUnBindView(cell: TangramCell<*>?) {
        // Stepping down one event at a time brings observers through STOPPED before DESTROYED.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    @SuppressLint("SetTextI18n")
    protected fun processEvaluationView(storeBean: RecommendStoreBean) {
        // The view is hidden for an empty evaluation, but its text is still assigned. A value of
        // Nice food shows as "Nice food" in quotes.
        ViewUtils.setVisible(StringUtils.isNotEmpty(storeBean.evaluation), getView(R.id.tv_store_evaluation))
        getView<TextView>(R.id.tv_store_evaluation).apply {
            text = "\"" + storeBean.evaluation + "\""
        }
    }

    protected fun processLogo4Advertise(storeBean: RecommendStoreBean, borderId: String?) {
        // Rounding only the top corners when an evaluation exists. The border drawable below uses
        // the same check, so the image and its frame keep matching corners.
        val radiusType = if (StringUtils.isNotEmpty(storeBean.evaluation)) {
            ImageTransform.CornerType.TOP
        } else {
            ImageTransform.CornerType.ALL
        }
        // Corner radius is 6dp with zero margin.
        ImageLoader.getInstance().with(context)
            .transform(ImageTransform(DensityUtils.dp2px(6f), 0, radiusType))
            .load(ImageStyleHelper.applyStyleType1(borderId))
            .into(getView(R.id.iv_store_icon))

        // Safe call, so layouts without a border view skip this step.
        findViewById<View>(R.id.v_store_border)?.apply {
            setBackgroundResource(
                if (StringUtils.isNotEmpty(storeBean.evaluation)) R.drawable.bg_store_icon_frame_top_radius_6
                else R.drawable.bg_store_icon_frame_radius_6
            )
        }

        // A scale of 1.5 becomes 1.6, while 1.0 is left unchanged.
        var realScale = densityScale(context)
        // Enlarge the label slightly unless the scale is the default one
        if (realScale != 1f) {
            realScale += 0.1f
        }
        realScale *= 1f

        loadScaledSize(context, getView(R.id.iv_label), storeBean.newShopLabelUrl, realScale)
    }

    protected fun setHorizontalScrollReleaseListener(
        cell: TangramCell<*>,
        hslStoreGoods: HorizontalScrollLayout,
        vtvMore: ScrollViewMoreLayout
    ) {
        // While dragging, the prompt switches between the "can go" and "move left" texts by
        // canRelease. A release forwards a click with the strip as the view, and lifting the
        // finger resets the prompt.
        hslStoreGoods.setOnReleaseListener(object : HorizontalScrollLayout.ScrollReleaseListener {
            override fun onMove(canRelease: Boolean) {
                setLookMoreText(vtvMore, if (canRelease) R.string.main_search_can_left_go_shop else R.string.main_search_move_left_go_shop)
            }

            override fun onRelease() {
                cell.onClick(hslStoreGoods)
            }

            override fun onUp() {
                setLookMoreText(vtvMore, R.string.main_search_move_left_go_shop)
            }
        })
        // Sets the initial arrow and prompt so the strip looks the same before any drag.
        vtvMore.findViewById<ImageView>(R.id.iv_look_more)?.setImageResource(R.drawable.ic_main_search_left_arrow_more)
        vtvMore.findViewById<TextView>(R.id.tv_look_more)?.setText(R.string.main_search_move_left_go_shop)
    }

    private fun setLookMoreText(layout: ScrollViewMoreLayout, textId: Int) {
        layout.findViewById<TextView>(R.id.tv_look_more)?.setText(textId)
    }

    protected fun showStoreBaseInfo(cell: TangramCell<*>, storeModel: HomeRecommendStoreModel) {
        val storeBean = storeModel.storeBean
        viewsHelper.bindStoreItem(this, storeBean)
        // Uses the precomputed labelContainerWidth so the label helper can fit labels into the
        // space beside the logo.
        viewsHelper.bindRecommendLabels(this, labelContainerWidth, storeBean, cell.g)

        viewsHelper.showStoreStatus(this, storeBean)

        processBagNumView(cell, storeBean.shopId, getView<TextView>(R.id.tv_bag_num))
        // The ad tip shows only when showAd equals 1.
        ViewUtils.setVisible(storeBean.showAd == 1, getView(R.id.tv_advertise_tip))

        sendViewTracker(this, cell, storeModel)
    }


}
