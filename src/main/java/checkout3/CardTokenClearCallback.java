/*
 * Runs after a saved card token is cleared. On success it drops the current token, leaves edit
 * mode, empties the card and name inputs, refreshes visibility and queries the card fields again.
 * On error it shows the request's message, and the progress listener is called first on both
 * paths.
 */
package checkout3;

import androidx.annotation.NonNull;

import com.selvito.checkout.base.network.RequestCallback;
import com.selvito.checkout.base.exception.QualanoException;
import com.selvito.checkout.frames.ui.CardInputWidget;
import com.selvito.checkout.frames.ui.CardTokenWidget;

import org.json.JSONObject;

public final class CardTokenClearCallback implements RequestCallback {
    public final CardTokenWidget widget;

    public CardTokenClearCallback(CardTokenWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onSuccess(@NonNull Object value) {
        JSONObject response = (JSONObject) value;
        this.widget.progressListener.onFailure();
        this.widget.currentToken = null;
        CardTokenWidget.setEditMode(this.widget, false);
        CardInputWidget cardInput = this.widget.cardInput;
        cardInput.cardNumberField.setText("");
        cardInput.expiryDateField.setText("");
        cardInput.cvcField.setText("");
        this.widget.firstNameInput.setText("");
        this.widget.lastNameInput.setText("");
        // refreshVisibility runs after the token and inputs are reset, so it sees the cleared
        // state before the fields are queried again.
        this.widget.refreshVisibility();
        CardTokenWidget.queryCardFields(this.widget, true, null);
    }

    @Override
    public final void onError(@NonNull QualanoException e) {
        this.widget.progressListener.onFailure();
        CardTokenWidget.showTokenError(this.widget, e.getMessage());
    }
}
