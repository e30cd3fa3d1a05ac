package com.ixrotix.panda.android.lib.pay.card;

public final class BuildConfig {
}
