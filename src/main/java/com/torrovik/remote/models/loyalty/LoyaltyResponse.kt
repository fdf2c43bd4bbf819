/*
 * Pairs a loyalty summary with its non-null minimum-subtotal metadata.
 */
package com.torrovik.remote.models.loyalty

data class LoyaltyResponse(val summary: LoyaltySummary, val meta: LoyaltyMeta)
