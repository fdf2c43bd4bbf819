/*
 * Renders the terms-and-conditions field of the pre-chat form: an optional markdown label in the
 * branded pre-chat text colour, followed by a checkbox only when the terms are required. The whole
 * column forms one accessibility node whose description follows isChecked. The read-only flag is
 * passed to the checkbox as its disabled state, and the enabled flag as its error display. A
 * private preview builds a sample field with validated input.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.fields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.LocalViewComponents
import com.salesforce.android.smi.ui.internal.common.domain.extensions.properFocusTraversal
import com.salesforce.android.smi.ui.internal.common.markdown.DefaultMarkdownRoot
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.prechat.components.FormCheckbox
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun TermsAndConditionsField(modifier: Modifier = Modifier, termsAndConditions: TermsAndConditions, enabled: Boolean = false, readOnly: Boolean = false) {
    // MarkdownContent comes from this composition local rather than a direct call, so the label
    // renderer depends on what the surrounding composition provides.
    val components = LocalViewComponents.current
    // The semantics block below is not composable, so strings there are resolved through the
    // Context instead of composable resource helpers.
    val context = LocalContext.current

    // Merging descendants makes the label and checkbox one accessibility node, so the screen
    // reader announces only the accepted or not-accepted description built from isChecked
    // instead of each child.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics(
                mergeDescendants = true,
            ) {
                // The description is computed during composition, so it only changes when
                // isChecked changes and the field recomposes.
                contentDescription = if (termsAndConditions.isChecked) {
                    context.getString(R.string.smi_terms_and_conditions_accepted_accessibility)
                } else {
                    context.getString(R.string.smi_terms_and_conditions_not_accepted_accessibility)
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With a null label nothing is drawn here, and the column holds at most the checkbox.
        termsAndConditions.label?.let {
            components.MarkdownContent(it) {
                // Overrides LocalTextStyle for the markdown subtree, so text that uses the default
                // style gets bodyMedium in the branded prechatText colour.
                CompositionLocalProvider(
                    LocalTextStyle provides MaterialTheme.typography.bodyMedium.copy(
                        color = MaterialTheme.branding.preChat.prechatText,
                    ),
                ) {
                    DefaultMarkdownRoot(content = it)
                }
            }
        }
        // isTermsAndConditionsRequired is nullable; null and false both skip the checkbox, leaving
        // only the label.
        if (termsAndConditions.isTermsAndConditionsRequired == true) {
            // readOnly becomes isDisabled and enabled becomes showError, so the defaults give an
            // active checkbox with errors hidden.
            FormCheckbox(
                formField = termsAndConditions,
                modifier = Modifier
                    .properFocusTraversal(),
                isDisabled = readOnly,
                showError = enabled,
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun TermsAndConditionsPreview() {
    // The preview changes the shared PreviewTestData field in place.
    val termsAndConditionsField = PreviewTestData.termsAndConditionsField
    termsAndConditionsField.userInput = "false"
    // Stores the validation result for the unchecked input "false" so the field carries that error
    // type when it is drawn.
    termsAndConditionsField.errorType = termsAndConditionsField.validate()
    SMITheme {
        TermsAndConditionsField(modifier = Modifier, termsAndConditions = termsAndConditionsField)
    }
}
