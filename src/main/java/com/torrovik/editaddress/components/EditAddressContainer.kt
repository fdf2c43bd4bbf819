/*
 * Renders the edit-address card from one EditAddressState and sends every user action back as an
 * EditAddressIntent through a single onIntent callback. EditAddressCardContainer chooses dialog or
 * inline styling, then places a search field, a details column and a suggestion list in a
 * ConstraintLayout where the list and the details share the same top anchor. LocationResult shows
 * suggestions only when they are visible and present, and EditAddressDetails turns the loading and
 * enabled flags into the submit button's state.
 */
package com.torrovik.editaddress.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.constraintlayout.compose.ConstraintLayout
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.editaddress.model.EditAddressIntent
import com.torrovik.editaddress.model.EditAddressState

@Composable
fun EditAddressCardContainer(
    state: EditAddressState,
    onIntent: (EditAddressIntent) -> Unit
) {
    // In dialog mode the card has no shadow elevation; inline it is raised by the spacing8 value.
    val cardElevation =
        if (state.isDialog) SliceTheme.dimens.spacing0 else SliceTheme.dimens.spacing8
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = cardElevation,
                shape = RoundedCornerShape(SliceTheme.dimens.spacing10)
            ),
        backgroundColor = SliceTheme.colors.surface
    ) {
        Column(
            modifier = Modifier.padding(vertical = SliceTheme.dimens.spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // Dialog mode shows a header, while the inline card shows a description above the form
            // instead.
            if (state.isDialog) EditAddressHeader() else EditAddressDescription()
            ConstraintLayout(modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing16)) {
                // Only the three children constrained below use these refs.
                val (addressInput, locationResult, details) = createRefs()

                AddressSearchField(
                    state = state,
                    onIntent = onIntent,
                    modifier = Modifier.constrainAs(addressInput) {
                        top.linkTo(parent.top)
                    }.padding(bottom = SliceTheme.dimens.spacing4)
                )

                EditAddressDetails(
                    state = state,
                    onIntent = onIntent,
                    modifier = Modifier.constrainAs(details) {
                        // The details share their top anchor with the suggestion list, so both
                        // start directly under the search field.
                        top.linkTo(addressInput.bottom)
                    }
                )

                // Drawn last so the suggestions overlay the details below the search field
                LocationResult(
                    state = state,
                    onIntent = onIntent,
                    modifier = Modifier.constrainAs(locationResult) {
                        // With the bottom also linked to the parent, a verticalBias of 0 keeps the
                        // list at its top anchor instead of centring it in the space left below.
                        top.linkTo(addressInput.bottom)
                        bottom.linkTo(parent.bottom)
                        verticalBias = 0f
                    }
                )
            }
        }
    }
}

@Composable
internal fun LocationResult(
    state: EditAddressState,
    onIntent: (EditAddressIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Both conditions must hold: a visible but empty list renders nothing, and so does a non-empty
    // list while resultVisible is false.
    if (state.resultVisible && state.locationItems.isNotEmpty()) {
        LocationResultList(
            locationItems = state.locationItems,
            onLocationClick = { onIntent(EditAddressIntent.OnLocationClicked(it)) },
            modifier.offset(y = -SliceTheme.dimens.spacing8)
        )
    }
}

@Composable
internal fun EditAddressDetails(
    state: EditAddressState,
    onIntent: (EditAddressIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AddressInputFields(state, onIntent)

        Divider(modifier = Modifier.padding(vertical = SliceTheme.dimens.spacing16))

        // Loading is checked first, so isLoading true gives Processing even when isButtonEnabled
        // is true; with both flags false the button is Disabled.
        val buttonState = when {
            state.isLoading -> ButtonState.Processing
            state.isButtonEnabled -> ButtonState.Default
            else -> ButtonState.Disabled
        }

        // A click only emits OnSubmitClicked, and the testTag lets UI tests find the button.
        SliceTextButton(
            text = state.submitButtonLabel,
            state = buttonState,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.Default,
            modifier = Modifier.fillMaxWidth(),
            onClick = { onIntent(EditAddressIntent.OnSubmitClicked) },
            testTag = "submit_button"
        )
    }
}
