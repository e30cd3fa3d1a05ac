/*
 * Adds a new GroupCouponQrCodeLayout that fills the fl_cqrcl_code container. It then shows the
 * voucher order's entity list, its count and the voucher SN URL in that layout.
 */
package voucher

import android.widget.FrameLayout
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity.VoucherOrderItemBean
import com.zalnonex.app.pandah4a.widget.voucher.group.GroupCouponQrCodeLayout
import com.zalnonex.app.pandah4a.base.base.view.IView as ClickBinder
import app.resources3.ViewIds

class VoucherQrCodeBinder(private val views: ClickBinder) {

    // voucher二维码
    fun showVoucherQrCode(orderItemBean: VoucherOrderItemBean) {
        val flCodeContainer = views.findView<FrameLayout>(ViewIds.fl_cqrcl_code)

        val codeView = GroupCouponQrCodeLayout(flCodeContainer.context)
        codeView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        // Existing children are not removed first, so each call adds another layout.
        flCodeContainer.addView(codeView)
        codeView.showWithQr(orderItemBean.entityList, orderItemBean.entityList.size, orderItemBean.voucherSnUrl)
    }
}
