/*
 * Turns a nullable product list into property maps; a null list yields an empty list.
 */
@file:JvmName("AnalyticsProductItemKt")

package com.torrovik.feature.reordering.domain.analytics.util

internal fun List<AnalyticsProductItem>?.toAnalyticsProperties() =
    this?.map { it.toAnalyticsProperties() } ?: emptyList()
