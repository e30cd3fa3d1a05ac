package pay.api

/**
 * 支付相关异常事件
 */
fun interface PayErrorListener {
    /**
     * 支付异常时回调给用户
     * @param code 异常码
     * @param message 异常说明
     * @param throwable 异常
     */
    fun onPayError(code: Int, message: String, throwable: Throwable)
}
