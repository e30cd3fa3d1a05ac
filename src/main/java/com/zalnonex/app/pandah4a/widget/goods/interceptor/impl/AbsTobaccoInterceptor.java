package com.zalnonex.app.pandah4a.widget.goods.interceptor.impl;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.widget.goods.interceptor.Interceptor;
import com.zalnonex.app.pandah4a.widget.goods.interceptor.InterceptorChain;

import app.sale.interceptor.TobaccoDialogInterceptor;

/**
 * The tobacco and alcohol check of the count chain: TobaccoDialogInterceptor registered as an
 * {@link Interceptor}, with the goods' flags (first tobacco, second alcohol) from
 * isTobaccoAlcoholGoods.
 */
public abstract class AbsTobaccoInterceptor extends TobaccoDialogInterceptor implements Interceptor {

    public abstract Pair<Boolean, Boolean> isTobaccoAlcoholGoods(Object goods);

    @Override
    public Pair<Boolean, Boolean> resolveTipFlags(@NonNull Object goods) {
        return isTobaccoAlcoholGoods(goods);
    }

    @Override
    public void process(@NonNull InterceptorChain chain) {
        handle(chain);
    }
}
