/*
 * Shows a string resource as centered text in SliceTheme's body15 style, passing the caller's
 * modifier on unchanged; AddressRequiredViewContent uses it for its message line.
 */
package com.torrovik.core.ui.components.search

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun TextBody(
    textRes: Int,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(textRes),
        modifier = modifier,
        style = SliceTheme.typography.body15,
        textAlign = TextAlign.Center,
    )
}
