/*
 * Chooses and builds the status tip shown in the store detail header, scrolls that tip sideways
 * when it is too wide, and hands the clicked product back to the calling screen. buildTipView
 * picks one of three tip kinds (paused store, far-away store, pre-order booking) from the base
 * info and a matching delivery entry. Every builder ends in createTipView, which inflates one
 * shared layout and fills its label and value. The running scroll animator is kept in a field, so
 * a new tip or a new scroll cancels the old one first. buildProductIntent reads the fragment's
 * clicked product and cached menu to form the result intent.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.helper

import android.animation.ValueAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import addrecommend.StoreProductFooterHelper
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.StoreDetailViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDeliveryInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.base.BaseStoreDetailFragment
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import location.LocationCache
import storecache.StoreDetailHelper

/**
 * Uses the host fragment's activity context for every string lookup and layout inflation below.
 */
class StoreStatusTipHelper(private val fragment: BaseMvvmFragment<*, *>) : StoreDetailHelper() {
    private val context = fragment.getActivityCtx()
    /**
     * Holds only the most recently started scroll animator; buildTipView and startTipScroll cancel
     * it before replacing it.
     */
    private var animator: ValueAnimator? = null

    private fun buildEnStopStatusTip(item: ShopDetailBaseInfoDataBean): View {
        // With preorderClosedSupport == 1 the unavailable text is followed by a space and the
        // reservation hint; any other value gives the unavailable text alone.
        val detailTip =
            if (item.preorderClosedSupport == 1) context.getString(StringIds.en_store_stop_status_unenable) + " " + context.getString(
                StringIds.en_store_status_can_reservation_tip
            ) else context.getString(
                StringIds.en_store_stop_status_unenable
            )
        // The resume line is the resumes text, a space, then shopStatusTimeStr.
        val status =
            context.getString(StringIds.en_store_status_resumes) + " " + item.shopStatusTimeStr
        return buildStopStatusView(detailTip, status)
    }

    private fun buildStopStatusTip(item: ShopDetailBaseInfoDataBean): View {
        var tip = context.getString(StringIds.store_detail_stop_status_tip)
        if (item.preorderClosedSupport == 1) {
            // The reservation text is appended with no separator, unlike the En variant, which
            // joins its parts with a space.
            tip += context.getString(StringIds.can_reservation)
        }
        val status =
            item.shopStatusTimeStr + context.getString(StringIds.store_stop_reset_receive)
        return buildStopStatusView(tip, status)
    }

    private fun buildEnAcceptReservationTip(
        item: ShopDeliveryInfoBean,
        shopItem: ShopDetailBaseInfoDataBean
    ): View {
        var tip =
            context.getString(StringIds.en_store_status_accept_reservation_status_tip)
        // shopStatus 0 shows when pre-orders start, from preOrderInfo; any other status shows the
        // next opening time instead.
        val status = if (shopItem.shopStatus == 0) {
            //营业中
            context.getString(StringIds.en_store_status_starts) + " " + item.preOrderInfo
        } else {
            context.getString(StringIds.en_store_status_resumes) + " " + shopItem.nextOpenTime
        }
        return createTipView(tip, status)
    }

    private fun buildAcceptBookingTip(
        deliveryType: Int,
        item: ShopDeliveryInfoBean,
        shopItem: ShopDetailBaseInfoDataBean
    ): View {
        val status: String
        if (shopItem.shopStatus == 0) {
            //营业中
            val statusFormat =
                if (deliveryType == 1) StringIds.store_detail_accept_booking_tip else StringIds.store_detail_accept_booking_delivery_tip
            status = context.getString(statusFormat, item.preOrderInfo)
        } else {
            // When the store is not open, the tip shows the next opening time instead of the
            // pre-order text.
            status = context.getString(StringIds.store_shop_close_open_tip, shopItem.nextOpenTime)
        }
        val acceptReservation = context.getString(StringIds.accept_reservation)
        return createTipView(acceptReservation, status)
    }

    /**
     * Uses the matching entry's preOrderInfo as the value; the label gets the theme font colour
     * and both parts get far-away backgrounds.
     */
    private fun buildFarawayTip(status: String): View {
        val title = context.getString(StringIds.store_detail_long_distance)
        val view = createTipView(title, status)
        view.findViewById<TextView>(ViewIds.tv_label).apply {
            setBackgroundResource(DrawableIds.bg_store_header_faraway_tips_tag)
            setTextColor(ContextCompat.getColor(this.context, ResourceIds.theme_font))
        }
        view.findViewById<TextView>(ViewIds.tv_tip_value).apply {
            setBackgroundResource(DrawableIds.bg_store_detail_faraway_tips)
            // Relative placement puts the question icon at the end side, so it follows the reading
            // direction.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                DrawableIds.ic_store_detail_head_collection_question_black,
                0
            )
        }
        return view
    }

    private fun buildStopStatusView(title: String, status: String): View {
        val view = createTipView(title, status)
        // Only the label background differs from the far-away tip; the value reuses the far-away
        // background and has no icon.
        view.findViewById<TextView>(ViewIds.tv_label).setBackgroundResource(DrawableIds.bg_store_header_stop_status_tips_tag)

        view.findViewById<TextView>(ViewIds.tv_tip_value).setBackgroundResource(DrawableIds.bg_store_detail_faraway_tips)

        return view
    }

    private fun createTipView(title: String, status: String): View {
        val layoutId = LayoutIds.layout_store_detail_status_tip
        // Inflating with a null parent means the root's XML layout params are not applied; the
        // caller decides where and how the view is added.
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        view.findViewById<TextView>(ViewIds.tv_label).text = title
        view.findViewById<TextView>(ViewIds.tv_tip_value).text = status
        return view
    }


    private fun scrollTipValue(view: View, animValue: ValueAnimator) {
        // Scrolls only the value text's content, not the label, to the animator's current int
        // offset; it does nothing if the view has no tv_tip_value.
        view.findViewById<TextView>(ViewIds.tv_tip_value)?.scrollTo(
            NumberUtils.toInt(animValue.animatedValue),
            0
        )
    }

    /**
     * Cancels any running scroll, then takes the first delivery entry with the requested type,
     * tabStatus 0 and non-empty preOrderInfo. A non-empty shopStatusTimeStr wins over everything,
     * then a far-away store with a matching entry, then a booking tip; with neither, the result is
     * null.
     */
    fun buildTipView(deliveryType: Int, baseInfoBean: ShopDetailBaseInfoDataBean): View? {
        animator?.cancel()
        val item: ShopDeliveryInfoBean? = baseInfoBean
            .deliveryInfoList
            ?.filter {
                it.deliveryType == deliveryType
                    && it.tabStatus == 0
            }
            ?.firstOrNull {
                StringUtils.hasContent(it.preOrderInfo)
            }
        // For example, a paused store with isFaraway 1 still gets the stop tip, because this check
        // comes first.
        if (StringUtils.hasContent(baseInfoBean.shopStatusTimeStr)) {
            if (LocationCache.isRevision()) {
                return buildEnStopStatusTip(baseInfoBean)
            }
            return buildStopStatusTip(baseInfoBean)
        } else if (item != null && baseInfoBean.isFaraway == 1) {
            return buildFarawayTip(item.preOrderInfo)
        } else if (item != null) {
            if (LocationCache.isRevision()) {
                return buildEnAcceptReservationTip(item, baseInfoBean)
            }

            return buildAcceptBookingTip(
                deliveryType, item,
                baseInfoBean,
            )
        }
        return null
    }

    /**
     * Scrolls only when the label and value widths together exceed the given width. Both widths
     * come from layout, so before layout they are 0 and nothing starts.
     */
    fun startTipScroll(width: Int, tipView: View) {
        val labelWith = tipView.findViewById<TextView>(ViewIds.tv_label).width
        val valueWidth = tipView.findViewById<TextView>(ViewIds.tv_tip_value).width
        if (labelWith + valueWidth > width) {
            animator?.cancel()
            // Scrolls from 0 to half the value width every 5 seconds and restarts forever; a 400
            // px value moves 0 to 200 px in each cycle.
            val anim = ValueAnimator.ofInt(0, valueWidth / 2).apply {
                duration = 5000L
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                addUpdateListener {
                    scrollTipValue(tipView, it)
                }
                start()
            }
            animator = anim
            // Detaching cancels the animation; reattaching restarts it only while it is still the
            // current animator and is stopped.
            tipView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (animator === anim && !anim.isStarted) anim.start()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    anim.cancel()
                }
            })
        }
    }

    fun sendProductIntent(storeDetailFragment: BaseStoreDetailFragment) {
        // Finishes the host screen with result code 2068 and the product intent, which is null
        // when no product was clicked.
        storeDetailFragment.getNavi().finishWithIntent(2068, buildProductIntent(storeDetailFragment))
    }

    private fun buildProductIntent(fragment: BaseStoreDetailFragment): Intent? {
        // Without a clicked product there is no result intent at all.
        val clickProduct = fragment.viewParams.clickProduct ?: return null
        // The provider is scoped to the fragment, so it returns the same StoreDetailViewModel
        // instance that holds the cached menu.
        val cacheViewModel = ViewModelProvider(fragment).get(StoreDetailViewModel::class.java)
        val menuInfo = cacheViewModel.cachedMenuInfo
        val intent = Intent()
        if (menuInfo == null) {
            // Without a cached menu, the clicked product is returned unchanged.
            return intent.also {
                it.putExtra("key_product", fragment.viewParams.clickProduct)
            }
        }
        // Looks up the product by product id and shop id in the cached menus; if it is not found,
        // the intent goes back with no product extra.
        StoreProductFooterHelper().findProductModelInMenus(
            clickProduct.productId,
            clickProduct.shopId,
            menuInfo.menuList
        )?.let {
            intent.putExtra("key_product", it.productBean)
        }
        return intent
    }
}
