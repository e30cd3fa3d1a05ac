package com.ixrotix.panda.android.lib.pay.stripe;

public final class BuildConfig {
}
