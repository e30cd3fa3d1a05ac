package com.ixrotix.panda.android.lib.pay.web;

public final class BuildConfig {
}
