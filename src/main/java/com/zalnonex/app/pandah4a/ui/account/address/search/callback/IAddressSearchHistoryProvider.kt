package com.zalnonex.app.pandah4a.ui.account.address.search.callback

/**
 * @description 地址搜索记录处理器
 */
interface IAddressSearchHistoryProvider {
}
