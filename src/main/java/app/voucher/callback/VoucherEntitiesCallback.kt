/*
 * Receives a loaded list of voucher entities, which may be null, together with a type, a count and
 * a cursor.
 */
package app.voucher.callback

import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherEntityBean

interface VoucherEntitiesCallback {

    fun onVoucherEntitiesLoaded(type: Int, data: List<VoucherEntityBean>?, count: Int, cursor: String?)

}
