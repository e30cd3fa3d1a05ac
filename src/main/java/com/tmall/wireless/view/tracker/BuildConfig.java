package com.tmall.wireless.view.tracker;

public final class BuildConfig {
}
