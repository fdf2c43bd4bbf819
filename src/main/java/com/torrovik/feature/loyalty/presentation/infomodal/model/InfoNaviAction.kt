/*
 * Navigation events the info sheet emits, currently only opening the reward tab.
 */
package com.torrovik.feature.loyalty.presentation.infomodal.model

sealed interface InfoNaviAction {
    data object OpenRewardTab : InfoNaviAction
}
