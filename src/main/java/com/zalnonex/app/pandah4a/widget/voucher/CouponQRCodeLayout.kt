/*
 * Pages through a voucher list with one QR code per page, left and right arrows, and a caption
 * showing the voucher code and its position. Data enters through onVoucherEntitiesLoaded, either
 * directly or through either setVoucherData overload. That method sets an optional tip text,
 * replaces the adapter list and returns to page 0. Arrow clicks move the pager by one page, and
 * every page selection refreshes the arrows and caption through updatePageInfo.
 */
package com.zalnonex.app.pandah4a.widget.voucher

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherEntityBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.voucher.callback.VoucherEntitiesCallback

class CouponQRCodeLayout : ConstraintLayout, View.OnClickListener, VoucherEntitiesCallback, ICouponQRCodeLayout {
    private val vpQr: ViewPager2 by lazy {
        findViewById(ViewIds.vp_qr)
    }
    private val ivLeftNext: ImageView by lazy {
        findViewById(ViewIds.iv_left_next)
    }
    private val ivRightNext: ImageView by lazy {
        findViewById(ViewIds.iv_right_next)
    }
    private val tvCouponSn: TextView by lazy {
        findViewById(ViewIds.tv_coupon_sn)
    }
    private val adapter by lazy {
        CouponQRAdapter()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The lazy view lookups resolve on first access in setOnClickListeners, which runs after
     * inflate, so they find the inflated children.
     */
    init {
        inflate(context, LayoutIds.layout_coupon_qr_code_pager, this)
        ViewUtils.setOnClickListeners(this, ivLeftNext, ivRightNext)
        initPager()
    }

    private fun initPager() {
        vpQr.adapter = adapter

        vpQr.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updatePageInfo(position)
            }
        })
    }

    private fun setCurrentPage(newPosition: Int) {
        // Positions at or past the item count are ignored, so the right arrow does nothing on the
        // last page.
        if (adapter.itemCount >= 0 && newPosition < adapter.itemCount) {
            vpQr.currentItem = newPosition
        }
    }

    private fun updatePageInfo(position: Int) {
        // Example with three items: page 0 hides the left arrow and page 2 hides the right one. A
        // single item hides both.
        ViewUtils.setViewsVisibleIf(position != 0, ivLeftNext)
        ViewUtils.setViewsVisibleIf(position != adapter.itemCount - 1 && adapter.itemCount > 0, ivRightNext)

        // This indexes adapter.data directly, so position must lie within the list. On the second
        // of three pages, the caption ends with the voucher code followed by (2/3).
        tvCouponSn.text = context.getString(
            StringIds.voucher_code,
            adapter.data[position].voucherEntitySn + " (" + (position + 1) + "/" + adapter.itemCount + ")"
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.iv_left_next -> {
                setCurrentPage(vpQr.currentItem - 1)
            }

            ViewIds.iv_right_next -> {
                setCurrentPage(vpQr.currentItem + 1)
            }

            else -> {
            }
        }
    }

    override fun setVoucherData(list: List<VoucherEntityBean>, verificationValue: Int, deliveryPhone: String?) {
        // This overload always passes type 3.
        onVoucherEntitiesLoaded(3, list, verificationValue, deliveryPhone)
    }

    override fun onVoucherEntitiesLoaded(
        type: Int, list: List<VoucherEntityBean>?, verificationValue: Int, deliveryPhone: String?,
    ) {
        // The tip view may be absent from the inflated layout, so the lookup is nullable and the
        // text is set only when the view is found.
        val tvInfoTip: TextView? = findViewById<TextView>(ViewIds.tv_item_voucher_order_detail_info_tip)
        tvInfoTip?.text = context.getString(StringIds.voucher_order_detail_info_tip, verificationValue)

        @Suppress("UNCHECKED_CAST")
        adapter.setList(list as Collection<VoucherEntityBean>?)

        setCurrentPage(0)

        // The caption and arrows are set directly here rather than through onPageSelected. With an
        // empty list they keep their previous state.
        if (adapter.itemCount > 0) {
            updatePageInfo(0)
        }
    }

    override fun setVoucherData(status: Int, voucherList: List<VoucherEntityBean>, num: Int, voucherSnUrl: String?) =
        onVoucherEntitiesLoaded(status, voucherList, num, voucherSnUrl)
}
