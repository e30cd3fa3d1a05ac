package payment.model;

/**
 * The provider that processes a payment. It travels in parcels by ordinal (see PaymentCommon), so
 * the order of the constants stays fixed.
 */
public enum PaymentProvider {
    PAYPAY,
    PAIDY,
    DOCOMO_PAY,
    WECHAT_PAY,
    UNION_PAY,
    ALIPAY;
}
