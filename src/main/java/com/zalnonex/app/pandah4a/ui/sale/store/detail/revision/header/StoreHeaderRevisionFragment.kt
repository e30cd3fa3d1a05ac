/*
 * Shows the revised store-detail header as a fragment whose base class drives the header logic,
 * while this subclass supplies the concrete views from the header binding through its getters.
 * Store data comes from the parent view model's shop base info LiveData. showHeaderViewsExtra
 * loads the logo and then shows or hides the quality label, logging a browse event whenever the
 * label is shown. A click on the label logs a click event and opens the quality score description
 * dialog with the same label. processHeaderViews4BgImgExtra adjusts margins and the content
 * background for the background-image layout.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.header

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.quality.entity.StoreQualityScoreDescViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopQualityLabelBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.base.BaseStoreHeaderFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.widget.StoreHeaderDeliveryTabLayoutRevision
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.util3.loadPlaceholder
import app.push.ImageStyleHelper
import app.advert.AppStartupHelper
import com.alibaba.android.arouter.facade.annotation.Route
import app.cart.actions.CartDisplayHelper

/**
 * Registered with ARouter under PATH, so the fragment can be created from the route string instead
 * of a class reference.
 */
@Route(path = StoreHeaderRevisionFragment.PATH)
class StoreHeaderRevisionFragment : BaseStoreHeaderFragment() {
    companion object {
        const val PATH = "/app/ui/sale/store/detail/revision/header/StoreHeaderRevisionFragment"
    }

    override fun getViewCode(): Int {
        return 20084
    }

    override fun initListener(argsBundle: Bundle) {
        super.initListener(argsBundle)
        // Only the quality label is registered here, and its clicks arrive in onViewClick. The
        // super call keeps the base class's listeners.
        views.setOnClickListener(binding.clHeader.clQualityLabel)
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        // Other view ids are left to the base implementation called above.
        if (view.id == R.id.cl_quality_label) {
            val bean = parentViewModel.shopBaseInfoLiveData.value?.shopQualityLabel
            analy.trackEvent("shop_quality_tag_click") {
                // An empty shop id is sent when the base info or its shop id is missing. A tag
                // type of 0 is sent when the label or its type is missing.
                it.put("shop_id", parentViewModel.shopBaseInfoLiveData.value?.shopId?.toString() ?: "")
                it.put("tag_type", bean?.labelType?.toString() ?: "0")
            }
            // The dialog opens even when the label is null, and then receives a null
            // shopQualityLabel.
            navi.showDialog(
                "/app/ui/sale/store/detail/dialog/quality/StoreQualityScoreDescDialogFragment",
                StoreQualityScoreDescViewParams().apply {
                    shopQualityLabel = parentViewModel.shopBaseInfoLiveData.value?.shopQualityLabel
                }
            )
        }
    }

    override fun createContentView(): FrameLayout {
        return binding.root
    }

    override fun getTabContainer(): StoreHeaderDeliveryTabLayoutRevision {
        return binding.clHeader.tabContainer
    }

    override fun getFlCollectionContainer(): FrameLayout {
        return binding.clHeader.flCollectionContainer
    }

    override fun getGDeliveryTip(): Group {
        return binding.clHeader.gDeliveryTip
    }

    override fun getTvDeliveryValue(): TextView {
        return binding.clHeader.tvDeliveryValue
    }

    override fun getTvFeeInfo(): TextView {
        return binding.clHeader.tvFeeInfo
    }

    override fun getTvName(): TextView {
        return binding.clHeader.tvName
    }

    override fun getTvBulletin(): TextView {
        return binding.clHeader.tvBulletin
    }

    override fun getTvSaleValue(): TextView {
        return binding.clHeader.tvSaleValue
    }

    override fun getTvEvalScore(): TextView {
        return binding.clHeader.tvEvalScore
    }

    override fun getFlDiscountContainer(): FrameLayout {
        return binding.clHeader.flDiscountContainer
    }

    override fun getGSale(): Group {
        return binding.clHeader.gSale
    }

    /**
     * The skeleton layout below is tied to the header's root view, not to the whole fragment root.
     */
    override fun getSkeletonTargetView(): View {
        return binding.clHeader.root
    }

    override fun getSkeletonLayoutRes(): Int {
        return R.layout.layout_store_detail_header_skeleton_revision
    }

    override fun getTvDeliveryLabel(): TextView {
        return binding.clHeader.tvDeliveryLabel
    }

    override fun getVTopSpace(): View {
        return binding.clHeader.vTopSpace
    }

    /**
     * Moves the name 12dp and the border 16dp from their constraints and switches the header
     * content to the bg_rect_ffffff_radius_12 drawable.
     */
    override fun processHeaderViews4BgImgExtra(bgUrl: String?, mFitStoreLogoMarginLeftRightType: Int) {
        val tvName = binding.clHeader.tvName
        (tvName.layoutParams as ConstraintLayout.LayoutParams).run {
            topMargin = DisplayUtils.dpToPx(12f)
            // Assigning the params back makes the view request a new layout, so the changed margin
            // takes effect.
            tvName.layoutParams = this
        }
        val vBorder = binding.clHeader.vBorder
        (vBorder.layoutParams as ConstraintLayout.LayoutParams).run {
            topMargin = DisplayUtils.dpToPx(16f)
            vBorder.layoutParams = this
        }
        binding.clHeader.clHeaderContent.setBackgroundResource(R.drawable.bg_rect_ffffff_radius_12)
    }

    /**
     * Loads the logo through the image style helper with a placeholder resource, then refreshes
     * the quality label from the same base info.
     */
    override fun showHeaderViewsExtra(baseInfoBean: ShopDetailBaseInfoDataBean) {
        loadPlaceholder(
            activityCtx,
            binding.clHeader.ivLogo,
            ImageStyleHelper.applyStyleType1(baseInfoBean.shopLogo),
            AppStartupHelper.getPlaceholderRes(1),
            8
        )
        showQualityLabel(baseInfoBean.shopQualityLabel)
    }

    /**
     * The label stays gone unless both the label and a style for it exist. When it stays gone, no
     * browse event is logged.
     */
    private fun showQualityLabel(qualityLabel: ShopQualityLabelBean?) {
        val qualityLabelLayout = binding.clHeader.clQualityLabel
        if (qualityLabel == null) {
            ViewUtils.gone(qualityLabelLayout)
            return
        }
        // Background, text colour and icon resources for the label; null when the label has no style
        val colors = CartDisplayHelper.CartDisplayImpl.getQualityLabelStyle(qualityLabel)
        if (colors == null) {
            ViewUtils.gone(qualityLabelLayout)
            return
        }

        qualityLabelLayout.run {
            setBackgroundResource(colors.first)
            ViewUtils.visible(this)
        }
        binding.clHeader.ivQualityIcon.setImageResource(colors.third)
        binding.clHeader.tvQualityLabel.run {
            text = qualityLabel.labelName
            setTextColor(ContextCompat.getColor(activityCtx, colors.second))
        }
        // A browse event is logged on every call that shows a styled label, so repeated refreshes
        // log repeated events.
        analy.trackEvent("shop_quality_tag_browse") {
            it.put("shop_id", parentViewModel.shopBaseInfoLiveData.value?.shopId?.toString() ?: "")
            it.put("tag_type", qualityLabel?.labelType?.toString() ?: "0")
        }
    }
}
