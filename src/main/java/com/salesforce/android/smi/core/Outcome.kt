package com.salesforce.android.smi.core

/**
 * The state of a flow-based request: still loading, done with a value, or failed.
 */
public sealed class Outcome<out T> {
    public object Loading : Outcome<Nothing>()
    public data class Success<out T>(val data: T) : Outcome<T>()
    public data class Error(val exception: Exception) : Outcome<Nothing>()
}
