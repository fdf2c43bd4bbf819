package com.torrovik.core.domain.models.datetime

/**
 * The same Calendar-numbered day enum the storefront models use, under the name the domain
 * models import.
 */
typealias DayOfWeek = com.torrovik.storefront.models.DayOfWeek
