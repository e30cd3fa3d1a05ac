/*
 * An empty final class with no fields or methods, so it holds no state.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart;

public final class StoreCartHelper {
}
