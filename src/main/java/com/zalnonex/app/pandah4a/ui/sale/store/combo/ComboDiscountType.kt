/*
 * Enumerates four discount kinds a combo can use, including NONE.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo

enum class ComboDiscountType {
    NONE,
    DISCOUNT,
    FIXED_PRICE,
    DIRECT_REDUCE,
}
