package com.ixrotix.panda.android.lib.share.base;

public final class BuildConfig {
}
