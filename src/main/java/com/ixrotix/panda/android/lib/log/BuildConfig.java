package com.ixrotix.panda.android.lib.log;

public final class BuildConfig {
}
