package com.ixrotix.panda.android.lib.s;

public final class R {
    private R() {
    }
}
