/*
 * Renders a library text button in its tertiary style from a string resource id, with the button
 * state and size fixed to their defaults.
 */
package com.torrovik.feature.mssfeed.presentation.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton

@Composable
fun ButtonTertiary(stringId: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The label is resolved through stringResource, so stringId must be a valid string resource;
    // the caller's modifier is passed positionally and onClick by name.
    SliceTextButton(
        stringResource(id = stringId),
        ButtonState.Default,
        ButtonStyle.Tertiary,
        ButtonSize.Default,
        modifier,
        onClick = onClick
    )
}
