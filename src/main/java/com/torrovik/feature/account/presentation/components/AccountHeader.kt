/*
 * Draws an account header: a full-width, centred welcome line, then a credit card only when a
 * credit string is given. AccountHeader is a ColumnScope extension, so it can only be called
 * inside a Column, which is how both previews call it. The previews cover the with-credit and
 * null-credit cases under the app theme.
 */
package com.torrovik.feature.account.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun ColumnScope.AccountHeader(
    welcomeLine: String,
    credit: String?
) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("welcome_line"),
        style = SliceTheme.typography.itemLabel15,
        color = SliceTheme.colors.contentSubtle,
        text = welcomeLine,
        textAlign = TextAlign.Center
    )
    // A null credit, as in the guest preview, leaves only the welcome line. An empty string still
    // draws the card.
    if (credit != null) {
        SliceCreditCard(
            credit = credit
        )
    }
}

@Preview
@Composable
private fun AccountHeaderPreviewWithCredit() {
    SliceAppTheme {
        Column {
            AccountHeader(
                welcomeLine = "Welcome, User!",
                credit = "$14.00"
            )
        }
    }
}

@Preview
@Composable
private fun AccountHeaderPreviewWithoutCredit() {
    SliceAppTheme {
        Column {
            AccountHeader(
                welcomeLine = "Welcome, Guest!",
                credit = null
            )
        }
    }
}
