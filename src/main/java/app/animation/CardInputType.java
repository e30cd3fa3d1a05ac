/*
 * Lists the three kinds of card input: number, date and CVC.
 */
package app.animation;

public enum CardInputType {
    NUMBER,
    DATE,
    CVC
}
