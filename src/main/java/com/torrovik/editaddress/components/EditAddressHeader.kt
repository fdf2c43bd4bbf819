/*
 * Builds the address dialog's top bar inside a Column: a row with a small floating close icon and
 * an uppercased title centered across the full width, then a divider. The icon comes from the
 * shared UI models R, and the strings from the presentation module's R.
 */
package com.torrovik.editaddress.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.torrovik.components.library.buttons.iconbutton.IconButtonSize
import com.torrovik.components.library.buttons.iconbutton.IconButtonStyle
import com.torrovik.components.library.buttons.iconbutton.SliceIconButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.models.R

@Composable
fun ColumnScope.EditAddressHeader() {

    // Arrangement.Start puts the icon first, and the weighted title fills the rest of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SliceTheme.dimens.spacing6),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        SliceIconButton(
            icon = R.drawable.acl_ic_close_24,
            contentDescription = stringResource(id = com.torrovik.addressmanagement.presentation.R.string.content_description_delete),
            style = IconButtonStyle.Floating,
            size = IconButtonSize.Small,
            enabled = true,
            onClick = { }
        )

        // As the only weighted child, the title takes all remaining width; its end padding equals
        // the small icon button's size, so the text centers on the whole row.
        Text(
            text = stringResource(id = com.torrovik.addressmanagement.presentation.R.string.title_address_dialog).uppercase(),
            modifier = Modifier
                .weight(2f)
                .padding(
                    top = SliceTheme.dimens.spacing10,
                    bottom = SliceTheme.dimens.spacing10,
                    end = SliceTheme.dimens.iconButton.small.size
                ),
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.headline22,
        )
    }
    // The divider sits below the Row in the parent Column, and its bottom padding spaces the
    // content that follows.
    Divider(
        modifier = Modifier
            .padding(bottom = SliceTheme.dimens.spacing16)
    )
}
