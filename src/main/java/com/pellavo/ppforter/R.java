package com.pellavo.ppforter;

public final class R {
    private R() {}
}
