/*
 * Callback contract for reporting that a Product's count changed, with a change type and two
 * boolean flags.
 */
package com.zalnonex.app.pandah4a.ui.store.listener;

import com.zalnonex.app.pandah4a.model.store.shop.Product;

/**
 * 商品数量发生变化的监听
 */
public interface MenuNumChangedListener {

    void onNumChanged(Product product, int changeType, boolean discount, boolean tips);

}
