package com.ixrotix.panda.android.lib.toolbar;

public final class BuildConfig {
}
