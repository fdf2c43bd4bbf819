package com.salesforce.android.smi.ui.internal.common.component

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * A column of [CardMenuItem]s; with [useGroupBox] the items are grouped in a card.
 */
@Composable
internal fun CardMenu(
    modifier: Modifier = Modifier,
    useGroupBox: Boolean = false,
    cardColors: CardColors = CardDefaults.cardColors(),
    content: @Composable ColumnScope.() -> Unit,
) {
    if (useGroupBox) {
        Card(modifier = modifier, colors = cardColors) {
            Column(content = content)
        }
    } else {
        Column(modifier = modifier, content = content)
    }
}

/**
 * One full-width entry of a [CardMenu]; a destructive entry takes the error colour, and every entry
 * but the last is followed by a divider. [focusColor] backs the entry while it has focus; the icon
 * slots sit either side of the text.
 */
@Composable
internal fun CardMenuItem(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isDestructive: Boolean = false,
    isLastItem: Boolean = false,
    textAlign: TextAlign = TextAlign.Center,
    style: TextStyle = MaterialTheme.typography.bodyLarge,
    buttonColors: ButtonColors = ButtonDefaults.textButtonColors(),
    focusColor: Color = Color.Unspecified,
    leadingIconSlot: (@Composable () -> Unit)? = null,
    trailingIconSlot: (@Composable () -> Unit)? = null,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val colors = if (isDestructive) {
        buttonColors.copy(contentColor = MaterialTheme.colorScheme.error)
    } else {
        buttonColors
    }
    TextButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .background(if (isFocused) focusColor else Color.Unspecified),
        shape = RectangleShape,
        colors = colors,
        interactionSource = interactionSource,
    ) {
        leadingIconSlot?.invoke()
        Text(text = text, style = style, textAlign = textAlign, modifier = Modifier.weight(1f))
        trailingIconSlot?.invoke()
    }
    if (!isLastItem) {
        HorizontalDivider()
    }
}

/** A [CardMenuItem] by its label; the label starts at the leading edge unless [isTextCentered]. */
@Composable
internal fun CardMenuItem(
    label: String,
    onClick: () -> Unit,
    leadingIconSlot: (@Composable () -> Unit)? = null,
    trailingIconSlot: (@Composable () -> Unit)? = null,
    isTextCentered: Boolean = false,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
) = CardMenuItem(
    text = label,
    onClick = onClick,
    textAlign = if (isTextCentered) TextAlign.Center else TextAlign.Start,
    style = textStyle,
    leadingIconSlot = leadingIconSlot,
    trailingIconSlot = trailingIconSlot,
)

@Composable
internal fun CardMenuItem(
    @StringRes label: Int,
    onClick: () -> Unit,
    leadingIconSlot: (@Composable () -> Unit)? = null,
    trailingIconSlot: (@Composable () -> Unit)? = null,
    isTextCentered: Boolean = false,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
) = CardMenuItem(label = stringResource(label), onClick = onClick, leadingIconSlot = leadingIconSlot, trailingIconSlot = trailingIconSlot, isTextCentered = isTextCentered, textStyle = textStyle)
