package com.zalnonex.app.pandah4a.ui.sale.home.container.webview

/**
 * 定义Home界面所有的 WebView 处理
 */
interface IHomeWebViewBridge {
    /**
     * 数据共享WebView的Helper类
     */
    fun getShareWebViewHelper(): DataShareWebViewHelper
}
