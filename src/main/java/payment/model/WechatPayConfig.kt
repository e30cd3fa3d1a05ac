package payment.model

/**
 * WeChat Pay settings of the payment SDK: the merchant's WeChat app id (its path).
 */
class WechatPayConfig(val appId: String) : BaseRequest() {

    override fun getRequest(): PaymentProvider = PaymentProvider.WECHAT_PAY

    override fun getPath(): String = appId
}
