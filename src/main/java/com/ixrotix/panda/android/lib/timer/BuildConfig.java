package com.ixrotix.panda.android.lib.timer;

public final class BuildConfig {
}
