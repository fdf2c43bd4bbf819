/*
 * Renders an editable personal-info form and connects it to a Hilt-provided view model.
 * PersonalInfoScreen turns every field edit, submit and dialog dismissal into a
 * PersonalInfoIntent, and redraws from the single PersonalInfoUIState the model exposes.
 * PersonalInfoScreenContent is stateless: it only draws the email, input fields and submit button
 * inside a scrolling card, which lets the previews feed it hand-built states. One-off actions come
 * through a separate SharedFlow, and the only one handled here pops the back stack. The screen
 * sends OnScreenStarted each time its lifecycle reaches ON_START.
 */
package com.torrovik.feature.account.presentation.personalinfo

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.DensityFactorPreviewContent
import com.torrovik.core.ui.compose.utils.DensityFactorParameterProvider as DisplaySizeParameterProvider
import com.torrovik.core.ui.compose.utils.testingSemantics
import com.torrovik.feature.account.presentation.R
import com.torrovik.feature.account.presentation.components.AccountEmail
import com.torrovik.feature.account.presentation.components.ErrorSavingDialog
import com.torrovik.feature.account.presentation.components.PersonalInfoScreenInputFields
import com.torrovik.feature.account.presentation.personalinfo.model.PersonalInfoAction
import com.torrovik.feature.account.presentation.personalinfo.model.PersonalInfoIntent
import com.torrovik.feature.account.presentation.personalinfo.model.PersonalInfoUIState
import com.torrovik.components.library.buttons.textbutton.ButtonState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Stateful entry point. State flows down from the model, and user events flow back up as intents,
 * so this composable holds no form data of its own.
 */
@Composable
fun PersonalInfoScreen(
    modifier: Modifier = Modifier,
    model: PersonalInfoViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each new
    // state emitted by the model recomposes the screen.
    val state: PersonalInfoUIState by model.state.collectAsStateWithLifecycle()

    // This fires on every ON_START, not only on first composition. Coming back from the background
    // therefore sends OnScreenStarted again.
    LifecycleEventEffect(event = Lifecycle.Event.ON_START) {
        model.onIntent(PersonalInfoIntent.OnScreenStarted)
    }

    // The top bar is a plain Text rather than an app bar, so it applies statusBarsPadding itself.
    // Scaffold then measures it to build the innerPadding handed to the content.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .testingSemantics(mergeDescendants = false) {
                // Exposes testTag values such as "personal_info_root" and "submit_button" as
                // resource ids for UI Automator. Child semantics are not merged because
                // mergeDescendants is false.
                testTagsAsResourceId = true
            }
            .testTag("personal_info_root"),
        topBar = {
            Text(
                text = stringResource(R.string.known_user_title),
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(SliceTheme.dimens.spacing16),
                color = SliceTheme.colors.content,
                style = SliceTheme.typography.body17,
            )
        },
        containerColor = SliceTheme.colors.background,
    ) { innerPadding ->
        PersonalInfoScreenContent(
            state = state,
            onFirstNameChange = { newFirstName ->
                model.onIntent(PersonalInfoIntent.UpdateFirstName(newFirstName))
            },
            onLastNameChange = { newLastName ->
                model.onIntent(PersonalInfoIntent.UpdateLastName(newLastName))
            },
            onPhoneNumberChange = { newPhoneNumber ->
                model.onIntent(PersonalInfoIntent.UpdatePhoneNumber(newPhoneNumber))
            },
            onSubmit = {
                model.onIntent(PersonalInfoIntent.SavePersonalInfo)
            },
            modifier = Modifier.padding(innerPadding),
        )
        // The dialog shows only while dialogState is non-null. Dismissal goes back to the model as
        // an intent rather than being cleared locally, so the dialog stays up until a new state
        // without it arrives. It is drawn after the content, so it appears on top of it.
        state.dialogState?.let {
            ErrorSavingDialog(
                title = it.title,
                message = it.message,
                buttonTextRes = it.buttonTextRes,
                onDismissDialog = { model.onIntent(PersonalInfoIntent.DismissDialog) },
            )
        }
    }

    // Sits outside the Scaffold and is called on every recomposition. Its LaunchedEffect keeps
    // collection to one running coroutine.
    HandleActions(actions = model.actions)
}

/**
 * Stateless layout driven entirely by state and the four callbacks. With no-op callbacks it
 * renders but edits do nothing, which is how the previews use it.
 */
@Composable
fun PersonalInfoScreenContent(
    state: PersonalInfoUIState,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onPhoneNumberChange: (String) -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // verticalScroll comes before padding, so the outer padding scrolls with the card. background
    // comes before padding, so the padded margin is filled with the background colour too.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(SliceTheme.colors.background)
            .padding(SliceTheme.dimens.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Modifier.shadow clips to the given shape by default when the elevation is above zero.
        // The card's content is therefore cut to the rounded corners of spacing10.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    elevation = SliceTheme.dimens.spacing8,
                    shape = RoundedCornerShape(SliceTheme.dimens.spacing10),
                ),
            colors = CardDefaults.cardColors(containerColor = SliceTheme.colors.surface),
        ) {
            // Only bottom padding is set here, which leaves space under the submit button inside
            // the card.
            Column(
                modifier = Modifier
                    .padding(bottom = SliceTheme.dimens.spacing16),
                horizontalAlignment = Alignment.Start,
            ) {
                // The email gets no change callback, so this screen shows it but cannot edit it.
                AccountEmail(email = state.email)
                // The three change callbacks are forwarded unchanged. In PersonalInfoScreen each
                // keystroke becomes an Update intent, and the field value shown comes back through
                // state.
                PersonalInfoScreenInputFields(
                    state = state,
                    onFirstNameChange = onFirstNameChange,
                    onLastNameChange = onLastNameChange,
                    onPhoneNumberChange = onPhoneNumberChange,
                )
                // Separates the input fields from the submit button, with spacing8 above the
                // divider.
                HorizontalDivider(
                    modifier = Modifier.padding(top = SliceTheme.dimens.spacing8),
                )
                // The button's look and behaviour come from state.buttonState; the previews show
                // Disabled and Processing. The "submit_button" tag is exposed as a resource id by
                // the root's testTagsAsResourceId semantics.
                SliceTextButton(
                    text = stringResource(R.string.personal_info_submit),
                    state = state.buttonState,
                    style = ButtonStyle.PrimaryShop,
                    size = ButtonSize.Default,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = SliceTheme.dimens.spacing10)
                        .padding(horizontal = SliceTheme.dimens.spacing16)
                        .testTag("submit_button"),
                    onClick = onSubmit,
                )
            }
        }
    }
}

// Collects one-off actions from the view model for the lifetime of the composition.
@Composable
private fun HandleActions(actions: SharedFlow<PersonalInfoAction>) {
    // The dispatcher is null when no OnBackPressedDispatcherOwner is provided. In that case the
    // safe calls below skip navigation silently instead of throwing.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Keyed on Unit, so collection starts once per entry into composition and is cancelled when
    // the screen leaves it. The dispatcher captured at first launch is the one used for every
    // later action.
    LaunchedEffect(Unit) {
        // collectLatest cancels a still-running handler when a newer action arrives. Because
        // onBackPressed returns straight away, actions are in practice handled one after another.
        actions.collectLatest { action ->
            when (action) {
                // Hands the back press to the dispatcher, so registered callbacks, or else the
                // activity's default handling, decide what going back means.
                PersonalInfoAction.NavigateBack -> dispatcher?.onBackPressed()
            }
        }
    }
}

/**
 * Filled fields with no errors, and buttonState left at its PersonalInfoUIState default.
 * PreviewParameter renders one copy for each density factor the provider yields.
 */
@Preview(showBackground = true)
@Composable
private fun PersonalInfoScreenPreview(@PreviewParameter(DisplaySizeParameterProvider::class) densityFactor: Float) {
    SliceAppTheme {
        DensityFactorPreviewContent(densityFactor = densityFactor) {
            PersonalInfoScreenContent(
                state = PersonalInfoUIState(
                    email = "user@mail.example",
                    firstName = "Example Name", firstNameError = null,
                    lastName = "Example Surname", lastNameError = null,
                    phoneNumber = "1234567891", phoneNumberError = null,
                ),
                onFirstNameChange = {},
                onLastNameChange = {},
                onPhoneNumberChange = {},
                onSubmit = {},
            )
        }
    }
}

/**
 * Empty fields with the button explicitly disabled.
 */
@Preview(showBackground = true)
@Composable
private fun PersonalInfoScreenLoggedPreview(@PreviewParameter(DisplaySizeParameterProvider::class) densityFactor: Float) {
    // Null field values show the empty state of the inputs. The button is forced to Disabled
    // instead of relying on the default.
    SliceAppTheme {
        DensityFactorPreviewContent(densityFactor = densityFactor) {
            PersonalInfoScreenContent(
                state = PersonalInfoUIState(
                    email = "user@mail.example",
                    firstName = null, firstNameError = null,
                    lastName = null, lastNameError = null,
                    phoneNumber = null, phoneNumberError = null,
                    buttonState = ButtonState.Disabled,
                ),
                onFirstNameChange = {},
                onLastNameChange = {},
                onPhoneNumberChange = {},
                onSubmit = {},
            )
        }
    }
}

/**
 * Uses exactly the same state as PersonalInfoScreenPreview, with the button at its default state.
 */
@Preview(showBackground = true)
@Composable
private fun PersonalInfoScreenFilledFieldsPreview(@PreviewParameter(DisplaySizeParameterProvider::class) densityFactor: Float) {
    SliceAppTheme {
        DensityFactorPreviewContent(densityFactor = densityFactor) {
            PersonalInfoScreenContent(
                state = PersonalInfoUIState(
                    email = "user@mail.example",
                    firstName = "Example Name", firstNameError = null,
                    lastName = "Example Surname", lastNameError = null,
                    phoneNumber = "1234567891", phoneNumberError = null,
                ),
                onFirstNameChange = {},
                onLastNameChange = {},
                onPhoneNumberChange = {},
                onSubmit = {},
            )
        }
    }
}

/**
 * Same empty fields as the logged preview, but with the button processing.
 */
@Preview(showBackground = true)
@Composable
private fun PersonalInfoScreenLoadingPreview(@PreviewParameter(DisplaySizeParameterProvider::class) densityFactor: Float) {
    // Processing shows the submit button in its busy state while the fields stay empty.
    SliceAppTheme {
        DensityFactorPreviewContent(densityFactor = densityFactor) {
            PersonalInfoScreenContent(
                state = PersonalInfoUIState(
                    email = "user@mail.example",
                    firstName = null, firstNameError = null,
                    lastName = null, lastNameError = null,
                    phoneNumber = null, phoneNumberError = null,
                    buttonState = ButtonState.Processing,
                ),
                onFirstNameChange = {},
                onLastNameChange = {},
                onPhoneNumberChange = {},
                onSubmit = {},
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PersonalInfoScreenWithErrorsPreview(@PreviewParameter(DisplaySizeParameterProvider::class) densityFactor: Float) {
    // Error fields hold string resource ids, not text, so each field shows its own message next to
    // a value. The phone value is deliberately non-numeric to match the invalid-number error.
    SliceAppTheme {
        DensityFactorPreviewContent(densityFactor = densityFactor) {
            PersonalInfoScreenContent(
                state = PersonalInfoUIState(
                    email = "user@mail.example",
                    firstName = "Error Name", firstNameError = R.string.error_missing_field,
                    lastName = "Error Surname", lastNameError = R.string.error_missing_field,
                    phoneNumber = "Error Phone Number", phoneNumberError = R.string.error_phone_number_invalid,
                ),
                onFirstNameChange = {},
                onLastNameChange = {},
                onPhoneNumberChange = {},
                onSubmit = {},
            )
        }
    }
}
