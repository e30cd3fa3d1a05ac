package com.zalnonex.app.pandah4a.widget.goods.interceptor;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import operator.GoodsOperator;
import velsabex.GoodsItem;

/**
 * 描述：商品数量变更的检查链（{@link GoodsOperator}），以 {@link Interceptor} 注册检查。
 */
public class InterceptorChain extends GoodsOperator {

    public InterceptorChain(@NonNull IBaseView<?> host) {
        super(host);
    }

    @NonNull
    public InterceptorChain registerInterceptor(@NonNull Interceptor interceptor) {
        addInterceptor(interceptor);
        return this;
    }

    /**
     * 同 {@link #proceed(GoodsOperator)}: hands the change to the next check.
     */
    public void process(@NonNull InterceptorChain chain) {
        proceed(chain);
    }

    /**
     * 同 {@link #getOrderType()}: -1 decrease (not checked), 1 or 2 add.
     */
    public int getActionTye() {
        return getOrderType();
    }

    /**
     * 同 {@link #goodsInfo()}
     */
    @NonNull
    public GoodsItem getGoodsNumber() {
        return goodsInfo();
    }
}
