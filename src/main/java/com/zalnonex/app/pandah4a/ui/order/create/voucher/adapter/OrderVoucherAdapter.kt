package com.zalnonex.app.pandah4a.ui.order.create.voucher.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.order.create.voucher.adapter.binder.OrderVoucherPackageContainerBinder
import com.zalnonex.app.pandah4a.ui.order.create.voucher.entity.OrderVoucherPackageBinderModel
import com.zalnonex.app.pandah4a.ui.order.create.voucher.entity.OrderVoucherStatusBinderModel
import com.zalnonex.app.pandah4a.ui.order.create.voucher.entity.VoucherDetailModel
import com.zalnonex.app.pandah4a.ui.order.create.voucher.adapter.binder.OrderVoucherDetailBinder
import order.voucher.OrderVoucherStatusBinder

class OrderVoucherAdapter : BaseBinderAdapter() {
    init {
        // Registration runs once in init, so the class-to-binder mapping is fixed before any data
        // is set.
        addItemBinder(OrderVoucherPackageBinderModel::class.java, OrderVoucherPackageContainerBinder())
        addItemBinder(OrderVoucherStatusBinderModel::class.java, OrderVoucherStatusBinder())
        addItemBinder(VoucherDetailModel::class.java, OrderVoucherDetailBinder())
    }
}
