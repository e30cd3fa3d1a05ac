/*
 * Builds voucher keys from section, serial and list position, and picks the key of the first
 * selected voucher in the available list.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.english

import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.CreateOrderVoucherModel

/**
 * 返回可用区首个已选券 key
 */
internal fun firstAvailableVoucherKey(list: List<CreateOrderVoucherModel>?): String? =
    collectAvailableKeys(list).firstOrNull()

/**
 * A null list counts as empty. Index counts every item, so [unselected, selected with voucherSn
 * A1] yields available:A1:1.
 */
private fun collectAvailableKeys(list: List<CreateOrderVoucherModel>?): List<String> {
    val keys = mutableListOf<String>()
    (list ?: emptyList()).forEachIndexed { index, it ->
        if (it.isSelect) {
            keys.add(buildVoucherKey(it.voucherInfoBean, index, "available"))
        }
    }
    return keys
}

internal fun buildVoucherKey(infoBean: VoucherInfoBean, index: Int, section: String): String {
    // Tries voucherEntitySn, then voucherSn, skipping empty ones, then falls back to no-sn, so
    // only the index tells such keys apart.
    val voucherCode = infoBean.voucherEntitySn?.takeIf { it.isNotEmpty() }
        ?: infoBean.voucherSn?.takeIf { it.isNotEmpty() }
        ?: "no-sn"
    // key 格式：区块:券号:序号
    return "$section:$voucherCode:$index"
}
