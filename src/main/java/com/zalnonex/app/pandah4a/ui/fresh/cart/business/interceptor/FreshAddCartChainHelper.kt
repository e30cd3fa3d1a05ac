/*
 * Lazily builds, once per helper, an interceptor chain bound to the given view, registering login,
 * age-limit, maximum-quantity and operation-status interceptors for add-to-cart actions.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.business.interceptor

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.widget.goods.interceptor.InterceptorChain
import com.zalnonex.app.pandah4a.widget.goods.interceptor.impl.GoodsMaxLimitNumInterceptor
import com.zalnonex.app.pandah4a.widget.goods.interceptor.impl.OperationStatusInterceptor

class FreshAddCartChainHelper(baseView: IBaseView<*>) {

    /**
     * The lazy delegate creates the chain on first read; every later read returns that same chain
     * instance.
     */
    val chain: InterceptorChain by lazy {
        val chain = InterceptorChain(baseView)
        chain.registerInterceptor(FreshLoginInterceptor())
        chain.registerInterceptor(FreshAgeLimitInterceptor())
        chain.registerInterceptor(GoodsMaxLimitNumInterceptor())
        chain.registerInterceptor(OperationStatusInterceptor())
        return@lazy chain
    }

}
