package com.zalnonex.app.pandah4a.logic.data.price;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel;

/**
 * Prices and counts of bag items, in cents as the bag stores them.
 */
public final class ProductPriceUtil {

    private ProductPriceUtil() {
    }

    /**
     * The price the item sells at now.
     */
    public static double getSalePrice(@NonNull CylaRaCacheItemModel model) {
        return model.getSalePrice();
    }

    /**
     * The price before any promotion. An item with no origin price sells at its sale price.
     */
    public static double getOriginPrice(@NonNull CylaRaCacheItemModel model) {
        return model.getOriginPrice() > 0 ? model.getOriginPrice() : model.getSalePrice();
    }
}
