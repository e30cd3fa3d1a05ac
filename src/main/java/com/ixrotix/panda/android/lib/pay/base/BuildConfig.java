package com.ixrotix.panda.android.lib.pay.base;

public final class BuildConfig {
}
