package com.moengage.rtt;

public final class R {
    private R() {
    }
}
