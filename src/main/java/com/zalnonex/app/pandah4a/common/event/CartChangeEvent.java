package com.zalnonex.app.pandah4a.common.event;

/**
 * A change of a store's cart seen by the server: type 1 is the check made when a store page
 * opens; cartChanged means the bag's items changed, goodsChanged that goods in it changed
 * (price, stock, shelf).
 */
public class CartChangeEvent {

    private final int type;
    private final boolean cartChanged;
    private final boolean goodsChanged;

    public CartChangeEvent(int type, boolean cartChanged, boolean goodsChanged) {
        this.type = type;
        this.cartChanged = cartChanged;
        this.goodsChanged = goodsChanged;
    }

    public int getType() {
        return type;
    }

    public boolean isCartChanged() {
        return cartChanged;
    }

    public boolean isGoodsChanged() {
        return goodsChanged;
    }
}
