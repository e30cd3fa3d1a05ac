package com.ixrotix.panda.android.lib.tec.log;

public final class BuildConfig {
}
