// Stand-in for the Citcon CPay SDK's entry singleton CPaySDK (the SDK's glue sits in com.brarador and
// sdk; its jar is not in the tree). It keeps the WeChat Pay outcomes it is told about, by trade
// number; no CPay server is told anything.
package sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CPaySDK {

    private static final CPaySDK INSTANCE = new CPaySDK();

    private final Map<String, String> wxPayOutcomes = new LinkedHashMap<>();

    private CPaySDK() {
    }

    public static CPaySDK getInstance() {
        return INSTANCE;
    }

    public synchronized void onWXPaySuccess(String tradeNo) {
        wxPayOutcomes.put(tradeNo, "success");
    }

    public synchronized void onWXPayFailed(String tradeNo, int errCode, String error) {
        wxPayOutcomes.put(tradeNo, "failed " + errCode + ": " + error);
    }

    /** The outcome kept for a trade number, or null. */
    public synchronized String getWXPayOutcome(String tradeNo) {
        return wxPayOutcomes.get(tradeNo);
    }
}
