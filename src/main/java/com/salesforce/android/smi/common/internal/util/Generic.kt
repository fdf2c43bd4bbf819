/*
 * Provides generic null-handling and enum-lookup helpers.
 */
package com.salesforce.android.smi.common.internal.util

@Suppress("UNCHECKED_CAST")
fun <T1, T2, R> Pair<T1?, T2?>.letAll(block: (Pair<T1, T2>) -> R): R? {
    // The cast is only reached once both parts are non-null.
    return if (first != null && second != null) block(this as Pair<T1, T2>) else null
}

inline fun <reified T : Enum<T>> enumValueOfOrNull(
    value: String,
    keySelector: (T) -> String = { it.toString() }, /* falls back to default string generation */
    ignoreCase: Boolean = false,
): T? {
    // The first constant in declaration order whose key matches wins, and no match gives null.
    return enumValues<T>().firstOrNull {
        value.equals(keySelector(it), ignoreCase)
    }
}
