package com.ixrotix.panda.android.lib.pay.braintree;

public final class BuildConfig {
}
