package com.ixrotix.panda.android.lib.highlight;

public final class BuildConfig {
}
