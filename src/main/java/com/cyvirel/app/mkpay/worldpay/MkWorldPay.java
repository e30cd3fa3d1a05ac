/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.cyvirel.app.mkpay.worldpay;

public class MkWorldPay {
}
