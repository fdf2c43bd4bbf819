/*
 * User events the info sheet reports: being viewed and tapping the rewards button.
 */
package com.torrovik.feature.loyalty.presentation.infomodal.model

sealed interface InfoUIAction {
    data object OnInfoSheetViewed : InfoUIAction
    data object OnRewardsButtonClicked : InfoUIAction
}
