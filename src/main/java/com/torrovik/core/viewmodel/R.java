package com.torrovik.core.viewmodel;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int view_tree_view_model_store_owner = 2131363212;
    }
}
