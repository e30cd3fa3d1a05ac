package com.ixrotix.panda.android.lib.pay.unionpay;

public final class BuildConfig {
}
