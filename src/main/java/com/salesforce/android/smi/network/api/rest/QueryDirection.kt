package com.salesforce.android.smi.network.api.rest

/** Order in which entries are requested. */
public enum class QueryDirection {
    Ascending,
    Descending,
}
