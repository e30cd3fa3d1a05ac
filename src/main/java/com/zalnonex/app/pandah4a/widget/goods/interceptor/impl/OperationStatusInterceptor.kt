/*
 * Blocks repeat actions on goods marked as in progress. process forwards the chain only while no
 * true flag is stored for the item, and callers set and clear the flag around their own work.
 */
package com.zalnonex.app.pandah4a.widget.goods.interceptor.impl

import com.zalnonex.app.pandah4a.widget.goods.interceptor.Interceptor
import com.zalnonex.app.pandah4a.widget.goods.interceptor.InterceptorChain

import java.util.HashMap

class OperationStatusInterceptor : Interceptor {

    private val operationStatusMap: HashMap<Any, Boolean> by lazy { HashMap() }

    override fun process(chain: InterceptorChain) {
        if (operationStatusMap[chain.goodsNumber.goods] != true) {
            chain.process(chain)
        }
    }

    fun getOperationStatus(goods: Any): Boolean {
        return operationStatusMap[goods] ?: false
    }

    fun setOperationStatus(goods: Any, isInOperation: Boolean) {
        if (isInOperation) {
            operationStatusMap[goods] = true
        } else {
            // Clearing removes the entry, so the map holds only goods that are currently in
            // operation.
            operationStatusMap.remove(goods)
        }
    }

}
