/*
 * Provides a ColumnScope extension that shows the account email as a localized label, a space,
 * then the address in bold. It renders nothing at all when the email is null.
 */
package com.torrovik.feature.account.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.account.presentation.R

@Composable
fun ColumnScope.AccountEmail(email: String?) {
    // A null email skips the Text entirely, so the column gets no padding or blank line.
    email?.let {
        // The two chained paddings give spacing16 on the top, left and right sides, with none
        // below.
        Text(
            modifier = Modifier
                .padding(top = SliceTheme.dimens.spacing16)
                .padding(horizontal = SliceTheme.dimens.spacing16),
            text = buildAnnotatedString {
                append(stringResource(R.string.personal_info_email))
                append(" ")
                // Only the address is bold, while the label and the space keep body15's default
                // weight.
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(it)
                }
            },
            style = SliceTheme.typography.body15,
            textAlign = TextAlign.Start
        )
    }
}
