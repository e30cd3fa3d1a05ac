/*
 * Holds the paging query for voucher packets; size defaults to the fragment's page size.
 */
package com.zalnonex.app.pandah4a.ui.account.voucher.main.entity

import com.zalnonex.app.pandah4a.ui.account.voucher.main.fragment.MyVoucherFragment.Companion.PAGE_SIZE

class MyVoucherRequestParam(var voucherType: Int, var page: Int, var use: Int = 0, var size: Int = PAGE_SIZE)
