/*
 * Gathers enrollment and opt-out dates, an optional reward, and credits split into valid and
 * voided lists.
 */
package com.torrovik.feature.loyalty.domain.model.summary

import java.util.Date

data class Summary(
    val enrolledAt: Date?,
    val optedOutAt: Date?,
    val reward: Reward?,
    val validCredits: List<Credit>,
    val voidedCredits: List<Credit>
)
