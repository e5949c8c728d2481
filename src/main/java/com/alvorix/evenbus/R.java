package com.alvorix.evenbus;

public final class R {

    private R() {

    }
}
