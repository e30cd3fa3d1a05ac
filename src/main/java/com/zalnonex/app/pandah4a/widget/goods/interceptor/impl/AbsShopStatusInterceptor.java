package com.zalnonex.app.pandah4a.widget.goods.interceptor.impl;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.widget.goods.interceptor.Interceptor;
import com.zalnonex.app.pandah4a.widget.goods.interceptor.InterceptorChain;

import app.sale.interceptor.ShopOpenInterceptor;

/**
 * The shop-open check of the count chain: ShopOpenInterceptor registered as an {@link Interceptor},
 * open when canAddCart() says so.
 */
public abstract class AbsShopStatusInterceptor extends ShopOpenInterceptor implements Interceptor {

    public abstract boolean canAddCart();

    @Override
    public boolean isShopOpen() {
        return canAddCart();
    }

    @Override
    public void process(@NonNull InterceptorChain chain) {
        handle(chain);
    }
}
