package com.ixrotix.panda.android.lib.share.wechat;

public final class BuildConfig {
}
