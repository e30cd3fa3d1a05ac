/*
 * A tab bar in the store header switches between delivery types, with an animated slider under the
 * selected tab. setTabData is the entry point: it hides the bar for fewer than two items, rebuilds
 * one tab view per item, chains the tabs evenly with constraints, and resolves which type to
 * select. A tab click passes through the optional clickInterceptor before selectTab moves the
 * slider and notifies OnTabClickListener. tabList gives the tab order, and selectedDeliveryType,
 * the current choice, is read by click handling.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Consumer
import androidx.core.view.isVisible
import com.zalnonex.app.pandah4a.base.logic.optimization.TransactionEventManager
import com.zalnonex.app.pandah4a.databinding.ItemStoreHeaderTabRevisionBinding
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreHeaderTabModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import lazyinit.LazyFactory
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import location.LocationCache

class StoreHeaderDeliveryTabLayoutRevision @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Receives the tab chosen by a click, or the tab substituted by setTabData.
     */
    private var onTabClickListener: OnTabClickListener? = null

    // 点击拦截器：接收目标配送方式和执行切换的 Runnable，由外部决定是否执行切换
    var clickInterceptor: (Consumer<Pair<Int, Runnable>>)? = null

    /**
     * Holds the items from the last setTabData in display order; indexOfDeliveryType depends on
     * this order to place the slider.
     */
    private val tabList: MutableList<StoreHeaderTabModel> by LazyFactory.create { ArrayList<StoreHeaderTabModel>() }

    /**
     * Tab views currently attached to the tab bar.
     */
    private val attachedTabViews = ArrayList<View>()

    /**
     * 当前已选中的配送方式
     */
    private var selectedDeliveryType: Int = 1

    init {
        initViews()
    }

    private fun initViews() {
        // Inflates the header tab layout into this view itself; when LocationCache.isRevision() is
        // true, the bar and slider get alternate rounded backgrounds.
        inflate(context, LayoutIds.layout_store_detail_header_delivery_tab_revision, this)
        if (LocationCache.isRevision()) {
            findViewById<ConstraintLayout>(ViewIds.cl_tab).setBackgroundResource(DrawableIds.bg_rect_f1f1f1_radius_14)
            findViewById<View>(ViewIds.v_slider).setBackgroundResource(DrawableIds.bg_rect_ffffff_radius_12)
        }
    }

    private fun createTabViews(items: List<StoreHeaderTabModel>): List<View> {
        val layoutParams = findViewById<View?>(ViewIds.v_slider)?.layoutParams
        val sliderParams = if (layoutParams is ConstraintLayout.LayoutParams) layoutParams else null
        // Makes the slider one tab wide; for example, three tabs give a percent width of about
        // 0.333.
        sliderParams?.matchConstraintPercentWidth = 1f / items.size
        val tabViews = arrayListOf<View>()
        val tabContainer = findViewById<ConstraintLayout>(ViewIds.cl_tab)
        // Only views tracked in attachedTabViews are removed, so repeated calls do not stack tabs,
        // and the container's other children stay.
        attachedTabViews.forEach { tabContainer.removeView(it) }
        attachedTabViews.clear()
        items.forEachIndexed { index, item ->
            ItemStoreHeaderTabRevisionBinding.inflate(
                LayoutInflater.from(context),
                findViewById(ViewIds.cl_tab),
                true
            ).apply {
                title.text = item.title
                distance.text = item.subTitle
                distance.isVisible = StringUtils.isEmpty(item.subTitle).not()
                // A generated id is needed because applyChainLayout links the tabs to each other
                // by id.
                root.id = View.generateViewId()
                root.setOnClickListener {
                    // Clicking the already selected tab or an unavailable delivery tab does
                    // nothing.
                    if (selectedDeliveryType == item.deliveryType || isDeliveryUnavailable(item)) {
                        return@setOnClickListener
                    }

                    // With an interceptor, the switch is handed over as a Runnable together with
                    // the target type; the tab changes only if the interceptor runs it.
                    val interceptor = clickInterceptor
                    if (interceptor != null) {
                        val pair = Pair(
                            item.deliveryType, Runnable { selectTab(item) }
                        )
                        interceptor.accept(pair)
                    } else {
                        selectTab(item)
                    }
                }
                tabViews.add(root)
                updateTabStyle(this, item)
            }
        }
        attachedTabViews.addAll(tabViews)
        return tabViews
    }

    private fun selectTab(item: StoreHeaderTabModel) {
        // Ends both transaction actions before beginning the new one: type 2 begins "自取", type 10
        // begins none, and any other type begins "配送".
        TransactionEventManager.endAction("自取")
        TransactionEventManager.endAction("配送")
        if (item.deliveryType != 10) {
            TransactionEventManager.beginAction(if (item.deliveryType == 2) "自取" else "配送")
        }
        // Moves the slider first, which also records selectedDeliveryType, before the listener is
        // notified.
        updateSliderPosition(item.deliveryType)
        onTabClickListener?.onTabClick(item)
    }

    private fun isDeliveryUnavailable(item: StoreHeaderTabModel) =
        item.deliveryType == 1 && (!item.isEnable || item.isEnable && item.isOutDeliveryRange == 1)

    private fun updateTabStyle(viewBinding: ItemStoreHeaderTabRevisionBinding, item: StoreHeaderTabModel) {
        val isUnable = isDeliveryUnavailable(item)
        ViewUtils.setTextColors(
            context,
            if (isUnable) ResourceIds.c_401a1a1a else ResourceIds.theme_font,
            viewBinding.title,
            viewBinding.distance,
        )
        // Unavailable tabs show greyed text and a fixed title in place of item.title.
        if (isUnable) {
            viewBinding.title.setText(StringIds.store_detail_tab_delivery_un_enable_tip_title)
        }
    }

    /**
     * Links the tabs into a spread horizontal chain, with MATCH_CONSTRAINT widths so they share
     * the space equally. Index 0 reads tabViews[1], so at least two views are needed; setTabData
     * guarantees this.
     */
    private fun applyChainLayout(tabViews: List<View>) {
        tabViews.forEachIndexed { index, view ->
            (view.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                when (index) {
                    0 -> {
                        // 第一个
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        endToStart = tabViews[1].id
                        horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_SPREAD
                    }

                    tabViews.lastIndex -> {
                        // 最后一个
                        startToEnd = tabViews[index - 1].id
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    }

                    else -> {
                        // 中间项 - 必须且只能包含前后两个ID
                        startToEnd = tabViews[index - 1].id
                        endToStart = tabViews[index + 1].id
                        horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_SPREAD
                    }
                }
            }.also { view.layoutParams = it }
        }
    }

    fun updateSliderPosition(deliveryType: Int) {
        // Records the selection at once but animates in post, so measuredWidth is known after
        // layout. translationX is the slider width times the tab index; for example, a 120 px
        // slider on the third tab moves to 240 px.
        selectedDeliveryType = deliveryType
        findViewById<View>(ViewIds.v_slider).apply {
            post {
                val animator = ObjectAnimator.ofFloat(
                    this,
                    "translationX",
                    NumberUtils.toFloat(measuredWidth) * indexOfDeliveryType(deliveryType)
                )
                animator.duration = 300L
                animator.start()
            }
        }
    }

    fun setOnTabClickListener(onTabClickListener: OnTabClickListener?) {
        this.onTabClickListener = onTabClickListener
    }

    fun setTabData(
        argsDeliveryType: Int,
        items: List<StoreHeaderTabModel>?,
        selfCollectionOfferText: String,
    ) {
        // Null, empty or single-item lists hide the whole bar and leave the previous tabs and
        // state untouched.
        if (items == null || CollectionUtils.isEmpty(items) || CollectionUtils.size(items) == 1) {
            isVisible = false
            return
        }
        isVisible = true

        // 更新数据
        tabList.clear()
        tabList.addAll(items)

        // 生成视图并应用布局
        val views = createTabViews(items)
        applyChainLayout(views)
        updateSelfCollectionOffer(items, selfCollectionOfferText)

        val target = resolveSelectedType(argsDeliveryType, items)

        updateSliderPosition(target)
        // When the requested type was replaced, the listener is told about the substitute because
        // no click happened; a kept type triggers no callback.
        if (target != argsDeliveryType) {
            items.firstOrNull { it.deliveryType == target }?.let { onTabClickListener?.onTabClick(it) }
        }
    }

    /**
     * Keeps argsDeliveryType unless it matches an unavailable tab, and also keeps a type that is
     * absent from items. Otherwise it takes the first other type; for example, args 1 unavailable
     * with items [1, 2] gives 2. The result is 0 only if every item has the args type.
     */
    private fun resolveSelectedType(
        argsDeliveryType: Int, items: List<StoreHeaderTabModel>,
    ): Int = when {
        CollectionUtils.size(items) <= 1 -> argsDeliveryType
        !isDeliveryTypeUnavailable(argsDeliveryType, items) -> argsDeliveryType
        else -> {
            items.firstOrNull { it.deliveryType != argsDeliveryType }?.deliveryType ?: 0
        }
    }

    private fun isDeliveryTypeUnavailable(
        deliveryType: Int,
        items: List<StoreHeaderTabModel>,
    ): Boolean = items.firstOrNull { it.deliveryType == deliveryType }?.let { isDeliveryUnavailable(it) } == true

    private fun indexOfDeliveryType(deliveryType: Int): Int {
        tabList.forEachIndexed { index, item ->
            if (item.deliveryType == deliveryType) {
                return index
            }
        }
        // A value of -1 means the type is not in tabList, which puts the slider at translationX of
        // minus one width.
        return -1
    }

    /**
     * 设置自取优惠文案
     */
    private fun updateSelfCollectionOffer(items: List<StoreHeaderTabModel>, text: String) {
        findViewById<TextView>(ViewIds.tv_take_self_discount).apply {
            // INVISIBLE rather than GONE keeps the label's layout space.
            visibility = if (StringUtils.hasContent(text)) View.VISIBLE else View.INVISIBLE
            // Empty text stops here and leaves the previous text and margin in place.
            if (text.isEmpty()) return
            this.text = text
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            // With more than two tabs the end margin is a third of the screen width minus 24dp;
            // for example, a 1080 px screen at density 3 gives (1080 − 72) / 3 = 336 px. Otherwise
            // the margin is 2dp.
            layoutParams.marginEnd = if (CollectionUtils.size(items) > 2) (ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(24F)) / 3 else DensityUtils.dpToPx(2F)
            this.layoutParams = layoutParams
        }
    }

    /**
     * Called after a tab is chosen by a click or run through the interceptor, and when setTabData
     * substitutes the requested type.
     */
    interface OnTabClickListener {
        fun onTabClick(model: StoreHeaderTabModel)
    }
}
