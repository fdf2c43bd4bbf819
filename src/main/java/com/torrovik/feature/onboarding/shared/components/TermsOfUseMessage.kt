/*
 * Shows a centered terms-of-use sentence inside the onboarding theme, where only the trailing
 * underlined phrase can be tapped. The annotated string tags that phrase with the link value, and
 * the click handler looks up the tap offset against the same tag. When the tap lands on the
 * phrase, the tagged value is passed to onClick; taps elsewhere are ignored.
 */
package com.torrovik.feature.onboarding.shared.components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.onboarding.shared.R
import com.torrovik.feature.onboarding.shared.theme.OnboardingTheme

@Composable
fun TermsOfUseMessage(
    modifier: Modifier = Modifier,
    style: TextStyle = SliceTheme.typography.itemLabel13.copy(color = SliceTheme.colors.contentInverse),
    onClick: (String) -> Unit,
) {
    OnboardingTheme {
        // The same resolved tag is used to push the annotation and to query it, so both sides
        // always match.
        val terms = stringResource(R.string.clickable_text_tag_terms_of_use)
        val annotatedString = buildAnnotatedString {
            withStyle(style = style.toSpanStyle().copy(fontWeight = FontWeight.Normal)) {
                // The trailing space sits before the annotation starts, so tapping it does
                // nothing.
                append(stringResource(R.string.terms_of_use_message) + " ")
            }
            // Nothing pops this annotation, so it runs to the end of the text, which covers only
            // the underlined phrase.
            pushStringAnnotation(
                tag = terms,
                annotation = stringResource(R.string.terms_of_use_link),
            )
            withStyle(
                style = style.toSpanStyle().copy(
                    fontWeight = FontWeight.Normal,
                    textDecoration = TextDecoration.Underline,
                ),
            ) {
                append(stringResource(R.string.terms_of_use))
            }
        }
        // This style only sets alignment; color and weight come from the span styles inside the
        // string.
        val textStyle = TextStyle(textAlign = TextAlign.Center)
        ClickableText(
            text = annotatedString,
            modifier = modifier,
            style = textStyle,
            onClick = { offset ->
                annotatedString.getStringAnnotations(
                    tag = terms,
                    start = offset,
                    end = offset,
                ).firstOrNull()?.let { annotation ->
                    onClick(annotation.item)
                }
            },
        )
    }
}

@Preview
@Composable
private fun TermsOfUseMessagePreview() {
    OnboardingTheme {
        TermsOfUseMessage(
            onClick = {},
        )
    }
}
