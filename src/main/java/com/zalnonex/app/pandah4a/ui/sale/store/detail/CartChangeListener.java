package com.zalnonex.app.pandah4a.ui.sale.store.detail;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

/**
 * Told by the product page when its cart counts change, so the store page can animate and
 * refresh the bag.
 */
public interface CartChangeListener {

    /**
     * Units were added from this count view.
     */
    void onGoodsAdd(@NonNull GoodsCountControllerView goodsCountControllerView);

    /**
     * Units were removed.
     */
    void onCartChange();
}
