/*
 * Caps featured rewards on shop home; rewardsV2Flow keeps three.
 */
package com.torrovik.feature.shophome.presentation

internal const val MAX_FEATURED_REWARDS = 3
