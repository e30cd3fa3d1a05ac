package com.zalnonex.app.pandah4a.ui.other.react.entity

/**
 * 子项目协议接收模型
 *
 * @param actionCode 请求唯一code
 * @param params 参数
 */
data class ProtocolRNModel(
    val actionCode: String,
    val params: String,
)
