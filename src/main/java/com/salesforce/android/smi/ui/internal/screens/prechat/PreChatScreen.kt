/*
 * Shows the pre-chat form and handles its submission. PreChatRoute builds a PreChatViewModel from
 * the shared view model, the requested mode, the global field value provider and a completion
 * callback. It then collects the view model's mode, visible fields and validation flag as
 * lifecycle-aware state and passes them to the stateless PreChatScreen. Pressing submit on that
 * screen hides the keyboard, then calls validate and then submit on the view model. The completion
 * callback marks the submission on the shared view model, except in receipt mode, and navigates to
 * the chat feed. The previews draw the screen with sample fields, with and without terms and
 * conditions.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.ActionButton
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons
import com.salesforce.android.smi.ui.navigation.PreChatMode

/**
 * The Route composable for pre-chat.
 *
 * @param sharedViewModel - viewModel shared by all routes.
 */
@Composable
internal fun PreChatRoute(
    globalState: SMIGlobalState,
    navigateBack: () -> Unit,
    navigateToChatFeed: () -> Unit,
    preChatMode: PreChatMode,
    sharedViewModel: PreChatRouteShared,
) {
    // SubmissionReceipt is the only read-only mode; the same flag gates the status update inside
    // the completion callback below.
    val isReadOnly = preChatMode == PreChatMode.SubmissionReceipt
    // The factory runs only when the ViewModelStore holds no PreChatViewModel yet, so the
    // arguments and the callback are captured once, at first composition, and kept across
    // recompositions.
    val preChatViewModel = viewModel<PreChatViewModel>(factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // PreChatViewMode.valueOf relies on each PreChatMode constant having a PreChatViewMode
            // constant of the same name; a missing name makes valueOf throw
            // IllegalArgumentException.
            return PreChatViewModel(
                sharedViewModel,
                PreChatViewMode.valueOf(preChatMode.name),
                globalState.preChatFieldValueProvider,
                {
                    // In receipt mode the form was already sent, so the status is left unchanged
                    // and the callback only navigates.
                    if (!isReadOnly) {
                        sharedViewModel.updatePreChatSubmissionStatus(PreChatRouteShared.PreChatSubmissionStatus.Submitted)
                    }
                    // Navigation to the chat feed happens in both modes, after any status update.
                    navigateToChatFeed()
                }
            ) as T
        }
    })
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so these
    // values stop updating when the screen is in the background.
    val mode by preChatViewModel.viewMode.collectAsStateWithLifecycle()
    val fields by preChatViewModel.visibleFields.collectAsStateWithLifecycle()
    val displayValidationErrors by preChatViewModel.displayValidationErrors.collectAsStateWithLifecycle()

    // onSubmitForm always calls validate before submit, in that order, on each press of the submit
    // button.
    PreChatScreen(
        viewMode = mode,
        visibleFields = fields,
        displayValidationErrors = displayValidationErrors,
        navigateBack = navigateBack,
        onSubmitForm = {
            preChatViewModel.validate()
            preChatViewModel.submit()
        },
    )
}

/**
 * Holds no state of its own: everything it draws comes from its parameters, which lets the
 * previews call it directly with sample data.
 */
@Composable
internal fun PreChatScreen(
    viewMode: PreChatViewMode,
    visibleFields: List<FormField>,
    displayValidationErrors: Boolean,
    navigateBack: () -> Unit,
    onSubmitForm: () -> Unit,
) {
    // The navigation icon is a back arrow only in ConversationStart mode; every other mode shows
    // the delete icon.
    ScreenScaffold(
        title = R.string.smi_chat_feed_title,
        navigateBack = navigateBack,
        navigationIcon = if (viewMode == PreChatViewMode.ConversationStart) MaterialTheme.icons.arrowBack else MaterialTheme.icons.delete,
        backgroundColor = MaterialTheme.branding.preChat.prechatBackground
    ) { _ ->
        val keyboardController = LocalSoftwareKeyboardController.current
        // This text is set as the pane title so accessibility services can announce the screen.
        val paneTitleText = stringResource(id = R.string.smi_chat_feed_accessibility)
        Column(
            modifier = Modifier
                .semantics { paneTitle = paneTitleText },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The weight lets the form take the height that is left once the unweighted submit
                // Row has been measured, which keeps the button below the fields.
                PreChatFormContainer(
                    modifier = Modifier.weight(1f, fill = true),
                    fields = visibleFields,
                    displayValidationErrors = displayValidationErrors,
                    mode = viewMode,
                )
                // The submit button is hidden in SubmissionReceipt, which matches the read-only
                // check in PreChatRoute.
                if (viewMode != PreChatViewMode.SubmissionReceipt) {
                    Row(
                        modifier = Modifier
                            .padding(SMIDimens.Padding.dp16),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Enabled colors come from the pre-chat branding, while disabled colors
                        // fall back to the Material button defaults.
                        ActionButton(
                            actionText = stringResource(id = R.string.smi_pre_chat_submit_button),
                            colors = ButtonColors(
                                containerColor = MaterialTheme.branding.preChat.prechatButton,
                                contentColor = MaterialTheme.branding.preChat.prechatButtonText,
                                disabledContainerColor = ButtonDefaults.buttonColors().disabledContainerColor,
                                disabledContentColor = ButtonDefaults.buttonColors().disabledContentColor
                            ),
                            textStyle = MaterialTheme.typography.titleMedium,
                            onClick = {
                                keyboardController?.hide()
                                onSubmitForm()
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview of the start mode with a single sample field.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
private fun PreChatScreenPreview() {
    SMITheme {
        PreChatScreen(
            PreChatViewMode.ConversationStart,
            visibleFields = listOf(
                PreviewTestData.preChatField
            ),
            displayValidationErrors = false,
            navigateBack = { },
            onSubmitForm = { },
        )
    }
}

/**
 * Preview of a sample field followed by a required, already checked terms entry;
 * TermsAndConditions can sit in the list because it is a FormField.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true, showSystemUi = true)
private fun PreChatScreenWithTermsPreview() {
    val term = TermsAndConditions(
        isTermsAndConditionsRequired = true,
        isChecked = true,
        label = "Terms test"
    )
    SMITheme {
        PreChatScreen(
            PreChatViewMode.ConversationStart,
            visibleFields = listOf(
                PreviewTestData.preChatField,
                term
            ),
            displayValidationErrors = false,
            navigateBack = { },
            onSubmitForm = { },
        )
    }
}

/**
 * Preview where the terms entry is the only field, so the form is drawn with no input fields.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true, showSystemUi = true)
private fun PreChatScreenOnlyTermsPreview() {
    val term = TermsAndConditions(
        isTermsAndConditionsRequired = true,
        isChecked = true,
        label = "Terms test"
    )
    SMITheme {
        PreChatScreen(
            PreChatViewMode.ConversationStart,
            visibleFields = listOf(
                term
            ),
            displayValidationErrors = false,
            navigateBack = { },
            onSubmitForm = { },
        )
    }
}
