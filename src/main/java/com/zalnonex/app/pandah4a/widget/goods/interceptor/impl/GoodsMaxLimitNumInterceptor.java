package com.zalnonex.app.pandah4a.widget.goods.interceptor.impl;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.widget.goods.interceptor.Interceptor;
import com.zalnonex.app.pandah4a.widget.goods.interceptor.InterceptorChain;

import app.sale.interceptor.ProductLimitInterceptor;

/**
 * The purchase-limit check of the count chain: ProductLimitInterceptor registered as an
 * {@link Interceptor}.
 */
public class GoodsMaxLimitNumInterceptor extends ProductLimitInterceptor implements Interceptor {

    @Override
    public void process(@NonNull InterceptorChain chain) {
        handle(chain);
    }
}
