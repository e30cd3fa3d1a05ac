/*
 * Handles the reply to a card token request. A PaymentResult with status "S" leaves edit mode,
 * copies the card's CVV into the CVC input and reloads the token, passing on whether to submit
 * automatically. Any other status shows a generic error, and a failed request shows its own
 * message.
 */
package checkout3;

import androidx.annotation.NonNull;

import app.payment.auth.PaymentResult;
import com.selvito.checkout.base.network.RequestCallback;
import com.selvito.checkout.base.exception.QualanoException;
import com.selvito.checkout.base.model.Card;
import com.selvito.checkout.frames.ui.CardTokenWidget;

import org.json.JSONObject;

public final class CardTokenResponseCallback implements RequestCallback {
    public final CardTokenWidget widget;
    public final Card card;
    public final boolean autoSubmit;

    public CardTokenResponseCallback(CardTokenWidget widget, Card card, boolean autoSubmit) {
        this.widget = widget;
        this.card = card;
        this.autoSubmit = autoSubmit;
    }

    @Override
    public final void onSuccess(@NonNull Object value) {
        JSONObject response = (JSONObject) value;
        this.widget.progressListener.onFailure();
        PaymentResult result = new PaymentResult(response);
        // Only the exact status "S" counts; a null or any other status falls through to the
        // generic "Unknown exception" message.
        if ("S".equals(result.getStatus())) {
            CardTokenWidget.setEditMode(this.widget, false);
            this.widget.cvcInput.setText(this.card.getCvv());
            this.widget.loadToken(false, this.autoSubmit);
        } else {
            CardTokenWidget.showTokenError(this.widget, "Unknown exception");
        }
    }

    @Override
    public final void onError(@NonNull QualanoException e) {
        this.widget.progressListener.onFailure();
        CardTokenWidget.showTokenError(this.widget, e.getMessage());
    }
}
