package com.torrovik.feature.notifications.data;

public final class R {
    private R() {
    }
}
