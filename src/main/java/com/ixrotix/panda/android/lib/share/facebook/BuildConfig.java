package com.ixrotix.panda.android.lib.share.facebook;

public final class BuildConfig {
}
