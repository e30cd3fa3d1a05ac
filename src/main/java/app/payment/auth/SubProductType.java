/*
 * Two sub-product kinds a PaymentConfig can carry, direct or token.
 */
package app.payment.auth;

public enum SubProductType {
    DIRECT,
    TOKEN
}
