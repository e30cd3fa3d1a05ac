/*
 * Callbacks taking a View, for back requests and payment updates.
 */
package ui.events;

import android.view.View;

public interface ViewActionListener {
    void onBackRequested(View view);

    void onPaymentUpdated(View view);
}
