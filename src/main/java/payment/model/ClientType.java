/*
 * Client kinds, each carrying the fixed string held in code.
 */
package payment.model;

public enum ClientType {
    ENDUSER("1"), SDK("6");

    public final String code;

    private ClientType(String code) {
        this.code = code;
    }
}
