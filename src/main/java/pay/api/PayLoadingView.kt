package pay.api

/**
 * 支付进度UI接口，支付过程中用来显示Loading，
 * 用户只需要实现show、hide、showMessage三个方法既可。
 */
interface PayLoadingView {
    /**
     * 显示Loading
     * @param visible 显示标志
     */
    fun showLoading(visible: Boolean? = true)

    /**
     * 显示消息
     * @param message 消息
     */
    fun showMessage(message: String?)

    /**
     * 隐藏Loading
     */
    fun hideLoading()
}
