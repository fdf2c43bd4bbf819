package com.salesforce.android.smi.common.api

/**
 * Result<out T> is a sealed class that represents the typed result of an asynchronous operation.
 */
sealed class Result<out T> {

    /**
     * Result<Nothing> lets these states stand in for any Result<T>, since T is covariant.
     */
    object Loading : Result<Nothing>()
    object Empty : Result<Nothing>()
    data class Error(val exception: Exception) : Result<Nothing>()
    data class Success<out T>(val data: T) : Result<T>()

    override fun toString(): String = when (this) {
        is Success -> "Success[data=$data]"
        is Error -> "Error[exception=$exception]"
        Loading -> "Loading"
        Empty -> "Empty"
    }
}
