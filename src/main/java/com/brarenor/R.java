package com.brarenor;

public final class R {
    private R() {}
}
