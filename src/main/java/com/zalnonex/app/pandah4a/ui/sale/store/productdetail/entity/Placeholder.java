/*
 * Declares an empty final class that has no fields or methods.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity;

public final class Placeholder {
}
