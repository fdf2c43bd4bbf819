/*
 * Lists whether tracking is in progress, scheduled or past.
 */
package com.torrovik.feature.orders.domain.models

enum class TrackingState {
    IN_PROGRESS,
    SCHEDULED,
    PAST
}
