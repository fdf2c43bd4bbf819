package com.torrovik.feature.loyalty.domain.model

/**
 * One part of an eligible shop's description line: the closed marker or a ready-made text such as
 * "1.34 mi" or "15-45 min".
 */
sealed interface DescriptionType {
    data object Closed : DescriptionType
    data class Custom(val text: String) : DescriptionType
}
