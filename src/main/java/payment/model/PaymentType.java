/*
 * Payment kinds with no attached data. Compare them by identity or by name.
 */
package payment.model;

public enum PaymentType {
    CHARGE,
    SOURCE,
    CHECKOUT;
}
