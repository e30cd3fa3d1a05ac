/*
 * Stops the chain for goods objects marked through setFlagged; intercept proceeds only when the
 * map holds no true entry. Entries are matched by the goods object's equals and hashCode.
 */
package app.sale.interceptor

import operator.GoodsOperator
import operator.GoodsOperatorInterceptor

class GoodsFlagInterceptor : GoodsOperatorInterceptor {

    private val goodsFlags by lazy { HashMap<Any, Boolean>() }

    override fun intercept(chain: GoodsOperator) {
        if (goodsFlags[chain.goodsInfo().goods] != true) {
            chain.proceed(chain)
        }
    }

    fun isFlagged(goods: Any): Boolean {
        return goodsFlags[goods] == true
    }

    fun setFlagged(goods: Any, flagged: Boolean) {
        if (flagged) {
            goodsFlags[goods] = true
        } else {
            // Unflagging removes the key rather than storing false, so the map only holds flagged
            // goods.
            goodsFlags.remove(goods)
        }
    }
}
