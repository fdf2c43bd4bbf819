package com.salesforce.android.smi.database.mapper

/**
 * Maps each element of a list with the given mapper, keeping the order.
 */
inline fun <T, R> List<T>.mapList(mapper: (T) -> R): List<R> = map(mapper)
