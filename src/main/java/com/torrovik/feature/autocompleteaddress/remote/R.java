package com.torrovik.feature.autocompleteaddress.remote;

public final class R {

    private R() {
    }
}
