/*
 * Binds one recommended-store card in a RecyclerView list. convert sizes the logo, hands text,
 * labels, logo and bottom icon to a views helper, fills a horizontal row of product thumbnails,
 * sets padding, the ad tip and the open/closed status, and finally calls the tracking hook. The
 * layout and the helper class both depend on PropertiesConfig.isStoreCardNewType. The layout reads
 * that flag on every call, while the helper is picked once. Subclasses can override
 * sendViewTracker and createProductViewTrackerFun to add exposure tracking, and swiping the
 * product row past its end acts like a click on the whole card.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig
import com.zalnonex.app.pandah4a.base.widget.adapter.BaseQuickViewBindingAdapter
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerNewMainSearchGoodsBinding
import com.zalnonex.app.pandah4a.ui.sale.business.BusinessStoreListTestGroup
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.RecommendStoreNewHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.RecommendStoreTestGroupViewsHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.RecommendStoreTestRevisionHelper
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model.MainSearchStoreBinderModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout
import com.zalnonex.app.pandah4a.widget.horizontal.ScrollViewMoreLayout
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolScreen
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import io.reactivex.functions.BiConsumer

/**
 * 推荐商家通用头像item
 */
open class StoreCardItemBinder<T : RecommendStoreBinderModel> : QuickItemBinder<T>() {

    /**
     * Built lazily, so context is first read at bind time rather than at construction. The helper
     * type is fixed by the flag's value at first use and then kept for the binder's lifetime.
     */
    private val viewsHelper: RecommendStoreTestRevisionHelper by lazy {
        if (isNewCardType()) RecommendStoreNewHelper(context) else RecommendStoreTestRevisionHelper(context)
    }

    override fun convert(holder: BaseViewHolder, data: T) {
        val storeBean = data.storeBean

        // Runs on every bind because a recycled holder may still carry the size set for the other
        // logo type.
        resetIconLayoutParams(holder, data)
        viewsHelper.showDataViews(holder.itemView, storeBean)

        // Horizontal card margin on each side: 10dp for the new style, 12dp for the old one.
        val dp12 = if (isNewCardType()) ToolSize.dp2px(10f) else ToolSize.dp2px(12f)
        // Label width is the screen minus both margins, two 10dp paddings, the logo and an 8dp
        // gap. For example, at 1080px wide and density 3, an old-style big-logo card gives 1080 -
        // 72 - 60 - 300 - 24 = 624px.
        val labelContainerWidth =
            (ToolScreen.getScreenWidth(context) - dp12 * 2 - ToolSize.dp2px(10f) * 2 - getLogoIconWidth(data) -
                    ToolSize.dp2px(8f))
        viewsHelper.processLabelView(holder.itemView, labelContainerWidth, storeBean)

        // 处理头像相关逻辑
        val defRadius = context.resources.getInteger(
            if (isNewCardType()) {
                R.integer.home_store_list_logo_radius_new
            } else {
                R.integer.home_store_list_logo_radius
            }
        )
        (viewsHelper as RecommendStoreTestGroupViewsHelper).processLogo(
            holder.getView(R.id.iv_store_icon),
            holder.getView(R.id.iv_label),
            storeBean,
            1f,
            defRadius
        )
        // The bottom icon uses the same corner radius as the logo.
        viewsHelper.processBottomIcon(holder.getView(R.id.iv_bottom_icon), storeBean, defRadius)

        // 处理商品展示相关逻辑
        showStoreGoods(holder, data)
        // 没有商品或新卡片样式时，设置底部边距
        holder.itemView.setPadding(0, 0, 0, if (hasProduct(storeBean) && !isNewCardType()) {
            0
        } else {
            ToolSize.dp2px(10f)
        })

        // The ad tip shows only when showAd equals 1.
        ToolView.toggle(storeBean.showAd == 1, holder.getView(R.id.tv_advertise_tip))
        if (isNewCardType()) {
            // The new style only shows a close icon, for non-supermarket stores whose saType is 1
            // or 2. The old style draws the full status overlay through processStatus instead.
            val isShowClose = storeBean.isSupermarket != 1 && (storeBean.saType == 2 || storeBean.saType == 1)
            ToolView.toggle(isShowClose, holder.getViewOrNull(R.id.iv_store_close))
        } else {
            processStatus(holder, data)
        }

        // Called last, so an override sees a fully bound card.
        sendViewTracker(holder, data)
    }

    override fun getLayoutId(): Int {
        // The layout must match the helper chosen by the same flag, since the helper looks up
        // views inside it.
        return if (isNewCardType()) R.layout.item_recycler_store_card_new else R.layout.item_recycler_store_card
    }

    /**
     * 发送埋点
     */
    protected open fun sendViewTracker(holder: BaseViewHolder, data: T) {}

    /**
     * 创建商品曝光埋点回调
     */
    protected open fun createProductViewTrackerFun(
        storeIndex: Int
    ): BiConsumer<BaseQuickViewBindingAdapter.BaseViewBindingHolder<ItemRecyclerNewMainSearchGoodsBinding>, ProductBean>? {
        // Returning null means the goods adapter gets no product exposure callback.
        return null
    }

    private fun processStatus(holder: BaseViewHolder, storeModel: RecommendStoreBinderModel) {
        val storeBean = storeModel.storeBean
        // 配送时填补自取状态标签
        if (storeBean.deliveryAndStatus > 0) {
            // When deliveryAndStatus is positive, the helper draws the status with a pick-up label
            // sized for the logo. Otherwise the local showStoreStatus handles it.
            val defPickUpRes = if (storeModel.isBigLogo) {
                R.drawable.ic_store_status_pick_up_label
            } else {
                R.drawable.ic_store_status_pick_up_search_label
            }
            viewsHelper.showStoreStatus(holder.itemView, storeBean, defPickUpRes)
        } else {
            showStoreStatus(holder, storeBean)
        }

        // For small logos the tip group is always hidden afterwards, overriding what
        // showStoreStatus set.
        if (!storeModel.isBigLogo) {
            holder.setGone(R.id.g_status_tip, true)
        }
    }

    private fun showStoreStatus(holder: BaseViewHolder, storeBean: RecommendStoreBean) {
        // The shop counts as stopped when ToolText.isNotEmpty2 accepts shopStatusTimeStr.
        val isStopStatus = ToolText.isNotEmpty2(storeBean.shopStatusTimeStr)
        // The closed overlay shows for any non-zero shopStatus, a deliveryStatus above 1, or a
        // stopped shop.
        ToolView.toggle(
            storeBean.shopStatus != 0 || storeBean.deliveryStatus > 1 || isStopStatus,
            holder.getView(R.id.g_closed)
        )
        ToolView.toggle(isStopStatus, holder.getView(R.id.g_status_tip))

        val textView = holder.getView<TextView>(R.id.tv_closed_tip)
        // The checks run in priority order: stopped, then out of range (deliveryStatus 3), then
        // reservation (preorderClosedSupport 1), then rest. A store with deliveryStatus 3 and
        // preorderClosedSupport 1 therefore shows the out-of-range text.
        textView.setText(
            when {
                isStopStatus -> {
                    R.string.store_stop_status_tip
                }
                storeBean.deliveryStatus == 3 -> {
                    R.string.store_out_of_range_tip
                }
                storeBean.preorderClosedSupport == 1 -> {
                    R.string.accept_reservation
                }
                else -> {
                    R.string.rest
                }
            }
        )
        // Clears compound drawables a recycled view may still hold.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

        // Follows the same priority as the text. Out-of-range and rest share one background.
        holder.getView<View>(R.id.v_closed_tip_bg).setBackgroundResource(
            when {
                isStopStatus -> {
                    R.drawable.bg_rect_f0840a_bottom_radius_6
                }
                storeBean.deliveryStatus == 3 -> {
                    R.drawable.bg_search_store_status_a6000000
                }
                storeBean.preorderClosedSupport == 1 -> {
                    R.drawable.bg_rect_4cbf5a_bottom_radius_6
                }
                else -> {
                    R.drawable.bg_search_store_status_a6000000
                }
            }
        )

        // This runs last, so the test-group logic can adjust the stop tip after the defaults
        // above.
        BusinessStoreListTestGroup.processStopStatusTip(holder.itemView, storeBean)
    }

    /**
     * 处理商品展示
     */
    private fun showStoreGoods(holder: BaseViewHolder, data: T) {
        val storeBean = data.storeBean

        // The row hides when the list is null or empty, and an adapter is built only when there
        // are products.
        holder.setGone(R.id.hsl_store_goods, ToolList.isNullOrEmpty(storeBean.productVOList))
        if (ToolList.isNotEmpty2(storeBean.productVOList)) {
            val rvGoods = holder.getView<RecyclerView>(R.id.rv_goods)
            // A new adapter is made on every bind, carrying the currency, the card's position and
            // the icon shape.
            val goodsAdapter = StoreCardGoodsAdapter(
                storeBean.currency,
                holder.bindingAdapterPosition,
                data.isSquareProductIcon
            )
            // The card position is passed so a product tracker knows which store it belongs to.
            goodsAdapter.setSendViewTrackerFun(createProductViewTrackerFun(holder.bindingAdapterPosition))
            // Product taps go to the outer list's item click listener.
            goodsAdapter.setOnItemClickListener(adapter.onItemClickListener)
            goodsAdapter.setList(storeBean.productVOList)
            // Discounts are shown only for cards whose model is a MainSearchStoreBinderModel.
            goodsAdapter.discountVisible = isShowProductDiscount(data)

            rvGoods.adapter = goodsAdapter
        }

        // The release listener is attached even when the row is hidden.
        setHorizontalScrollReleaseListener(holder)
    }

    private fun setHorizontalScrollReleaseListener(holder: BaseViewHolder) {
        val vtvMore = holder.getView<ScrollViewMoreLayout>(R.id.vtv_more)
        holder.getView<HorizontalScrollLayout>(R.id.hsl_store_goods).setOnReleaseListener(
            object : HorizontalScrollLayout.OnReleaseListener {
                // While dragging, the prompt switches between the release text and the move-left
                // text, depending on whether letting go would trigger onRelease.
                override fun onMove(canRelease: Boolean) {
                    setLookMoreText(vtvMore, if (canRelease) {
                        R.string.main_search_can_left_go_shop
                    } else {
                        R.string.main_search_move_left_go_shop
                    })
                }

                // Lifting the finger puts back the move-left prompt.
                override fun onUp() {
                    setLookMoreText(vtvMore, R.string.main_search_move_left_go_shop)
                }

                override fun onRelease() {
                    // A release past the end is reported as a click on the whole card at its
                    // current adapter position.
                    adapter.onItemClickListener?.onItemClick(adapter, holder.itemView, holder.bindingAdapterPosition)
                }
            }
        )
        // The arrow and prompt are reset on each bind, since a recycled view may still show the
        // release text.
        vtvMore.findViewById<ImageView>(R.id.iv_look_more)
            ?.setImageResource(R.drawable.ic_main_search_left_arrow_more)
        vtvMore.findViewById<TextView>(R.id.tv_look_more)?.setText(R.string.main_search_move_left_go_shop)
    }

    private fun setLookMoreText(vtvMore: ScrollViewMoreLayout, @StringRes textResId: Int) {
        // The lookup is null-safe, so a layout without tv_look_more is skipped.
        val tvLookMore = vtvMore.findViewById<TextView>(R.id.tv_look_more)
        tvLookMore?.setText(textResId)
    }

    private fun resetIconLayoutParams(holder: BaseViewHolder, storeModel: RecommendStoreBinderModel) {
        val iconWidth = getLogoIconWidth(storeModel)
        val ivStoreIcon = holder.getView<View>(R.id.iv_store_icon)
        // This cast requires the icon's parent to be a ConstraintLayout.
        val layoutParams = ivStoreIcon.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = iconWidth
        layoutParams.height = iconWidth
        ivStoreIcon.layoutParams = layoutParams

        // Only the old style resizes the closed tip. getViewOrNull tolerates layouts without these
        // views.
        if (!isNewCardType()) {
            // 关闭状态角标控制
            holder.getViewOrNull<View>(R.id.v_closed_tip_bg)?.let {
                val tipLayoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                // Big logos get a 28dp tip with 14sp text, and small logos get 20dp with 10sp.
                tipLayoutParams.height = ToolSize.dp2px((if (storeModel.isBigLogo) 28f else 20f))
                it.layoutParams = tipLayoutParams
            }
            holder.getViewOrNull<CustomSpaceTextView>(R.id.tv_closed_tip)?.setTextSize(
                if (storeModel.isBigLogo) 14f else 10f
            )
        }
    }

    /**
     * Big logos are 106dp in the new style and 100dp in the old one. Small logos are 52dp in both.
     */
    private fun getLogoIconWidth(storeModel: RecommendStoreBinderModel): Int {
        return if (storeModel.isBigLogo && isNewCardType()) {
            ToolSize.dp2px(106f)
        } else if (storeModel.isBigLogo) {
            ToolSize.dp2px(100f)
        } else {
            ToolSize.dp2px(52f)
        }
    }

    private fun hasProduct(storeBean: RecommendStoreBean): Boolean {
        // This is the same emptiness test showStoreGoods uses, so padding and row visibility stay
        // consistent.
        return ToolList.isNotEmpty2(storeBean.productVOList)
    }

    private fun isShowProductDiscount(data: T): Boolean {
        return data is MainSearchStoreBinderModel
    }

    private fun isNewCardType(): Boolean {
        // The flag is read on every call rather than cached, unlike the lazy helper.
        return PropertiesConfig.isStoreCardNewType()
    }

}
