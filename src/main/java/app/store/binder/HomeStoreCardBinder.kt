/*
 * Binds one store card in a recycler list: it sizes the logo, fits recommendation labels into a
 * width worked out from the screen, rounds the logo, fills a nested horizontal goods list, and
 * then shows either the open or closed status (old style) or a close icon (new style). The layout,
 * logo sizes, padding and status branch all read the style flag on every bind, while the label
 * helper is picked only once, on first use. convert runs these steps in a fixed order and calls
 * bindExtra last, so a subclass can adjust what the base code set; getGoodsListener is the other
 * subclass hook.
 */
package app.store.binder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.config2.PropertiesConfig
import app.function2.ThrowingBiConsumer
import app.resources3.DrawableIds
import app.resources3.IntegerRes
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.store.label.StoreMarketingLabels
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.base.widget.adapter.BaseQuickViewBindingAdapter
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerNewMainSearchGoodsBinding
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.StoreListLabelHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.BaseStoreListLabelHelper
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model.MainSearchStoreBinderModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.StoreCardGoodsAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout
import com.zalnonex.app.pandah4a.widget.horizontal.ScrollViewMoreLayout
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent

/**
 * 主页门店列表
 */
open class HomeStoreCardBinder<T : RecommendStoreBinderModel> : QuickItemBinder<T>() {

    /**
     * Created on first access and then kept, so its style follows the flag value at that moment
     * even if the flag later changes.
     */
    private val helper: BaseStoreListLabelHelper by lazy {
        if (isNewStyle()) {
            StoreListLabelHelper(context)
        } else {
            BaseStoreListLabelHelper(context)
        }
    }

    /**
     * Logo edge length in pixels: 106dp for a big logo in the new style, 100dp for a big logo in
     * the old style, and 52dp for any other logo.
     */
    private fun getLogoSize(storeBinderModel: RecommendStoreBinderModel) = when {
        storeBinderModel.isBigLogo && isNewStyle() -> dpToPx(106f)
        storeBinderModel.isBigLogo -> dpToPx(100f)
        else -> dpToPx(52f)
    }

    override fun getLayoutId(): Int = if (isNewStyle()) {
        LayoutIds.item_recycler_store_card_new
    } else {
        LayoutIds.item_recycler_store_card
    }

    private fun hasProducts(store: RecommendStoreBean) = CollectionUtils.isNotEmpty(store.productVOList)

    private fun isNewStyle() = PropertiesConfig.isShopCardOptimizationTest()

    private fun isSearchModel(model: T) = model is MainSearchStoreBinderModel

    override fun convert(holder: BaseViewHolder, data: T) {
        val store = data.storeBean
        bindLogoLayout(holder, data)
        helper.bindStoreItem(holder.itemView, store)
        //  控制标签的最大宽度,屏幕宽度减去两侧边距、两侧内边距、logo宽度及标签左间距
        //  边距10dp(或12dp) * 2 + 内边距10dp * 2 + logo宽度 + 间距 8dp
        val padding = if (isNewStyle()) dpToPx(10f) else dpToPx(12f)
        // Example at density 1 on a 360dp screen, new style, small logo: 360 - 20 - 20 - 52 - 8 =
        // 260dp left for labels.
        val labelMaxWidth = ScreenUtils.screenWidth(context) - (padding * 2) - (dpToPx(10f) * 2) - getLogoSize(data) - dpToPx(8f)
        helper.bindRecommendLabels(holder.itemView, labelMaxWidth, store, holder.bindingAdapterPosition)

        //  logo 圆角
        val radius = context.resources.getInteger(
            if (isNewStyle()) {
                IntegerRes.home_store_list_logo_radius_new
            } else {
                IntegerRes.home_store_list_logo_radius
            }
        )
        helper.processLogo(holder.getView(ViewIds.iv_store_icon), holder.getView(ViewIds.iv_label), store, 1.0f, radius)
        helper.showBottomIcon(holder.getView(ViewIds.iv_bottom_icon), store, radius)
        bindGoodsList(holder, data)
        //  旧样式有商品列表时，无底部间距
        holder.itemView.setPadding(0, 0, 0, if (hasProducts(store) && !isNewStyle()) 0 else dpToPx(10f))
        ViewUtils.setViewsVisibleIf(store.showAd == 1, holder.getView<View>(ViewIds.tv_advertise_tip))
        if (isNewStyle()) {
            // In the new style bindStatus is never called; only the close icon is toggled, shown
            // for non-supermarket stores whose saType is 1 or 2.
            ViewUtils.setViewsVisibleIf(store.isSupermarket != 1 && (store.saType == 2 || store.saType == 1), holder.getViewOrNull<View>(ViewIds.iv_store_close))
        } else bindStatus(holder, data)
        bindExtra(holder, data)
    }

    protected open fun bindExtra(holder: BaseViewHolder, data: T) {}

    /**
     * Here the parameter named helper is the view holder and hides the label-helper field.
     */
    private fun bindLogoLayout(helper: BaseViewHolder, item: T) {
        val logoSize = getLogoSize(item)
        val iconView = helper.getView<View>(ViewIds.iv_store_icon)
        // The cast expects the icon's parent to be a ConstraintLayout and throws if it is not.
        val layoutParams = iconView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = logoSize
        layoutParams.height = logoSize
        iconView.layoutParams = layoutParams

        // Only the old layout has the closed-tip bar, so the new style stops after sizing the
        // logo.
        if (isNewStyle()) return

        val closedBgView = helper.getViewOrNull<View>(ViewIds.v_closed_tip_bg)
        closedBgView?.let { view ->
            val bgLayoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            bgLayoutParams.height = dpToPx(if (item.isBigLogo) 28f else 20f)
            view.layoutParams = bgLayoutParams
        }
        // The closed-tip text is 14sp on a big logo and 10sp otherwise, matching the 28dp or 20dp
        // bar height set above.
        helper.getViewOrNull<CustomSpaceTextView>(ViewIds.tv_closed_tip)?.textSize = if (item.isBigLogo) 14f else 10f
    }

    private fun bindGoodsList(helper: BaseViewHolder, item: T) {
        val store = item.storeBean
        // An empty or missing product list only hides the container; the inner RecyclerView keeps
        // whatever adapter it had before.
        helper.setGone(ViewIds.hsl_store_goods, CollectionUtils.isEmpty(store.productVOList))
        if (CollectionUtils.isNotEmpty(store.productVOList)) {
            val goodsAdapter = StoreCardGoodsAdapter(store.currency, helper.bindingAdapterPosition, item.isSquareProductIcon)
            goodsAdapter.bindListener = getGoodsListener(helper.bindingAdapterPosition)
            // Forwards the outer adapter's item click listener, so tapping a product is handled
            // like tapping the card.
            goodsAdapter.setOnItemClickListener(adapter.onItemClickListener)
            goodsAdapter.setList(store.productVOList)
            goodsAdapter.discountVisible = isSearchModel(item)
            val rvGoods = helper.getView<RecyclerView>(ViewIds.rv_goods)
            rvGoods.adapter = goodsAdapter
        }
        bindMoreLayout(helper)
    }

    private fun bindMoreLayout(helper: BaseViewHolder) {
        val moreLayout = helper.getView<ScrollViewMoreLayout>(ViewIds.vtv_more)
        // The hint text goes back to the default on onUp and switches to the "can" text while a
        // drag could open the shop; onRelease fires the card click with the position read at
        // release time, not at bind time.
        helper.getView<HorizontalScrollLayout>(ViewIds.hsl_store_goods).setOnReleaseListener(object : HorizontalScrollLayout.OnReleaseListener {
            override fun onUp() {
                setMoreTextOf(moreLayout, StringIds.main_search_move_left_go_shop)
            }

            override fun onRelease() {
                adapter.onItemClickListener?.onItemClick(adapter, helper.itemView, helper.bindingAdapterPosition)
            }

            override fun onMove(canSlideToNext: Boolean) {
                setMoreTextOf(moreLayout, if (canSlideToNext) StringIds.main_search_can_left_go_shop else StringIds.main_search_move_left_go_shop)
            }
        })
        // Icon and text are reset on every bind so a recycled card does not keep a hint from a
        // previous drag.
        moreLayout.findViewById<ImageView>(ViewIds.iv_look_more)?.setImageResource(DrawableIds.ic_main_search_left_arrow_more)
        moreLayout.findViewById<TextView>(ViewIds.tv_look_more)?.setText(StringIds.main_search_move_left_go_shop)
    }

    private fun setMoreTextOf(layout: ScrollViewMoreLayout, stringId: Int) {
        layout.findViewById<TextView>(ViewIds.tv_look_more)?.setText(stringId)
    }

    /**
     * 绑定商品列表监听器
     */
    protected open fun getGoodsListener(
        position: Int
    ): ThrowingBiConsumer<BaseQuickViewBindingAdapter.BaseViewBindingHolder<ItemRecyclerNewMainSearchGoodsBinding>, ProductBean>? {
        // The base binder attaches no goods listener; subclasses return one built for the given
        // position.
        return null
    }

    /**
     * 绑定门店状态
     */
    private fun bindStatus(baseViewHolder: BaseViewHolder, storeBinderModel: RecommendStoreBinderModel) {
        val store = storeBinderModel.storeBean
        // A positive deliveryAndStatus shows the pickup status, with a drawable chosen by logo
        // size; otherwise the closed-state branch runs.
        if (store.deliveryAndStatus > 0) {
            val resId = if (storeBinderModel.isBigLogo) {
                DrawableIds.ic_store_status_pick_up_label
            } else {
                DrawableIds.ic_store_status_pick_up_search_label
            }
            // Here helper is the label-helper field, since this method names its holder
            // baseViewHolder.
            helper.showStoreStatus(baseViewHolder.itemView, store, resId)
        } else bindClosedStatus(baseViewHolder, store)
        // With a small logo the status-tip group is always hidden, overriding any visibility
        // bindClosedStatus set.
        if (!storeBinderModel.isBigLogo) {
            baseViewHolder.setGone(ViewIds.g_status_tip, true)
        }
    }

    /**
     * 绑定门店闭店
     */
    private fun bindClosedStatus(helper: BaseViewHolder, store: RecommendStoreBean) {
        // A non-empty status time string shows the tip group and takes first priority for both
        // text and background below.
        val isStoreStatusVisible = hasContent(store.shopStatusTimeStr)
        ViewUtils.setViewsVisibleIf(store.shopStatus != 0 || store.deliveryStatus > 1 || isStoreStatusVisible, helper.getView<View>(ViewIds.g_closed))
        ViewUtils.setViewsVisibleIf(isStoreStatusVisible, helper.getView<View>(ViewIds.g_status_tip))

        val tvClosed = helper.getView<TextView>(ViewIds.tv_closed_tip)
        // Priority: status time string, then out of range (deliveryStatus 3), then preorder
        // accepted, then rest; for example, deliveryStatus 3 with preorderClosedSupport 1 shows
        // the out-of-range text.
        val txtRes = if (isStoreStatusVisible) {
            StringIds.store_stop_status_tip
        } else if (store.deliveryStatus == 3) {
            StringIds.store_out_of_range_tip
        } else if (store.preorderClosedSupport == 1) {
            StringIds.accept_reservation
        } else {
            StringIds.rest
        }
        tvClosed.setText(txtRes)
        // Clears any compound drawables a recycled view may carry.
        tvClosed.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        // The background follows the same order as the text; out of range and rest share one
        // background.
        helper.getView<View>(ViewIds.v_closed_tip_bg).setBackgroundResource(
            if (isStoreStatusVisible) {
                DrawableIds.bg_rect_f0840a_bottom_radius_6
            } else if (store.deliveryStatus == 3) {
                DrawableIds.bg_search_store_status_a6000000
            } else if (store.preorderClosedSupport == 1) {
                DrawableIds.bg_rect_4cbf5a_bottom_radius_6
            } else {
                DrawableIds.bg_search_store_status_a6000000
            }
        )

        // Runs last, after the closed views are set, with the same item view and store.
        StoreMarketingLabels.bindStatusTip(helper.itemView, store)
    }
}
