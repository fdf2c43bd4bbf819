/*
 * Converts domain filters to UI filters that always start unselected, with an icon chosen by
 * filter id.
 */
package com.torrovik.feature.discoverfeed.presentation.util

import androidx.annotation.DrawableRes

import com.torrovik.feature.discoverfeed.domain.model.Filter
import com.torrovik.feature.discoverfeed.presentation.R
import com.torrovik.feature.discoverfeed.presentation.model.UIFilter

internal fun Filter.toUIFilter() = UIFilter(
    filter = this,
    selected = false,
    icon = mapToIcon(id)
)

/**
 * Only three known ids get an icon; any other id yields null, so UIFilter must accept a missing
 * icon.
 */
@DrawableRes
private fun mapToIcon(id: String) = when (id) {
    "free_delivery" -> R.drawable.acl_ic_map_alternate_24
    "deals" -> R.drawable.acl_ic_deal_24
    "top_rated" -> R.drawable.acl_ic_star_rating_16
    else -> null
}
