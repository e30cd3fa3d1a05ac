/*
 * Carries a payment outcome whose status is one of the one-letter codes below. The controller
 * reads that status to choose between reporting the result and opening the 3DS page.
 */
package app.payment.auth;

import java.io.Serializable;

import org.json.JSONObject;

public class PaymentResult implements Serializable {

    public static final String SUCCEEDED = "S";
    public static final String PENDING = "P";
    public static final String REDIRECT = "R";
    public static final String CANCEL = "N";
    public static final String FAILED = "F";

    private String status;
    private String redirectUrl;
    private String message;
    private String transactionId;

    /**
     * Status falls back to PENDING when the key is absent. A missing redirectUrl becomes an empty
     * string. message and transactionId are not read from the JSON and stay null unless set later.
     */
    public PaymentResult(JSONObject json) {
        status = PENDING;
        try {
            status = json.optString("status", PENDING);
            redirectUrl = json.optString("redirectUrl");
        } catch (Exception ignored) {}
    }

    /**
     * Sets only the status; the other fields stay null.
     */
    public PaymentResult(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }


    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionId() {
        return transactionId;
    }


    public void setMessage(String message) {
        this.message = message;
    }


    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

}
