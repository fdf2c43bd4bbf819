/*
 * Holds the personal-info form's field values, each name and phone field with a nullable error.
 */
package com.torrovik.feature.account.presentation.personalinfo.model

import com.torrovik.components.library.buttons.textbutton.ButtonState

/**
 * The button defaults to Disabled, and dialogState stays null until a dialog is set.
 */
data class PersonalInfoUIState(
    val email: String?,
    val firstName: String?,
    val firstNameError: Int?,
    val lastName: String?,
    val lastNameError: Int?,
    val phoneNumber: String?,
    val phoneNumberError: Int?,
    val buttonState: ButtonState = ButtonState.Disabled,
    val dialogState: DialogState? = null,
)
