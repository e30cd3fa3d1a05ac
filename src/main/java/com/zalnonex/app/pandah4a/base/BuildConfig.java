package com.zalnonex.app.pandah4a.base;

public final class BuildConfig {
}
