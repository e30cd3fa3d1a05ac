// Stand-in for the CIL pay-aggregator SDK whose glue sits in com.brarenor (its jar is not in the tree).
// The SDK's WeChat callback screen: it keeps the WeChat app id the module registers and closes
// at once, as no WeChat answer ever arrives here.
package com.brarenor.wxapi;

import android.app.Activity;
import android.os.Bundle;

public class WXPayEntryActivity extends Activity {

    public static String APP_ID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
