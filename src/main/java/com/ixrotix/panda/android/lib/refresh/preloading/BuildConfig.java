package com.ixrotix.panda.android.lib.refresh.preloading;

public final class BuildConfig {
}
