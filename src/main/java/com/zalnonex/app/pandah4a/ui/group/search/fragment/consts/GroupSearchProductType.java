/*
 * Product type codes: 1 for a voucher, 2 for a package voucher.
 */
package com.zalnonex.app.pandah4a.ui.group.search.fragment.consts;

public interface GroupSearchProductType {
    int PRODUCT_TYPE_VOUCHER = 1;
    int PRODUCT_TYPE_PACKAGE_VOUCHER = 2;
}
