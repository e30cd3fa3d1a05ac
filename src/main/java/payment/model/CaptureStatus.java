/*
 * Capture state of a payment: still pending, or already captured.
 */
package payment.model;

public enum CaptureStatus {
    PENDING,
    CAPTURED;
}
