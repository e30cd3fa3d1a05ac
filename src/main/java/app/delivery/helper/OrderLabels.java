/*
 * Holds one public static label string, which is not final and can be reassigned.
 */
package app.delivery.helper;

public class OrderLabels {
    public static String fallbackLabel = "其他";
}
