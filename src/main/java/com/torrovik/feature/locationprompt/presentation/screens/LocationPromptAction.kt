/*
 * Closed set of user actions on the location prompt, each a singleton.
 */
package com.torrovik.feature.locationprompt.presentation.screens

sealed interface LocationPromptAction {
    object RequestPermissions : LocationPromptAction
    object SearchAddress : LocationPromptAction
    object ConfirmAddress : LocationPromptAction
}
