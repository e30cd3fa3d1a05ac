package com.zalnonex.app.pandah4a.widget.goods.interceptor;

import androidx.annotation.NonNull;

import operator.GoodsOperator;
import operator.GoodsOperatorInterceptor;

/**
 * 描述：商品数量变更前的一道检查，注册在 {@link InterceptorChain} 上。检查通过时调用 chain.process(chain) 交给下一道检查，
 * 不调用则这次变更到此为止。
 */
public interface Interceptor extends GoodsOperatorInterceptor {

    void process(@NonNull InterceptorChain chain);

    /**
     * The chain that runs an Interceptor is the InterceptorChain it was registered on.
     */
    @Override
    default void intercept(@NonNull GoodsOperator chain) {
        process((InterceptorChain) chain);
    }
}
