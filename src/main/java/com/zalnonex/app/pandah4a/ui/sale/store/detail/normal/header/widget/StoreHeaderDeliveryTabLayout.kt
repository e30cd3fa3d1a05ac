/*
 * Shows a row of delivery-mode tabs with a sliding indicator under the selected one. setTabs
 * copies the models and removes the views from the previous call. It then inflates one item per
 * model, chains the items horizontally and may attach an offer badge above the deliveryType 2 tab.
 * Finally it picks a usable type and animates the indicator to it. The indicator's width is a
 * fraction of the parent, so its translation is that width times the tab index. Clicks and
 * automatic fallbacks both report through OnTabClickListener.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.content.ContextCompat
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.databinding.ItemStoreHeaderTabBinding
import com.zalnonex.app.pandah4a.databinding.LayoutStoreDetailHeaderDeliveryTabBinding
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreHeaderTabModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty

class StoreHeaderDeliveryTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private var binding: LayoutStoreDetailHeaderDeliveryTabBinding? = null
    /**
     * Slider view from the binding; it is sized per tab count in createTabViews and moved only
     * through translationX.
     */
    private var indicator: View? = null

    /**
     * Last type passed to selectDeliveryType.
     */
    private var selectedDeliveryType: Int = 1
    private var tabModels: ArrayList<StoreHeaderTabModel> = ArrayList()
    /**
     * Tab items, the reference line and the badge added by the last setTabs, removed from their
     * parents at the start of the next one.
     */
    private val addedViews: ArrayList<View> = ArrayList()


    interface OnTabClickListener {
        fun onTabClick(model: StoreHeaderTabModel)
    }

    private var tabClickListener: OnTabClickListener? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        inflateLayout(context)
    }

    private fun inflateLayout(context: Context) {
        binding = LayoutStoreDetailHeaderDeliveryTabBinding.inflate(LayoutInflater.from(context), this, true)
        indicator = binding?.sliderView
    }

    /**
     * A null list leaves the layout untouched, while an empty or one-item list hides it. Example:
     * deliveryType 1 is unavailable and the models are [1, 2]; the fallback is 2, the indicator
     * goes to index 1 and the listener receives model 2.
     */
    fun setTabs(deliveryType: Int, tabModels: List<StoreHeaderTabModel>?, selfCollectionOfferText: String) {
        if (tabModels == null) {
            return
        }
        if (CollectionUtils.isEmpty(tabModels) || tabModels.size == 1) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        this.tabModels.clear()
        this.tabModels.addAll(tabModels)
        // Without this, tabs and badges from an earlier call would stay as children next to the
        // new ones.
        addedViews.forEach { (it.parent as? ViewGroup)?.removeView(it) }
        addedViews.clear()
        val tabViews = createTabViews(tabModels)
        addedViews.addAll(tabViews)
        applyChainLayout(tabViews)
        addSelfCollectionBadge(tabModels, tabViews, selfCollectionOfferText)
        val availableDeliveryType = findAvailableDeliveryType(deliveryType, tabModels)
        selectDeliveryType(availableDeliveryType)

        // The listener hears only of a type this method changed, not the caller's own choice.
        if (availableDeliveryType != deliveryType) {
            tabModels.firstOrNull { it.deliveryType == availableDeliveryType }?.let { model ->
                tabClickListener?.onTabClick(model)
            }
        }
    }

    /**
     * 创建各 Tab 的 item 视图
     *
     * @param tabModels Tab 数据列表
     * @return Tab 视图列表
     */
    private fun createTabViews(tabModels: List<StoreHeaderTabModel>): ArrayList<View> {
        // A percent width of 1/n matches each tab's share of the spread chain; with 3 tabs the
        // slider is a third of the parent.
        indicator?.run {
            (layoutParams as? LayoutParams)?.matchConstraintPercentWidth = 1f / tabModels.size
        }
        val tabViews = ArrayList<View>()
        // Items attach to the root on inflation, so their layoutParams are ConstraintLayout params
        // that applyChainLayout can cast.
        tabModels.forEachIndexed { _, model ->
            val itemBinding = ItemStoreHeaderTabBinding.inflate(
                LayoutInflater.from(context),
                binding?.root,
                true
            )
            itemBinding.title.text = model.title
            itemBinding.subTitle.text = model.subTitle
            itemBinding.subTitle.visibility = if (isNullOrEmpty(model.subTitle)) GONE else VISIBLE
            // Every item comes from the same layout, so fresh ids are needed for the chain and
            // badge constraints to tell tabs apart.
            itemBinding.root.id = View.generateViewId()
            itemBinding.root.setOnClickListener {
                // Unavailable tabs neither move the indicator nor notify the listener.
                if (model.isUnavailable()) {
                    return@setOnClickListener
                }
                selectDeliveryType(model.deliveryType)
                tabClickListener?.onTabClick(model)
            }
            tabViews.add(itemBinding.root)
            // Called after the texts are set, so the unavailable texts replace the model's title
            // and subtitle.
            bindTabStyle(itemBinding, model)
        }
        return tabViews
    }

    /**
     * 设置 Tab 样式（正常/不可用）
     *
     * @param binding Tab item 的 ViewBinding
     * @param model   Tab 数据模型
     */
    private fun bindTabStyle(binding: ItemStoreHeaderTabBinding, model: StoreHeaderTabModel) {
        val isUnavailable = model.isUnavailable()
        binding.title.setTextColor(
            ContextCompat.getColor(context, if (isUnavailable) ResourceIds.c_cccccc else ResourceIds.theme_font)
        )
        binding.subTitle.setTextColor(
            ContextCompat.getColor(context, if (isUnavailable) ResourceIds.c_cccccc else ResourceIds.c_666666)
        )
        // The subtitle shows the disabled message when isEnable is false, otherwise the
        // out-of-range message, and is forced visible even if the model had none.
        if (isUnavailable) {
            binding.title.setText(StringIds.store_detail_tab_delivery_un_enable_tip_title)
            binding.subTitle.setText(
                if (!model.isEnable) StringIds.store_detail_tab_delivery_un_enable_tip_sub_title else StringIds.store_detail_tab_delivery_out_of_range_tip
            )
            binding.subTitle.visibility = VISIBLE
        }
    }

    /**
     * 配送类型为 1 时，未开启或超出配送范围即视为不可用
     */
    private fun StoreHeaderTabModel.isUnavailable(): Boolean {
        // Only type 1 can be unavailable: isEnable false, or isEnable true with isOutDeliveryRange
        // 1, makes it so.
        return deliveryType == 1
                && (!isEnable || (isEnable && isOutDeliveryRange == 1))
    }

    /**
     * 为自提 Tab 添加优惠标签角标
     *
     * @param tabModels 数据列表
     * @param tabViews  视图列表
     * @param offerText 优惠文案
     */
    private fun addSelfCollectionBadge(
        tabModels: List<StoreHeaderTabModel>,
        tabViews: ArrayList<View>, offerText: String,
    ) {
        // No offer text means no badge and no reference line.
        if (offerText.isEmpty()) {
            return
        }
        val selfCollectionModel = tabModels.firstOrNull { it.deliveryType == 2 }
        if (selfCollectionModel == null) {
            return
        }
        // tabViews was built in model order, so the model's index is also its view's index.
        val selfCollectionView = tabViews[tabModels.indexOf(selfCollectionModel)]

        // A 1dp-wide line constrained to both sides of the tab sits at the tab's horizontal middle
        // and anchors the badge.
        val refLine = View(context).also {
            it.id = View.generateViewId()
            addedViews.add(it)
            binding?.root?.addView(it, LayoutParams(dpToPx(1F), dpToPx(0.5F)).apply {
                topToTop = PARENT_ID
                startToStart = selfCollectionView.id
                endToEnd = selfCollectionView.id
            })
        }
        // The title is measured here because layout has not run yet, and the badge needs its width
        // now.
        val title = selfCollectionView.findViewById<TextView>(ViewIds.tv_tab_title).apply {
            measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val tagParams = LayoutParams(LayoutParams.WRAP_CONTENT, dpToPx(14F)).apply {
            topToTop = PARENT_ID
            topMargin = dpToPx(2F)
            startToEnd = refLine.id
            // The badge starts half the title width plus 1dp past the midpoint; a 60px title puts
            // it 30px plus 1dp right of the line.
            marginStart = title.measuredWidth / 2 + dpToPx(1F)
        }
        val offerTag = AppCompatTextView(context).apply {
            setBackgroundResource(DrawableIds.bg_store_header_tab_take_selef_discount)
            setPadding(dpToPx(2F), 0, dpToPx(2F), 0)
            setTextColor(ContextCompat.getColor(context, ResourceIds.theme_font))
            textSize = 10F
            gravity = Gravity.CENTER_VERTICAL
            text = offerText
        }
        // Added to the root at the top, outside the tab's own layout.
        binding?.root?.addView(offerTag, tagParams)
        addedViews.add(offerTag)
    }

    /**
     * 将所有 Tab 视图通过链式约束排列
     *
     * @param tabViews Tab 视图列表
     */
    private fun applyChainLayout(tabViews: ArrayList<View>) {
        // Width 0 with a spread chain gives every tab an equal share; position 0 reads
        // tabViews[1], which relies on setTabs passing at least two tabs.
        tabViews.onEachIndexed { position, view ->
            val layoutParams = view.layoutParams as? LayoutParams
            layoutParams?.topToTop = PARENT_ID
            layoutParams?.bottomToBottom = PARENT_ID
            layoutParams?.width = 0
            when (position) {
                0 -> {
                    layoutParams?.startToStart = PARENT_ID
                    layoutParams?.endToStart = tabViews[1].id
                    layoutParams?.horizontalChainStyle = LayoutParams.CHAIN_SPREAD
                }

                // With two tabs, index 1 takes this branch, so it links only to its left neighbour
                // and the parent end.
                tabViews.size - 1 -> {
                    layoutParams?.startToEnd = tabViews[position - 1].id
                    layoutParams?.endToEnd = PARENT_ID
                }

                else -> {
                    layoutParams?.startToEnd = tabViews[position - 1].id
                    layoutParams?.endToStart = tabViews[position + 1].id
                    layoutParams?.horizontalChainStyle = LayoutParams.CHAIN_SPREAD
                }
            }
            // Reassigning the params makes the new constraints take effect.
            view.layoutParams = layoutParams
        }
    }

    /**
     * 选中指定配送方式的 Tab，同时移动滑块动画
     *
     * @param deliveryType 目标配送类型
     */
    fun selectDeliveryType(deliveryType: Int) {
        selectedDeliveryType = deliveryType
        // Posting waits for layout, so measuredWidth is real rather than 0 right after inflation.
        // With a 120px indicator and index 2, it slides to 240px over 300ms.
        indicator?.post {
            val indicatorWidth = indicator?.measuredWidth ?: 0
            val position = NumberUtils.toFloat(indicatorWidth) * indexOfDeliveryType(deliveryType)
            val indicatorTranslationX =
                ObjectAnimator.ofFloat(indicator, "translationX", position)
            indicatorTranslationX.duration = 300
            indicatorTranslationX.start()
        }
    }

    /**
     * Passing null stops both click and fallback callbacks.
     */
    fun setOnTabClickListener(listener: OnTabClickListener?) {
        this.tabClickListener = listener
    }

    /**
     * 判断指定配送方式是否不可用
     *
     * @param deliveryType 配送方式类型
     * @param models       Tab 数据列表
     * @return true 表示该配送方式不可用
     */
    private fun isDeliveryTypeUnavailable(deliveryType: Int, models: List<StoreHeaderTabModel>): Boolean {
        // A type with no matching model counts as available.
        return models.firstOrNull { it.deliveryType == deliveryType }
            ?.isUnavailable()
            ?: false
    }

    /**
     * 获取当前可用的配送类型，若当前类型不可用，则返回列表中第一个其他配送类型，找不到时返回 0
     *
     * @param deliveryType 首选配送类型
     * @param models       Tab 数据列表
     * @return 可用的配送类型
     */
    private fun findAvailableDeliveryType(deliveryType: Int, models: List<StoreHeaderTabModel>): Int {
        // The fallback is the first model whose type differs, e.g. preferred 1 with models [1, 3,
        // 2] gives 3. Only type 1 can be unavailable, so any other type is usable.
        if (CollectionUtils.size(models) > 1 && isDeliveryTypeUnavailable(deliveryType, models)) {
            return models.firstOrNull { it.deliveryType != deliveryType }?.deliveryType ?: 0
        }
        return deliveryType
    }

    /**
     * 查找指定配送类型在当前 Tab 列表中的索引
     *
     * @param deliveryType 目标配送类型
     * @return Tab 索引，未找到返回 -1
     */
    private fun indexOfDeliveryType(deliveryType: Int): Int {
        // Returns -1 when no tab has the type.
        return tabModels.indexOfFirst { it.deliveryType == deliveryType }
    }
}
