package com.ixrotix.panda.android.lib.pay.ali;

public final class BuildConfig {
}
