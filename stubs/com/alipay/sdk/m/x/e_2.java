// Stand-in for an R8-renamed class of the Alipay SDK (com.alipay.sdk.m.x.e_2; the served
// alipaysdk-android 15.8.40 holds no such class): a page of the SDK's own activity stack, which
// ActivityStack closes with c().
package com.alipay.sdk.m.x;

import android.app.Activity;

public class e_2 extends Activity {

    /** Closes this page. */
    public void c() {
        finish();
    }
}
