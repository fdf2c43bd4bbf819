/*
 * Collector that casts each upstream value to a nullable Date and forwards it wrapped in Optional;
 * null becomes absent, and a non-Date value throws ClassCastException.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.core.utils.optional.Optional

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

class OldReviewOrderViewModelSelectedTimeCollector<T>(
    private val downstream: FlowCollector<Optional<Date>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val date: Date? = value as Date?

        downstream.emit(Optional.fromNullable(date))
    }
}
