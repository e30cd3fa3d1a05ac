package com.ixrotix.panda.android.lib.pay.checkout;

public final class BuildConfig {
}
