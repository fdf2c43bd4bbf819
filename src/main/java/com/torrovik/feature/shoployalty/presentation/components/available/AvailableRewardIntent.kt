/*
 * The user actions of the available-rewards section are opening the full list and retrying after a
 * failure.
 */
package com.torrovik.feature.shoployalty.presentation.components.available

sealed interface AvailableRewardIntent {
    data object ViewAll : AvailableRewardIntent
    data object OnRetry : AvailableRewardIntent
}
