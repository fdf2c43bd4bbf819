/*
 * Wraps SliceTextButton with the PrimaryShop style, default size and default state fixed. Callers
 * choose only the label resource, the click handler and the modifier.
 */
package com.torrovik.core.ui.components.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton

@Composable
fun ButtonPrimaryShop(
    textRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    SliceTextButton(
        text = stringResource(textRes),
        onClick = onClick,
        style = ButtonStyle.PrimaryShop,
        modifier = modifier,
        size = ButtonSize.Default,
        state = ButtonState.Default,
    )
}
