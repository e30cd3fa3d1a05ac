/*
 * Single-method callback that is handed a scanner result object.
 */
package app.card.scan;

public interface ResultCallback {

    void onActivityResult(scanner.ScanResult result);
}
