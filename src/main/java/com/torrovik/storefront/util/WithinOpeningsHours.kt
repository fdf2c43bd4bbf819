package com.torrovik.storefront.util

import androidx.annotation.StringRes

import com.torrovik.storefront.R

/**
 * Maps where the current time falls relative to a shop's opening hours to the string resource
 * shown for it.
 */
enum class WithinOpeningsHours(@StringRes val resource: Int) {
    BEFORE_OPENING_HOURS(R.string.format_shop_open_at),
    WITHIN_OPENING_HOURS(R.string.format_shop_closes),
    AFTER_OPENING_HOURS(R.string.shop_closed),
    NOT_APPLICABLE(R.string.not_available)
}
