// Stand-in for the Worldpay Android library (distributed outside Maven Central).
// It keeps the client key and the reusable-token setting it is given; it reaches no Worldpay server.
package com.worldpay;

public final class WorldPay {

    private static final WorldPay INSTANCE = new WorldPay();

    private String clientKey;
    private boolean reusable;

    private WorldPay() {
    }

    public static WorldPay getInstance() {
        return INSTANCE;
    }

    public String getClientKey() {
        return clientKey;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public boolean isReusable() {
        return reusable;
    }

    public void setReusable(boolean reusable) {
        this.reusable = reusable;
    }
}
