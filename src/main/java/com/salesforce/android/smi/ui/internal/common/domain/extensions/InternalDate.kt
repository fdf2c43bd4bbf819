package com.salesforce.android.smi.ui.internal.common.domain.extensions

/** The wall clock, in milliseconds since the epoch. */
internal object InternalDate {
    fun currentTime(): Long = System.currentTimeMillis()
}
