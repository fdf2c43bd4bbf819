/*
 * Renders a centered, single-line terms-of-use notice in which only the underlined link text can
 * be tapped, and passes that link's URL to the caller. One annotated string is built from string
 * resources, and the link span is tagged with a resource-defined tag. On a tap, the annotations at
 * the tapped offset decide whether onClick runs.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.legacy.components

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

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.onboarding.presentation.R

@Composable
fun TermsOfUseMessage(modifier: Modifier = Modifier, onClick: (String) -> Unit) {
    // The same tag is used to push the annotation and to query it on a tap, so both steps must
    // read this one resource.
    val tag = stringResource(id = R.string.clickable_text_tag_terms_of_use)
    val contentText = buildAnnotatedString {
        withStyle(
            style = SliceTheme.typography.itemLabel13.toSpanStyle().copy(
                color = SliceTheme.colors.contentInverse,
                fontWeight = FontWeight.Normal
            )
        ) {
            // The trailing space keeps the message apart from the link. It comes before the
            // annotation is pushed, so tapping it does nothing.
            append("${stringResource(id = R.string.terms_of_use_message)} ")
        }

        // The annotation stays open so the underlined link text below carries the URL
        pushStringAnnotation(tag, stringResource(id = R.string.terms_of_use_link))

        withStyle(
            style = SliceTheme.typography.itemLabel13.toSpanStyle().copy(
                color = SliceTheme.colors.contentInverse,
                fontWeight = FontWeight.Normal,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(stringResource(id = R.string.terms_of_use))
        }
    }
    // Passing the tapped offset as both start and end returns only annotations that cover that
    // character. A tap on the message finds none, so onClick is not called.
    ClickableText(
        modifier = modifier,
        style = TextStyle(textAlign = TextAlign.Center),
        text = contentText,
        softWrap = false,
        onClick = {
            contentText.getStringAnnotations(tag, it, it).firstOrNull()?.let { link ->
                onClick(link.item)
            }
        }
    )
}
