/*
 * Callback with two outcomes, success or failure, and neither passes any data.
 */
package checkout3;

public interface ActionCallback {
    void onSuccess();

    void onFailure();
}
