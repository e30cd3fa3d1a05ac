package com.ixrotix.panda.android.lib.pay.wechat;

public final class BuildConfig {
}
