package com.torrovik.core.utils.decoder;

public final class R {
    private R() { }
}
