/*
 * Immutable value for one achievement, holding its point goal, progress so far and earned flag.
 */
package com.torrovik.feature.loyalty.domain.model

data class Achievement(
    val id: Int,
    val name: String,
    val imageUrl: String?,
    val description: String,
    val requiredPoints: Int,
    val earnedPoints: Int,
    val progressSummary: String?,
    val isEarned: Boolean,
    val badgeType: String
)
