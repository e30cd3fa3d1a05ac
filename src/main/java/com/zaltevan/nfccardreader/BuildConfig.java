package com.zaltevan.nfccardreader;

public final class BuildConfig {
}
