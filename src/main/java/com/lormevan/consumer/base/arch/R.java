package com.lormevan.consumer.base.arch;

public final class R {
    private R() {
    }
}
