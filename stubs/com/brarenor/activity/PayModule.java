// Stand-in for the CIL pay-aggregator SDK whose glue sits in com.brarenor (its jar is not in the tree).
// A payment module: it keeps the paying activity and the order parameters, and reports its
// outcome to that activity as onActivityResult(100, 200) with a pay_result JSON
// {"state": success | cancel | fail, "errorDetail": ...}.
package com.brarenor.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class PayModule {

    public static final int REQUEST_CODE = 100;
    public static final int RESULT_CODE = 200;

    protected Activity mActivity;
    protected String mOrderNo;
    protected String mOutOrderNo;
    protected String mParameter = "";

    public void pay(Activity activity, String orderNo, String outOrderNo, String params) {
        mActivity = activity;
        mOrderNo = orderNo;
        mOutOrderNo = outOrderNo;
        mParameter = params == null ? "" : params;
    }

    public void onResume() {
    }

    protected void returnResult(String state, String errorDetail) {
        deliver(mActivity, state, errorDetail);
    }

    public static void deliver(Activity activity, String state, String errorDetail) {
        if (activity == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("state", state);
            json.put("errorDetail", errorDetail);
        } catch (JSONException ignored) {
            // the keys are constant
        }
        Intent data = new Intent().putExtra("pay_result", json.toString());
        PendingIntent result = activity.createPendingResult(REQUEST_CODE, data,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        if (result != null) {
            try {
                result.send(RESULT_CODE);
            } catch (PendingIntent.CanceledException ignored) {
                // The activity is gone: nobody waits for the answer.
            }
        }
    }
}
