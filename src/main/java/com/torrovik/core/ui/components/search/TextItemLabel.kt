/*
 * Shows a string resource as centered text in SliceTheme's itemLabel17 style; it differs from
 * TextBody only in typography, and AddressRequiredViewContent uses it as its title.
 */
package com.torrovik.core.ui.components.search

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun TextItemLabel(
    textRes: Int,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(textRes),
        modifier = modifier,
        style = SliceTheme.typography.itemLabel17,
        textAlign = TextAlign.Center,
    )
}
