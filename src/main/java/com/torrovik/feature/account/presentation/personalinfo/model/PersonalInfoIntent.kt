package com.torrovik.feature.account.presentation.personalinfo.model

/**
 * What the personal info screen asks of its view model: field edits, save, dialog dismissal and
 * the screen-start event.
 */
sealed interface PersonalInfoIntent {
    data class UpdateFirstName(val value: String) : PersonalInfoIntent
    data class UpdateLastName(val value: String) : PersonalInfoIntent
    data class UpdatePhoneNumber(val value: String) : PersonalInfoIntent
    data object SavePersonalInfo : PersonalInfoIntent
    data object DismissDialog : PersonalInfoIntent
    data object OnScreenStarted : PersonalInfoIntent
}
