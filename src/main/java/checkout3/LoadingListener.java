/*
 * Callback contract for progress-state changes and a dismiss event.
 */
package checkout3;

public interface LoadingListener {
    void onProgressChanged(boolean progress);

    void onDismiss();
}
