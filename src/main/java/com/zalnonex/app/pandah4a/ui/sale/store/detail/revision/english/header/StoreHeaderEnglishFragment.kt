/*
 * Shows the store header on the English store detail page, reachable through the route in PATH.
 * The overrides give the base header fragment the views inside its header binding, plus the
 * skeleton layout shown in their place, for the base class to fill. When header info is shown, the
 * shop name line is rebuilt. A quality label view is inflated, styled and drawn into a bitmap,
 * then placed before the name as a tappable image span, with browse and click events reported.
 * Without a label or a matching style, the name is set as plain text.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.header

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import app.cart.actions.CartDisplayHelper
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.quality.entity.StoreQualityScoreDescViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopQualityLabelBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.base.BaseStoreHeaderFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.widget.StoreHeaderDeliveryTabLayoutRevision
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = StoreHeaderEnglishFragment.PATH)
class StoreHeaderEnglishFragment : BaseStoreHeaderFragment() {

    companion object {
        const val PATH = "/app/ui/sale/store/detail/revision/english/header/StoreHeaderEnglishFragment"
    }

    /**
     * The content view is the binding root; the getters below all return views from its nested
     * headerBinding.
     */
    override fun createContentView(): FrameLayout = getHeaderBinding().root

    override fun getSkeletonTargetView(): View = getHeaderBinding().headerBinding.root

    override fun getSkeletonLayoutRes(): Int = LayoutIds.layout_store_detail_header_skeleton_english

    override fun getTabContainer(): StoreHeaderDeliveryTabLayoutRevision = getHeaderBinding().headerBinding.tabContainer

    override fun getTvName(): TextView = getHeaderBinding().headerBinding.name

    override fun getTvSaleValue(): TextView = getHeaderBinding().headerBinding.saleValue

    override fun getTvBulletin(): TextView = getHeaderBinding().headerBinding.bulletin

    override fun getTvEvalScore(): TextView = getHeaderBinding().headerBinding.evalScore

    override fun getTvDeliveryValue(): TextView = getHeaderBinding().headerBinding.deliveryValue

    override fun getTvDeliveryLabel(): TextView = getHeaderBinding().headerBinding.deliveryLabel

    override fun getTvFeeInfo(): TextView = getHeaderBinding().headerBinding.feeInfo

    override fun getFlCollectionContainer(): FrameLayout = getHeaderBinding().headerBinding.collectionContainer

    override fun getFlDiscountContainer(): FrameLayout = getHeaderBinding().headerBinding.discountContainer

    override fun getGDeliveryTip(): Group = getHeaderBinding().headerBinding.deliveryTipGroup

    override fun getGSale(): Group = getHeaderBinding().headerBinding.saleGroup

    /**
     * 店铺品质标签：在 name TextView 的 SpannableStringBuilder 中插入自定义图标
     */
    override fun showHeaderViewsExtra(baseInfoBean: ShopDetailBaseInfoDataBean) {
        // Each call rebuilds the name text and its spans and reports the browse event again.
        bindQualityLabel(baseInfoBean.shopQualityLabel)
    }

    override fun processHeaderViews4BgImgExtra(bgImgUrl: String?, effectHeight: Int) {}

    override fun getVTopSpace(): View = getHeaderBinding().headerBinding.topSpace

    override fun getViewCode(): Int = 20083

    private fun bindQualityLabel(qualityLabel: ShopQualityLabelBean?) {
        // The style is a triple: first the background resource, second the text colour resource,
        // third the icon resource. A null style, like a null label, leads to the plain name.
        val colorRes = CartDisplayHelper.CartDisplayImpl.getQualityLabelStyle(qualityLabel)
        // The name comes from the parent view model's live data, not from baseInfoBean.
        val shopName = parentViewModel.shopBaseInfoLiveData.value?.shopName

        if (qualityLabel == null || colorRes == null) {
            getTvName().setText(shopName)
            return
        }

        // Inflated with no parent, since the view is only drawn into a bitmap and never added to
        // the hierarchy.
        val view = layoutInflater.inflate(LayoutIds.layout_quality_label, null)
        view.setBackgroundResource(colorRes.first)
        view.findViewById<ImageView>(ViewIds.iv_quality_icon).setImageResource(colorRes.third)
        val tvQuality: TextView = view.findViewById<CustomSpaceTextView>(ViewIds.tv_quality_label)
        tvQuality.text = qualityLabel.labelName
        tvQuality.setTextColor(ContextCompat.getColor(activityCtx, colorRes.second))
        // The width is unspecified so the label takes its natural width; the height is fixed at
        // 16dp converted to pixels.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(DisplayUtils.dp2px(16f), View.MeasureSpec.EXACTLY))
        // Layout has to follow measure so the children get positions and sizes before they are
        // drawn.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // ARGB_8888 keeps the transparency around the background, and the bitmap matches the
        // measured label size exactly.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        val drawable: Drawable = BitmapDrawable(resources, bitmap)
        // ImageSpan sizes the span from these bounds, so they match the bitmap's pixel size.
        drawable.setBounds(0, 0, view.measuredWidth, view.measuredHeight)

        val combined = SpannableStringBuilder()
        // A single space is the placeholder character at index 0 that both the image span and the
        // click span cover.
        combined.append(" ")
        // ALIGN_CENTER exists only from API 29 (Q); older versions align the label to the
        // baseline.
        combined.setSpan(
            ImageSpan(drawable, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ImageSpan.ALIGN_CENTER else ImageSpan.ALIGN_BASELINE),
            0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // Only the label character reacts to taps; the name after it does not.
        combined.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Reports the click with the shop id and label type, then opens the quality score
                // dialog.
                analy.reportSegment("shop_quality_tag_click") { builder ->
                    builder.put("shop_id", parentViewModel.shopBaseInfoLiveData.value?.shopId?.toString() ?: "")
                    builder.put("tag_type", qualityLabel?.labelType?.toString() ?: "0")
                }
                val viewParams = StoreQualityScoreDescViewParams().apply {
                    // The dialog gets the label as the live data holds it at tap time, not the one
                    // captured when the span was built.
                    this.shopQualityLabel = parentViewModel.shopBaseInfoLiveData.value?.shopQualityLabel
                }
                navi.navigate("/app/ui/sale/store/detail/dialog/quality/StoreQualityScoreDescDialogFragment", viewParams)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Turns off the underline that ClickableSpan draws by default.
                ds.isUnderlineText = false
            }
        }, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A second space separates the label image from the shop name.
        combined.append(" ")
        combined.append(shopName)

        getTvName().text = combined
        // LinkMovementMethod is required for the ClickableSpan to receive taps on this TextView.
        getTvName().movementMethod = LinkMovementMethod.getInstance()

        // The browse event fires every time a label is bound.
        analy.reportSegment("shop_quality_tag_browse") { builder ->
            builder.put("shop_id", parentViewModel.shopBaseInfoLiveData.value?.shopId?.toString() ?: "")
            builder.put("tag_type", qualityLabel?.labelType?.toString() ?: "0")
        }
    }
}
