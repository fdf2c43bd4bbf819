/*
 * Renders the address card's heading inside a caller's Column: an uppercased, centered headline, a
 * divider, then a centered explanatory subtitle, all sized and styled from SliceTheme tokens.
 */
package com.torrovik.editaddress.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.torrovik.addressmanagement.presentation.R
import com.torrovik.components.library.theme.SliceTheme

/**
 * As a ColumnScope extension it can only be called inside a Column, which stacks the three
 * children in order.
 */
@Composable
fun ColumnScope.EditAddressDescription() {
    Text(
        text = stringResource(id = R.string.title_address_card).uppercase(),
        modifier = Modifier.padding(bottom = SliceTheme.dimens.spacing10),
        textAlign = TextAlign.Center,
        style = SliceTheme.typography.headline22
    )

    Divider()

    // The subtitle keeps its resource casing and is padded by spacing16 on every side.
    Text(
        text = stringResource(id = R.string.subtitle_address_card),
        modifier = Modifier.padding(
            horizontal = SliceTheme.dimens.spacing16,
            vertical = SliceTheme.dimens.spacing16
        ),
        textAlign = TextAlign.Center,
        style = SliceTheme.typography.body15
    )
}
