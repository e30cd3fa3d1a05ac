/*
 * Identifies the three card form fields: card number, expiry date and CVC.
 */
package app.animation;

public enum CardFieldId {
    CARD_NUMBER,
    EXPIRY_DATE,
    CVC
}
