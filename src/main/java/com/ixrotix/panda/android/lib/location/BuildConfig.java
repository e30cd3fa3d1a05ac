package com.ixrotix.panda.android.lib.location;

public final class BuildConfig {
}
