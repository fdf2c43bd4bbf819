/*
 * Order progress stages, declared from scheduled through delivery to completion, plus a voided
 * state.
 */
package com.torrovik.core.domain.models.order

enum class ProgressStep {
    SCHEDULED,
    INCOMING,
    IN_KITCHEN,
    OUT_FOR_DELIVERY,
    COMPLETED,
    VOIDED,
}
