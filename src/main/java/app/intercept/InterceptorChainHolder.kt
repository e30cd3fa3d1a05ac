/*
 * Builds a GoodsOperator for a view once per holder, on the first getChain call. Login, age-limit,
 * product-limit and flag interceptors are added in that order. Login and age-limit interceptors
 * hand on to later interceptors only by calling proceed, so login is checked before the age dialog
 * can appear.
 */
package app.intercept

import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import operator.GoodsOperator
import lazyinit.LazyFactory
import app.sale.interceptor.GoodsFlagInterceptor
import app.sale.interceptor.ProductLimitInterceptor

class InterceptorChainHolder(baseView: BaseView<*>) {

    private val chainLazy = LazyFactory.create { createChain(baseView) }

    private fun createChain(baseView: BaseView<*>): GoodsOperator {
        val chain = GoodsOperator(baseView)
        chain.addInterceptor(LoginInterceptor())
        chain.addInterceptor(AgeLimitInterceptor())
        chain.addInterceptor(ProductLimitInterceptor())
        chain.addInterceptor(GoodsFlagInterceptor())
        return chain
    }

    fun getChain(): GoodsOperator {
        return chainLazy.value
    }
}
