package payment.model;

/**
 * A payment method and the name it has in the payment settings and resources (credit card brand
 * resources are keyed "creditcard_" + brand). It travels in parcels by ordinal (see PaymentCommon,
 * PaymentMethodData), so the order of the constants stays fixed.
 */
public enum PaymentMethodType {
    CREDIT_CARD("creditcard"),
    PAYPAY("paypay"),
    PAIDY("paidy"),
    DOCOMO_PAY("docomo"),
    WECHAT_PAY("wechat");

    private final String value;

    PaymentMethodType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The method's name as the settings' method id. */
    public String getId() {
        return value;
    }

    /** The method's name as a request's payment method code. */
    public String getCode() {
        return value;
    }
}
