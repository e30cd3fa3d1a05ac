package com.ixrotix.panda.android;

public final class BuildConfig {
}
