/*
 * Holds the screen name string used to tag edit-address analytics.
 */
package com.torrovik.addressmanagement.domain.analytics

object EditAddressAnalyticsConstants {
    const val EDIT_ADDRESS_SCREEN = "EditAddressActivity"
}
