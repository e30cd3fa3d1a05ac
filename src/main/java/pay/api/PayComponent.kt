package pay.api

/**
 * 支付组件请实现此接口，供组件内部使用
 */
interface PayComponent {
    /**
     * 支付组件专用请求接口
     */
    val requester: PayRequester

    /**
     * 支付组件专用数据接口
     */
    val payRepository: PayRepository?

    /**
     * 支付组件相关进度显示、错误回调
     */
    val loadingView: PayLoadingView?

    /**
     * 支付组件相关异常回调
     */
    val errorListener: PayErrorListener?
}
