/*
 * Integer type codes for voucher shop entries; TYPE_SNAP_UP and TYPE_SUPPORT share the value 1.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.consts;

public interface VoucherShopListConst {
	int TYPE_NOT_SUPPORT = 0;
	int TYPE_SUPPORT = 1;
	int TYPE_ROBBED = 2;
	int TYPE_SNAP_UP = 1;
}
