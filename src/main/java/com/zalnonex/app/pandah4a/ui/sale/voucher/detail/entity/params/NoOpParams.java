/*
 * Declares an empty final class with no fields or methods.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params;

public final class NoOpParams {
}
