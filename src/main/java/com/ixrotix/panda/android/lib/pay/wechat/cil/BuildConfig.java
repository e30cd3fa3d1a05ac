package com.ixrotix.panda.android.lib.pay.wechat.cil;

public final class BuildConfig {
}
