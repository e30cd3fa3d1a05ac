/*
 * Callback contract for reporting that a ShopcarItem's count changed, with a change type and two
 * boolean flags.
 */
package com.zalnonex.app.pandah4a.ui.store.listener;

import com.zalnonex.app.pandah4a.model.store.shopcar.ShopcarItem;

/**
 * 购物车商品数量发生变化的监听
 */
public interface ShopcarNumChangedListener {
    void onNumChanged(ShopcarItem shopcarItemModel, int changeType, boolean discount, boolean tips);
}
