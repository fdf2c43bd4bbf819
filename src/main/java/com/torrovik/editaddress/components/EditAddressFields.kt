/*
 * Builds the address-editing form in Compose: a standalone search field, then a column of paired
 * and single input fields, each described by an AddressInputFieldState and drawn by
 * InputFieldError. Every field reads its text and error from the one EditAddressState passed in
 * and reports each edit as an EditAddressIntent through onIntent. The fields keep no text of their
 * own, so a keystroke shows only after the state is updated and the form recomposes. The search
 * field's trailing icon either clears the address or asks for the current location, and it checks
 * location permission when clicked.
 */
package com.torrovik.editaddress.components

import android.Manifest
import android.content.pm.PackageManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.core.content.ContextCompat

import com.torrovik.addressmanagement.presentation.R
import com.torrovik.addressmanagement.util.AddressValidation
import com.torrovik.components.library.buttons.iconbutton.IconButtonSize
import com.torrovik.components.library.buttons.iconbutton.IconButtonStyle
import com.torrovik.components.library.buttons.iconbutton.SliceIconButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.editaddress.model.AddressInputFieldState
import com.torrovik.editaddress.model.EditAddressIntent
import com.torrovik.editaddress.model.EditAddressState

/**
 * Lays fields out top to bottom: unit beside city, state beside zip, notes only when enabled, then
 * the address label. Each field's state object is rebuilt on every recomposition from the current
 * EditAddressState.
 */
@Composable
internal fun AddressInputFields(
    state: EditAddressState,
    onIntent: (EditAddressIntent) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
        horizontalAlignment = Alignment.Start,
    ) {
        val unitInputState = AddressInputFieldState(
            stringResource(R.string.hint_address_2),
            state.unit,
            maxLength = AddressValidation.MAX_UNIT_LENGTH,
            onTextChanged = { input -> onIntent(EditAddressIntent.OnUnitChanged(input)) },
        )
        // City, state and zip take their error text from state, while unit, notes and label are
        // built without one.
        val cityInputState = AddressInputFieldState(
            stringResource(R.string.hint_city),
            state.city,
            textError = state.cityError,
            maxLength = AddressValidation.MAX_CITY_LENGTH,
            onTextChanged = { input -> onIntent(EditAddressIntent.OnCityChanged(input)) },
        )
        RowInputFields(
            leftInputFieldState = unitInputState,
            rightInputFieldState = cityInputState,
        )

        val stateInputState = AddressInputFieldState(
            stringResource(R.string.hint_state),
            state.state,
            textError = state.stateError,
            maxLength = AddressValidation.MAX_STATE_LENGTH,
            onTextChanged = { input -> onIntent(EditAddressIntent.OnStateChanged(input)) },
        )
        // KeyboardType.Number only changes which keys the keyboard offers. The text still arrives
        // as a string through OnZipChanged, and its length is capped by MAX_ZIP_CODE_LENGTH.
        val zipInputState = AddressInputFieldState(
            stringResource(R.string.hint_zip),
            state.zip,
            textError = state.zipError,
            maxLength = AddressValidation.MAX_ZIP_CODE_LENGTH,
            keyboardType = KeyboardType.Number,
            onTextChanged = { input -> onIntent(EditAddressIntent.OnZipChanged(input)) },
        )
        RowInputFields(
            leftInputFieldState = stateInputState,
            rightInputFieldState = zipInputState,
        )

        // When this is false, the notes field is left out of the column entirely and the label
        // field moves up in its place.
        if (state.isEditInstructionEnabled) {
            val notesInputState = AddressInputFieldState(
                stringResource(R.string.hint_special_instructions),
                state.notes,
                maxLength = AddressValidation.MAX_DEFAULT_LENGTH,
                onTextChanged = { input -> onIntent(EditAddressIntent.OnNotesChanged(input)) },
            )
            InputFieldError(notesInputState)
        }

        val addressLabelInputState = AddressInputFieldState(
            stringResource(R.string.hint_address_name),
            state.addressLabel,
            maxLength = AddressValidation.MAX_DEFAULT_LENGTH,
            onTextChanged = { input -> onIntent(EditAddressIntent.OnAddressLabelChanged(input)) },
        )
        InputFieldError(addressLabelInputState)
    }
}

/**
 * Places two fields side by side, each with weight 1f, so they split the width left after the
 * spacing6 gap evenly. Top alignment keeps their tops level if the two fields end up with
 * different heights.
 */
@Composable
private fun RowInputFields(
    leftInputFieldState: AddressInputFieldState,
    rightInputFieldState: AddressInputFieldState,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing6),
        verticalAlignment = Alignment.Top,
        modifier = modifier,
    ) {
        InputFieldError(
            modifier = Modifier.weight(1f),
            fieldState = leftInputFieldState,
        )
        InputFieldError(
            modifier = Modifier.weight(1f),
            fieldState = rightInputFieldState,
        )
    }
}

/**
 * Shows the main address field with its length cap and error from state. Its trailing content is
 * the icon switch, which is recomputed from the same state on each recomposition.
 */
@Composable
internal fun AddressSearchField(
    state: EditAddressState,
    onIntent: (EditAddressIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    InputFieldError(
        fieldState = AddressInputFieldState(
            hint = stringResource(R.string.hint_address),
            text = state.address,
            textError = state.addressError,
            testTag = "address_input",
            maxLength = AddressValidation.MAX_ADDRESS_LENGTH,
            onTextChanged = { onIntent(EditAddressIntent.OnAddressChanged(it)) },
        ),
        modifier = modifier,
        additionalComposables = {
            val showCloseButton = state.resultVisible && state.locationItems.isNotEmpty()
            AddressIconSwitch(showCloseButton, onIntent)
        }
    )
}

@Composable
private fun AddressIconSwitch(
    showCloseButton: Boolean,
    onIntent: (EditAddressIntent) -> Unit,
) {
    val context = LocalContext.current
    // Runs the check on each click, so a permission granted while this icon stays in composition
    // is seen at once. Either fine or coarse location counts as granted.
    val hasLocationPermission: () -> Boolean = {
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
    }

    // Chooses the icon and its content description as one pair, so the spoken label always matches
    // the action the click will send.
    val (icon, labelId) = if (showCloseButton) {
        R.drawable.ic_close to R.string.content_description_delete
    } else {
        R.drawable.ic_location to R.string.adjust_location
    }

    AddressIcon(
        icon = icon,
        labelRes = labelId
    ) {
        // The click uses the showCloseButton value from the last composition, so the action
        // matches the icon currently on screen.
        if (showCloseButton) {
            onIntent(EditAddressIntent.OnClearAddressClicked)
        } else {
            // The intent carries only whether fine or coarse permission is held at this moment.
            // This composable never requests the permission itself.
            onIntent(EditAddressIntent.OnFindLocationClicked(hasLocationPermission()))
        }
    }
}

/**
 * Wraps SliceIconButton with a fixed tertiary style and medium size, resolving labelRes into the
 * content description that is read out for accessibility.
 */
@Composable
private fun AddressIcon(
    @DrawableRes icon: Int,
    @StringRes labelRes: Int,
    onClick: () -> Unit,
) {
    SliceIconButton(
        icon = icon,
        contentDescription = stringResource(labelRes),
        style = IconButtonStyle.Tertiary,
        size = IconButtonSize.Medium,
        true,
        onClick = onClick,
    )
}
