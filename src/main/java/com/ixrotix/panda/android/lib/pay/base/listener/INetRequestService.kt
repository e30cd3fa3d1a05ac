package com.ixrotix.panda.android.lib.pay.base.listener

import androidx.lifecycle.LiveData

import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult

/**
 * 网络请求操作接口，调用方可以选择自己的网络框架，只需要将最终结果构造为[RequestResult]返回即可
 */
interface INetRequestService {

    /**
     * 请求数据的实现类，核心库不提供具体逻辑
     *
     * @param url 请求接口的地址
     * @param requestBody 请求数据体
     * @param header 网络请求头部信息
     * @param clazz 解析数据实体类型
     *
     * @return LiveData的包装结果， 固定格式为[RequestResult]
     */
    fun <T> requestData(url: String, requestBody: Any?,
        header: Map<String, Any>,
        clazz: Class<T>): LiveData<RequestResult<T>>

}
