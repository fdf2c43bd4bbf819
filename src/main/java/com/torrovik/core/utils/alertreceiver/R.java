package com.torrovik.core.utils.alertreceiver;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int error_dialog_connection_failed = 2131952293;
        public static final int error_dialog_title = 2131952294;
    }
}
