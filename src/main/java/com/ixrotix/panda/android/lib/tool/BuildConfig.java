package com.ixrotix.panda.android.lib.tool;

public final class BuildConfig {
}
