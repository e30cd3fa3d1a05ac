package com.ixrotix.panda.android.lib.luban;

public final class BuildConfig {
}
