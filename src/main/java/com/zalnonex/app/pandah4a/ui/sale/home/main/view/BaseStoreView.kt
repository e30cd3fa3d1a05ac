/*
 * Shared base for home-feed store cards shown as Tangram cells. cellInited picks a label helper
 * from the shop-card config flag, starts the view's lifecycle and routes clicks to the cell.
 * postUnBindView then stops and destroys the lifecycle. Subclasses call the protected helpers,
 * such as showStoreBaseInfo, processLogo4Advertise and processEvaluationView, after cellInited,
 * because viewsHelper is a lateinit that only cellInited assigns. isNewCardType is read from
 * PropertiesConfig on every access, but the label width is computed once and cached.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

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
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.StoreListLabelHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.BaseStoreListLabelHelper
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout
import com.zalnonex.app.pandah4a.widget.horizontal.ScrollViewMoreLayout
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.getScreenWidth
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.setViewsVisibleIf
import app.config2.PropertiesConfig
import com.tmall.wireless.tangram.structure.BaseCell
import app.push.ImageStyleHelper
import app.image.ImageLoader
import res.R
import app.util3.densityScale
import app.util3.loadScaledSize
import transform.RoundedCornersTransform

abstract class BaseStoreView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), IBaseStoreListView {

    /**
     * The lifecycle property below reads this lazy value during construction, so the registry is
     * in fact created together with the view.
     */
    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }

    lateinit var viewsHelper: BaseStoreListLabelHelper

    private fun setLookMoreText(lookMoreView: ScrollViewMoreLayout, strRes: Int) {
        lookMoreView.findViewById<TextView>(R.id.tv_look_more)?.setText(strRes)
    }

    /**
     * Subclasses that override this must call super, or viewsHelper stays uninitialized and the
     * helper methods throw.
     */
    @CallSuper
    override fun cellInited(cell: BaseCell<*>?) {
        viewsHelper = if (isNewCardType) StoreListLabelHelper(context) else BaseStoreListLabelHelper(context)
        lifecycleRegistry.currentState = Lifecycle.State.STARTED

        // The cell itself is passed as the click listener, so a tap on the card is handled by the
        // cell.
        setOnClickListener(cell)
    }

    protected fun getLogoIconWidth(): Int {
        return (if (isNewCardType) 106f else 100f).dpToPx()
    }

    override val lifecycle: Lifecycle = lifecycleRegistry

    /**
     * Computed on first read and never recomputed, even if the config flag changes later. For a
     * 1080 px screen at density 3 with the new type: 1080 − 60 − 60 − 318 − 24 = 618 px. With the
     * old type: 1080 − 72 − 60 − 300 − 24 = 624 px.
     */
    private val labelContainerWidth: Int by lazy {
        val padding = if (isNewCardType) 10f.dpToPx() else 12f.dpToPx()
        getScreenWidth(context) - padding * 2 - 10f.dpToPx() * 2 - getLogoIconWidth() - 8f.dpToPx()
    }

    protected fun <T : View> getView(@IdRes resId: Int): T {
        return findViewById(resId)
    }

    protected val isNewCardType: Boolean
        get() = PropertiesConfig.isShopCardOptimizationTest()

    /**
     * Moving to DESTROYED removes every observer tied to this lifecycle. A later cellInited sets
     * the state back to STARTED on the same registry.
     */
    @CallSuper
    override fun postUnBindView(cell: BaseCell<*>?) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    @SuppressLint("SetTextI18n")
    protected fun processEvaluationView(storeBean: RecommendStoreBean) {
        setViewsVisibleIf(storeBean.evaluation.hasContent(), getView<View>(R.id.tv_store_evaluation))
        getView<TextView>(R.id.tv_store_evaluation).text = "\"" + storeBean.evaluation + "\""
    }

    /**
     * When an evaluation line is shown, the logo, the bottom icon and the border are rounded only
     * at the top so they join the evaluation strip below them.
     */
    protected fun processLogo4Advertise(storeBean: RecommendStoreBean, styleType: String?) {
        val cornerPosition: RoundedCornersTransform.CornerType
        val isEvaluated = storeBean.evaluation.hasContent()
        cornerPosition = if (isEvaluated) {
            RoundedCornersTransform.CornerType.TOP
        } else {
            RoundedCornersTransform.CornerType.ALL
        }
        val resId = if (isNewCardType) R.integer.home_store_list_logo_radius_new else R.integer.home_store_list_logo_radius
        // The radius is stored as an integer resource in dp and converted to px only for the image
        // transform. The bottom icon receives the raw value.
        val cornerRadius = context.resources.getInteger(resId)
        ImageLoader.getInstance()
            .with(context)
            .transform(RoundedCornersTransform(cornerRadius.toFloat().dpToPx(), 0, cornerPosition))
            .load(ImageStyleHelper.applyStyleType1(styleType))
            .into(getView(R.id.iv_store_icon))

        viewsHelper.showBottomIcon(getView(R.id.iv_bottom_icon), storeBean, if (isEvaluated) 0 else cornerRadius)
        val topBgRes = if (isNewCardType) R.drawable.bg_store_icon_frame_top_radius_8 else R.drawable.bg_store_icon_frame_top_radius_6
        val bgRes = if (isNewCardType) R.drawable.bg_store_icon_frame_radius_8 else R.drawable.bg_store_icon_frame_radius_6

        findViewById<View>(R.id.v_store_border)?.setBackgroundResource(if ((!isEvaluated)) bgRes else topBgRes)

        // A scale of exactly 1 is kept as is, and any other value gets 0.1 added, so 3.0 becomes
        // 3.1 when sizing the new-shop label image.
        var scale = densityScale(context)
        scale = if (scale == 1f) scale else scale + 0.1f
        loadScaledSize(context, getView(R.id.iv_label), storeBean.newShopLabelUrl, scale * 1.0f)
    }

    /**
     * Turns a horizontal drag past the end of the goods row into a click on the cell, and updates
     * the "look more" hint text while the drag is in progress.
     */
    protected fun setHorizontalScrollReleaseListener(
        cell: BaseCell<*>,
        hslStoreGoods: HorizontalScrollLayout,
        vtvMore: ScrollViewMoreLayout
    ) {
        hslStoreGoods.setOnReleaseListener(object : HorizontalScrollLayout.OnReleaseListener {

            override fun onMove(isLeft: Boolean) {
                this@BaseStoreView.setLookMoreText(
                    vtvMore,
                    if (isLeft) R.string.main_search_can_left_go_shop else R.string.main_search_move_left_go_shop
                )
            }

            override fun onRelease() {
                // The cell receives the scroll layout as the clicked view, so it can tell this
                // release apart from a normal tap on the card.
                cell.onClick(hslStoreGoods)
            }

            override fun onUp() {
                this@BaseStoreView.setLookMoreText(
                    vtvMore,
                    R.string.main_search_move_left_go_shop
                )
            }
        })
        // Sets the initial icon and text, because the listener only changes the text once a drag
        // happens.
        vtvMore.findViewById<ImageView>(R.id.iv_look_more)
            ?.setImageResource(R.drawable.ic_main_search_left_arrow_more)
        vtvMore.findViewById<TextView>(R.id.tv_look_more)?.setText(R.string.main_search_move_left_go_shop)
    }

    /**
     * Requires storeModel.storeBean to be non-null and cellInited to have run already. It ends by
     * reporting the card to tracking through sendViewTracker.
     */
    protected fun showStoreBaseInfo(
        cell: BaseCell<*>,
        storeModel: HomeRecommendStoreModel
    ) {
        val storeBean = storeModel.storeBean
        viewsHelper.bindStoreItem(this, storeBean!!)
        viewsHelper.bindRecommendLabels(this, labelContainerWidth, storeBean, cell.g)

        processBagNumView(cell, storeBean.shopId, getView(R.id.tv_bag_num))

        setViewsVisibleIf(storeBean.showAd == 1, getView(R.id.tv_advertise_tip))

        // New cards show a close icon only for non-supermarket stores with saType 1 or 2. Its
        // click also goes to the cell. Old cards show the store status through the helper instead.
        if (isNewCardType) {
            val ivStoreClose = getView<ImageView>(R.id.iv_store_close)
            setViewsVisibleIf(
                storeBean.isSupermarket != 1 && (storeBean.saType == 2 || storeBean.saType == 1),
                ivStoreClose
            )
            ivStoreClose.setOnClickListener(cell)
        } else {
            viewsHelper.showStoreStatus(this, storeBean)
        }
        sendViewTracker(this, cell, storeModel)
    }
}
