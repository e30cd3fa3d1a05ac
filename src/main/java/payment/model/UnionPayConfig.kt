package payment.model

/**
 * UnionPay settings of the payment SDK: the environment mode ("00" production, "01" test), its
 * path.
 */
class UnionPayConfig(val mode: String) : BaseRequest() {

    override fun getRequest(): PaymentProvider = PaymentProvider.UNION_PAY

    override fun getPath(): String = mode
}
