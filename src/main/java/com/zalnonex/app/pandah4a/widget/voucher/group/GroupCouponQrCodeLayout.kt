/*
 * Inflates layout_group_coupon_qr_code and, when voucher data arrives, switches between three
 * displays: a count-only text, a voucher list with a generated QR image, or the list alone. Each
 * data call first re-reads the child views into the nullable fields, then sets the title from a
 * count of qualifying vouchers, and then picks the display by type. The list adapter is created
 * lazily and shared. Data calls fill it through setList, and onAttachedToWindow installs the same
 * instance on rv_group_code, so data set before attachment still appears.
 */
package com.zalnonex.app.pandah4a.widget.voucher.group

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.voucher.callback.VoucherEntitiesCallback
import com.zalnonex.app.pandah4a.widget.voucher.ICouponQRCodeLayout
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherEntityBean
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import lazyinit.LazyFactory
import voucher2.VoucherTracker

/**
 ********************************************************************************
 * <pre>
 * @desc 凭证二维码相关展示
 * </pre>
 ********************************************************************************
 */
class GroupCouponQrCodeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), VoucherEntitiesCallback, ICouponQRCodeLayout {
    private var noPayNumView: TextView? = null
    private var groupCodeList: RecyclerView? = null
    private var qrImage: ImageView? = null
    private var qrTitleView: TextView? = null
    /**
     * Created on first access, whether that comes from a data call, the public getter or
     * initRecycler; all of them use this one instance.
     */
    private val adapterLazy: Lazy<GroupCouponQRAdapter> = LazyFactory.create {
        createAdapter()
    }

    init {
        initLayout()
    }

    private fun initLayout() {
        View.inflate(context, LayoutIds.layout_group_coupon_qr_code, this)
    }

    private fun getAdapter(): GroupCouponQRAdapter {
        return adapterLazy.value
    }

    val groupCouponListAdapter: GroupCouponQRAdapter
        get() = getAdapter()

    private fun createAdapter(): GroupCouponQRAdapter {
        val adapter = GroupCouponQRAdapter()
        return adapter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initRecycler()
    }

    private fun initRecycler() {
        val recyclerView = findViewById<RecyclerView>(ViewIds.rv_group_code)
        // On a later attach this keeps the adapter and layout manager already installed instead of
        // setting them again.
        if (recyclerView.adapter != null) {
            return
        }
        recyclerView.adapter = getAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Without targetId, only status 0 counts; with targetId, every status except 1, 3 and 6
     * counts. For example, [no targetId with status 0, targetId with status 6, targetId with
     * status 2] gives 2.
     */
    private fun countVouchers(vouchers: List<VoucherEntityBean>?): Int {
        var count = 0
        if (vouchers == null || vouchers.isEmpty()) return 0
        for (bean in vouchers) {
            val shouldCount = if (StringUtils.isEmpty(bean.targetId)) {
                bean.voucherEntityStatus == 0
            } else {
                when (bean.voucherEntityStatus) {
                    3,
                    6,
                    1 -> false
                    else -> true
                }
            }

            if (shouldCount) {
                count++
            }
        }
        return count
    }

    /**
     * The fields stay null until the first data call; each data call runs this first, so the show
     * methods below work on current views.
     */
    private fun initView() {
        noPayNumView = findViewById<TextView>(ViewIds.tv_no_pay_qr_code_num)
        groupCodeList = findViewById<RecyclerView>(ViewIds.rv_group_code)
        qrImage = findViewById<ImageView>(ViewIds.iv_qr)
        qrTitleView = findViewById<TextView>(ViewIds.tv_qr_code_title)
    }

    @SuppressLint("SetTextI18n")
    private fun updateTitle(vouchers: List<VoucherEntityBean>?) {
        val count = countVouchers(vouchers)
        val titleStr = context.getString(StringIds.group_voucher_qr_title)
        // With a count of 2, the title is the group_voucher_qr_title text, a space, then
        // group_voucher_code_num formatted with 2; with a count of 0, it is the title text alone.
        if (count > 0) {
            qrTitleView?.let { it.text = titleStr + " " + context.getString(StringIds.group_voucher_code_num, count) }
        } else {
            qrTitleView?.let {  it.text = titleStr   }
        }

    }


    private fun showGroupList(vouchers: List<VoucherEntityBean>?) {
        getAdapter().setList(vouchers)
        ViewUtils.setViewsGone(qrImage,noPayNumView)
        ViewUtils.setViewsVisible(groupCodeList,qrTitleView)
    }

    /**
     * Uses the count argument rather than the list, and hides the title that updateTitle has just
     * set.
     */
    private fun showCountOnly(count: Int) {
        noPayNumView?.text = context.getString(StringIds.voucher_order_detail_voucher_num, count)
        ViewUtils.setViewsGone(qrImage,groupCodeList,qrTitleView)
        ViewUtils.setViewsVisible(noPayNumView)
    }

    private fun showListAndQr(vouchers: List<VoucherEntityBean>?, qrContent: String?) {
        getAdapter().setList(vouchers)
        // The bitmap is regenerated only when qrContent is non-null, while the image view is made
        // visible in both cases.
        if (qrContent != null) {
            showQrCode(qrContent)
        }
        ViewUtils.setViewsVisible(qrImage,groupCodeList,qrTitleView)
        ViewUtils.setViewsGone(noPayNumView)
    }

    private fun showQrCode(qrContent: String) {
        // The size is 207 dp converted to pixels, so the bitmap scales with screen density.
        val qrCodeSize = DisplayUtils.dpToPx(207f)

        val qrBitmap = VoucherTracker.createQrCode(qrContent, qrCodeSize,Color.BLACK)
        findViewById<ImageView>(ViewIds.iv_qr).setImageBitmap(qrBitmap)
    }


    /**
     * 初始化数据
     */
    override fun onVoucherEntitiesLoaded(
        type: Int,
        vouchers: List<VoucherEntityBean>?,
        count: Int,
        qrContent: String?
    ) {
        initView()
        updateTitle(vouchers)

        // Types 1 and 2 and any unlisted value show only the count; type 3 shows the list and the
        // QR image; types 4 to 6 show the list without it.
        when (type) {
            1,
            2 -> showCountOnly(count)
            3 -> showListAndQr(vouchers, qrContent)
            4,
            5,
            6 -> showGroupList(vouchers)
            else -> showCountOnly(count)
        }
    }

    /**
     * 二维码数据
     */
    fun showWithQr(vouchers: List<VoucherEntityBean>?, count: Int, qrContent: String?) {
        // Always forces type 3, which is also the path the two-argument setVoucherData takes.
        onVoucherEntitiesLoaded(3, vouchers, count, qrContent)
    }

    override fun setVoucherData(voucherList: List<VoucherEntityBean>, num: Int, voucherSnUrl: String?) =
        showWithQr(voucherList, num, voucherSnUrl)

    /**
     * Here status is passed straight through as the display type.
     */
    override fun setVoucherData(status: Int, voucherList: List<VoucherEntityBean>, num: Int, voucherSnUrl: String?) =
        onVoucherEntitiesLoaded(status, voucherList, num, voucherSnUrl)
}
